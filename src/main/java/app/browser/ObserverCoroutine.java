/*
 * Coroutine bodies that push a boolean into shared state, chosen by kind. Kind 0 updates the
 * tracking view model's attached flag. On a real change it either refreshes the hub connection
 * (attached while resumed) or tears the session down (detached). Kind 1 copies the flag, whether
 * the live view phase is LIVE, and the input and target frame rates into static fields on u8.a_2.
 * Kind 2 clears a status holder when the flag is false. f calls m to get an instance bound to the
 * new continuation, then runs p on it at once.
 */
package app.browser;

import app.camera.ui2.CameraScreenKt;

import app.liveview.LiveViewState;
import app.liveview.LiveViewState2;

import app.session.SessionStatus;
import app.session.TrackingViewModel;

import velvevex.state.VelveVexUiState;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import l2.x0_2;

public final class ObserverCoroutine extends k8.j_2 implements r8.e_2 {
    public final int kind;
    public final Object owner;
    public final boolean flag;

    public ObserverCoroutine(TrackingViewModel trackingViewModel, boolean flag, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.owner = trackingViewModel;
        this.flag = flag;
    }

    /**
     * Kinds 1 and 2 use this constructor; m recreates them with the kind fixed to 1 or 2, casting
     * owner to LiveViewState2 or x0_2 respectively.
     */
    public ObserverCoroutine(boolean flag, Object owner, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.flag = flag;
        this.owner = owner;
    }

    @Override // k8.j_2
    public final kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new ObserverCoroutine((TrackingViewModel) this.owner, this.flag, continuation);
            case 1:
                LiveViewState2 liveViewState2 = (LiveViewState2) this.owner;
                return new ObserverCoroutine(this.flag, liveViewState2, continuation, 1);
            default:
                x0_2 statusHolder = (x0_2) this.owner;
                return new ObserverCoroutine(this.flag, statusHolder, continuation, 2);
        }
    }

    @Override // r8.e_2
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (kind) {
            case 0:
                ObserverCoroutine observerCoroutine = (ObserverCoroutine) m(continuation, coroutineScope);
                e8.n_2 unit = e8.n_2.a;
                observerCoroutine.p(unit);
                return unit;
            case 1:
                ObserverCoroutine observerCoroutine2 = (ObserverCoroutine) m(continuation, coroutineScope);
                e8.n_2 unit2 = e8.n_2.a;
                observerCoroutine2.p(unit2);
                return unit2;
            default:
                ObserverCoroutine observerCoroutine3 = (ObserverCoroutine) m(continuation, coroutineScope);
                e8.n_2 unit3 = e8.n_2.a;
                observerCoroutine3.p(unit3);
                return unit3;
        }
    }

    @Override // k8.j_2
    public final Object p(Object obj) {
        e8.n_2 unit = e8.n_2.a;
        switch (this.kind) {
            case 0:
                u8.a_2.a0(obj);
                TrackingViewModel trackingViewModel = (TrackingViewModel) this.owner;
                boolean attached = this.flag;
                // An unchanged value returns early, so a second call with the same flag neither
                // refreshes nor tears down again.
                if (trackingViewModel.attached != attached) {
                    trackingViewModel.attached = attached;
                    // Attaching while the view model is not resumed only records the flag; no
                    // refresh happens until some other path triggers one.
                    if (attached && trackingViewModel.resumed) {
                        trackingViewModel.hubConnection.refresh();
                    } else if (!attached) {
                        // Teardown order: unpause and stop the tracking source, disconnect the
                        // hub, forget the current game, then publish a fresh SessionStatus and an
                        // empty UI state so observers of both flows see the reset last.
                        trackingViewModel.getTrackingSource().paused = false;
                        trackingViewModel.stopTrackingSource();
                        trackingViewModel.hubConnection.disconnect();
                        trackingViewModel.currentGame = null;
                        MutableStateFlow trackingStatus = trackingViewModel.trackingStatus;
                        SessionStatus connectionState = new SessionStatus();
                        trackingStatus.getClass();
                        trackingStatus.setValue(connectionState);
                        MutableStateFlow uiState = trackingViewModel.uiState;
                        VelveVexUiState emptyState = new VelveVexUiState(null, null, null, false, null, 0, 0, null, false, null, false, false, null, null, null, null, false, null, null, 1048575);
                        uiState.getClass();
                        uiState.setValue(emptyState);
                    }
                }
                return unit;
            case 1:
                u8.a_2.a0(obj);
                boolean liveFlag = this.flag;
                LiveViewState2 liveViewState2 = (LiveViewState2) this.owner;
                // isLive is true only when the phase is exactly LIVE; every other phase gives
                // false.
                boolean isLive = liveViewState2.phase == LiveViewState.LIVE;
                double inputFps = liveViewState2.inputFps;
                int targetFps = liveViewState2.targetFps;
                // Each run overwrites all four static fields, in this order, with the latest
                // snapshot; earlier values are not kept.
                u8.a_2.l = liveFlag;
                u8.a_2.m = isLive;
                u8.a_2.n = inputFps;
                u8.a_2.o = targetFps;
                return unit;
            default:
                u8.a_2.a0(obj);
                // A true flag leaves the status holder as it is; only false resets its value to
                // null.
                if (!this.flag) {
                    x0_2 statusHolder = (x0_2) this.owner;
                    float panelPadding = CameraScreenKt.panelPadding;
                    statusHolder.setValue(null);
                }
                return unit;
        }
    }
}
