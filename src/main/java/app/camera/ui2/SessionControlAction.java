/*
 * Runs one playback-control step, chosen by kind, on a shared PlaybackController: toggling
 * playback, clearing or setting buffering, jumping to the end, or taking a snapshot. Only the
 * default kind returns data; the others return UnitValue.INSTANCE.
 */
package app.camera.ui2;

import app.core.Clock2;
import app.lang.PlaybackSnapshot;
import app.lang.UnitValue;
import compose.runtime.MutableStateValue;

public final class SessionControlAction implements Clock2 {
   public final int kind;
   public final PlaybackController controller;

   public SessionControlAction(PlaybackController controller, int kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object invoke() {
      PlaybackController controller = this.controller;
      switch(this.kind) {
      // Kinds 0 and 1 behave the same.
      case 0:
         controller.togglePlayback();
         return UnitValue.INSTANCE;
      case 1:
         controller.togglePlayback();
         return UnitValue.INSTANCE;
      case 2:
         // Both buffering and prepared are set to the same false value.
         MutableStateValue buffering = controller.buffering;
         Boolean no = Boolean.FALSE;
         buffering.setValue(no);
         controller.prepared.setValue(no);
         return UnitValue.INSTANCE;
      case 3:
         Boolean yes = Boolean.TRUE;
         // Only buffering changes; prepared keeps its current value.
         controller.buffering.setValue(yes);
         return UnitValue.INSTANCE;
      case 4:
         // Kind 4 marks playback stopped, then moves position to duration, i.e. jumps to the end.
         controller.setPlaying(false);
         int duration = controller.duration.getIntValue();
         controller.position.setIntValue(duration);
         return UnitValue.INSTANCE;
      default:
         // The default kind returns a new PlaybackSnapshot of isReady(), the current position and
         // isPlaying(), all read at call time. The third value comes from isPlaying() even though
         // the local is named paused.
         boolean prepared = controller.isReady();
         int position = controller.position.getIntValue();
         boolean paused = controller.isPlaying();
         return new PlaybackSnapshot(prepared, position, paused);
      }
   }
}
