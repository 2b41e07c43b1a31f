package app.layout;

import android.content.Context;
import android.view.View;

/**
 * Stand-in under an invented name for androidx.compose.ui.viewinterop.ViewFactoryHolder (the holder AndroidView's
 * node factory builds): the view renderer's nodes are Views, so layoutNode is the factory's view itself (as in
 * viewinterop.ViewHost).
 */
public final class HostedViewHolder {
    public final Context context;
    public final r8.c_2 factory;
    public final l2.d0_2 parentContext;
    public final y2.g_2 saveStateRegistry;
    public final int compositeKeyHash;
    public final b4.x1_2 owner;
    public final View typedView;
    public final View layoutNode;

    public HostedViewHolder(Context context, r8.c_2 factory, l2.d0_2 parentContext, y2.g_2 saveStateRegistry,
            int compositeKeyHash, b4.x1_2 owner) {
        this.context = context;
        this.factory = factory;
        this.parentContext = parentContext;
        // Only stored: unlike Compose's ViewFactoryHolder, nothing saves or restores the view's
        // state through this registry.
        this.saveStateRegistry = saveStateRegistry;
        this.compositeKeyHash = compositeKeyHash;
        this.owner = owner;
        this.typedView = (View) factory.g(context);
        this.layoutNode = typedView;
    }
}
