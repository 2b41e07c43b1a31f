/*
 * Stores a new output surface and video size on a LiveViewDecoder, keeping both dimensions at
 * least 1, then stops the current codec.
 */
package app.liveview.decoder;

import android.view.Surface;

import lang.UnitValue;

import functions.Clock2;

public final class SurfaceUpdate implements Clock2 {
   public final LiveViewDecoder owner;
   public final Surface surface;
   public final int width;
   public final int height;

   public SurfaceUpdate(LiveViewDecoder owner, Surface surface, int width, int height) {
      this.owner = owner;
      this.surface = surface;
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke() {
      LiveViewDecoder decoder = this.owner;
      Surface newSurface = this.surface;
      int newWidth = this.width;
      int newHeight = this.height;
      decoder.outputSurface = newSurface;
      // A size of 0 or below, e.g. -5, is stored as 1.
      if (newWidth < 1) {
         newWidth = 1;
      }

      decoder.videoWidth = newWidth;
      if (newHeight < 1) {
         newHeight = 1;
      }

      decoder.videoHeight = newHeight;
      // The codec is stopped only after the new surface and size are stored.
      decoder.stopCodec();
      return UnitValue.INSTANCE;
   }
}
