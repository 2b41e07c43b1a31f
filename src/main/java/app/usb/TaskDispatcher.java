/*
 * Packs a deferred action into one Runnable. A kind code picks which of fifteen branches run
 * executes, and three untyped slots carry that branch's operands, which are cast back to their
 * real types inside the branch. The generic constructor accepts any kind. The two typed
 * constructors fix kind 4 for a Scheduler and kind 6 for a CameraSession; each of those branches
 * applies a capture config and reports to a completer. Instances share no state, so the slot
 * values must match the casts of the chosen kind, or run fails with ClassCastException.
 */
package app.usb;

import actionmode.ActionModeCallback;
import actionmode.ActionModeCallbackAdapter;
import actionmode.ActionModeCloser;
import actionmode.ActionModeHost;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.view.ActionMode;
import android.view.Surface;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.e0_2;

import background.SensorQueue;

import callbacks.SurfaceStateHolder;

import camera.ListenerHost;
import camera.ListenerStore;
import camera.Session;

import capture.CaptureConfig;
import capture.ResultHandler;
import app.camera.capture.SessionStore;
import capture.SurfaceRequest;

import com.google.ar.core.m0_2;

import components.BackStackEntry;
import components.CloseHandle;
import components.Listener;
import components.ResultRelay;

import concurrent.Completer;

import coroutines.CoroutineUtils;

import emoji.FontProviders;
import emoji.InitCallback;

import events.Subscription;

import app.fonts.CompatCallback;
import app.fonts.CompatState;
import app.fonts.LoaderResult;

import functions.Continuation;

import internal.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import preview.PreviewOwner;
import preview.PreviewState;

import scheduler.CaptureEntry;
import scheduler.Scheduler;

import session.CameraSession;

import state.LazyValue;
import state.StatusHolder;

public final class TaskDispatcher implements Runnable {
    /**
     * Values 0 to 13 each have their own case in run; any other value, negative ones included,
     * falls to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last argument here but the first field; first, second and third must match the
     * types the chosen branch casts them to.
     */
    public TaskDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TaskDispatcher(Scheduler scheduler, CaptureConfig config, Completer completer) {
        this.kind = 4;
        Map map = Collections.EMPTY_MAP;
        this.first = scheduler;
        this.second = config;
        this.third = completer;
    }

    public TaskDispatcher(CameraSession cameraSession, CaptureConfig config, Completer completer) {
        this.kind = 6;
        Map map = Collections.EMPTY_MAP;
        this.first = cameraSession;
        this.second = config;
        this.third = completer;
    }

    @Override public final void run() {
        switch (kind) {
            // Resumes the continuation with the socket only if the bridge is open and the socket
            // passes the session-key token check. If the check fails or throws an Exception, the
            // socket is closed instead and any close error is logged. The finally releases one
            // client permit on every path, whether the socket is accepted, rejected or the check
            // fails.
            case 0: {
                UsbHubBridge owner = (UsbHubBridge) first;
                java.net.Socket socket = (java.net.Socket) second;
                Continuation con = (Continuation) third;
                try {
                    if (!owner.closed && SessionStore.verifySocketToken(owner.sessionKey, socket)) {
                        con.resume(socket);
                    } else {
                        try { socket.close(); } catch (Throwable t) { CoroutineUtils.logError(t); }
                    }
                } catch (Exception e) {
                    try { socket.close(); } catch (Throwable t) { CoroutineUtils.logError(t); }
                } finally {
                    owner.clientPermits.release();
                }
                break;
            }
            // A non-null throwable takes precedence over the result list, so onSuccess runs only
            // when first is null.
            case 1: {
                java.lang.Throwable th = (java.lang.Throwable) first;
                ResultRelay relay = (ResultRelay) second;
                java.util.List result = (java.util.List) third;
                if (th != null) {
                    relay.listener.onError(th);
                } else {
                    relay.listener.onSuccess(result);
                }
                break;
            }
            // Finds the first back-stack entry whose id equals entryId. If that entry exists and
            // its lifecycle is non-null, the observer is passed to g on that lifecycle. An
            // IllegalArgumentException thrown anywhere in this lookup is swallowed and the task
            // ends quietly.
            case 2: {
                ArrayList backStackEntries = (ArrayList) first;
                e0_2 observer = (e0_2) second;
                String entryId = (String) third;
                try {
                    Object found = null;
                    int size = backStackEntries.size();
                    for (int index = 0; index < size; index++) {
                        Object element = backStackEntries.get(index);
                        if (KotlinIntrinsics.areEqual(((BackStackEntry) element).getId(), entryId)) {
                            found = element;
                            break;
                        }
                    }
                    BackStackEntry entry = (BackStackEntry) found;
                    if (entry != null) {
                        b0_2 savedStateRegistry = entry.getLifecycle();
                        if (savedStateRegistry != null) {
                            savedStateRegistry.g(observer);
                        }
                    }
                } catch (IllegalArgumentException e) {
                }
                break;
            }
            // The isRunning flag is read once, when the task runs, not when it is created.
            case 3: {
                Scheduler owner = (Scheduler) first;
                java.lang.Runnable onRunning = (java.lang.Runnable) second;
                java.lang.Runnable onStopped = (java.lang.Runnable) third;
                if (owner.isRunning) {
                    onRunning.run();
                } else {
                    onStopped.run();
                }
                break;
            }
            // Only a RuntimeException from apply is routed to completer.fail; any other Throwable
            // propagates out of run and leaves the completer untouched.
            case 4: {
                Scheduler owner = (Scheduler) first;
                CaptureConfig config = (CaptureConfig) second;
                Map table = Collections.EMPTY_MAP;
                Completer completer = (Completer) third;
                try {
                    owner.target.apply(config);
                    completer.complete(null);
                } catch (RuntimeException e) {
                    completer.fail(e);
                }
                break;
            }
            case 5: {
                ResultHandler service = (ResultHandler) first;
                CaptureEntry entry = (CaptureEntry) second;
                service.handle(entry, (Map.Entry) third);
                break;
            }
            // Mirrors kind 4, but the config is applied to the camera session's target.
            case 6: {
                CameraSession owner = (CameraSession) first;
                CaptureConfig config = (CaptureConfig) second;
                Map table = Collections.EMPTY_MAP;
                Completer completer = (Completer) third;
                try {
                    owner.target.apply(config);
                    completer.complete(null);
                } catch (RuntimeException e) {
                    completer.fail(e);
                }
                break;
            }
            // Runs second when the session's released flag is set and third when it is not.
            case 7: {
                CameraSession owner = (CameraSession) first;
                java.lang.Runnable onRunning = (java.lang.Runnable) second;
                java.lang.Runnable onStopped = (java.lang.Runnable) third;
                if (owner.released) {
                    onRunning.run();
                } else {
                    onStopped.run();
                }
                break;
            }
            // Registers the listener in the store's set and maps it to its executor. Adding a
            // listener that is already present keeps a single set entry and replaces the executor
            // it maps to.
            case 8: {
                ListenerHost owner = (ListenerHost) first;
                java.util.concurrent.Executor executor = (java.util.concurrent.Executor) second;
                Listener listener = (Listener) third;
                ListenerStore store = owner.store;
                ((HashSet) store.listeners).add(listener);
                ((ArrayMap) store.executors).put(listener, executor);
                break;
            }
            case 9: {
                SurfaceStateHolder owner = (SurfaceStateHolder) first;
                CameraCaptureSession session = (CameraCaptureSession) second;
                Surface surface = (Surface) third;
                owner.listener.onSurfacePrepared(session, surface);
                break;
            }
            // Any earlier request is cancelled first, and its closer runs only when cancel returns
            // true. If a reset is pending, the flag is cleared, and the new request is cancelled
            // and completed with null instead of being kept. Otherwise the request, closer and
            // size are stored and the surface is marked not dirty. Unless the state is disabled,
            // the holder is then fixed to the request size; for example, a 1280x720 request gives
            // a 1280x720 buffer.
            case 10: {
                PreviewOwner owner = (PreviewOwner) first;
                SurfaceRequest request = (SurfaceRequest) second;
                CloseHandle closer = (CloseHandle) third;
                PreviewState state = owner.state;
                if (state.request != null) {
                    Objects.toString(state.request);
                    if (state.request.cancel() && state.closer != null) {
                        state.closer.close();
                    }
                }
                if (state.pendingReset) {
                    state.pendingReset = false;
                    request.cancel();
                    request.completer.complete(null);
                } else {
                    state.request = request;
                    state.closer = closer;
                    android.util.Size size = request.size;
                    state.resolution = size;
                    state.surfaceDirty = false;
                    if (!state.isDisabled()) {
                        state.host.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
                break;
            }
            // Removes the given subscription object from the list held in the owner.
            case 11: {
                m0_2 owner = (m0_2) first;
                Session subscriber = (Session) second;
                Subscription subscription = (Subscription) third;
                owner.getClass();
                Objects.toString(subscriber);
                ((java.util.List) owner.R).remove(subscription);
                break;
            }
            // Starts an action mode on the owner's view through an adapter that wraps the
            // callback. A null result means no mode started, so onDestroy is closed immediately.
            case 12: {
                ActionModeHost owner = (ActionModeHost) first;
                ActionModeCallback callback = (ActionModeCallback) second;
                ActionModeCloser onDestroy = (ActionModeCloser) third;
                // 1 is a floating action mode.
                ActionMode actionMode = owner.view.startActionMode(new ActionModeCallbackAdapter(callback), 1);
                KotlinIntrinsics.areEqual(owner.actionMode, actionMode);
                if (actionMode == null) {
                    onDestroy.close();
                }
                break;
            }
            // Throws when no font provider is found for the context. That throw, any
            // ClassCastException if the loader is not a CompatState, and every other Throwable are
            // all reported to response.onFailure, after which the executor is shut down. On
            // success, the loader's executor is set under the loader's lock, and then a callback
            // wrapping the response and the executor is registered.
            case 13: {
                SensorQueue source = (SensorQueue) first;
                InitCallback response = (InitCallback) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                try {
                    LoaderResult result = FontProviders.findProvider((Context) source.context);
                    if (result == null) {
                        throw new java.lang.RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    CompatState loaderDelegate = (CompatState) result.loader;
                    synchronized (loaderDelegate.lock) {
                        loaderDelegate.executor = executor;
                    }
                    result.loader.addCallback(new CompatCallback(response, executor));
                } catch (java.lang.Throwable t) {
                    response.onFailure(t);
                    executor.shutdown();
                }
                break;
            }
            // getValue is called on the holder only when the flag is still false, so the
            // continuation is resumed with the string only in that case.
            default: {
                AtomicBoolean jobRef = (AtomicBoolean) first;
                String value = (String) second;
                LazyValue holder = (StatusHolder) third;
                if (!jobRef.get()) {
                    ((Continuation) holder.getValue()).resume(value);
                }
                break;
            }
        }
    }
}
