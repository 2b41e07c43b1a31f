package app.layout;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;

/**
 * Stand-in under an invented name for androidx.compose.ui.viewinterop.AndroidViewHolder as its onNestedPreFling
 * lambda (app.layout.DelayedAction, case 0) sees it: dispatcher is the holder's nested-scroll dispatcher.
 */
public final class ImuState {
    public final NestedScrollDispatcher dispatcher = new NestedScrollDispatcher();
}
