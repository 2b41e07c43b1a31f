/*
 * Supplies an initial mutable state: kind 0 yields an int state starting at 0, and any other kind
 * yields a boolean state starting false.
 */
package app.camera.ui2;

import runtime.ComposerKt;
import runtime.MutableIntState;
import functions.Function0;

public final class DefaultStateFactory implements Function0 {
  public final int kind;

  public DefaultStateFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return new MutableIntState(0);
      default:
        return ComposerKt.mutableStateOf(Boolean.FALSE);
    }
  }
}
