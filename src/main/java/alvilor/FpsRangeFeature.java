/*
 * Describes a fixed frame-rate feature whose instances ask for 60 fps at both ends of the range
 * and print both values in toString. The static FPS_RANGE, built once in the static block, is a
 * separate 30-to-30 range.
 */
package alvilor;

import android.util.Range;

import feature.CameraFeature;

public final class FpsRangeFeature extends CameraFeature {
   public static final Range FPS_RANGE;
   public final int maxFps;
   public final int minFps;
   public final FeatureType featureType;

   public FpsRangeFeature() {
      this.minFps = 60;
      this.maxFps = 60;
      this.featureType = FeatureType.FPS_RANGE;
   }

   @Override
   public FeatureType getFeatureType() {
      return this.featureType;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FpsRangeFeature(minFps=");
      builder.append(this.minFps);
      builder.append(", maxFps=");
      builder.append(this.maxFps);
      builder.append(')');
      return builder.toString();
   }

   static {
      Integer fps = 30;
      // The same value is used as the lower and upper bound, so the range covers a single rate.
      FPS_RANGE = new Range(fps, fps);
   }
}
