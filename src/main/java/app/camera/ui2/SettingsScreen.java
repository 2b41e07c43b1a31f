/*
 * Builds the body of a settings sheet as one column. The column gets a backdrop-and-padding
 * modifier and a 16-spaced arrangement, followed by a literal heading and then a fixed sequence of
 * section titles. Each section's content object is wrapped by v2.j_2.d under its own constant key.
 * The sections run in this order: appearance, live view, account, app update, PC, tracking,
 * cinematic controls, saved records, zoom and diagnostics. The app update section appears only
 * when installedApp is non-null. Every value arrives through the constructor and is only read,
 * with callbacks forwarded in groups to their section objects.
 */
package app.camera.ui2;

import app.auth.AuthenticatedAccount;
import app.compose.bridge.StateSetterFunction;
import app.diagnostics2.MotionSample;
import app.diagnostics.LambdaDispatcher;
import app.update.InstallState;
import app.update.InstalledApp;
import app.update.UpdateState;
import camera.CameraControlState;
import java.util.List;
import tracking.TrackingDiagnostics;
import tracking.pose.AvailabilityState;
import tracking.pose.TranslationGuards;

/**
 * The constructor parameter order differs from the field declaration order, so match by name when
 * adding or moving one.
 */
public final class SettingsScreen implements r8.f_2 {
    public final e1.a2_2 backdrop;
    public final r8.a_2 diagnosticsA;
    public final r8.a_2 diagnosticsB;
    public final boolean diagnosticsEnabled;
    public final MotionSample diagnosticsState;
    public final r8.e_2 onDiagnosticsLog;
    public final r8.a_2 onDiagnosticsClear;
    public final r8.a_2 onDiagnosticsExport;
    public final CameraControlState appearanceState;
    public final r8.c_2 onAppearanceChange;
    public final l2.x0_2 liveViewState;
    public final r8.c_2 liveViewCallback;
    public final boolean liveViewEnabled;
    public final r8.c_2 trackingCallback;
    public final AuthenticatedAccount accountState;
    public final r8.a_2 onAccountClick;
    public final UpdateState updateState;
    public final InstalledApp installedApp;
    public final InstallState updateAction;
    public final r8.a_2 updateCallback;
    public final r8.a_2 onUpdateInstall;
    public final r8.a_2 onUpdateLater;
    public final List savedRecords;
    public final r8.a_2 onPcConnect;
    public final boolean pcConnected;
    public final r8.c_2 onPcChange;
    public final boolean trackingEnabled;
    public final boolean cinematicEnabled;
    public final boolean zoomEnabled;
    public final r8.a_2 onZoomChange;
    public final String pcName;
    public final String pcAddress;
    public final l2.x0_2 pcState;
    public final TrackingDiagnostics trackingState;
    public final String trackingLabel;
    public final boolean trackingActive;
    public final TranslationGuards trackingConfig;
    public final r8.c_2 onTrackingChangeA;
    public final r8.c_2 onTrackingChangeB;
    public final r8.c_2 onTrackingChangeC;
    public final r8.c_2 onTrackingChangeD;
    public final r8.c_2 onTrackingChangeE;
    public final r8.c_2 onTrackingChangeF;
    public final AvailabilityState cinematicConfig;
    public final r8.c_2 onCinematicA;
    public final r8.c_2 onCinematicB;
    public final r8.c_2 onCinematicC;
    public final r8.c_2 onCinematicD;
    public final r8.c_2 onCinematicE;
    public final r8.c_2 onCinematicF;
    /**
     * Declared as Object, but the only assignment takes the List constructor parameter, so the
     * cast back to List in c holds.
     */
    public final Object savedRecordsData;
    public final String savedRecordsFilter;
    public final r8.c_2 onRecordSelect;
    public final int recordCount;
    public final boolean recordsSortDesc;
    public final r8.c_2 onRecordDelete;
    public final r8.c_2 onRecordExport;
    public final int zoomLevel;
    public final r8.c_2 onZoomLevelChange;

    public SettingsScreen(e1.a2_2 backdrop, InstalledApp installedApp, CameraControlState appearanceState, r8.c_2 onAppearanceChange, l2.x0_2 liveViewState, r8.c_2 liveViewCallback, boolean liveViewEnabled, r8.c_2 trackingCallback, AuthenticatedAccount accountState, r8.a_2 onAccountClick, UpdateState updateState, InstallState updateAction, r8.a_2 updateCallback, r8.a_2 onUpdateInstall, r8.a_2 onUpdateLater, List savedRecords, r8.a_2 onPcConnect, boolean pcConnected, r8.c_2 onPcChange, boolean trackingEnabled, boolean cinematicEnabled, boolean zoomEnabled, r8.a_2 onZoomChange, String pcName, String pcAddress, l2.x0_2 pcState, TrackingDiagnostics trackingState, String trackingLabel, boolean trackingActive, TranslationGuards trackingConfig, r8.c_2 onTrackingChangeA, r8.c_2 onTrackingChangeB, r8.c_2 onTrackingChangeC, r8.c_2 onTrackingChangeD, r8.c_2 onTrackingChangeE, r8.c_2 onTrackingChangeF, AvailabilityState cinematicConfig, r8.c_2 onCinematicA, r8.c_2 onCinematicB, r8.c_2 onCinematicC, r8.c_2 onCinematicD, r8.c_2 onCinematicE, r8.c_2 onCinematicF, List savedRecordsData, String savedRecordsFilter, r8.c_2 onRecordSelect, int recordCount, boolean recordsSortDesc, r8.c_2 onRecordDelete, r8.c_2 onRecordExport, int zoomLevel, r8.c_2 onZoomLevelChange, r8.a_2 diagnosticsA, r8.a_2 diagnosticsB, boolean diagnosticsEnabled, MotionSample diagnosticsState, r8.e_2 onDiagnosticsLog, r8.a_2 onDiagnosticsClear, r8.a_2 onDiagnosticsExport) {
        this.backdrop = backdrop;
        this.installedApp = installedApp;
        this.appearanceState = appearanceState;
        this.onAppearanceChange = onAppearanceChange;
        this.liveViewState = liveViewState;
        this.liveViewCallback = liveViewCallback;
        this.liveViewEnabled = liveViewEnabled;
        this.trackingCallback = trackingCallback;
        this.accountState = accountState;
        this.onAccountClick = onAccountClick;
        this.updateState = updateState;
        this.updateAction = updateAction;
        this.updateCallback = updateCallback;
        this.onUpdateInstall = onUpdateInstall;
        this.onUpdateLater = onUpdateLater;
        this.savedRecords = savedRecords;
        this.onPcConnect = onPcConnect;
        this.pcConnected = pcConnected;
        this.onPcChange = onPcChange;
        this.trackingEnabled = trackingEnabled;
        this.cinematicEnabled = cinematicEnabled;
        this.zoomEnabled = zoomEnabled;
        this.onZoomChange = onZoomChange;
        this.pcName = pcName;
        this.pcAddress = pcAddress;
        this.pcState = pcState;
        this.trackingState = trackingState;
        this.trackingLabel = trackingLabel;
        this.trackingActive = trackingActive;
        this.trackingConfig = trackingConfig;
        this.onTrackingChangeA = onTrackingChangeA;
        this.onTrackingChangeB = onTrackingChangeB;
        this.onTrackingChangeC = onTrackingChangeC;
        this.onTrackingChangeD = onTrackingChangeD;
        this.onTrackingChangeE = onTrackingChangeE;
        this.onTrackingChangeF = onTrackingChangeF;
        this.cinematicConfig = cinematicConfig;
        this.onCinematicA = onCinematicA;
        this.onCinematicB = onCinematicB;
        this.onCinematicC = onCinematicC;
        this.onCinematicD = onCinematicD;
        this.onCinematicE = onCinematicE;
        this.onCinematicF = onCinematicF;
        this.savedRecordsData = savedRecordsData;
        this.savedRecordsFilter = savedRecordsFilter;
        this.onRecordSelect = onRecordSelect;
        this.recordCount = recordCount;
        this.recordsSortDesc = recordsSortDesc;
        this.onRecordDelete = onRecordDelete;
        this.onRecordExport = onRecordExport;
        this.zoomLevel = zoomLevel;
        this.onZoomLevelChange = onZoomLevelChange;
        this.diagnosticsA = diagnosticsA;
        this.diagnosticsB = diagnosticsB;
        this.diagnosticsEnabled = diagnosticsEnabled;
        this.diagnosticsState = diagnosticsState;
        this.onDiagnosticsLog = onDiagnosticsLog;
        this.onDiagnosticsClear = onDiagnosticsClear;
        this.onDiagnosticsExport = onDiagnosticsExport;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        k1.x_2 scope = (k1.x_2) scopeArg;
        l2.f0_2 composer = (l2.f0_2) composerArg;
        int changed = (Integer) changedArg;
        s8.j_2.g(scope, "$this$VelveVexGlassSheet");
        // Same bit test as the menu body: changed = 16 skips straight to composer.V and draws no
        // sections.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            b3.r_2 backdropModifier = e1.p_2.r(k1.g1_2.c, this.backdrop);
            // The value 16 feeds both the first padding value passed to k1.b_2.s and the k1.h_2.g
            // arrangement, so changing it moves both.
            float padding = 16;
            b3.r_2 paddedModifier = k1.b_2.s(backdropModifier, padding, 12);
            k1.w_2 measurePolicy = k1.u_2.a(k1.h_2.g(padding), b3.b_2.c0, composer, 6);
            // Long.hashCode folds the 64-bit composer.T into an int as (int)(v ^ (v >>> 32)).
            int compositeKeyHash = Long.hashCode(composer.T);
            l2.l1_2 localMap = composer.l();
            b3.r_2 materializedModifier = b3.a_2.c(paddedModifier, composer);
            b4.g_2.a.getClass();
            b4.c0_2 nodeFactory = b4.f_2.b;
            // Emit the column layout node and apply its policy, locals, key hash and modifier
            composer.d0();
            // The field S, distinct from the S method called above, chooses between k(nodeFactory)
            // and n0().
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            l2.p_2.E(measurePolicy, composer, b4.f_2.e);
            l2.p_2.E(localMap, composer, b4.f_2.d);
            l2.p_2.E(compositeKeyHash, composer, b4.f_2.f);
            l2.p_2.A(composer, b4.f_2.g);
            l2.p_2.E(materializedModifier, composer, b4.f_2.c);
            float titlePadding = 2;
            b3.o_2 modifierBase = b3.o_2.a;
            i2.r3_2.b("Settings", k1.b_2.v(modifierBase, titlePadding, titlePadding, 0.0F, 4, 4), 0L, o2.l_2.l(38), q4.k_2.V, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 262060);
            AppScreens.SectionTitle("Appearance", null, v2.j_2.d(-866769204, new HintSection(1, this.appearanceState, this.onAppearanceChange), composer), composer, 390, 2);
            // The setter is built only on the sentinel, with code 21 over liveViewState, and is
            // then stored with k0.
            Object liveViewSetter = composer.P();
            if (liveViewSetter == l2.j_2.a) {
                liveViewSetter = new StateSetterFunction(this.liveViewState, 21);
                composer.k0(liveViewSetter);
            }
            // This is the only section given a non-null modifier, made by z3.v_2.m from the
            // setter, and its call passes 438, 0 where the others pass 390, 2.
            AppScreens.SectionTitle("Live View", z3.v_2.m(modifierBase, (r8.c_2) liveViewSetter), v2.j_2.d(-518841035, new DialogContent(this.appearanceState, this.liveViewCallback, this.liveViewEnabled, this.trackingCallback), composer), composer, 438, 0);
            AppScreens.SectionTitle("VelveVex Account", null, v2.j_2.d(432160148, new LambdaDispatcher(24, this.accountState, this.onAccountClick), composer), composer, 390, 2);
            InstalledApp installedApp = this.installedApp;
            // Each branch pairs an a0 call with p(false), so the null case still emits a matching
            // pair under its own key.
            if (installedApp != null) {
                composer.a0(264193346);
                AppScreens.SectionTitle("App Update", null, v2.j_2.d(1084732561, new ScreenContent(installedApp, this.updateState, this.updateAction, this.updateCallback, this.onUpdateInstall, this.onUpdateLater), composer), composer, 390, 2);
                composer.p(false);
            } else {
                composer.a0(264407649);
                composer.p(false);
            }
            // The callbacks are cast to r8.Function0 or r8.Function1 and pcState to
            // l2.MutableState; an object of another type throws ClassCastException here.
            AppScreens.SectionTitle("VelveVex PC", null, v2.j_2.d(1383161331, new PairingScreen(this.savedRecords, (r8.Function0) this.onPcConnect, this.pcConnected, (r8.Function1) this.onPcChange, this.trackingEnabled, this.cinematicEnabled, this.zoomEnabled, (r8.Function0) this.onZoomChange, this.pcName, this.pcAddress, (l2.MutableState) this.pcState), composer), composer, 390, 2);
            // The tracking content takes all six onTrackingChange callbacks plus cinematicConfig
            // and onCinematicA; the cinematic section below receives onCinematicB through
            // onCinematicF.
            AppScreens.SectionTitle("Tracking", null, v2.j_2.d(-1960804782, new TrackingOptionsContent(this.trackingState, this.trackingLabel, this.trackingActive, this.trackingConfig, this.onTrackingChangeA, this.onTrackingChangeB, this.onTrackingChangeC, this.onTrackingChangeD, this.onTrackingChangeE, this.onTrackingChangeF, this.cinematicConfig, this.onCinematicA), composer), composer, 390, 2);
            // appearanceState is shared by the appearance, live view, cinematic controls and zoom
            // sections.
            CameraControlState cameraControlState = this.appearanceState;
            AppScreens.SectionTitle("Freecam Cinematic Controls", null, v2.j_2.d(-1009803599, new ScreenContent2(cameraControlState, this.onCinematicB, this.onCinematicC, this.onCinematicD, this.onCinematicE, this.onCinematicF), composer), composer, 390, 2);
            AppScreens.SectionTitle("Saved Records", null, v2.j_2.d(-58802416, new app.ui.settings.RecordingSettingsContent((List) this.savedRecordsData, this.savedRecordsFilter, this.onRecordSelect, this.recordCount, this.recordsSortDesc, this.onRecordDelete, this.onRecordExport, this.zoomLevel), composer), composer, 390, 2);
            // Zoom reuses HintSection with first argument 0 and onZoomLevelChange, where
            // appearance passes 1 and onAppearanceChange.
            AppScreens.SectionTitle("Zoom", null, v2.j_2.d(892198767, new HintSection(0, cameraControlState, this.onZoomLevelChange), composer), composer, 390, 2);
            // These casts target functions.Function0 and functions.Function2, a different package
            // from the r8 types cast in the PC section.
            AppScreens.SectionTitle("Diagnostics", null, v2.j_2.d(1843199950, new DiagnosticsContent((functions.Function0) this.diagnosticsA, (functions.Function0) this.diagnosticsB, this.diagnosticsEnabled, this.diagnosticsState, (functions.Function2) this.onDiagnosticsLog, (functions.Function0) this.onDiagnosticsClear, (functions.Function0) this.onDiagnosticsExport), composer), composer, 390, 2);
            // p(true) closes this branch after the last section, where the a0 pairs above pass
            // false.
            composer.p(true);
        } else {
            composer.V();
        }
        return e8.n_2.a;
    }
}
