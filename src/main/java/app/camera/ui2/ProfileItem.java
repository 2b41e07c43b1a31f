package app.camera.ui2;

/** An item of a profile picker: label is the text shown for it (the selected one gets a check mark). */
public final class ProfileItem {
    public final String label;

    public ProfileItem(String label) {
        this.label = label;
    }
}
