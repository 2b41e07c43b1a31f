/*
 * Value key pairing a Resources.Theme with a resource id, with equality and hashing over both
 * fields.
 */
package app.cache.key;

import app.camera.capture.HashUtil;

import android.content.res.Resources;

import intrinsics.KotlinIntrinsics;

public final class ThemeKey {
   public final Resources.Theme theme;
   public final int resourceId;

   public ThemeKey(Resources.Theme theme, int resourceId) {
      this.theme = theme;
      this.resourceId = resourceId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemeKey)) {
         return false;
      } else {
         ThemeKey key = (ThemeKey)other;
         if (!KotlinIntrinsics.areEqual(this.theme, key.theme)) {
            return false;
         } else {
            return this.resourceId == key.resourceId;
         }
      }
   }

   @Override
   public int hashCode() {
      // Same 31-multiplier combination, e.g. theme hash 3 and id 7 give 100; a null theme throws
      // NullPointerException here.
      int hash = this.theme.hashCode();
      return hash * 31 + Integer.hashCode(this.resourceId);
   }

   @Override
   public String toString() {
      // The text reads "Key(theme=..., id=...)"; HashUtil.appendAndBuild gets the id and the
      // closing ')'.
      return HashUtil.appendAndBuild(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.resourceId, ')');
   }
}
