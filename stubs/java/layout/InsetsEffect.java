package layout;

import android.view.View;

/** Stand-in under an invented name for WindowInsetsHolder's DisposableEffect body: counts the holder's users while the view shows it. */
public final class InsetsEffect implements functions.Callback {
    public final int kind;
    public final InsetsHolder holder;
    public final View view;

    public InsetsEffect(int kind, InsetsHolder holder, View view) {
        this.kind = kind;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public Object invoke(Object disposableEffectScope) {
        // Only counts users, whereas Compose's holder also hooks its insets listener onto the view
        // for the first user.
        holder.accessors++;
        return (androidx.compose.runtime.DisposableEffectResult) () -> holder.accessors--;
    }
}
