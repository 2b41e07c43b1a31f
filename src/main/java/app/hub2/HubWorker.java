/*
 * Carries out one hub task per run on a shared HubClient, chosen by mode: sending a type-0x0B
 * packet (0), sending the release burst and dropping the Wi-Fi lock (1), stopping video (2),
 * recomputing the waiting reason (3), knocking candidate hubs (4), sending the latest pose (5),
 * resetting the connection (6), or, for any other value, a session exchange that reads the hub's
 * reply into HubLinkState. HubClient fields are read and written under the HubClient monitor, and
 * each state change is followed by publishState. Most socket I/O runs outside that lock, but modes
 * 1 and 2 send while holding it.
 */
package app.hub2;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.HubApiClient;
import app.collections.CollectionUtil;
import app.collections.ListUtil;
import app.collections.NoMatchingAnnotationDescription;
import app.compose.internal.StringUtil;
import app.compose.internal.TextCharsets;
import app.diagnostics2.EventLog;
import app.coroutines.SessionStateException;
import app.intrinsics.KotlinIntrinsics;
import app.pairing.HubCandidate;
import app.pairing.PairingHub;
import kotlin.Result;
import app.usb.UsbHubEndpoint;
import app.util.CoroutineUtils;
import app.camera.capture.SessionStore;
import velvevex.state.Game;
import velvevex.state.GameCameraWait;
import velvevex.state.PairingUiState;
import velvevex.state.PcVideoProblem;
import velvevex.state.WaitingReason;
import app.math.QuaternionUtil;
import tracking.pose.EulerAngles;
import tracking.pose.TrackingPose;

/** Runs one piece of hub work, chosen by its mode. */
public final class HubWorker implements Runnable {
    /**
     * Chooses the task in run; values 0 to 6 select fixed tasks and every other value runs the
     * session exchange.
     */
    public final int mode;
    /**
     * Shared client whose monitor guards every field this worker reads or writes.
     */
    public final HubClient connection;

    public HubWorker(HubClient connection, int mode) {
        this.mode = mode;
        this.connection = connection;
    }

    /**
     * Knocks the endpoints the client resolves and turns the results into the pairing part of the
     * UI state, in three steps so the knock itself, which does network I/O, runs without holding
     * the client lock.
     */
    private final void knockHub() {
        HubClient p = connection;
        // A closing client is left alone without even taking the lock.
        if (p.closing) {
            return;
        }
        List list2;
        DatagramSocket socket = null;
        synchronized (p) {
            // No rescan task means knocking is not wanted now; the check is repeated after the
            // knock because the task can be cleared meanwhile.
            if (p.rescanTask == null) {
                return;
            }
            list2 = p.resolveEndpoints();
            // The existing socket is lent to the knock only when the loopback target is the
            // endpoint the current selection uses; otherwise the knock gets a null socket.
            UsbHubEndpoint usbEndpoint = p.loopbackTarget;
            if (usbEndpoint != null) {
                HubSelection hubSelection = p.pairing;
                if (KotlinIntrinsics.areEqual(hubSelection != null ? hubSelection.executor : null, usbEndpoint)) {
                    socket = p.socket;
                }
            }
        }
        List<HubCandidate> results;
        // No endpoints means no knock and an empty result, which still goes through the update
        // below, so a previous offer is cleared.
        if (list2.isEmpty()) {
            results = NoMatchingAnnotationDescription.INSTANCE;
        } else {
            try {
                results = p.knock.knock(list2, socket);
            } catch (Exception e) {
                String simpleName = e.getClass().getSimpleName();
                Log.w("", "Knock failed: ".concat(simpleName));
                results = NoMatchingAnnotationDescription.INSTANCE;
            }
        }
        synchronized (p) {
            // Results are dropped if rescanning stopped while the knock ran.
            if (p.rescanTask == null) {
                return;
            }
            for (HubCandidate hubCandidate : results) {
                // Blank names are never cached, so they cannot overwrite an earlier name; a later
                // candidate with the same id and a non-blank name replaces the entry.
                if (!StringUtil.isBlank(hubCandidate.hubName)) {
                    p.knockNames.put(hubCandidate.hubId, hubCandidate.hubName);
                }
            }
            // Prefer the first reachable candidate, else the first one
            HubCandidate firstReachable = results.stream()
                    .filter(h -> h.reachable)
                    .findFirst()
                    .orElse(null);
            // Example: for [A unreachable, B reachable] the candidate is B; for [A, B] both
            // unreachable it is A; for no results it is null.
            HubCandidate candidate = firstReachable != null ? firstReachable : (HubCandidate) CollectionUtil.firstOrNull(results);
            // A candidate with a blank name still gives a non-null value, so the offering name is
            // null only when there is no candidate at all.
            String pairingOfferedBy = candidate == null ? null : StringUtil.isBlank(candidate.hubName) ? "" : candidate.hubName;
            boolean pairingOfferedHere = candidate != null && candidate.reachable;
            // State is rebuilt only when the offering name or the reachable flag differs from what
            // is shown, so repeated knocks with the same outcome publish nothing.
            if (!KotlinIntrinsics.areEqual(pairingOfferedBy, p.state.pairing.hubName)
                    || pairingOfferedHere != p.state.pairing.qrShown) {
                // Logged only on the change from no offer to an offer, not on a later name change.
                if (pairingOfferedBy != null && p.state.pairing.hubName == null) {
                    String str = "Hub sees this phone: pairing offered on the PC";
                    EventLog.log(str);
                }
                HubLinkState hubLinkState = p.state;
                p.state = HubLinkState.copy(hubLinkState, null, null, null, false,
                        PairingUiState.copy(hubLinkState.pairing, false, null, pairingOfferedBy, pairingOfferedHere, null, 159),
                        null, null, null, false, null, null, false, null, 0,
                        false, false, 0L, 0L, 0.0f, false, null, 0, null,
                        null, null, null, 0L, false, null, null, null, null,
                        null, null, null, false, -17, 15);
                p.publishState();
            }
        }
    }

    /**
     * Sends the most recent tracking pose to the connected hub, first sending two setup packets
     * when keepOpen is not yet set for this socket.
     */
    private final void sendPose() {
        HubClient p = connection;
        if (!p.Session.active) {
            return;
        }
        // getAndSet(null) takes the pose and clears the slot in one step, so each pose is sent at
        // most once and a run with no new pose does nothing.
        TrackingPose tracking = (TrackingPose) p.currentPose.getAndSet((TrackingPose) null);
        if (tracking == null) {
            return;
        }
        DatagramSocket socket;
        synchronized (p) {
            // The socket is used only while the state says connected; otherwise nothing is sent
            // and the pose just taken is dropped.
            socket = p.state.connected ? p.socket : null;
        }
        if (socket != null) {
            boolean keepOpen;
            synchronized (p) {
                keepOpen = p.keepOpen;
            }
            // When keepOpen is false, a type-0x0C packet carrying 1.0 and then a type-0x07 packet
            // carrying the byte 1 go out before any pose; if either send throws, keepOpen stays
            // false, this pose is dropped and the next run tries again.
            if (!keepOpen) {
                try {
                    // Both setup packets take fresh sequence numbers from nextSequence and
                    // timestamps from nowMicroseconds.
                    long poseSequence = p.nextSequence();
                    long postureTimestamp = HubClient.nowMicroseconds();
                    byte[] posture = PacketCodec.encodeModePacket(poseSequence, postureTimestamp,
                            (byte) 0x0C, 1.0f);
                    p.sendSealed(socket, posture, p.sender);
                    long videoSequence = p.nextSequence();
                    long videoTimestamp = HubClient.nowMicroseconds();
                    byte[] videoOn = PacketCodec.wrapPacket((byte) 0x07, videoSequence,
                            videoTimestamp, new byte[]{1});
                    p.sendSealed(socket, videoOn, p.sender);
                    synchronized (p) {
                        // keepOpen is set only if the client still uses the same socket, so a
                        // socket replaced during the sends does not inherit the flag.
                        if (p.socket == socket) {
                            p.keepOpen = true;
                        }
                        keepOpen = p.keepOpen;
                    }
                } catch (Exception e) {
                    keepOpen = false;
                }
            }
            if (keepOpen) {
                EulerAngles angle = QuaternionUtil.toEulerAngles(tracking.orientation);
                long poseSequence;
                synchronized (p) {
                    // The counter is incremented under the lock and masked to 32 bits, so once the
                    // counter reaches 4294967296 the value sent wraps to 0 while the stored
                    // counter keeps growing.
                    poseSequence = (p.sequence += 1L) & 0xffffffffL;
                }
                // The pose's own capture time, converted from nanoseconds to microseconds, is sent
                // rather than the send time.
                long timestampMicros = tracking.timestampNanos / 1000;
                // Radians to degrees
                float yawDegrees = (float) (angle.yawRadians * 57.29577951308232);
                float pitchDegrees = (float) (angle.pitchRadians * 57.29577951308232);
                // Roll is shifted by -90 degrees and below folded into -180..180 by IEEEremainder;
                // for example roll -π gives -180 - 90 = -270, and -270 - 360 × round(-0.75) = 90.
                double rollDegrees = Math.toDegrees(angle.rollRadians) + -90.0;
                // The payload is 25 big-endian bytes: yaw, pitch and roll in degrees, then x, y
                // and z position as floats (24 bytes), then one trailing byte set to 1.
                byte[] array = ByteBuffer.allocate(25)
                        .order(ByteOrder.BIG_ENDIAN)
                        .putFloat(yawDegrees)
                        .putFloat(pitchDegrees)
                        .putFloat((float) Math.IEEEremainder(rollDegrees, 360.0))
                        .putFloat((float) tracking.position.x)
                        .putFloat((float) tracking.position.y)
                        .putFloat((float) tracking.position.z)
                        .put((byte) 1)
                        .array();
                // Type 0x01 frames the pose payload with its sequence number and the pose
                // timestamp.
                byte[] packet = PacketCodec.wrapPacket((byte) 0x01, poseSequence, timestampMicros, array);
                try {
                    p.sendSealed(socket, packet, p.sender);
                    long nanoTime = SystemClock.elapsedRealtimeNanos();
                    long j = p.poseTimestamp;
                    // A gap of 500 ms or more since the previous successful send is logged; a
                    // non-positive previous time skips the check.
                    if (j > 0 && nanoTime - j >= 500000000) {
                        String str = "Pose gap " + ((nanoTime - j) / 1000000) + "";
                        Log.w("VelveVex/Pose", str);
                    }
                    p.poseTimestamp = nanoTime;
                    // resumeTime counts successful pose sends and is handed to onPoseSent after
                    // each one; a failed send is ignored and updates neither the gap time nor the
                    // counter.
                    p.resumeTime++;
                    p.onPoseSent.invoke(p.resumeTime);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Works out why the app is still waiting for a paired hub and publishes the reason when it
     * changes; all of it, the connectivity query included, runs under the client lock.
     */
    private final void updateHubWaitState() {
        HubClient p = connection;
        synchronized (p) {
            WaitingReason waitingReason;
            HubLinkState state;
            // A reason is computed only while the session is active, the link is down, no pairing
            // is needed and at least one hub is paired; in every other case it is NONE.
            if (p.Session.active && !(state = p.state).connected && !state.pairingNeeded
                    && !state.pairedHubIds.isEmpty()) {
                // Any hub response within the last 10 seconds (10000000000 ns) still counts as
                // fine, so brief silences give NONE.
                if (SystemClock.elapsedRealtimeNanos() - p.lastResponseNanos < 10000000000L) {
                    waitingReason = WaitingReason.NONE;
                } else {
                    boolean onLocalNetwork = true;
                    // With a loopback target set, the network is not queried and counts as local.
                    if (p.loopbackTarget == null) {
                        Object result;
                        try {
                            // Only a Wi-Fi or Ethernet transport on the active network counts as
                            // local; no connectivity manager or no capabilities gives false.
                            ConnectivityManager connectivityManager = p.discovery.connectivityManager;
                            boolean wifiOrEthernet = false;
                            if (connectivityManager != null) {
                                NetworkCapabilities networkCapabilities =
                                        connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                if (networkCapabilities != null
                                        && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                                    wifiOrEthernet = true;
                                }
                            }
                            result = wifiOrEthernet;
                        } catch (Throwable e) {
                            result = CoroutineUtils.failure(e);
                        }
                        // A captured exception maps to false, so a failing query reports
                        // NO_LOCAL_NETWORK.
                        onLocalNetwork = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                    }
                    if (!onLocalNetwork) {
                        waitingReason = WaitingReason.NO_LOCAL_NETWORK;
                    } else if (p.pairing == null) {
                        waitingReason = WaitingReason.NO_HUB_FOUND;
                        List<DiscoveredHub> list = p.state.discovered;
                        if (!list.isEmpty()) {
                            Iterator<DiscoveredHub> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                String hubId = iterator.next().hubId;
                                if (hubId != null && p.state.pairedHubIds.contains(hubId)) {
                                    waitingReason = WaitingReason.PAIRED_HUB_SILENT;
                                    break;
                                }
                            }
                        }
                    } else {
                        // A selected hub that has not answered for 10 seconds is reported as
                        // silent.
                        waitingReason = WaitingReason.PAIRED_HUB_SILENT;
                    }
                }
            } else {
                waitingReason = WaitingReason.NONE;
            }
            // Publishing only on change keeps repeated runs quiet; returning to NONE updates the
            // state but is not logged.
            if (waitingReason != p.state.waiting) {
                if (waitingReason != WaitingReason.NONE) {
                    EventLog.log("Waiting for Hub: " + waitingReason);
                }
                p.state = HubLinkState.copy(p.state, null, null, null, false, null, waitingReason,
                        null, null, false, null, null, false, null, 0, false,
                        false, 0L, 0L, 0.0f, false, null, 0, null, null, null,
                        null, 0L, false, null, null, null, null, null, null,
                        null, false, -33, 15);
                p.publishState();
            }
        }
    }

    /**
     * Resets and publishes inside one lock, so no other task sees or publishes the half-reset
     * state.
     */
    private final void resetConnection() {
        synchronized (connection) {
            connection.resetConnectionState();
            connection.publishState();
        }
    }

    /**
     * Dispatches on mode; checked exceptions escaping the switch, such as one from creating the
     * DatagramSocket in the default branch, are rethrown unchanged through sneakyThrow because run
     * cannot declare them.
     */
    @Override
    public final void run() {
        try {
            switch (mode) {
                case 0:
                    // Mode 0 sends a type-0x0B packet with an empty payload only while connected;
                    // a failed send is ignored and not retried.
                    DatagramSocket socketToPower = null;
                    HubClient p = connection;
                    synchronized (p) {
                        if (p.state.connected) {
                            socketToPower = p.socket;
                        }
                    }
                    if (socketToPower != null) {
                        try {
                            long powerSeq = p.nextSequence();
                            long powerTimestamp = HubClient.nowMicroseconds();
                            byte[] powerOn = PacketCodec.wrapPacket((byte) 0x0B, powerSeq, powerTimestamp, new byte[0]);
                            p.sendSealed(socketToPower, powerOn, p.sender);
                        } catch (Exception e) {
                        }
                    }
                    return;
                case 1:
                    HubClient p2 = connection;
                    synchronized (p2) {
                        DatagramSocket socket = p2.socket;
                        // The release burst goes out only if keepOpen was set and a socket exists,
                        // and keepOpen is cleared in both cases so the next pose run sends the
                        // setup packets again.
                        if (p2.keepOpen && socket != null) {
                            p2.sendReleaseBurst(socket, p2.sender);
                            p2.keepOpen = false;
                        } else {
                            p2.keepOpen = false;
                        }
                    }
                    try {
                        // The Wi-Fi lock is released only if held, and any failure here is
                        // swallowed, so this step never throws.
                        WifiManager.WifiLock lock = p2.wifiLock;
                        if (lock != null && lock.isHeld()) {
                            lock.release();
                        }
                    } catch (Throwable th) {
                        CoroutineUtils.failure(th);
                    }
                    return;
                case 2:
                    HubClient p3 = connection;
                    // Sends VIDEO_STOP once; the flag is cleared only after a successful send.
                    synchronized (p3) {
                        if (p3.videoStreaming) {
                            DatagramSocket socketToStop = p3.socket;
                            // Without a socket nothing is sent and the flag stays set for a later
                            // run.
                            if (socketToStop != null) {
                                try {
                                    long stopSeq = p3.nextSequence();
                                    long stopTimestamp = HubClient.nowMicroseconds();
                                    byte[] stopFrame = PacketCodec.wrapPacket((byte) 0x03, stopSeq, stopTimestamp, new byte[0]);
                                    p3.sendSealed(socketToStop, stopFrame, p3.sender);
                                    p3.videoStreaming = false;
                                } catch (Exception e) {
                                    Log.w("", "VIDEO_STOP failed reason=" + e.getMessage());
                                }
                            }
                        }
                    }
                    return;
                case 3:
                    updateHubWaitState();
                    return;
                case 4:
                    knockHub();
                    return;
                case 5:
                    sendPose();
                    return;
                case 6:
                    resetConnection();
                    return;
                default:
                    HubClient p4 = connection;
                    DiscoveredHub owner;
                    PairingHub currentHub;
                    HubApiClient sender;
                    byte[] pairedIdBytes = null;
                    // The selection, sender and expected hub id are captured under the lock;
                    // without a selection or a sender the exchange does nothing.
                    synchronized (p4) {
                        HubSelection selection = p4.pairing;
                        if (selection != null) {
                            owner = selection.owner;
                            currentHub = selection.getCurrentHub();
                            sender = p4.sender;
                            if (sender != null) {
                                PairingHub pairingHub = selection.currentHub;
                                // The expected id comes from the selection's current hub, falling
                                // back to the discovered owner's id; when both are null,
                                // pairedIdBytes stays null.
                                String savedIdHex = pairingHub != null ? pairingHub.idHex : null;
                                if (savedIdHex == null) {
                                    savedIdHex = selection.owner.hubId;
                                }
                                if (savedIdHex != null) {
                                    // Hex string to bytes; null when the text is not valid hex
                                    byte[] byteBuffer = null;
                                    // Example: "0aFF" has even length and gives {0x0A, 0xFF};
                                    // "abc" (odd length) or "zz" (not hex digits) gives null.
                                    if (savedIdHex.length() % 2 == 0) {
                                        int length = savedIdHex.length() / 2;
                                        byte[] byteBuffer2 = new byte[length];
                                        boolean ok = true;
                                        for (int i = 0; i < length && ok; i++) {
                                            int hi = Character.digit(savedIdHex.charAt(i * 2), 16);
                                            int lo = Character.digit(savedIdHex.charAt((i * 2) + 1), 16);
                                            if (hi < 0 || lo < 0) {
                                                ok = false;
                                            } else {
                                                byteBuffer2[i] = (byte) (hi << 4 | lo);
                                            }
                                        }
                                        if (ok) byteBuffer = byteBuffer2;
                                    }
                                    pairedIdBytes = byteBuffer;
                                } else {
                                    pairedIdBytes = null;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                    DatagramSocket datagramSocket = null;
                    synchronized (p4) {
                        datagramSocket = p4.socket;
                        // An existing socket is reused; otherwise a new one gets a 1200 ms receive
                        // timeout, is connected to the owner's host and port, and is stored on the
                        // client for later tasks.
                        if (datagramSocket == null) {
                            DatagramSocket socketNew = new DatagramSocket();
                            socketNew.setSoTimeout(1200);
                            socketNew.connect(owner.host, owner.port);
                            p4.socket = socketNew;
                            datagramSocket = socketNew;
                        }
                    }

                    long sessionSeq;
                    synchronized (p4) {
                        sessionSeq = (p4.sequence += 1L) & 0xffffffffL;
                    }
                    // The session timestamp is elapsedRealtimeNanos in microseconds, the same
                    // clock as receiveNanos below, so the round trip is a plain difference.
                    long sessionTimestamp = SystemClock.elapsedRealtimeNanos() / 1000;
                    try {
                        long sessionId = p4.sessionId;
                        // The session id goes out as 8 big-endian bytes, ByteBuffer's default
                        // order.
                        byte[] sessionIdBytes = ByteBuffer.allocate(8).putLong(sessionId).array();
                        byte[] sessionPacket = PacketCodec.wrapPacket((byte) 0x04, sessionSeq, sessionTimestamp, sessionIdBytes);
                        p4.sendSealed(datagramSocket, sessionPacket, sender);
                        long identitySeq;
                        synchronized (p4) {
                            identitySeq = (p4.sequence += 1L) & 0xffffffffL;
                        }
                        long identityTimestamp = SystemClock.elapsedRealtimeNanos() / 1000;
                        String appIdentity = "";
                        byte[] appIdentityBytes = appIdentity.getBytes(TextCharsets.UTF_8);
                        // The identity payload is limited to 64 UTF-8 bytes; a longer one throws
                        // after the session packet but before the identity packet is sent, and the
                        // outer catch runs checkHubHealth.
                        if (appIdentityBytes.length > 64) {
                            throw new IllegalArgumentException("RC3 app identity exceeds 64 bytes");
                        }
                        byte[] identityPacket = PacketCodec.wrapPacket((byte) 0x0C, identitySeq, identityTimestamp, appIdentityBytes);
                        p4.sendSealed(datagramSocket, identityPacket, sender);
                        PongMessage parsedSession = null;
                        InetAddress from = null;
                        // Up to 8 datagrams of at most 512 bytes are read; a receive that times
                        // out or fails throws, and the outer catch runs checkHubHealth.
                        for (int i = 0; i < 8; i++) {
                            byte[] receiveData = new byte[512];
                            DatagramPacket receivePacket = new DatagramPacket(receiveData, 512);
                            datagramSocket.receive(receivePacket);
                            // packetTrusted is true only for a datagram from the owner's exact
                            // address and port; parseResponse weighs it together with the current
                            // hub and the expected id bytes.
                            boolean packetTrusted = KotlinIntrinsics.areEqual(receivePacket.getAddress(), owner.host)
                                    && receivePacket.getPort() == owner.port;
                            ParseResult parseResult = p4.pairingSession.parseResponse(receiveData, receivePacket.getLength(),
                                    currentHub, packetTrusted, pairedIdBytes);
                            if (parseResult instanceof MotionState2) {
                                parsedSession = ((MotionState2) parseResult).reply;
                                from = receivePacket.getAddress();
                                // Every parsed reply replaces the one kept, but only a reply
                                // echoing sessionSeq ends the loop early; otherwise the last reply
                                // read is used and the pacer is told it did not match.
                                if (((MotionState2) parseResult).reply.sequence == sessionSeq) {
                                    break;
                                }
                            } else {
                                // A removed or needed pairing is handed to the client and ends
                                // this run without touching the link state.
                                if (parseResult instanceof PairingRemoved) {
                                    p4.onPairingRemoved(((PairingRemoved) parseResult).hubId);
                                    return;
                                }
                                if (parseResult instanceof PairingNeeded) {
                                    p4.onPairingNeeded(owner);
                                    return;
                                }
                                // FilterResult datagrams are skipped but still count toward the 8
                                // reads; any other result throws SessionStateException.
                                if (!parseResult.equals(FilterResult.INSTANCE)) {
                                    throw new SessionStateException();
                                }
                            }
                        }

                        // When the 8 reads yield no reply, checkHubHealth runs instead of a state
                        // update.
                        if (parsedSession == null) {
                            p4.checkHubHealth();
                            return;
                        }
                        long receiveNanos = SystemClock.elapsedRealtimeNanos();
                        p4.lastPingNanos = receiveNanos;
                        // Example: sent at 1,000,000 µs and received at 1,020,000 µs gives a
                        // 20,000 µs round trip and pingMs 20; a negative difference is clamped to
                        // 0.
                        long roundTripMicros = (receiveNanos / 1000) - sessionTimestamp;
                        if (roundTripMicros < 0) {
                            roundTripMicros = 0;
                        }
                        int pingMs = (int) (roundTripMicros / 1000);
                        // roundTripMicros × 500 is half the round trip in nanoseconds, so this is
                        // the estimated local time of the hub's reply minus the hub's own
                        // timestamp; a 20,000 µs round trip subtracts 10 ms before the hub time.
                        long hubSendNanos = receiveNanos - (roundTripMicros * 500) - (parsedSession.hubTimestampMicroseconds * 1000);
                        // computeDelay is also told whether the reply matched this run's session
                        // sequence; its result is written into the state below.
                        Long phaseDelay = p4.pacer.computeDelay(hubSendNanos, roundTripMicros, parsedSession.sequence == sessionSeq);

                        synchronized (p4) {
                            HubSelection trustedHub = p4.pairing;
                            // If the selection changed or was cleared while waiting for the reply,
                            // the reply is discarded so it cannot be applied to another hub.
                            if (trustedHub == null || !trustedHub.owner.equals(owner)) {
                                return;
                            }
                            UsbHubEndpoint usbEndpoint = trustedHub.executor;
                            // The first successful reply fixes the selection's current hub,
                            // promotes it in the registry and refreshes the paired id list; a
                            // failed promotion is swallowed and a failed listing keeps the
                            // previous list.
                            if (trustedHub.currentHub == null) {
                                trustedHub.currentHub = currentHub;
                                try {
                                    p4.deviceRegistry.promoteHub(currentHub.hubId);
                                } catch (Throwable th12) {
                                    CoroutineUtils.failure(th12);
                                }
                                HubLinkState hubLinkState = p4.state;
                                Object linkedIds;
                                try {
                                    Iterable<PairingHub> linkedHubs = p4.deviceRegistry.getHubs();
                                    ArrayList<String> aliases = new ArrayList<>(ListUtil.sizeOrDefault(linkedHubs));
                                    linkedIds = aliases;
                                    for (PairingHub pairingHub3 : linkedHubs) {
                                        aliases.add(pairingHub3.idHex);
                                    }
                                } catch (Throwable th13) {
                                    linkedIds = CoroutineUtils.failure(th13);
                                }
                                List userList = p4.state.pairedHubIds;
                                p4.state = HubLinkState.copy(hubLinkState, null, null,
                                        (List) (linkedIds instanceof Result.Failure ? userList : linkedIds),
                                        false, null, null, null, null, false, null, null,
                                        false, null, 0, false, false, 0L, 0L, 0.0f,
                                        false, null, 0, null, null, null, null, 0L,
                                        false, null, null, null, null, null, null, null,
                                        false, -5, 15);
                            }
                            int gameCodeValue = parsedSession.gameCode;
                            Game game;
                            // Game codes 1, 2, 4 and 5 map to games; any other code, 3 included,
                            // gives no game and phase NONE.
                            switch (gameCodeValue) {
                                case 1:
                                    game = Game.ASSETTO_CORSA;
                                    break;
                                case 2:
                                    game = Game.BEAM_NG;
                                    break;
                                case 4:
                                    game = Game.CARX_DRIFT_RACING_ONLINE;
                                    break;
                                case 5:
                                    game = Game.FORZA_HORIZON;
                                    break;
                                default:
                                    game = null;
                                    break;
                            }
                            // The connect message is logged only on the change from disconnected
                            // to connected.
                            if (!p4.state.connected) {
                                String overUsbText = usbEndpoint != null ? " over USB" : "";
                                EventLog.log("Hub connected" + overUsbText + "" + pingMs + "");
                            }

                            if (game != p4.state.game) {
                                EventLog.log("" + (game != null ? game.label : "none"));
                            }
                            HubLinkState networkHub = p4.state;
                            HubPhase hubPhase = HubPhase.CONNECTED;
                            WaitingReason waitingReason = WaitingReason.NONE;
                            String hubIdHex = currentHub.idHex;
                            String serviceName = owner.serviceName;
                            ActivityState gamePhase = game == null ? ActivityState.NONE : ActivityState.ACTIVE;
                            GameCameraWait gameCameraWait = HubClient.gameCameraWait(parsedSession);
                            boolean frameGeneration = parsedSession.frameGenerationActive;
                            GameProgress captureStatus = parsedSession.progress;
                            PcVideoProblem videoProblem;
                            if (captureStatus != null) {
                                int captureStage = captureStatus.stage;
                                int captureFailure = captureStatus.reason;
                                Integer guidance = captureStatus.guidance;
                                // A video problem is reported only for stage 6 with reason 2;
                                // guidance 9 and 11 pick specific texts, any other or missing
                                // guidance picks the generic one, and every text gets the same
                                // suffix.
                                videoProblem = captureStage == 6 && captureFailure == 2
                                        ? new PcVideoProblem((guidance == null || guidance.intValue() != 9
                                        ? guidance == null || guidance.intValue() != 11
                                        ? "VelveVex could not capture the game on the PC."
                                        : "The PC is not sending any picture."
                                        : "The PC's video encoder could not start.")
                                        .concat(" VelveVex keeps trying. VelveVex Hub on the PC shows the details."))
                                        : null;
                            } else {
                                videoProblem = null;
                            }
                            boolean streamActive = parsedSession.streamActive;
                            int framePreset = parsedSession.framePreset;
                            boolean replayActive = parsedSession.replayActive;
                            boolean replayPaused = parsedSession.replayPaused;
                            long replayFrame = parsedSession.replayFrame;
                            long replayFrames = parsedSession.replayFrames;
                            float replayFrameMs = parsedSession.replayFrameMilliseconds;
                            boolean recording = parsedSession.recording;
                            String reportedVideoHost = parsedSession.videoHost;
                            InetAddress loopbackAddress;
                            // Over USB the video host is resolved with the loopback address, and
                            // the video port comes from the USB endpoint instead of the reply.
                            if (usbEndpoint != null) {
                                loopbackAddress = InetAddress.getLoopbackAddress();
                            } else {
                                loopbackAddress = null;
                            }
                            String videoHost = HubClient.resolveVideoHost(reportedVideoHost, from, loopbackAddress);
                            int videoPort = usbEndpoint != null ? usbEndpoint.videoPort : parsedSession.videoPort;
                            String hostAddress = owner.host.getHostAddress();
                            boolean overUsb = usbEndpoint != null;
                            SessionStore sessionStore = usbEndpoint != null ? usbEndpoint.secret : null;
                            RecordState recordState;
                            if (usbEndpoint == null) {
                                recordState = parsedSession.record;
                            } else {
                                // Over USB the reported record state is copied with the USB
                                // endpoint's records port in its last field; a missing record
                                // state stays null.
                                RecordState reported = parsedSession.record;
                                recordState = reported != null
                                        ? new RecordState(reported.active, reported.finalizing, reported.ready,
                                        reported.failed, reported.id, reported.sizeBytes,
                                        reported.durationMilliseconds, usbEndpoint.recordsPort)
                                        : null;
                            }
                            CapabilityStatuses capabilities = parsedSession.capabilities;
                            List statuses;
                            // Reported capability statuses are used only if they are for the game
                            // code the reply names; otherwise the previous statuses are kept for
                            // the same non-null game and dropped after a game change.
                            if (capabilities != null && capabilities.gameCode == parsedSession.gameCode) {
                                statuses = capabilities.statuses;
                            } else {
                                statuses = game != null && game == p4.state.game ? p4.state.capabilityStatuses : null;
                            }
                            MovementSpeed movementSpeed2 = parsedSession.movementSpeed;
                            Float movementSpeedValue;
                            // The same rule applies to movement speed, converted from hundredths:
                            // centi 150 gives 1.5.
                            if (movementSpeed2 != null && movementSpeed2.gameCode == parsedSession.gameCode) {
                                movementSpeedValue = movementSpeed2.centi / 100.0f;
                            } else {
                                movementSpeedValue = game != null && game == p4.state.game ? p4.state.hubMovementSpeed : null;
                            }
                            HubLinkState current = p4.state;
                            FreecamSpeeds previousFreecam = current.hubFreecamSpeeds;
                            boolean sameGame = game != null && game == current.game;
                            int gameCode = parsedSession.gameCode;
                            FreecamSpeeds freecamSpeeds = parsedSession.freecamSpeeds;
                            // Freecam speeds for another game code are never used; the previous
                            // value is then kept only when no matching movement speed was
                            // reported, the game is unchanged and non-null, and the previous value
                            // has this game code.
                            if (freecamSpeeds == null || freecamSpeeds.gameCode != gameCode) {
                                MovementSpeed reportedSpeed = parsedSession.movementSpeed;
                                freecamSpeeds = reportedSpeed != null && reportedSpeed.gameCode == gameCode || !sameGame
                                        || previousFreecam == null || previousFreecam.gameCode != gameCode
                                        ? null
                                        : previousFreecam;
                            }
                            VehicleFollow reportedFollow = parsedSession.vehicleFollow;
                            // A missing vehicle-follow report keeps the previous value and its
                            // time; a new report is stamped with the receive time in milliseconds.
                            VehicleFollow vehicleFollow = reportedFollow == null ? current.vehicleFollow : reportedFollow;
                            String supportCaseId = parsedSession.supportCaseId;
                            long vehicleFollowAt = reportedFollow != null ? receiveNanos / 1000000L : current.vehicleFollowAtMillis;
                            // One copy writes the whole connected view with phase CONNECTED and
                            // waiting reason NONE, and it is published while the lock is still
                            // held.
                            p4.state = HubLinkState.copy(networkHub, null, serviceName, null, false,
                                    null, waitingReason, hubIdHex, hubPhase, true, gamePhase, game,
                                    streamActive, pingMs, framePreset, replayActive, replayPaused,
                                    replayFrame, replayFrames, replayFrameMs, recording, videoHost, videoPort,
                                    phaseDelay, hostAddress, recordState, vehicleFollow, vehicleFollowAt,
                                    overUsb, sessionStore, statuses, movementSpeedValue, freecamSpeeds,
                                    gameCameraWait, videoProblem, supportCaseId, frameGeneration, 21, 0);
                            p4.publishState();
                            return;
                        }
                    } catch (Exception e) {
                        // Any exception in the exchange, such as a receive timeout or a failed
                        // send, leads to checkHubHealth; this method does not change the state
                        // itself.
                        p4.checkHubHealth();
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
