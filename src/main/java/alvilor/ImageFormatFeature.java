/*
 * Describes an image-capture output format feature, fixed at code 1, whose toString turns the code
 * into a readable name.
 */
package alvilor;

import feature.CameraFeature;

public final class ImageFormatFeature extends CameraFeature {
   public final int outputFormat;
   public final FeatureType featureType;

   public ImageFormatFeature() {
      this.outputFormat = 1;
      this.featureType = FeatureType.IMAGE_FORMAT;
   }

   @Override
   public FeatureType getFeatureType() {
      return this.featureType;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ImageFormatFeature(imageCaptureOutputFormat=");
      int format = this.outputFormat;
      String formatName;
      // Code 0 prints JPEG, 1 prints JPEG_R, and any other code prints its number; for example, 5
      // gives UNDEFINED(5). With the constructor's value the result is
      // ImageFormatFeature(imageCaptureOutputFormat=JPEG_R).
      if (format != 0) {
         if (format != 1) {
            StringBuilder undefined = new StringBuilder();
            undefined.append("UNDEFINED(");
            undefined.append(format);
            undefined.append(')');
            formatName = undefined.toString();
         } else {
            formatName = "JPEG_R";
         }
      } else {
         formatName = "JPEG";
      }

      builder.append(formatName);
      builder.append(')');
      return builder.toString();
   }
}
