/*
 * Captures every argument of the main camera screen and replays them on invocation, so the screen
 * can be recomposed from this one object. invoke passes the fields in declaration order straight
 * into CameraScreenKt.CameraScreen, together with the Composer it receives, and returns
 * UnitValue.INSTANCE. No other code in the class reads or changes a field, and all fields are
 * final, so an instance never changes after construction. Among the types used in this code,
 * Clock2 has a no-argument invoke, app.core.Continuation a one-argument invoke and Function2 a
 * two-argument one.
 */
package app.camera.ui2;

import app.auth.AuthenticatedAccount;
import app.core.Clock2;
import app.core.Continuation;
import app.core.Function2;
import app.core.Function3;
import app.diagnostics2.MotionSample;
import app.lang.UnitValue;
import app.liveview.LiveViewController;
import app.liveview.LiveViewState2;
import app.records.GalleryRecords;
import app.records.RecordingState;
import app.update.AppUpdate;
import app.update.InstallState;
import app.update.InstalledApp;
import app.update.UpdateState;
import camera.CameraControlState;
import compose.runtime.Composer;
import compose.runtime.ComposerKt;
import velvevex.state.VelveVexUiState;
import tracking.TrackingDiagnostics;
import tracking.pose.AvailabilityState;
import tracking.pose.TranslationGuards;

public final class MainScreenLambda implements Function2 {
   /**
    * First of the captured values. Field order mirrors CameraScreen's parameter order, which
    * invoke relies on when it passes them by position.
    */
   public final VelveVexUiState cameraState;
   public final Continuation onSelect;
   /**
    * A no-argument callback passed through unchanged; the other Clock2 fields below are handled
    * the same way.
    */
   public final Clock2 onCloseClick;
   /**
    * recordingState and galleryRecords are forwarded as they are; nothing in this class reads
    * them.
    */
   public final RecordingState recordingState;
   public final GalleryRecords galleryRecords;
   public final Clock2 onRetry;
   public final Continuation onZoomChange;
   public final Continuation onExposureChange;
   public final Continuation onFocusChange;
   public final Continuation onFlashChange;
   public final Clock2 onSwitchCamera;
   public final Continuation onModeChange;
   /**
    * isRecording and isPaused are captured at construction; because the fields are final, a new
    * instance is needed to change them.
    */
   public final boolean isRecording;
   public final boolean isPaused;
   public final Continuation onShutterTap;
   public final Clock2 onGalleryOpen;
   public final Clock2 onSettingsOpen;
   public final Continuation onGridToggle;
   public final Continuation onHistogramToggle;
   public final Clock2 onHelpOpen;
   /**
    * Whatever account the caller passes is forwarded, including null, since no check is made here.
    */
   public final AuthenticatedAccount account;
   public final TrackingDiagnostics trackingDiagnostics;
   /**
    * These four flags sit next to each other with the same type, so swapping two of them in the
    * constructor or the call still compiles but changes what the screen receives.
    */
   public final boolean hasDepth;
   public final boolean isLowLight;
   public final boolean isHdr;
   public final boolean isNightMode;
   public final Clock2 onNightToggle;
   public final boolean showOverlay;
   public final Clock2 onOverlayToggle;
   public final boolean showLevel;
   /**
    * availabilityState, statusText and isConnected are only forwarded.
    */
   public final AvailabilityState availabilityState;
   public final String statusText;
   public final boolean isConnected;
   /**
    * The same control, live-view state and controller instances reach the screen; nothing is
    * copied.
    */
   public final CameraControlState cameraControlState;
   public final LiveViewState2 liveViewState;
   public final LiveViewController liveViewController;
   public final Clock2 onPrimaryAction;
   public final Clock2 onSecondaryAction;
   public final Clock2 onReset;
   public final Clock2 onRecenter;
   public final Continuation onValueChange;
   public final Continuation onValueCommit;
   /**
    * translationGuards sits among one-argument callbacks but has its own type, so misplacing it
    * fails to compile, unlike its neighbours.
    */
   public final TranslationGuards translationGuards;
   public final Continuation onLayoutChange;
   public final Continuation onOrientationChange;
   public final Continuation onResolutionChange;
   public final Continuation onFrameRateChange;
   public final Continuation onBitrateChange;
   public final Continuation onQualityChange;
   public final Clock2 onConnect;
   public final Clock2 onDisconnect;
   public final Continuation onSourceChange;
   public final Continuation onTargetChange;
   public final Clock2 onRefresh;
   /**
    * onDrag and onTransform are Function3 while the surrounding gesture handlers are Continuation;
    * keep this in mind when reordering.
    */
   public final Function3 onDrag;
   public final Continuation onDragDelta;
   public final Function3 onTransform;
   public final Continuation onDragEnd;
   public final Continuation onSize;
   public final Continuation onOffset;
   public final Continuation onPosition;
   public final Continuation onScale;
   public final Continuation onRotation;
   /**
    * onTap, onLongPress and onDoubleTap are consecutive Clock2 fields, so only their names,
    * matched against CameraScreen, show whether their order is right.
    */
   public final Clock2 onTap;
   public final Clock2 onLongPress;
   public final Clock2 onDoubleTap;
   public final Continuation onPan;
   public final Continuation onPinch;
   public final Continuation onTilt;
   public final Continuation onRoll;
   public final Continuation onYaw;
   public final Continuation onPitch;
   public final Continuation onAccuracy;
   /**
    * The field named focusState holds a MotionSample.
    */
   public final MotionSample focusState;
   /**
    * onConfirm is the only Function2 here and takes two arguments, while the onCancel that follows
    * takes none.
    */
   public final Function2 onConfirm;
   public final Clock2 onCancel;
   /**
    * The update-related values, from installedApp to installState, are passed together near the
    * end of the call.
    */
   public final InstalledApp installedApp;
   public final UpdateState updateState;
   public final AppUpdate appUpdate;
   public final Clock2 onUpdateClick;
   public final InstallState installState;
   /**
    * The last four callbacks are all Clock2 and end the argument list just before the composer.
    */
   public final Clock2 onBack;
   public final Clock2 onHome;
   public final Clock2 onEnter;
   public final Clock2 onExit;

   /**
    * Stores each argument in the field of the same name. The trailing changed value is accepted
    * but not kept, because invoke computes its own flags.
    */
   public MainScreenLambda(VelveVexUiState cameraState, Continuation onSelect, Clock2 onCloseClick, RecordingState recordingState,
         GalleryRecords galleryRecords, Clock2 onRetry, Continuation onZoomChange, Continuation onExposureChange,
         Continuation onFocusChange, Continuation onFlashChange, Clock2 onSwitchCamera, Continuation onModeChange,
         boolean isRecording, boolean isPaused, Continuation onShutterTap, Clock2 onGalleryOpen, Clock2 onSettingsOpen,
         Continuation onGridToggle, Continuation onHistogramToggle, Clock2 onHelpOpen, AuthenticatedAccount account,
         TrackingDiagnostics trackingDiagnostics, boolean hasDepth, boolean isLowLight, boolean isHdr, boolean isNightMode,
         Clock2 onNightToggle, boolean showOverlay, Clock2 onOverlayToggle, boolean showLevel,
         AvailabilityState availabilityState, String statusText, boolean isConnected, CameraControlState cameraControlState,
         LiveViewState2 liveViewState, LiveViewController liveViewController, Clock2 onPrimaryAction,
         Clock2 onSecondaryAction, Clock2 onReset, Clock2 onRecenter, Continuation onValueChange,
         Continuation onValueCommit, TranslationGuards translationGuards, Continuation onLayoutChange,
         Continuation onOrientationChange, Continuation onResolutionChange, Continuation onFrameRateChange,
         Continuation onBitrateChange, Continuation onQualityChange, Clock2 onConnect, Clock2 onDisconnect,
         Continuation onSourceChange, Continuation onTargetChange, Clock2 onRefresh, Function3 onDrag,
         Continuation onDragDelta, Function3 onTransform, Continuation onDragEnd, Continuation onSize,
         Continuation onOffset, Continuation onPosition, Continuation onScale, Continuation onRotation, Clock2 onTap,
         Clock2 onLongPress, Clock2 onDoubleTap, Continuation onPan, Continuation onPinch, Continuation onTilt,
         Continuation onRoll, Continuation onYaw, Continuation onPitch, Continuation onAccuracy, MotionSample focusState,
         Function2 onConfirm, Clock2 onCancel, InstalledApp installedApp, UpdateState updateState, AppUpdate appUpdate,
         Clock2 onUpdateClick, InstallState installState, Clock2 onBack, Clock2 onHome, Clock2 onEnter, Clock2 onExit,
         int changed) {
      this.cameraState = cameraState;
      this.onSelect = onSelect;
      this.onCloseClick = onCloseClick;
      this.recordingState = recordingState;
      this.galleryRecords = galleryRecords;
      this.onRetry = onRetry;
      this.onZoomChange = onZoomChange;
      this.onExposureChange = onExposureChange;
      this.onFocusChange = onFocusChange;
      this.onFlashChange = onFlashChange;
      this.onSwitchCamera = onSwitchCamera;
      this.onModeChange = onModeChange;
      this.isRecording = isRecording;
      this.isPaused = isPaused;
      this.onShutterTap = onShutterTap;
      this.onGalleryOpen = onGalleryOpen;
      this.onSettingsOpen = onSettingsOpen;
      this.onGridToggle = onGridToggle;
      this.onHistogramToggle = onHistogramToggle;
      this.onHelpOpen = onHelpOpen;
      this.account = account;
      this.trackingDiagnostics = trackingDiagnostics;
      this.hasDepth = hasDepth;
      this.isLowLight = isLowLight;
      this.isHdr = isHdr;
      this.isNightMode = isNightMode;
      this.onNightToggle = onNightToggle;
      this.showOverlay = showOverlay;
      this.onOverlayToggle = onOverlayToggle;
      this.showLevel = showLevel;
      this.availabilityState = availabilityState;
      this.statusText = statusText;
      this.isConnected = isConnected;
      this.cameraControlState = cameraControlState;
      this.liveViewState = liveViewState;
      this.liveViewController = liveViewController;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
      this.onReset = onReset;
      this.onRecenter = onRecenter;
      this.onValueChange = onValueChange;
      this.onValueCommit = onValueCommit;
      this.translationGuards = translationGuards;
      this.onLayoutChange = onLayoutChange;
      this.onOrientationChange = onOrientationChange;
      this.onResolutionChange = onResolutionChange;
      this.onFrameRateChange = onFrameRateChange;
      this.onBitrateChange = onBitrateChange;
      this.onQualityChange = onQualityChange;
      this.onConnect = onConnect;
      this.onDisconnect = onDisconnect;
      this.onSourceChange = onSourceChange;
      this.onTargetChange = onTargetChange;
      this.onRefresh = onRefresh;
      this.onDrag = onDrag;
      this.onDragDelta = onDragDelta;
      this.onTransform = onTransform;
      this.onDragEnd = onDragEnd;
      this.onSize = onSize;
      this.onOffset = onOffset;
      this.onPosition = onPosition;
      this.onScale = onScale;
      this.onRotation = onRotation;
      this.onTap = onTap;
      this.onLongPress = onLongPress;
      this.onDoubleTap = onDoubleTap;
      this.onPan = onPan;
      this.onPinch = onPinch;
      this.onTilt = onTilt;
      this.onRoll = onRoll;
      this.onYaw = onYaw;
      this.onPitch = onPitch;
      this.onAccuracy = onAccuracy;
      this.focusState = focusState;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.installedApp = installedApp;
      this.updateState = updateState;
      this.appUpdate = appUpdate;
      this.onUpdateClick = onUpdateClick;
      this.installState = installState;
      this.onBack = onBack;
      this.onHome = onHome;
      this.onEnter = onEnter;
      this.onExit = onExit;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be a Composer; changedArg is never read.
      Composer composer = (Composer)composerArg;
      // The flags come from updateChangedFlags(9), whatever the caller passed, so every invocation
      // gives CameraScreen the same base flags.
      int flags = ComposerKt.updateChangedFlags(9);
      // Arguments are positional and many neighbours share a type, so any reordering of
      // CameraScreen's parameters must be mirrored here, or handlers are swapped without a compile
      // error.
      CameraScreenKt.CameraScreen(cameraState, onSelect, onCloseClick, recordingState, galleryRecords, onRetry, onZoomChange,
            onExposureChange, onFocusChange, onFlashChange, onSwitchCamera, onModeChange, isRecording, isPaused,
            onShutterTap, onGalleryOpen, onSettingsOpen, onGridToggle, onHistogramToggle, onHelpOpen, account,
            trackingDiagnostics, hasDepth, isLowLight, isHdr, isNightMode, onNightToggle, showOverlay, onOverlayToggle,
            showLevel, availabilityState, statusText, isConnected, cameraControlState, liveViewState, liveViewController,
            onPrimaryAction, onSecondaryAction, onReset, onRecenter, onValueChange, onValueCommit, translationGuards,
            onLayoutChange, onOrientationChange, onResolutionChange, onFrameRateChange, onBitrateChange,
            onQualityChange, onConnect, onDisconnect, onSourceChange, onTargetChange, onRefresh, onDrag, onDragDelta,
            onTransform, onDragEnd, onSize, onOffset, onPosition, onScale, onRotation, onTap, onLongPress, onDoubleTap,
            onPan, onPinch, onTilt, onRoll, onYaw, onPitch, onAccuracy, focusState, onConfirm, onCancel, installedApp,
            updateState, appUpdate, onUpdateClick, installState, onBack, onHome, onEnter, onExit, composer, flags);
      // CameraScreen's result is not used; returning the Unit value satisfies Function2's result.
      return UnitValue.INSTANCE;
   }
}
