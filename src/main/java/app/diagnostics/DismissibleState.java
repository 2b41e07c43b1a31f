package app.diagnostics;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/**
 * A text widget's classification state: its context, its kind (ordinal 0 an edit text, 1 a text
 * view) and the classification session made for it.
 */
public final class DismissibleState {
    public final Context context;
    public final Enum message;
    public TextClassifier session;

    public DismissibleState(Context context, Enum message) {
        this.context = context;
        this.message = message;
    }
}
