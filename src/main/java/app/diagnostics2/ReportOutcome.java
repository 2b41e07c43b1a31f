/*
 * Lists the possible results of sending a diagnostic, each with a title and a body text shown to
 * the user. The two phone-only outcomes share a title and differ only in their body.
 */
package app.diagnostics2;

public enum ReportOutcome {
    PhoneAndPc("Diagnostic sent (phone + PC)", "VelveVex received the reports from your phone and your PC. You can close this window."),
    PhoneOnlyNotLinked("Diagnostic sent (phone only)", "Your PC was not connected, so only the phone's report was sent. To send the PC's report too, open VelveVex Hub on your PC, go to Settings, click Send Report to Developer and confirm."),
    PhoneOnlyPcMissing("Diagnostic sent (phone only)", "The PC's report was not received, only the phone's. To send the PC's report too, open VelveVex Hub on your PC, go to Settings, click Send Report to Developer and confirm.");

    public final String title;
    public final String body;

    ReportOutcome(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
