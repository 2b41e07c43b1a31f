/*
 * Runs nine suspend bodies from one continuation class, chosen by the int U fixed at construction.
 * m copies the captured values into a fresh instance for the same U, f builds that instance and
 * runs its body through p, and p does the work. The bodies cover lifecycle scope registration, an
 * APK install through PackageInstaller, job replacement, auth-driven license and update control,
 * hub state, frame stats, and three status-holder reactions. V and W carry each body's inputs, and
 * for cases 0, 2 and 3 the value passed to m becomes V. Every body returns Unit except case 2,
 * which returns whether its new job was stored.
 */
package androidx.lifecycle;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import app.callbacks.LauncherCallback;

import app.update.CheckingState;
import app.update.PlatformApiHelper;
import app.update.UpdateChecker;
import app.update.UploadState;

import app.camera.ui2.CameraScreenKt;

import app.text.boundary.MathUtil;

import com.obridex.velvevex.android.preview.update.AppUpdateInstallReceiver;

import kotlin.coroutines.Continuation;

import coroutineimpl.ContinuationImpl;

import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import app.diagnostics2.DiagnosticSent;
import app.diagnostics2.MotionSample;

import kotlinx.coroutines.flow.MutableStateFlow;

import tracking.pose.AnchorTrackingFrame;
import tracking.pose.FrameStatsTracker;

import functions.Function1;
import functions.Function2;

import app.hub2.HubLinkState;

import app.math.QuaternionUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicReference;

import jobs.InstalledApp;

import app.auth.AuthState;
import license.PendingAuthState;
import app.auth.PeriodicRefreshJob;
import app.auth.SignedInState;
import app.auth.UpdateViewModel;

import results.CoroutineUtils;

import runtime.KotlinIntrinsics;

import state.StatusHolder;

import app.session.TrackingViewModel;

import values.UnitValue;

// Runs one of several suspend bodies, chosen by U; V and W hold the captured values.
public final class p_2 extends ContinuationImpl implements Function2, functions.BiCallback {
    /**
     * Selects the body in m, f and p. Values 0 to 7 are matched explicitly, and any other value
     * runs the MotionSample body.
     */
    public final int U;
    /**
     * Second captured value. It is final and set by both constructors.
     */
    public final Object W;
    /**
     * First captured value. The three-argument constructor leaves it null until m fills it with
     * the incoming value.
     */
    public Object V;

    /**
     * Captures only W. Cases 0, 2 and 3 use this form, because their V arrives later through m.
     */
    public p_2(Object target, Continuation continuation, int i) {
        super(2, continuation);
        this.U = i;
        this.W = target;
    }

    /**
     * Captures both values, for the cases whose inputs are all known when the body is built.
     */
    public p_2(Object first, Object second, Continuation continuation, int i) {
        super(2, continuation);
        this.U = i;
        this.V = first;
        this.W = second;
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        switch (this.U) {
            case 0: {
                p_2 created = new p_2((q_2) this.W, continuation, 0);
                created.V = value;
                return created;
            }
            case 1:
                return new p_2((UploadState) this.V, (File) this.W, continuation, 1);
            case 2: {
                p_2 created = new p_2((InstalledApp) this.W, continuation, 2);
                created.V = value;
                return created;
            }
            case 3: {
                p_2 created = new p_2((UpdateViewModel) this.W, continuation, 3);
                created.V = value;
                return created;
            }
            case 4:
                return new p_2((TrackingViewModel) this.V, (HubLinkState) this.W, continuation, 4);
            case 5:
                return new p_2((FrameStatsTracker) this.V, (AnchorTrackingFrame) this.W, continuation, 5);
            case 6:
                return new p_2((Function1) this.V, (StatusHolder) this.W, continuation, 6);
            case 7:
                return new p_2((app.launch.Launcher) this.V, (StatusHolder) this.W, continuation, 7);
            // Any U outside 0 to 7 is rebuilt with 8, so it keeps running the MotionSample body.
            default:
                return new p_2((MotionSample) this.V, (StatusHolder) this.W, continuation, 8);
        }
    }

    @Override
    public final Object f(Object value, Object completion) {
        switch (this.U) {
            case 0: {
                p_2 created = (p_2) m((Continuation) completion, (CoroutineScope) value);
                UnitValue unitValue = UnitValue.INSTANCE;
                created.p(unitValue);
                return unitValue;
            }
            case 1: {
                p_2 created = (p_2) m((Continuation) completion, (CoroutineScope) value);
                UnitValue unitValue = UnitValue.INSTANCE;
                created.p(unitValue);
                return unitValue;
            }
            case 2:
                return ((p_2) m((Continuation) completion, (CoroutineScope) value)).p(UnitValue.INSTANCE);
            case 3: {
                p_2 created = (p_2) m((Continuation) completion, (AuthState) value);
                UnitValue unitValue = UnitValue.INSTANCE;
                created.p(unitValue);
                return unitValue;
            }
            case 4: {
                p_2 created = (p_2) m((Continuation) completion, (CoroutineScope) value);
                UnitValue unitValue = UnitValue.INSTANCE;
                created.p(unitValue);
                return unitValue;
            }
            case 5: {
                p_2 created = (p_2) m((Continuation) completion, (CoroutineScope) value);
                UnitValue unitValue = UnitValue.INSTANCE;
                created.p(unitValue);
                return unitValue;
            }
            case 6: {
                p_2 created = (p_2) m((Continuation) completion, (CoroutineScope) value);
                UnitValue unitValue = UnitValue.INSTANCE;
                created.p(unitValue);
                return unitValue;
            }
            case 7: {
                p_2 created = (p_2) m((Continuation) completion, (CoroutineScope) value);
                UnitValue unitValue = UnitValue.INSTANCE;
                created.p(unitValue);
                return unitValue;
            }
            default: {
                p_2 created = (p_2) m((Continuation) completion, (CoroutineScope) value);
                UnitValue unitValue = UnitValue.INSTANCE;
                created.p(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final Object p(Object result) {
        try {
            int i = this.U;
            UnitValue unitValue = UnitValue.INSTANCE;
            Object secondary = this.W;
            Object primary = this.V;
            switch (i) {
                case 0:
                    CoroutineUtils.checkResult(result);
                    CoroutineScope coroutineScope = (CoroutineScope) primary;
                    q_2 scopeImpl = (q_2) secondary;
                    x_2 lifecycle = scopeImpl.Q;
                    // Passes the scope to a while state d is at or after INITIALIZED. Otherwise it
                    // cancels the scope's own context.
                    if (lifecycle.d.compareTo(o_2.INITIALIZED) >= 0) {
                        lifecycle.a(scopeImpl);
                    } else {
                        CoroutineLauncher.cancel(coroutineScope.getCoroutineContext(), null);
                    }
                    break;
                case 1:
                    CoroutineUtils.checkResult(result);
                    UploadState uploadApkResult = (UploadState) primary;
                    File tempFile = (File) secondary;
                    Context context = uploadApkResult.context;
                    PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
                    KotlinIntrinsics.checkNotNullExpressionValue(packageInstaller, "getPackageInstaller(...)");
                    PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
                    sessionParams.setAppPackageName(context.getPackageName());
                    sessionParams.setSize(tempFile.length());
                    // setRequireUserAction exists only from API 31, so the helper is called there
                    // and lower levels skip it.
                    if (Build.VERSION.SDK_INT >= 31) {
                        PlatformApiHelper.setRequireUserAction(sessionParams);
                    }
                    int sessionId = packageInstaller.createSession(sessionParams);
                    PackageInstaller.Session session = packageInstaller.openSession(sessionId);
                    // Streams the downloaded APK into the install session and commits it.
                    try {
                        FileInputStream fileInputStream = new FileInputStream(tempFile);
                        try {
                            // Writes the whole file as one entry from offset 0 with its known
                            // length. fsync flushes it before the stream is closed.
                            OutputStream apkOutput = session.openWrite("VelveVex.apk", 0L, tempFile.length());
                            try {
                                KotlinIntrinsics.checkNotNull(apkOutput);
                                QuaternionUtil.copyStream(fileInputStream, apkOutput);
                                session.fsync(apkOutput);
                            } catch (Throwable writeError) {
                                MathUtil.closeFinally(apkOutput, writeError);
                                throw writeError;
                            }
                            apkOutput.close();
                        } catch (Throwable readError) {
                            MathUtil.closeFinally(fileInputStream, readError);
                            throw readError;
                        }
                        fileInputStream.close();
                        Intent installIntent = new Intent(context, AppUpdateInstallReceiver.class).setPackage(context.getPackageName());
                        KotlinIntrinsics.checkNotNullExpressionValue(installIntent, "setPackage(...)");
                        // The session id serves as the request code, so each session gets its own
                        // broadcast. An extra flag is added only on API 31 and above.
                        PendingIntent broadcast = PendingIntent.getBroadcast(context, sessionId, installIntent, 134217728 | (Build.VERSION.SDK_INT >= 31 ? 33554432 : 0));
                        session.commit(broadcast.getIntentSender());
                    } catch (Throwable sessionError) {
                        MathUtil.closeFinally(session, sessionError);
                        throw sessionError;
                    }
                    session.close();
                    // The temp file is removed only after the commit and the session close
                    // succeed. Any earlier throw leaves it on disk.
                    tempFile.delete();
                    break;
                case 2:
                    CoroutineUtils.checkResult(result);
                    CoroutineScope launchScope = (CoroutineScope) primary;
                    InstalledApp installedApp = (InstalledApp) secondary;
                    // Takes and clears the current job before launching, then passes that old job
                    // into the new j0_2 body.
                    Job previousJob = (Job) installedApp.jobRef.getAndSet(null);
                    AtomicReference ref = installedApp.jobRef;
                    Job scopeState = CoroutineLauncher.launch(launchScope, null, new j0_2(previousJob, installedApp, null, 4), 3);
                    Boolean started;
                    // Stores the new job only while the slot is still empty, and returns TRUE. If
                    // another job was stored since the clear, it returns FALSE. A failed swap that
                    // then reads null loops and tries again.
                    while (true) {
                        if (ref.compareAndSet(null, scopeState)) {
                            started = Boolean.TRUE;
                            break;
                        }
                        if (ref.get() != null) {
                            started = Boolean.FALSE;
                            break;
                        }
                    }
                    return started;
                case 3:
                    AuthState authState = (AuthState) primary;
                    CoroutineUtils.checkResult(result);
                    UpdateViewModel updateViewModel = (UpdateViewModel) secondary;
                    // Every auth change cancels and clears the license job. The job is relaunched
                    // only for a signed-in, initialized model. For example, SignedInState with
                    // initialized false leaves licenseJob null and also skips checkUpdate.
                    Job licenseJob = updateViewModel.licenseJob;
                    if (licenseJob != null) {
                        licenseJob.cancel(null);
                    }
                    updateViewModel.licenseJob = null;
                    if (updateViewModel.initialized && (authState instanceof SignedInState)) {
                        updateViewModel.licenseJob = CoroutineLauncher.launch(u0_2.g(updateViewModel), null, new PeriodicRefreshJob(updateViewModel, null, 8), 3);
                    }
                    if (authState instanceof SignedInState) {
                        if (updateViewModel.initialized) {
                            UpdateViewModel.checkUpdate(updateViewModel);
                            break;
                        }
                    } else if (!(authState instanceof PendingAuthState)) {
                        Job updateJob = updateViewModel.updateJob;
                        if (updateJob != null) {
                            updateJob.cancel(null);
                        }
                        updateViewModel.updateJob = null;
                        UpdateChecker updateChecker = updateViewModel.updateChecker;
                        updateChecker.lastCheckTime = null;
                        if (updateChecker.isWebDistribution()) {
                            MutableStateFlow mutableFlow = updateChecker.state;
                            mutableFlow.getClass();
                            mutableFlow.setValue(CheckingState.INSTANCE);
                        }
                    }
                    break;
                case 4:
                    CoroutineUtils.checkResult(result);
                    TrackingViewModel.applyHubState((TrackingViewModel) primary, (HubLinkState) secondary);
                    break;
                case 5:
                    FrameStatsTracker frameStatsTracker = (FrameStatsTracker) primary;
                    CoroutineUtils.checkResult(result);
                    // processing is set false on both the normal and the throwing path, so a
                    // failing frame does not leave it set.
                    try {
                        FrameStatsTracker.processFrame(frameStatsTracker, (AnchorTrackingFrame) secondary, true);
                        frameStatsTracker.processing.set(false);
                        break;
                    } catch (Throwable th) {
                        frameStatsTracker.processing.set(false);
                        throw th;
                    }
                case 6:
                    CoroutineUtils.checkResult(result);
                    Function1 callback = (Function1) primary;
                    float panelPadding = CameraScreenKt.panelPadding;
                    // Forwards the Boolean currently held by the StatusHolder to the callback.
                    callback.invoke(Boolean.valueOf(((Boolean) ((StatusHolder) secondary).getValue()).booleanValue()));
                    break;
                case 7:
                    CoroutineUtils.checkResult(result);
                    // Requests the camera permission through the launcher only while the held
                    // Boolean is false.
                    if (!((Boolean) ((StatusHolder) secondary).getValue()).booleanValue()) {
                        ((app.launch.Launcher) primary).launch("android.permission.CAMERA");
                    }
                    break;
                default:
                    CoroutineUtils.checkResult(result);
                    // Only a DiagnosticSent sample replaces the held value with an empty string.
                    // Other samples leave it as it is.
                    if (((MotionSample) primary) instanceof DiagnosticSent) {
                        ((StatusHolder) secondary).setValue("");
                    }
                    break;
            }
            return unitValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
