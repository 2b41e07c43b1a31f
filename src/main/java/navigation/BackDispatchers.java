/*
 * Holds the navigation dispatcher and the back-pressed dispatcher together. Either one may be
 * null, but the constructor throws IllegalArgumentException when both are, so at least one is
 * always present.
 */
package navigation;

import capture.NavigationDispatcher;

import dispatch.BackPressedDispatcher;

public final class BackDispatchers {
   public final NavigationDispatcher navigationDispatcher;
   public final BackPressedDispatcher onBackPressedDispatcher;

   public BackDispatchers(NavigationDispatcher navigationDispatcher, BackPressedDispatcher onBackPressedDispatcher) {

      if (navigationDispatcher == null && onBackPressedDispatcher == null) {
         throw new IllegalArgumentException("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
      } else {
         this.navigationDispatcher = navigationDispatcher;
         this.onBackPressedDispatcher = onBackPressedDispatcher;
      }
   }
}
