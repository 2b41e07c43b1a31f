/*
 * Bundles an int, a checked flag and an onChange function; onChange goes through s8.j_2.g with its
 * name before being stored.
 */
package app.camera.ui2;

public final class OnChangeHolder {
    public final int value;
    public final boolean checked;
    public final r8.e_2 onChange;

    public OnChangeHolder(int value, boolean checked, r8.e_2 onChange) {
        s8.j_2.g(onChange, "onChange");
        this.value = value;
        this.checked = checked;
        this.onChange = onChange;
    }
}
