/*
 * Shares one CaseContent per slot across every composition, each created once when the class
 * loads.
 */
package app.camera.ui2;

/**
 * The label and hint slots of the two text fields of the settings sheet (SettingsSheetContent variant 2), the same
 * texts as the send-diagnostics fields (ReportFields): the name field's label and hint, the description's label and
 * hint (CaseContent 13-16).
 */
public final class SettingsFieldSlots {
    public static final CaseContent firstLabel = new CaseContent(13);
    public static final CaseContent firstPlaceholder = new CaseContent(14);
    public static final CaseContent secondLabel = new CaseContent(15);
    public static final CaseContent secondPlaceholder = new CaseContent(16);

    private SettingsFieldSlots() {
    }
}
