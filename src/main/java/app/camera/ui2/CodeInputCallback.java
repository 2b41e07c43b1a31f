/*
 * Wraps a String callback so that each delivered value first sets a loading flag to false and is
 * then forwarded. Both branches do the same work and differ only in the parameter name used in the
 * null-check message.
 */
package app.camera.ui2;

import runtime.MutableState;
import functions.Function1;
import intrinsics.KotlinIntrinsics;
import core.UnitValue;

public final class CodeInputCallback implements Function1 {
  public final Function1 callback;
  public final MutableState loadingState;
  public final int caseIndex;

  public CodeInputCallback(Function1 function1, MutableState mutableState, int i) {
    this.caseIndex = i;
    this.callback = function1;
    this.loadingState = mutableState;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.caseIndex) {
      case 0:
        String str = (String) obj;
        KotlinIntrinsics.checkNotNullParameter(str, "text");
        // The flag is cleared before forwarding, so the callback already sees loading as false,
        // and any value it sets stays in place.
        this.loadingState.setValue(Boolean.FALSE);
        this.callback.invoke(str);
        break;
      default:
        String code = (String) obj;
        KotlinIntrinsics.checkNotNullParameter(code, "code");
        this.loadingState.setValue(Boolean.FALSE);
        this.callback.invoke(code);
        break;
    }
    return UnitValue.INSTANCE;
  }
}
