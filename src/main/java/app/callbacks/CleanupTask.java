/*
 * Undoes a registration when dispose runs, picking the undo step by kind and casting the two
 * stored objects to the types that step expects. Kinds 0 to 4 are the cleanups returned by
 * DispatchLambda kinds 0, 1, 4, 5 and 3. Kind 5 detaches view listeners once a shared attach count
 * reaches zero. The remaining kinds drop pending capture work, flush a stored item press, detach a
 * state observer, or call a Function2 with false. Any Throwable raised by a step is rethrown as
 * the same object.
 */
package app.callbacks;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;

import navigation.BackDispatchers;
import app.camera.CameraFrame;
import app.camera.ControllerListener;
import app.camera.ControllerMode;
import app.camera.ControllerState;
import app.camera.ScrollDefaults;
import app.camera.ScrollState;
import app.capture.CaptureRunnable;
import app.common.Function2;
import app.common.internal.KotlinIntrinsics;
import app.compose.DisposableResult;
import app.compose.MutableValue;
import app.dispatch.CorrectionGain;
import app.dispatch.DispatchEntry;
import app.interaction.ItemInfo;
import app.interaction.ItemPress;
import app.interaction.Workspace;
import app.lifecycle.StateObserver;
import app.ui.layout.LayoutHolder;
import app.viewcompat.ViewCompatHelper;
import compat.insets.ViewInsetsCompat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CleanupTask implements DisposableResult {
    /**
     * kind selects the branch in dispose, and first and second hold the two objects that branch
     * casts; a mismatched pairing fails with ClassCastException only when dispose runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CleanupTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void dispose() {
        try {
            int i = kind;
            Object obj = second;
            Object obj2 = first;
            switch (i) {
                case 0:
                    {
                        BackDispatchers backDispatchers = (BackDispatchers) obj2;
                        BackCallbackHost host = (BackCallbackHost) obj;
                        // The branch is chosen from navigationDispatcher as it is at dispose time,
                        // so it mirrors DispatchLambda kind 0 only if that field has not changed
                        // since registration: non-null removes host.dispatcher, null closes and
                        // detaches the handler's entries.
                        if (backDispatchers.navigationDispatcher == null) {
                            if (backDispatchers.onBackPressedDispatcher == null) {
                                // DispatchLambda kind 0 throws the same error when both
                                // dispatchers are null, so no registration exists to undo here.
                                throw new IllegalStateException("Unreachable");
                            }
                            CorrectionGain correctionGain = host.handler;
                            ArrayList list = correctionGain.entries;
                            CopyOnWriteArrayList copyOnWriteArrayList = correctionGain.closeables;
                            // The CopyOnWriteArrayList iterator walks a snapshot, so closeables
                            // added while this loop runs are not visited.
                            Iterator iterator = copyOnWriteArrayList.iterator();
                            KotlinIntrinsics.checkExpressionNotNull(iterator, "iterator(...)");
                            while (iterator.hasNext()) {
                                Object closeable = iterator.next();
                                if (closeable instanceof AutoCloseable) {
                                    ((AutoCloseable) closeable).close();
                                } else if (closeable instanceof ExecutorService) {
                                    ExecutorService service = (ExecutorService) closeable;
                                    // The shared common pool is skipped and left running, as is
                                    // any executor that is already terminated.
                                    if (service != ForkJoinPool.commonPool()) {
                                        boolean closed = service.isTerminated();
                                        if (!closed) {
                                            service.shutdown();
                                            boolean interrupted = false;
                                            // Waits for termination, forcing shutdown once if interrupted.
                                            while (!closed) {
                                                try {
                                                    // Each wait lasts up to one day, and a timeout just
                                                    // loops again, so the loop ends only once the
                                                    // executor has terminated.
                                                    closed = service.awaitTermination(1L, TimeUnit.DAYS);
                                                } catch (InterruptedException e) {
                                                    // Only the first interrupt escalates to shutdownNow;
                                                    // later interrupts are absorbed and waiting
                                                    // continues.
                                                    if (!interrupted) {
                                                        service.shutdownNow();
                                                        interrupted = true;
                                                    }
                                                }
                                            }
                                            // Catching InterruptedException clears the thread's
                                            // interrupt status, so it is set again here for the
                                            // caller to see.
                                            if (interrupted) {
                                                Thread.currentThread().interrupt();
                                            }
                                        }
                                    }
                                } else if (closeable instanceof TypedArray) {
                                    ((TypedArray) closeable).recycle();
                                } else if (closeable instanceof MediaMetadataRetriever) {
                                    ((MediaMetadataRetriever) closeable).release();
                                } else if (closeable instanceof MediaDrm) {
                                    ((MediaDrm) closeable).release();
                                } else {
                                    // Any other object type ends cleanup with
                                    // IllegalArgumentException, so later closeables are not closed
                                    // and neither list is cleared.
                                    throw new IllegalArgumentException();
                                }
                            }
                            // The closeables are cleared only after all of them were released, so
                            // a second dispose finds nothing left to close.
                            copyOnWriteArrayList.clear();
                            int size = list.size();
                            int i2 = 0;
                            // Each entry is removed in insertion order, and the list is then
                            // emptied so BackCallbackHost.setEnabled no longer reaches these
                            // entries.
                            while (i2 < size) {
                                Object entry = list.get(i2);
                                i2++;
                                ((DispatchEntry) entry).remove();
                            }
                            list.clear();
                            return;
                        }
                        host.dispatcher.remove();
                        return;
                    }
                case 1:
                    {
                        ScrollState scrollState = (ScrollState) obj2;
                        ScrollDefaults defaults = (ScrollDefaults) obj;
                        // Only the registry entry is removed; the active flag that DispatchLambda
                        // kind 1 set keeps its value.
                        scrollState.registry.remove(defaults);
                        return;
                    }
                case 2:
                    {
                        ControllerState controllerState = (ControllerState) obj2;
                        ControllerState child = (ControllerState) obj;
                        controllerState.children.remove(child);
                        return;
                    }
                case 3:
                    {
                        ControllerState controllerState = (ControllerState) obj2;
                        // The listener removed is the one on the mode's current CameraFrame at
                        // dispose time; with no frame, nothing is removed.
                        CameraFrame value = (CameraFrame) ((ControllerMode) obj).entry.getValue();
                        if (value != null) {
                            ControllerListener listener = value.listener;
                            controllerState.listeners.remove(listener);
                        }
                        return;
                    }
                case 4:
                    {
                        ControllerState controllerState = (ControllerState) obj2;
                        ControllerListener listener = (ControllerListener) obj;
                        controllerState.listeners.remove(listener);
                        return;
                    }
                case 5:
                    {
                        LayoutHolder holder = (LayoutHolder) obj2;
                        View view = (View) obj;
                        // attachCount is shared by every task on this holder, and only the dispose
                        // that brings it to zero detaches the insets listener, the animation
                        // callback and the attach-state listener. Example: with a count of 2, the
                        // first dispose leaves 1 and detaches nothing, and the second reaches 0
                        // and detaches all three.
                        if (--holder.attachCount == 0) {
                            Field listenerField = ViewCompatHelper.listenerField;
                            ViewInsetsCompat.setCompatInsetsListener(view, null);
                            ViewCompatHelper.setAnimationCallback(view, null);
                            view.removeOnAttachStateChangeListener(holder.attachListener);
                        }
                        return;
                    }
                // Drops the second object from the capture runnable's pending collection.
                case 6:
                    ((CaptureRunnable) obj2).pending.remove(obj);
                    return;
                case 7:
                    {
                        MutableValue state = (MutableValue) obj2;
                        // A stored press is wrapped in an ItemInfo, emitted to the workspace if
                        // one is present, and then cleared, so a second dispose emits nothing. A
                        // null workspace still clears the press.
                        ItemPress value = (ItemPress) state.getValue();
                        if (value != null) {
                            ItemInfo itemInfo = new ItemInfo(value);
                            Workspace workspace = (Workspace) obj;
                            if (workspace != null) {
                                workspace.tryEmit(itemInfo);
                            }
                            state.setValue(null);
                        }
                        return;
                    }
                case 8:
                    ((androidx.lifecycle.v_2) obj2).g().f((StateObserver) obj);
                    return;
                // Kinds 9 and above, and any negative kind, call the stored Function2 with the
                // second object and Boolean.FALSE.
                default:
                    {
                        ((Function2) obj2).invoke(obj, Boolean.FALSE);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Unchecked and checked throwables alike leave dispose as the same object, with no
            // wrapping exception added.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
