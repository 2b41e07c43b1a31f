/*
 * Abstract Spannable base that declares nothing itself; subclasses provide every Spannable method.
 */
package app.text.precomputed;

import android.text.Spannable;

public abstract class PrecomputedSpannable implements Spannable {
}
