/*
 * Turns one incoming argument into an action on the object held in R, with the integer kind fixed
 * at construction choosing which branch of g runs and how the argument and R are cast. The
 * branches change camera control settings and the camera mode, forward pose, seek and link-state
 * requests to a TrackingViewModel, update hub, live view and tracking statistics state, parse a
 * stored pairing record, look up camera characteristics and turn hardware key events into text or
 * key-binding commands. Shared state is changed through compareAndSet retry loops on
 * MutableStateFlow values or under the HubClient monitor, so concurrent writers do not lose each
 * other's updates. Any Throwable raised in a branch leaves g through rethrow with its own type.
 */
package app.browser;

import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelKt;

import app.codec.HexCodec;
import app.diagnostics2.EventLog;
import app.hub2.HubClient;
import app.hub2.HubLinkState;
import app.hub2.Ipv4Addresses;
import app.liveview.LiveViewController;
import app.liveview.LiveViewEvent;
import app.liveview.LiveViewState;
import app.liveview.LiveViewState2;
import app.pairing.PairingHub;
import app.pairing.PairingStore;
import app.records.GalleryRecords;
import app.records.RecordRepository;
import app.session.SessionPhase;
import app.session.SessionStatus;
import app.session.TrackingViewModel;

import c9.b1_2;

import camera.CameraControlState;
import camera.CameraController;

import app.diagnostics.a2_2;
import app.diagnostics.o2_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import text.style.o0_2;

import app.seek.y0_2;

import r4.x_2;

import velvevex.state.CameraMode;
import velvevex.state.ConnectionState;
import velvevex.state.Game;
import velvevex.state.GameCameraWait;
import velvevex.state.GameCapabilities;
import velvevex.state.PairingUiState;
import velvevex.state.PcVideoProblem;
import velvevex.state.VelveVexUiState;
import velvevex.state.WaitingReason;

import app.ui.layout.e0_2;
import app.ui.layout.e1_2;
import app.ui.layout.r0_2;
import app.ui.layout.w_2;

import tracking.TrackingDiagnostics;
import tracking.pose.ConfigRef;
import tracking.pose.FrameStatsTracker;

import z0.a0_2;

public final class CameraCommandHandler2 extends s8.h_2 implements app.functions.Callback1 {
    /**
     * Selects the branch of g; values 0 to 17 have their own cases, and every other value,
     * including 18, falls to the default branch that cancels record transfers.
     */
    public final int kind;

    public CameraCommandHandler2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    /**
     * Uses arity 1 and takes owner, name and signature from the helpers below, so the reported
     * metadata follows kind without the caller supplying it.
     */
    public CameraCommandHandler2(int kind, Object value) {
        super(1, value, owner(kind), name(kind), signature(kind), 0, 0);
        this.kind = kind;
    }

    /**
     * Only kind 18 reports GalleryRecords as owner; every other kind reports TrackingViewModel,
     * even kinds whose branch in g casts R to a different type.
     */
    private static Class<?> owner(int kind) {
        return kind != 18 ? TrackingViewModel.class : GalleryRecords.class;
    }

    /**
     * Kinds 1, 2, 4 and 18 have their own names, and every other kind, such as 0 or 3, reports
     * setSmoothRotationStrength; signature below uses the same mapping and must be kept in step
     * with this one.
     */
    private static String name(int kind) {
        if (kind == 1) {
            return "setZoomSwipeStrength";
        }
        if (kind == 2) {
            return "seekReplayFraction";
        }
        if (kind == 4) {
            return "setTrackingOutputMode";
        }
        if (kind == 18) {
            return "cancelTransfer";
        }
        return "setSmoothRotationStrength";
    }

    private static String signature(int kind) {
        if (kind == 1) {
            return "setZoomSwipeStrength(F)V";
        }
        if (kind == 2) {
            return "seekReplayFraction(F)V";
        }
        if (kind == 4) {
            return "setTrackingOutputMode(Lcom/example/velvevex/android/preview/tracking/TrackingOutputMode;)V";
        }
        if (kind == 18) {
            return "cancelTransfer(Ljava/lang/String;)V";
        }
        return "setSmoothRotationStrength(F)V";
    }

    /**
     * Returns that branch's value (a pairing record, a Boolean or camera characteristics), or
     * e8.n_2.a for branches run only for their effect.
     */
    @Override
    public final Object g(Object p0) {
        try {
            switch (this.kind) {
                case 0: {
                    // The argument may be any Number and is read as a float; if R does not hold a
                    // TrackingViewModel, the cast throws ClassCastException, which leaves through
                    // the catch below.
                    float strength = ((Number) p0).floatValue();
                    TrackingViewModel trackingViewModel = (TrackingViewModel) R;
                    CameraController cameraController = trackingViewModel.overlay;
                    cameraController.getClass();
                    // non-finite input falls back to the default strength
                    float smoothing = 1.0f;
                    // The test fails for NaN and both infinities, so such input keeps smoothing at
                    // 1.0, while finite input is replaced by o4.b_2.v applied with bounds 0.0 and
                    // 1.5.
                    if (Math.abs(strength) <= Float.MAX_VALUE) {
                        smoothing = o4.b_2.v(strength, 0.0f, 1.5f);
                    }
                    // Each pass copies the latest state with smoothing passed to copyWith; if
                    // another writer swapped the state in between, compareAndSet fails and the
                    // copy is rebuilt from the newer value, so that writer's change is kept.
                    MutableStateFlow mutableFlow = cameraController.state;
                    Object controlState;
                    // retry until the compare-and-set succeeds
                    while (!mutableFlow.compareAndSet(controlState = mutableFlow.getValue(),
                            CameraControlState.copyWith((CameraControlState) controlState, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f, false,
                            false, false, false, false, null, false, 0.0f, false, null, false, false, false, false,
                            false, false, false, false, 0.0f, false, false, false, false, false, false, smoothing, 0.0f,
                            false, null, null, null, false, -1, 1015))) {
                    }
                    // Preferences are saved only after the loop has installed the new state, so
                    // the stored value matches the live one.
                    cameraController.savePreferences();
                    return e8.n_2.a;
                }
                case 1: {
                    float zoomStrength = ((Number) p0).floatValue();
                    CameraController cameraController2 = ((TrackingViewModel) R).overlay;
                    cameraController2.getClass();
                    // Unlike case 0, non-finite input here changes nothing and also skips
                    // savePreferences; finite input goes through o4.b_2.v with bounds 0.0 and 1.0
                    // before the same retry loop.
                    if (Math.abs(zoomStrength) <= Float.MAX_VALUE) {
                        float clamp = o4.b_2.v(zoomStrength, 0.0f, 1.0f);
                        MutableStateFlow mutableFlow2 = cameraController2.state;
                        Object controlState2;
                        // retry until the compare-and-set succeeds
                        while (!mutableFlow2.compareAndSet(controlState2 = mutableFlow2.getValue(),
                                CameraControlState.copyWith((CameraControlState) controlState2, null, null, 0.0f, false, false, false, 0.0f, 0.0f, 0.0f,
                                false, false, false, false, false, null, false, 0.0f, false, null, false, false,
                                false, false, false, false, false, false, 0.0f, false, false, false, false, false,
                                false, 0.0f, clamp, false, null, null, null, false, -1,
                                1007))) {
                        }
                        cameraController2.savePreferences();
                    }
                    return e8.n_2.a;
                }
                case 2: {
                    float seekFraction = ((Number) p0).floatValue();
                    CameraController cameraController3 = ((TrackingViewModel) R).overlay;
                    cameraController3.getClass();
                    // The fraction is sent as setting 11 after o4.b_2.v with bounds 0.0 and 1.0;
                    // this branch makes no finiteness check.
                    cameraController3.sendFloatSetting(11, o4.b_2.v(seekFraction, 0.0f, 1.0f));
                    return e8.n_2.a;
                }
                case 3: {
                    CameraMode target = (CameraMode) p0;
                    s8.j_2.g(target, "p0");
                    TrackingViewModel trackingViewModel2 = (TrackingViewModel) R;
                    trackingViewModel2.getClass();
                    MutableStateFlow uiState = trackingViewModel2.uiState;
                    VelveVexUiState current = (VelveVexUiState) uiState.getValue();
                    GameCapabilities capabilities = current.capabilities;
                    // Checks run in order and the first failure wins: hub link, then a game
                    // present, then session phase READY, then whether the capabilities allow
                    // Freecam or Car View for that target. For example, with the hub connected and
                    // a game loaded but the session not READY, the text is "session not ready"
                    // even if the mode is also unsupported. Modes other than those two pass once
                    // the first three checks do.
                    String refusal = !current.hubConnected ? "Hub not connected" : current.game == null ? "no game" : ((SessionStatus) trackingViewModel2.trackingStatus.getValue()).phase != SessionPhase.READY ? "session not ready" : target == CameraMode.FREECAM && !capabilities.supportsFreecam ? "the Hub does not offer Freecam now" : target == CameraMode.CAR_VIEW && !capabilities.supportsCarView ? "the Hub does not offer Car View now" : null;
                    if (refusal == null) {
                        // The overlay is switched before uiState, and the copy below is rebuilt on
                        // every pass from the latest value, so fields changed meanwhile by other
                        // writers survive.
                        trackingViewModel2.overlay.setMode(target);
                        while (true) {
                            Object state = uiState.getValue();
                            VelveVexUiState state2 = (VelveVexUiState) state;
                            // Actions are recomputed for the new mode from the capabilities in the
                            // same snapshot, so mode and actions stay consistent in the stored
                            // state.
                            List actions = state2.capabilities.availableActions(target);
                            ConnectionState conn = state2.connection;
                            Game game = state2.game;
                            GameCapabilities capabilities2 = state2.capabilities;
                            boolean originConfirmed = state2.originConfirmed;
                            int fps = state2.fps;
                            int latency = state2.latencyMs;
                            boolean recording = state2.recording;
                            boolean authenticationBusy = state2.authenticationBusy;
                            String hubName = state2.hubName;
                            boolean hubConnected = state2.hubConnected;
                            boolean hubOverUsb = state2.hubOverUsb;
                            List pairedHubIds = state2.pairedHubIds;
                            String connectedHubId = state2.connectedHubId;
                            PairingUiState pairing = state2.pairing;
                            GameCameraWait cameraWait = state2.cameraWait;
                            boolean decoderRefused = state2.decoderRefused;
                            PcVideoProblem videoProblem = state2.videoProblem;
                            WaitingReason waiting = state2.waiting;
                            s8.j_2.g(conn, "connection");
                            s8.j_2.g(capabilities2, "capabilities");
                            s8.j_2.g(actions, "actions");
                            s8.j_2.g(pairedHubIds, "pairedHubIds");
                            s8.j_2.g(pairing, "pairing");
                            s8.j_2.g(waiting, "waiting");
                            // If another writer replaced uiState since the read above,
                            // compareAndSet fails and the loop starts over from the newer state.
                            if (uiState.compareAndSet(state, new VelveVexUiState(conn, game, capabilities2, originConfirmed, target, fps, latency, actions, recording, authenticationBusy, hubName, hubConnected, hubOverUsb, pairedHubIds, connectedHubId, pairing, cameraWait, decoderRefused, videoProblem, waiting))) {
                                break;
                            }
                        }
                    } else {
                        // A refused change leaves both the overlay and uiState as they were and
                        // only writes the reason to EventLog.
                        f8.l_2 entries = EventLog.events;
                        EventLog.log("Camera mode " + target.name() + " refused: " + refusal);
                    }
                    return e8.n_2.a;
                }
                case 4: {
                    ConfigRef p02 = (ConfigRef) p0;
                    s8.j_2.g(p02, "p0");
                    ((TrackingViewModel) R).setPoseMode(p02);
                    return e8.n_2.a;
                }
                case 5: {
                    int index = ((Number) p0).intValue();
                    TrackingViewModel trackingViewModel3 = (TrackingViewModel) R;
                    trackingViewModel3.getClass();
                    // The index is not checked here; it goes with the view model into a new y0_2,
                    // which is handed to c9.z_2.r together with the view model's scope.
                    c9.z_2.r(ViewModelKt.getViewModelScope(trackingViewModel3), null, new y0_2(trackingViewModel3, index, null, 1), 3);
                    return e8.n_2.a;
                }
                case 6: {
                    ((b1_2) R).l((Throwable) p0);
                    return e8.n_2.a;
                }
                case 7: {
                    boolean upgraded = (Boolean) p0;
                    e1.h_2 itemNode = (e1.h_2) R;
                    a0_2 selection = itemNode.u0;
                    // On true only c1 runs; on false, while g0 is non-null, each selected element
                    // and then w0 are handed to c9.z_2.r in e1.f_2 wrappers (tag 0 for set
                    // elements, 1 for w0), after which the set and w0 are cleared and d1 runs.
                    if (upgraded) {
                        itemNode.c1();
                    } else {
                        if (itemNode.g0 != null) {
                            // walk the occupied slots of the scatter set
                            Object[] elements = selection.c;
                            long[] metadata = selection.a;
                            // Each long in metadata holds eight one-byte slot tags, read from the
                            // low byte upward, and group indexes those longs; with fewer than two
                            // longs lastGroup is negative and nothing is visited.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // A word that fails this mask test is skipped without reading
                                    // any of its slots.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Below lastGroup the subtraction is negative, its
                                        // complement non-negative and the shift gives 0, so slots
                                        // is 8; at group equal to lastGroup the complement of 0 is
                                        // -1, the shift gives 1, only 7 slots are read, and the
                                        // loop then ends.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A low byte under 128 makes the element at index
                                            // group*8 + slot be handed on; for group 2, slot 3
                                            // that is elements[19].
                                            if ((word & 0xffL) < 128L) {
                                                i1.k_2 interaction = (i1.k_2) elements[(group << 3) + slot];
                                                c9.z_2.r(itemNode.F0(), null, new e1.f_2(itemNode, interaction, null, 0), 3);
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            i1.k_2 pendingItem = itemNode.w0;
                            if (pendingItem != null) {
                                c9.z_2.r(itemNode.F0(), null, new e1.f_2(itemNode, pendingItem, null, 1), 3);
                            }
                        }
                        // Clearing runs outside the g0 check, so the set and w0 are emptied even
                        // when nothing was handed on.
                        selection.a();
                        itemNode.w0 = null;
                        itemNode.d1();
                    }
                    return e8.n_2.a;
                }
                case 8: {
                    Long frameTime = (Long) p0;
                    LiveViewController liveViewController = (LiveViewController) R;
                    // Each rendered frame raises latchedCount, resets retryCount and stamps
                    // pendingFrames with the current elapsed-realtime nanoseconds, which is the
                    // end point of the latency measurement below.
                    liveViewController.latchedCount.incrementAndGet();
                    liveViewController.retryCount = 0;
                    liveViewController.pendingFrames = SystemClock.elapsedRealtimeNanos();
                    if (frameTime != null) {
                        Number offset = liveViewController.pipeline.lastInputTimestamp;
                        if (offset == null) {
                            // When the pipeline has no offset, lastRenderedTimestamp is used as the
                            // fallback base.
                            offset = liveViewController.lastRenderedTimestamp;
                        }
                        // latestTimestamp changes only when one of the two sources gives an
                        // offset; with neither, it keeps its old value.
                        if (offset != null) {
                            liveViewController.frameQueue.latestTimestamp = frameTime + offset.longValue();
                        }
                    }
                    Integer latencyValue = null;
                    if (frameTime != null) {
                        Number base = liveViewController.lastRenderedTimestamp;
                        if (base != null) {
                            // Latency is the gap in nanoseconds between now and the frame time
                            // shifted by lastRenderedTimestamp, divided down to milliseconds and
                            // held between 0 and Integer.MAX_VALUE. Example: pendingFrames
                            // 5,080,000,000 and frameTime + base 5,000,000,000 give 80 ms; a frame
                            // stamped later than now gives 0.
                            long latencyMs = (liveViewController.pendingFrames - (frameTime + base.longValue())) / 1000000L;
                            if (latencyMs < 0L) {
                                latencyMs = 0L;
                            }
                            latencyValue = (int) (latencyMs > 2147483647L ? 2147483647L : latencyMs);
                        }
                    }
                    // -1 is stored when the frame time or the base is missing, so readers can tell
                    // a missing measurement from zero latency.
                    liveViewController.frameIndex.set(latencyValue != null ? latencyValue.intValue() : -1);
                    LiveViewState2 state3 = (LiveViewState2) liveViewController.stateHolder.getValue();
                    // FRAME_RENDERED is posted unless the view is already LIVE with TCP connected
                    // and no error, so a healthy live stream does not post one per frame.
                    if (state3.phase != LiveViewState.LIVE || !state3.tcpConnected || state3.error != null) {
                        liveViewController.postEvent(LiveViewEvent.FRAME_RENDERED, new a2.e_2(12, latencyValue));
                    }
                    return e8.n_2.a;
                }
                case 9: {
                    List hubs = (List) p0;
                    s8.j_2.g(hubs, "p0");
                    HubClient hubClient = (HubClient) R;
                    // The list replacement, refreshPairing and publishState all run under the
                    // HubClient monitor, so code synchronized on the same client never sees the
                    // new list before its pairing is refreshed.
                    synchronized (hubClient) {
                        hubClient.state = HubLinkState.copy(hubClient.state, hubs, null, null, false, null, null, null, null, false, null, null,
                                false, null, 0, false, false, 0L, 0L, 0.0f, false, null, 0, null, null, null, null,
                                0L, false, null, null, null, null, null, null, null, false, -2, 15);
                        hubClient.refreshPairing();
                        hubClient.publishState();
                    }
                    return e8.n_2.a;
                }
                case 10: {
                    String entry = (String) p0;
                    s8.j_2.g(entry, "p0");
                    PairingHub storedPairing = null;
                    // format: v2;<8-byte hex>;<32-byte hex>;<long>;<long>
                    List parts = a9.h_2.c0(entry, new char[]{';'}, 0, 6);
                    // Anything other than exactly five parts with "v2" first yields null, as does
                    // a hex field HexCodec.decode rejects, a hub id that is not 8 bytes or a key
                    // that is not 32 bytes.
                    if (parts.size() == 5 && s8.j_2.c(parts.get(0), "v2")) {
                        byte[] hubId = HexCodec.decode((String) parts.get(1));
                        if (hubId != null) {
                            if (hubId.length != 8) {
                                hubId = null;
                            }
                            if (hubId != null) {
                                byte[] keyBytes = HexCodec.decode((String) parts.get(2));
                                if (keyBytes != null) {
                                    if (keyBytes.length != 32) {
                                        keyBytes = null;
                                    }
                                    if (keyBytes != null) {
                                        Long first;
                                        Long second;
                                        // The two numeric fields become the first two constructor
                                        // arguments; when a9.o_2.O gives null for either, 0 is
                                        // used, so a record with an unreadable number still loads.
                                        storedPairing = new PairingHub((first = a9.o_2.O((String) parts.get(3))) != null
                                                ? first.longValue() : 0L,
                                                (second = a9.o_2.O((String) parts.get(4))) != null ? second.longValue() : 0L,
                                                hubId, keyBytes);
                                    }
                                }
                            }
                        }
                    }
                    return storedPairing;
                }
                case 11: {
                    // The Boolean result is returned as is, boxed as an Object.
                    return Ipv4Addresses.isPrivateAddressString((String) p0);
                }
                case 12: {
                    HubLinkState latest = (HubLinkState) p0;
                    s8.j_2.g(latest, "p0");
                    TrackingViewModel trackingViewModel4 = (TrackingViewModel) R;
                    trackingViewModel4.getClass();
                    // The new link state is not applied here; it is wrapped with the view model in
                    // an androidx.lifecycle.p_2 and handed to c9.z_2.r with the view model's
                    // scope.
                    c9.z_2.r(ViewModelKt.getViewModelScope(trackingViewModel4), null, new androidx.lifecycle.p_2(trackingViewModel4, latest, null, 4), 3);
                    return e8.n_2.a;
                }
                case 13: {
                    long now = ((Number) p0).longValue();
                    TrackingViewModel trackingViewModel5 = (TrackingViewModel) R;
                    trackingViewModel5.lastPoseSentTime = now;
                    FrameStatsTracker trackingSource = trackingViewModel5.getTrackingSource();
                    MutableStateFlow state4 = trackingSource.statsFlow;
                    // The call is counted before the rate is computed, so the frame just seen
                    // belongs to the current window.
                    trackingSource.frameCount += 1L;
                    long currentTime = System.nanoTime();
                    double elapsedSeconds = (currentTime - trackingSource.windowStartNanos) / 1.0E9d;
                    // A rate is computed only once at least half a second has passed since
                    // windowStartNanos, and until then the previous rc3Hz is reused. Example: 30
                    // calls over 0.6 s give 50 Hz, after which the count restarts at 0 from the
                    // current time.
                    double oscHz = elapsedSeconds >= 0.5d ? trackingSource.frameCount / elapsedSeconds : ((TrackingDiagnostics) state4.getValue()).rc3Hz;
                    if (elapsedSeconds >= 0.5d) {
                        trackingSource.frameCount = 0L;
                        trackingSource.windowStartNanos = currentTime;
                    }
                    // The rate and the send time now are written into a copy of the current
                    // diagnostics, which replaces the value in statsFlow.
                    state4.setValue(
                            TrackingDiagnostics.copy((TrackingDiagnostics) state4.getValue(), null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, null, null, null, 0.0, 0, 0, null, null, null,
                            null, null, false, 0.0, oscHz, now, null, 0, null, false, null, null, 0.0, 0.0, 0.0,
                            null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0, null, null, null, 0.0, 0.0, 0.0, 0.0,
                            0.0, 0L, 0.0, false, 0.0, null, null, null, null, null, null, null, null, null, 0.0,
                            0.0, 0.0, false, null, false, 0L, 0.0, 0.0, false, null, null, null, null, null, null,
                            null, null, -805306369, -1, 33554431));
                    return e8.n_2.a;
                }
                case 14: {
                    String p04 = (String) p0;
                    s8.j_2.g(p04, "p0");
                    // Any checked exception from getCameraCharacteristics leaves g through the
                    // catch below without being wrapped.
                    return ((CameraManager) R).getCameraCharacteristics(p04);
                }
                case 15: {
                    KeyEvent event = ((t3.b_2) p0).a;
                    r0_2 dispatcher = (r0_2) R;
                    o2_2 requestOptions = dispatcher.f;
                    boolean editable = dispatcher.d;
                    boolean handled = true;
                    r4.a_2 textInput;
                    // Only key-down events (action 0) whose character is not an ISO control code
                    // can become text; all other events go to the key-binding path below.
                    if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                        w_2 deadKeyState = dispatcher.i;
                        deadKeyState.getClass();
                        int unicodeChar = event.getUnicodeChar();
                        Integer codePoint;
                        // Android sets the top bit of the unicode char for a combining accent; the
                        // accent is kept with that bit masked off, and this key produces no text.
                        if ((0x80000000 & unicodeChar) != 0) {
                            // remember the accent of a dead key for the next key press
                            deadKeyState.a = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer pendingAccent = deadKeyState.a;
                            if (pendingAccent != null) {
                                deadKeyState.a = null;
                                // getDeadChar returns 0 when the accent and this key do not
                                // combine; the plain character is then typed, and the accent is
                                // dropped because it was already cleared.
                                int deadChar = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intCodePoint = codePoint;
                            // appendCodePoint stores characters outside the Basic Multilingual
                            // Plane as a surrogate pair, so text can hold two chars.
                            String text = new StringBuilder().appendCodePoint(intCodePoint).toString();
                            textInput = new r4.a_2(text, 1);
                        } else {
                            textInput = null;
                        }
                    } else {
                        textInput = null;
                    }
                    // Text is applied only when the field is editable, after which
                    // requestOptions.a is cleared; a read-only field reports the key as not
                    // handled.
                    if (textInput != null) {
                        if (editable) {
                            dispatcher.a(u8.a_2.L(textInput));
                            requestOptions.a = null;
                        } else {
                            handled = false;
                        }
                    } else if (t3.d_2.c(event) == 2) {
                        e0_2 keyBinding = dispatcher.j.a(event);
                        // A binding with Q set is used only in an editable field; with no binding,
                        // or with Q set on a read-only field, the key is not handled.
                        if (keyBinding != null && (!keyBinding.Q || editable)) {
                            s8.p_2 booleanRef = new s8.p_2();
                            booleanRef.Q = true;
                            c6.c_2 command = new c6.c_2(keyBinding, dispatcher, booleanRef, 9);
                            x_2 fieldValue = dispatcher.c;
                            a2_2 invocation = new a2_2(fieldValue, dispatcher.g, dispatcher.a.d(), requestOptions);
                            command.g(invocation);
                            // The new value goes to dispatcher.k only when running the command
                            // left invocation's f or g different from the field value's b or a, so
                            // an unchanged field causes no update.
                            if (!o0_2.b(invocation.f, fieldValue.b) || !s8.j_2.c(invocation.g, fieldValue.a)) {
                                dispatcher.k.g(x_2.a(fieldValue, invocation.g, invocation.f, 4));
                            }
                            e1_2 keyHandler = dispatcher.h;
                            if (keyHandler != null) {
                                keyHandler.e = true;
                            }
                            // The result is booleanRef.Q as it stands after the command ran; it
                            // starts as true, so it stays true unless the command cleared it.
                            handled = booleanRef.Q;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
                case 16: {
                    long timeUs = ((h3.b_2) p0).a;
                    z1.g_2 controller = (z1.g_2) R;
                    controller.getClass();
                    // Nothing happens unless b4.m_2.h finds an a2.l_2 for the controller; when it
                    // does, the time from the argument goes with the session and a new z1.f_2 into
                    // an e1.c_2 handed to c9.z_2.r.
                    a2.l_2 session = (a2.l_2) b4.m_2.h(controller, a2.n_2.a);
                    if (session != null) {
                        z1.f_2 callback = new z1.f_2(controller, timeUs);
                        c9.z_2.r(controller.F0(), null, new e1.c_2(controller, timeUs, session, callback, null), 3);
                    }
                    return e8.n_2.a;
                }
                case 17: {
                    r8.c_2 listener = (r8.c_2) p0;
                    ((v1.a_2) R).b.a(listener);
                    return e8.n_2.a;
                }
                default: {
                    String transferId = (String) p0;
                    s8.j_2.g(transferId, "p0");
                    ((RecordRepository) (GalleryRecords) R).cancelRecordTransfers(transferId);
                    return e8.n_2.a;
                }
            }
        } catch (Throwable thrown) {
            // Checked or not, the caught Throwable is rethrown as it is; rethrow always throws, so
            // the throw on this line itself never completes.
            throw rethrow(thrown);
        }
    }

    // lets checked exceptions such as CameraAccessException pass through unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // exception object propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
