/*
 * Holds a window's bounds, stored as a Bounds, together with its display density as one value,
 * with equality and hashing over both fields.
 */
package camera.window

import android.graphics.Rect
import geometry.Bounds

internal class WindowMetricsHolder(val _bounds: Bounds, val density: Float) {
  constructor(
    rect: Rect,
    density: Float
  ) : this(Bounds(rect), density) {
  }

  /**
   * Builds a fresh Rect from the stored Bounds on every read, so changing the returned Rect never
   * alters this holder.
   */
  val bounds: Rect
    get() {
      return Rect(_bounds.left, _bounds.top, _bounds.right, _bounds.bottom)
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as WindowMetricsHolder
    if (_bounds != other._bounds) return false
    return density == other.density
  }

  override fun hashCode(): Int {
    var result = _bounds.hashCode()
    result = 31 * result + density.hashCode()
    return result
  }

  override fun toString(): String {
    return "WindowMetrics(_bounds=$_bounds, density=$density)"
  }
}
