package app.camera.ui2;

import android.content.Context;
import android.content.Intent;

/**
 * An action of AppScreens needing a Context. Kind 1 is "Share Diagnostics": sends the text the captured read-log
 * action gives through the system share sheet. Kind 4 is "Copy Reference" of SendDiagnostics: puts the captured
 * sent report's reference on the clipboard.
 */
public final class ContextAction implements functions.Action {
    public final int kind;
    public final Context context;
    public final Object value;

    public ContextAction(int kind, Context context, Object value) {
        this.kind = kind;
        this.context = context;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            String reference = ((app.diagnostics2.DiagnosticSent) value).reference;
            android.content.ClipboardManager clipboard =
                    (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("Reference", reference));
            return kotlin.Unit.INSTANCE;
        }
        String text = String.valueOf(((functions.Action) value).invoke());
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, "Share Diagnostics");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        return kotlin.Unit.INSTANCE;
    }
}
