/*
 * Resumes a suspended emit on a SuspendStateMapper: it stores the incoming result, updates
 * resumeState, and re-enters emit with itself.
 */
package app.camera.ui2;

import app.browser.SuspendStateMapper;
import kotlin.coroutines.Continuation;
import app.core.coroutines.impl.BaseContinuation;

public final class TrackingSuspendContinuation extends BaseContinuation {
   public Object pendingResult;
   public int resumeState;
   public final SuspendStateMapper owner;

   public TrackingSuspendContinuation(SuspendStateMapper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.pendingResult = result;
      // sets the high bit so the owner knows it is being resumed
      this.resumeState |= Integer.MIN_VALUE;
      // emit receives null as its value together with this continuation, and emit's return value
      // goes straight back to the caller.
      return this.owner.emit((Object)null, this);
   }
}
