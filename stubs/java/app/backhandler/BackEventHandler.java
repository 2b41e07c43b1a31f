package app.backhandler;

import app.callbacks.BackCallbackHost;
import app.callbacks.BackHandlerInfo;

/** Stand-in under an invented name for Compose's BackHandler navigation-event handler: a completed back runs the host's callback. */
public final class BackEventHandler extends backevents.BackEventHandler {
    public final BackCallbackHost host;

    public BackEventHandler(BackCallbackHost host, BackHandlerInfo handlerInfo) {
        this.host = host;
        this.handlerInfo = handlerInfo;
        this.backEnabled = false;
    }

    @Override
    public void onBackInvoked() {
        this.host.callback.handleBack();
    }
}
