package autofill;

import android.view.autofill.AutofillValue;

/** Stand-in under an invented name for Compose's AndroidContentDataValue: the platform AutofillValue of a node. */
public final class AutofillValueWrapper {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AutofillValueWrapper && java.util.Objects.equals(value, ((AutofillValueWrapper) o).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
