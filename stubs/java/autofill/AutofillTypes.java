package autofill;

/** Stand-in under an invented name for Compose's ContentDataType (autofill data types): Toggle for switches and checkboxes. */
public final class AutofillTypes {
    public static final AutofillTypes Text = new AutofillTypes(1);
    public static final AutofillTypes List = new AutofillTypes(2);
    public static final AutofillTypes Date = new AutofillTypes(3);
    public static final AutofillTypes Toggle = new AutofillTypes(4);
    public static final AutofillTypes None = new AutofillTypes(0);

    /** The android.view.View AUTOFILL_TYPE_* value. */
    public final int dataType;

    private AutofillTypes(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public String toString() {
        switch (dataType) {
            case 1: return "ContentDataType.Text";
            case 2: return "ContentDataType.List";
            case 3: return "ContentDataType.Date";
            case 4: return "ContentDataType.Toggle";
            default: return "ContentDataType.None";
        }
    }
}
