/*
 * Maps each ReportOutcome ordinal to a branch number for a switch. The table is built once when
 * the class loads, and outcomes not listed keep 0, which no case matches.
 */
package app.camera.ui2;

/**
 * The enum switch map of ReportOutcome for AppScreens.SendDiagnostics: 1 for a report of phone and PC, 2 for the
 * phone-only outcomes.
 */
public final class ReportOutcomeCases {
    public static final int[] INDEX;

    static {
        int[] index = new int[app.diagnostics2.ReportOutcome.values().length];
        index[app.diagnostics2.ReportOutcome.PhoneAndPc.ordinal()] = 1;
        index[app.diagnostics2.ReportOutcome.PhoneOnlyNotLinked.ordinal()] = 2;
        index[app.diagnostics2.ReportOutcome.PhoneOnlyPcMissing.ordinal()] = 2;
        INDEX = index;
    }

    private ReportOutcomeCases() {
    }
}
