/*
 * On invocation, starts an AppModule task for the repository and id on the given coroutine scope.
 * Then, if the captured event differs from the one held in stateHolder, it stores the event and
 * passes it to the function held by callback.
 */
package app.camera.ui2;

import app.core.Clock2;
import app.core.Continuation;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.lang.UnitValue;
import app.work.AppModule;
import camera.CameraEvent;
import compose.runtime.StatusHolder;

public final class StateUpdateAction implements Clock2 {
   public final CoroutineScope scope;
   public final CameraEvent event;
   public final m1.v_2 repository;
   public final int id;
   public final StatusHolder stateHolder;
   public final StatusHolder callback;

   public StateUpdateAction(CoroutineScope scope, CameraEvent event, m1.v_2 repository, int id, StatusHolder stateHolder, StatusHolder callback) {
      this.scope = scope;
      this.event = event;
      this.repository = repository;
      this.id = id;
      this.stateHolder = stateHolder;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      AppModule task = new AppModule(this.repository, this.id, null, 2);
      // The task is launched on every invoke, even when the event is already the current one.
      CoroutineLauncher.launch(this.scope, null, task, 3);
      float baseSize = ModeSelectorKt.itemHeight;
      StatusHolder holder = this.stateHolder;
      CameraEvent current = (CameraEvent)holder.getValue();
      CameraEvent event = this.event;
      // The comparison is by reference, so passing the same event instance again causes no update
      // and no callback.
      if(event != current) {
         // stateHolder is updated before the callback runs, so a callback that reads the holder
         // sees the new event. callback must hold a Function1, or the cast below throws.
         holder.setValue(event);
         ((kotlin.jvm.functions.Function1)this.callback.getValue()).invoke(event);
      }

      return UnitValue.INSTANCE;
   }
}
