/*
 * Describes a camera feature that asks for one dynamic range, RecordState.FEATURE_DEFAULT, and
 * decides whether a camera and session can provide it. isSupported first checks the camera's own
 * set of supported ranges. It then walks every output in the session settings and rejects the
 * feature if any output reports a set that lacks the range.
 */
package alvilor;

import camerainfo.CameraCapabilities;

import capture.OutputConfig;
import capture.RecordState;
import capture.SessionSettings;

import feature.CameraFeature;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import runtime.KotlinIntrinsics;

public final class DynamicRangeFeature extends CameraFeature {
   public static final int DEFAULT_VALUE;
   public final RecordState dynamicRange;
   public final FeatureType featureType;

   static {
      DEFAULT_VALUE = 0;
   }

   public DynamicRangeFeature() {
      this.dynamicRange = RecordState.FEATURE_DEFAULT;
      this.featureType = FeatureType.DYNAMIC_RANGE;
   }

   @Override
   public FeatureType getFeatureType() {
      return this.featureType;
   }

   @Override
   public boolean isSupported(SessionSettings evaluateSettings, CameraCapabilities targetCapabilities) {
      Set supportedRanges = targetCapabilities.getSupportedDynamicRanges();
      KotlinIntrinsics.checkNotNullExpressionValue(supportedRanges, "getSupportedDynamicRanges(...)");
      supportedRanges.toString();
      this.toString();
      // If the camera itself lacks the range, the check ends here before any output is looked at.
      if (!supportedRanges.contains(this.dynamicRange)) {
         return false;
      } else {
         Iterator outputIterator = ((List)evaluateSettings.outputs).iterator();

         while(outputIterator.hasNext()) {
            OutputConfig output = (OutputConfig)outputIterator.next();
            Set outputRanges = output.supportedDynamicRanges(targetCapabilities);
            Objects.toString(outputRanges);
            this.toString();
            output.toString();
            // A null set from an output imposes no limit, so only outputs that report a set can
            // reject the range.
            if (outputRanges != null && !outputRanges.contains(this.dynamicRange)) {
               return false;
            }
         }

         // Reached when the camera and every reporting output accept the range, including when the
         // session has no outputs.
         return true;
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DynamicRangeFeature(dynamicRange=");
      builder.append(this.dynamicRange);
      builder.append(')');
      return builder.toString();
   }
}
