/*
 * Value key pairing a WindowStats with an int of flags. Both equals and hashCode use both fields,
 * so two entries with equal parts are the same key in a hash-based map.
 */
package app.cache.key;

import app.camera.capture.HashUtil;

import graphics.WindowStats;

import intrinsics.KotlinIntrinsics;

public final class ImageVectorEntry {
   public final WindowStats imageVector;
   public final int configFlags;

   public ImageVectorEntry(WindowStats imageVector, int configFlags) {
      this.imageVector = imageVector;
      this.configFlags = configFlags;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageVectorEntry)) {
         return false;
      } else {
         ImageVectorEntry entry = (ImageVectorEntry)other;
         // imageVector is compared through KotlinIntrinsics.areEqual before the flags are
         // compared.
         if (!KotlinIntrinsics.areEqual(this.imageVector, entry.imageVector)) {
            return false;
         } else {
            return this.configFlags == entry.configFlags;
         }
      }
   }

   @Override
   public int hashCode() {
      // imageVector.hashCode() is called directly, so a null imageVector throws
      // NullPointerException here; the result is 31 * hash + configFlags, because Integer.hashCode
      // returns its argument, e.g. hash 2 and flags 5 give 67.
      int hash = this.imageVector.hashCode();
      return hash * 31 + Integer.hashCode(this.configFlags);
   }

   @Override
   public String toString() {
      // HashUtil.appendAndBuild receives the flags and the closing ')' to finish the text.
      return HashUtil.appendAndBuild(new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags="), this.configFlags, ')');
   }
}
