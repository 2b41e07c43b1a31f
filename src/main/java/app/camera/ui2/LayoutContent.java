/*
 * Restart body for the camera screen. It captures the view model, session and control state, the
 * mode, zoom and focus callbacks with their availability checks, and the capture, settings and
 * close callbacks. It then passes them all to ScreenContent each time the composer invokes it. The
 * incoming flags are only checked to be a non-null Integer, and ScreenContent instead receives
 * updateChangedFlags(27713).
 */
package app.camera.ui2;

import camera.CameraControlState;
import velvevex.state.VelveVexUiState;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.ComposerKt;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import core.UnitValue;

public final class LayoutContent implements Function2 {
  public final PlayerMode viewModel;
  public final VelveVexUiState sessionState;
  public final CameraControlState state;
  public final Function1 onSelectMode;
  public final Function0 modeAvailable;
  public final Function1 onZoom;
  public final Function0 zoomAvailable;
  public final Function1 onFocus;
  public final Function0 focusAvailable;
  public final Function1 onCapture;
  public final Function1 onSettings;
  public final Modifier modifier;
  public final Function1 onClose;

  public LayoutContent(
      PlayerMode viewModel,
      VelveVexUiState sessionState,
      CameraControlState state,
      Function1 onSelectMode,
      Function0 modeAvailable,
      Function1 onZoom,
      Function0 zoomAvailable,
      Function1 onFocus,
      Function0 focusAvailable,
      Function1 onCapture,
      Function1 onSettings,
      Modifier modifier,
      Function1 onClose,
      int i) {
    this.viewModel = viewModel;
    this.sessionState = sessionState;
    this.state = state;
    this.onSelectMode = onSelectMode;
    this.modeAvailable = modeAvailable;
    this.onZoom = onZoom;
    this.zoomAvailable = zoomAvailable;
    this.onFocus = onFocus;
    this.focusAvailable = focusAvailable;
    this.onCapture = onCapture;
    this.onSettings = onSettings;
    this.modifier = modifier;
    this.onClose = onClose;
  }

  @Override
  public final Object invoke(
      Object composerObject,
      Object intObject) {
    Composer composer = (Composer) composerObject;
    ((Integer) intObject).getClass();
    int flags = ComposerKt.updateChangedFlags(27713);
    // Argument order must match ScreenContent's parameters exactly. Several neighbors share a
    // type, such as the Function1 and Function0 pairs, so a swapped pair would still compile but
    // wire the wrong callback.
    CameraScreenKt.ScreenContent(
        this.viewModel,
        this.sessionState,
        this.state,
        this.onSelectMode,
        this.modeAvailable,
        this.onZoom,
        this.zoomAvailable,
        this.onFocus,
        this.focusAvailable,
        this.onCapture,
        this.onSettings,
        this.modifier,
        this.onClose,
        composer,
        flags);
    return UnitValue.INSTANCE;
  }
}
