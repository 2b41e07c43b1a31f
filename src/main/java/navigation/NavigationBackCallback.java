/*
 * Relays back-navigation events to a BackCallbackHost. Only an invoked back runs the host's
 * callback.handleBack(); pressed and started events just touch the host, and progress events are
 * ignored. The handler starts disabled, with backEnabled false.
 */
package navigation;

import backevents.BackEventHandler;
import backevents.BackNavigationEvent;

import app.callbacks.BackCallbackHost;
import app.callbacks.BackHandlerInfo;

import runtime.KotlinIntrinsics;

public final class NavigationBackCallback extends BackEventHandler {
   public final BackCallbackHost dispatcher;

   public NavigationBackCallback(BackCallbackHost dispatcher, BackHandlerInfo handlerInfo) {
      this.dispatcher = dispatcher;
      this.handlerInfo = handlerInfo;
      this.backEnabled = false;
   }

   @Override
   public void onBackPressed() {
      // getClass() throws NullPointerException if the dispatcher is null, and that is its only
      // effect.
      this.dispatcher.getClass();
   }

   @Override
   public void onBackInvoked() {
      this.dispatcher.callback.handleBack();
   }

   @Override
   public void onBackProgressed(BackNavigationEvent navigationEvent) {
   }

   @Override
   public void onBackStarted(BackNavigationEvent navigationEvent) {
      KotlinIntrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
      this.dispatcher.getClass();
   }
}
