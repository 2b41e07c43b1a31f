/*
 * Gesture listener that claims every touch-down.
 */
package gesture

import android.view.GestureDetector
import android.view.MotionEvent

/** The gesture listener that CompatUtils' gesture constructor builds for its detector; owner is that CompatUtils. */
class GestureListener(@JvmField val owner: Any?) : GestureDetector.SimpleOnGestureListener() {
    /**
     * True here lets GestureDetector keep reporting the touch's later gestures.
     */
    override fun onDown(e: MotionEvent): Boolean = true
}
