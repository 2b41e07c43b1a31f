/*
 * A type that is both a ValueObserver and a Clock2 and also returns an Object from get().
 */
package app.ui.callbacks;

import functions.Clock2;

public interface ValueSupplier extends ValueObserver, Clock2 {
   Object get();
}
