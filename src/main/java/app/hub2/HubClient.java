/*
 * Runs the phone end of the hub link on three threads. executor, also named timerExecutor, is the
 * send thread. ioExecutor runs ticks, knocks, video stops and releases. stateExecutor hands each
 * published HubLinkState to onState. Nearly every mutable field is guarded by the instance lock:
 * methods change state under it, and publishState queues only a state that differs from the last
 * one published. refreshPairing picks the hub and builds the sealing context (sender) with
 * newSender, resetConnectionState closes the socket and renews that context, and a pairing
 * coroutine reports back through onPairingResult.
 */
package app.hub2;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import app.api.HubApiClient;
import app.api.ResultHandler;
import app.api.SequenceUpdate;
import app.browser.CameraCommandHandler2;
import app.crypto.HexCodec;
import app.diagnostics2.EventLog;
import app.pairing.HubEndpoint;
import app.pairing.HubPairing;
import app.pairing.PairingClient;
import app.pairing.PairingConfig;
import app.pairing.PairingHub;
import app.pairing.PairingRequest;
import app.pairing.PairingStore;
import app.pairing.PairingTarget;
import app.pairing.PairingToken;
import app.usb.UsbHubEndpoint;
import app.usb.UsbHubManager;
import app.usb.WorkerTask;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import velvevex.state.Game;
import velvevex.state.GameCameraWait;
import velvevex.state.PairingUiState;
import velvevex.state.WaitingReason;

/**
 * The phone's side of the link to the PC hub (also called HubConnection or hub by its callers): owns
 * the UDP socket, the sealing context, the pairing job, discovery and the knock, and publishes each
 * new HubLinkState to the view model.
 *
 * <h2>Wire format (contract for the PC hub stand-in in stubs/hub)</h2>
 * All integers are big-endian. Every RC3 datagram starts with the 18-byte header
 * {@code "RC3\0" | u8 version | u8 type | u32 seq | u64 timestamp µs} (PacketCodec, PairingCodec).
 * Over the USB bridge the 16-byte USB session key is put in front of every datagram the phone sends.
 *
 * <p><b>Pairing (version 3, unsealed)</b>: 0x0D request and 60-byte 0x81 reply exactly as in PairingClient.
 * The typed or QR code text is decoded by codec.PairingCodes (16 Crockford Base32 symbols = 10 secret bytes);
 * pairingKey = HKDF-SHA256(ikm = secret, salt = "velvevex-pair-v2", info = "pairing-key"); deviceKey =
 * HKDF(pairingKey, sessionId || hubNonce, "device-key" || deviceId || hubId) (32 bytes, stored per hub).
 *
 * <p><b>Knock (version 3, unsealed)</b>, sent to each known endpoint while rescanning:
 * request type 0x0E: header (seq = random 31 bits, timestamp µs) | 02 | deviceId (16) | u8 nameLen | name
 * (UTF-8, at most 40 bytes). Reply type 0x8E, 29 + n bytes: header (seq and timestamp unchecked) | [18] 02 |
 * [19] flags, bit 0 = the PC is offering pairing to this phone now | [20..28) hubId (8) | [28] u8 n | hub name
 * (UTF-8; a leading "VelveVex - " is dropped). Replies count only from an address:port that was knocked.
 *
 * <p><b>Sealed control packets (version 4, types 0x01-0x0C)</b>: each packet P built by PacketCodec is sent
 * as {@code P | nonce (16) | counter (u64) | MAC16}, where nonce is the 16-byte random session nonce of the
 * current link, counter the next value of the link's shared counter (strictly increasing; the live-view
 * token takes values from the same counter, so gaps are normal) and MAC16 = the first 16 bytes of
 * HMAC-SHA256(deviceKey, "rc3" || nonce || counter || P). The hub finds the device by trying the keys of
 * its paired devices (and may remember nonce -> key), and drops a packet whose counter is not above the
 * last one seen for that nonce. Types: 0x01 pose, 0x02 stream config, 0x03 video stop, 0x04 ping
 * (i64 session id), 0x05 mode/value, 0x06 freecam move, 0x07 keep-open (u8 1 = on, 0 = release),
 * 0x09 look vector, 0x0B power on, 0x0C app identity. The release burst is three 0x07 {0} packets.
 *
 * <p><b>Hub to phone on the session socket (version 4)</b>, answered to the 0x04 ping (the phone sends 0x04
 * then 0x0C and reads up to 8 datagrams):
 * <ul>
 * <li>0x83 pairing removed / 0x84 pairing needed: header | hubId (8); 26 bytes, not sealed, accepted only
 * from the hub's address:port and for its id.</li>
 * <li>0x82 pong, at least 96 bytes, sealed by a trailing MAC16 = first 16 bytes of
 * HMAC-SHA256(deviceKey, "rc3-pong" || all bytes before the MAC). Header seq = the seq of the 0x04 it
 * answers, timestamp = hub clock µs. Body:
 * [18] u8 game (0 none, 1 Assetto Corsa, 2 BeamNG, 4 CarX Drift, 5 Forza Horizon) |
 * [19] u8 flags: 1 stream active, 2 replay active, 4 replay paused, 8 recording, 16 frame generation |
 * [20] u8 frame preset | [21] u8 vehicle follow: 0 not reported, else 0x80 | 1 available | 2 following |
 * [22] u32 replay frame | [26] u32 replay frames | [30] f32 replay frame ms | [34] u16 video TCP port |
 * [36] u8 record: 0 none, else 0x80 | 1 active | 2 finalizing | 4 ready | 8 failed | [37] 0 |
 * [38] u16 records HTTP port | [40..48) record id (8 bytes, all zero = none; shown as 16 hex) |
 * [48] u64 record size bytes | [56] u64 record duration ms | [64..80) zero.
 * Then the blocks PacketCodec reads, in this order: optional "CF" at 80: [80]'C' [81]'F' [82]1 [83] u8 H
 * [84] u8 C [85..95) 0 [95] u8 H+C, then H bytes video host (UTF-8, empty = the sender's address) and
 * C bytes support case id (UTF-8, empty = none); optional "GP" (28 bytes): 'G''P' 1 28 | u8 game |
 * u8 edition | u8 capture stage (0 = none) | u8 capture reason | u8 guidance (255 = none) | u8 n (at most
 * 18) | n capability status bytes, zero-padded; optional "GH" ('G''H' 1 4) and "GC" ('G''C' 1 len>=8), both
 * skipped; "MS" ('M''S' 1 6 | u16 movement speed, centi, 50..1200; read only after a GP with game != 0);
 * optional "FS" right after MS ('F''S' 1 8 | u16 drone centi | u16 run centi). Then the MAC16.</li>
 * </ul>
 * <p><b>Live view</b>: TCP hello {@code "RLV4" | nonce (16) | counter (u64) | MAC16(deviceKey, "liveview",
 * nonce, counter)} (liveViewHandshake, WorkerTask case 13), USB key in front over USB.
 */
public final class HubClient {
    public final Application application;
    public final Function1 onState;
    public final Function1 onPoseSent;
    /**
     * The send thread; stopStreaming queues its deferred end here so it runs after commands
     * already queued.
     */
    public final ScheduledExecutorService executor;
    /**
     * The same executor as executor, under a second name.
     */
    public final ScheduledExecutorService timerExecutor;
    /**
     * The IO thread runs the 1 s tick, the 3 s knock, queued video stops and releases, and the
     * last pass of disconnect.
     */
    public final ScheduledExecutorService ioExecutor;
    /** Hands each published state to onState, in order and outside the client's lock (publishers hold it). */
    public final java.util.concurrent.ExecutorService stateExecutor =
            Executors.newSingleThreadExecutor(r -> new Thread(r, "VelveVex-HubState"));
    /**
     * Scope of the pairing coroutine, set up in the constructor.
     */
    public final CoroutineScope scope;
    public final PairingStore deviceRegistry;
    public final PairingClient pairingClient;
    public final ReplyParser pairingSession;
    public final HubKnock knock;
    public final ClockOffsetFilter pacer;
    public final HubDiscovery discovery;
    public final HubSession Session;
    public final SecureRandom random;
    /**
     * Hub names heard in knock replies, keyed by hub id. refreshPairing uses them to name known
     * endpoints, and they are cleared when rescanning stops.
     */
    public final Map<String, String> knockNames;
    /**
     * Hub id to the endpoint a pairing succeeded on. Insertion order is kept, so refreshPairing
     * tries the earliest stored paired hub first.
     */
    public final Map<String, HubEndpoint> knownEndpoints;
    public final AtomicReference currentPose;
    public final WifiManager.WifiLock wifiLock;
    /**
     * state is the working copy, changed under the lock. published is the last copy handed to
     * onState and is used to skip unchanged publishes.
     */
    public HubLinkState state;
    public HubLinkState published;
    /**
     * The current hub choice, null when no paired hub is reachable. sender is its sealing context
     * and is set and cleared together with it.
     */
    public HubSelection pairing;
    public HubApiClient sender;
    public UsbHubEndpoint loopbackTarget;
    public DatagramSocket socket;
    public ScheduledFuture rescanTask;
    public ScheduledFuture tickTask;
    public Job pairingJob;
    /**
     * Random, and renewed on every reset, so each session's pings carry a new id.
     */
    public long sessionId;
    /**
     * A 64-bit running count; nextSequence hands out only its low 32 bits.
     */
    public long sequence;
    public long poseTimestamp;
    public long resumeTime;
    /**
     * checkHubHealth compares against this: more than 3 s after it, a connected link is dropped.
     */
    public long lastPingNanos;
    public long lastResponseNanos;
    /**
     * True between refresh and disconnect; tick returns early while it is false.
     */
    public boolean started;
    public boolean closing;
    /**
     * At disconnect, decides whether the release burst goes out; it is cleared on every reset.
     */
    public boolean keepOpen;
    /**
     * At disconnect, decides whether a final video stop goes out.
     */
    public boolean videoStreaming;
    /**
     * Volatile because refresh reads it alongside the session flag; it keeps rescanning on while
     * poses stream.
     */
    public volatile boolean poseStreamOn;
    /** Counts resumeVideo and stopStreaming calls, so that a stop's deferred end doesn't undo a later resume. */
    public int streamGeneration;

    public HubClient(Application application, Function1 onState, Function1 onPoseSent) {
        this.application = application;
        this.onState = onState;
        this.onPoseSent = onPoseSent;
        // One thread, so commands leave in the order they were submitted.
        this.executor = Executors.newSingleThreadScheduledExecutor(r -> new Thread(r, "VelveVex-HubSend"));
        this.timerExecutor = this.executor;
        this.ioExecutor = Executors.newSingleThreadScheduledExecutor(r -> new Thread(r, "VelveVex-HubIO"));
        // A SupervisorJob keeps one failed pairing coroutine from cancelling the scope. Work runs
        // on the IO dispatcher, and uncaught failures go to the PairingFailureHandler given here.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((Job) null)
                .plus(Dispatchers.getIO())
                .plus(new PairingFailureHandler(CoroutineExceptionHandler.Key, 0)));
        app.hub.client.HubApiClient settings;
        try {
            // The store constructor declares KeyStore and I/O exceptions. Any failure makes the
            // client unusable, so it is rethrown unchecked.
            settings = new app.hub.client.HubApiClient((Context) application);
        } catch (Exception e) {
            throw new IllegalStateException("Pairing store unavailable", e);
        }
        this.deviceRegistry = new PairingStore(settings);
        this.pairingClient = new PairingClient(this.deviceRegistry,
                new WorkerTask(0, this, HubClient.class, "deviceName", "deviceName()Ljava/lang/String;", 0, 0, 8),
                new WorkerTask(0, this, HubClient.class, "nowMicroseconds", "nowMicroseconds()J", 0, 0, 9));
        this.pairingSession = new ReplyParser();
        this.knock = new HubKnock(this, this.deviceRegistry);
        this.pacer = new ClockOffsetFilter();
        this.discovery = new HubDiscovery(application, new CameraCommandHandler2(1, this, HubClient.class,
                "onHubsChanged", "onHubsChanged(Ljava/util/List;)V", 0, 0, 9));
        this.Session = new HubSession();
        this.random = new SecureRandom();
        this.knockNames = new ConcurrentHashMap<>();
        this.knownEndpoints = new LinkedHashMap<>();
        this.currentPose = new AtomicReference();
        WifiManager wifi = (WifiManager) application.getApplicationContext().getSystemService(WifiManager.class);
        WifiManager.WifiLock lock = null;
        if (wifi != null) {
            lock = wifi.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "VelveVexHub");
            // Not reference-counted, so one release undoes any number of acquires; resumeVideo
            // acquires only when the lock is not already held.
            lock.setReferenceCounted(false);
        }
        this.wifiLock = lock;
        // Set here and renewed by every resetConnectionState.
        this.sessionId = this.random.nextLong();
        this.state = new HubLinkState();
        // Sets the phase from the stored pairings (UNPAIRED when there are none) before anything
        // is published.
        synchronized (this) {
            refreshPairing();
        }
    }

    /** Device time in microseconds, the timestamp of every RC3 header. */
    public static long nowMicroseconds() {
        // elapsedRealtime is monotonic and counts deep sleep, so timestamps never jump with
        // wall-clock changes, e.g. 5_000_123_456 ns becomes 5_000_123 µs.
        return SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public static long nowMicroseconds2() {
        return nowMicroseconds();
    }

    /** The name this phone gives itself when pairing and knocking. */
    public static String deviceName(HubClient client) {
        String name = null;
        try {
            // The global setting can be missing or unreadable; any throwable falls back to the
            // model name, then to a fixed default.
            name = Settings.Global.getString(client.application.getContentResolver(), "device_name");
        } catch (Throwable e) {
            name = null;
        }
        if (name == null || name.trim().isEmpty()) {
            name = Build.MODEL;
        }
        return name == null || name.trim().isEmpty() ? "Android" : name;
    }

    /**
     * The host of the live-view TCP server: the loopback address over USB, else the host the hub
     * reports, where an empty, wildcard or loopback report means the address the reply came from.
     */
    public static String resolveVideoHost(String reported, InetAddress from, InetAddress loopback) {
        // Over USB the hub is reached through the loopback bridge, so any host it reports is
        // ignored.
        if (loopback != null) {
            return loopback.getHostAddress();
        }
        String host = reported == null ? "" : reported.trim();
        boolean local = host.isEmpty() || host.equals("0.0.0.0") || host.equals("::") || host.equals("localhost")
                || host.startsWith("127.") || host.equals("::1");
        if (local) {
            return from != null ? from.getHostAddress() : null;
        }
        return host;
    }

    /**
     * Codes not listed, such as 0 or 3, give null, which gameCameraWait treats as no game.
     */
    public static Game gameFor(int code) {
        switch (code) {
            case 1:
                return Game.ASSETTO_CORSA;
            case 2:
                return Game.BEAM_NG;
            case 4:
                return Game.CARX_DRIFT_RACING_ONLINE;
            case 5:
                return Game.FORZA_HORIZON;
            default:
                return null;
        }
    }

    /**
     * While the hub reports a capture stage 1..5 for a running game (its camera is still starting), the
     * wait shown for that game; null otherwise (no stage, or stage 6 = capture failed).
     */
    public static GameCameraWait gameCameraWait(PongMessage reply) {
        GameProgress progress = reply.progress;
        Game game = gameFor(reply.gameCode);
        if (progress == null || game == null || progress.stage < 1 || progress.stage > 5) {
            return null;
        }
        // E.g. stage 2 gives "Waiting for <label> (step 2 of 5)".
        return new GameCameraWait(game, "Waiting for " + game.label + " (step " + progress.stage + " of 5)", game.label);
    }

    /**
     * The 64-bit count keeps growing, and only its low 32 bits become the u32 header seq, e.g.
     * 4294967301 gives 5.
     */
    public final synchronized long nextSequence() {
        this.sequence += 1L;
        return this.sequence & 0xffffffffL;
    }

    /** Seals an RC3 packet (see the class comment) and sends it on the connected socket. */
    public final void sendSealed(DatagramSocket socket, byte[] packet, HubApiClient sender) throws Exception {
        // sender.handler holds the link's nonce, the counter holder and the paired hub, so these
        // casts rely on a sender made by newSender.
        ResultHandler keys = (ResultHandler) sender.handler;
        byte[] nonce = (byte[]) keys.nonce;
        HubApiClient counterHolder = (HubApiClient) keys.client;
        // The counter is taken and the packet sent under one lock, so that packets leave in counter order.
        synchronized (counterHolder) {
            // The next counter value of the link. liveViewHandshake draws from the same
            // AtomicLong, so the two never share a value.
            long counter = ((AtomicLong) counterHolder.data).updateAndGet(new SequenceUpdate(counterHolder));
            byte[] secret = ((PairingHub) keys.pairing).secret;
            byte[] ctr = HexCodec.longToBytes(counter);
            byte[] mac = HexCodec.mac(secret, HexCodec.utf8("rc3"), nonce, ctr, packet);
            // Over the bridge the USB key goes first; without one the array is empty and the
            // datagram starts with the packet.
            byte[] usbKey = sender.data != null ? (byte[]) ((app.camera.capture.SessionStore) sender.data).value : new byte[0];
            // 40 is the nonce (16), counter (8) and MAC (16). E.g. a 24-byte packet after a
            // 16-byte USB key gives 16 + 24 + 40 = 80 bytes.
            byte[] datagram = new byte[usbKey.length + packet.length + 40];
            System.arraycopy(usbKey, 0, datagram, 0, usbKey.length);
            System.arraycopy(packet, 0, datagram, usbKey.length, packet.length);
            System.arraycopy(nonce, 0, datagram, usbKey.length + packet.length, 16);
            System.arraycopy(ctr, 0, datagram, usbKey.length + packet.length + 16, 8);
            // Only 16 bytes of mac are copied, giving the truncated MAC16.
            System.arraycopy(mac, 0, datagram, usbKey.length + packet.length + 24, 16);
            // The packet carries no address, so it goes to the peer the socket is connected to.
            socket.send(new DatagramPacket(datagram, datagram.length));
        }
    }

    /** Releases the hub's keep-open state: three 0x07 {0} packets; errors are ignored. */
    public final void sendReleaseBurst(DatagramSocket socket, HubApiClient sender) {
        if (sender == null) {
            return;
        }
        // A failed send ends the burst, so no further copies are tried.
        for (int i = 0; i < 3; i++) {
            try {
                sendSealed(socket, PacketCodec.wrapPacket((byte) 0x07, nextSequence(), nowMicroseconds(), new byte[]{0}), sender);
            } catch (Exception e) {
                return;
            }
        }
    }

    /** Endpoints to knock or pair with: the USB bridge, hubs found by NSD, and endpoints paired before. */
    public final synchronized List resolveEndpoints() {
        ArrayList<HubEndpoint> endpoints = new ArrayList<>();
        UsbHubEndpoint usb = this.loopbackTarget;
        if (usb != null) {
            // The bridge endpoint comes first and carries its secret. addEndpoint keeps the first
            // of equal endpoints, so the bridge entry wins over a discovered or known one for the
            // same address.
            endpoints.add(new HubEndpoint(InetAddress.getLoopbackAddress(), usb.rc3Port, usb.secret));
        }
        for (Object element : this.state.discovered) {
            DiscoveredHub hub = (DiscoveredHub) element;
            // Discovered hubs enter with no secret; known endpoints follow, so a discovered
            // address is kept over a stored one.
            addEndpoint(endpoints, new HubEndpoint(hub.host, hub.port, null));
        }
        for (HubEndpoint endpoint : this.knownEndpoints.values()) {
            addEndpoint(endpoints, endpoint);
        }
        return endpoints;
    }

    private static void addEndpoint(List<HubEndpoint> endpoints, HubEndpoint endpoint) {
        for (HubEndpoint known : endpoints) {
            if (known.sameEndpoint(endpoint)) {
                return;
            }
        }
        endpoints.add(endpoint);
    }

    public final synchronized void publishState() {
        HubLinkState current = this.state;
        // An unchanged state is not sent again, and nothing is published once stateExecutor is
        // shut down. current is captured, so the state thread delivers this moment's value, not a
        // later one.
        if (!current.equals(this.published) && !this.stateExecutor.isShutdown()) {
            this.published = current;
            this.stateExecutor.execute(() -> this.onState.invoke(current));
        }
    }

    public final void notifyStateChanged() {
        publishState();
    }

    public final synchronized void reportPairingState(PairingUiState pairingState) {
        this.state = HubLinkState.copy(this.state, null, null, null, false, pairingState, null, null, null, false, null, null,
                false, null, 0, false, false, 0L, 0L, 0.0f, false, null, 0, null, null, null, null,
                0L, false, null, null, null, null, null, null, null, false, -17, 15);
        publishState();
    }

    /** Starts the link: discovery, the 1 s ping and wait-state tick; a second call only re-evaluates. */
    public final synchronized void refresh() {
        // A second call skips start-up and re-evaluates only the hub choice, rescanning and the
        // published state.
        if (!this.started) {
            this.started = true;
            this.closing = false;
            this.lastResponseNanos = SystemClock.elapsedRealtimeNanos();
            this.discovery.start();
            // Runs with a fixed delay, starting at once; ticks never overlap because the IO
            // executor has one thread.
            this.tickTask = this.ioExecutor.scheduleWithFixedDelay(this::tick, 0L, 1000L, TimeUnit.MILLISECONDS);
        }
        refreshPairing();
        // Rescanning stays on while a video session is active or poses stream.
        setRescan(this.Session.active || this.poseStreamOn);
        publishState();
    }

    /** One link tick on the IO thread: follows the USB bridge, pings the hub and updates the waiting reason. */
    public final void tick() {
        // The bridge config is read before the lock is taken.
        UsbHubEndpoint usb = (UsbHubEndpoint) UsbHubManager.hubConfig.getValue();
        synchronized (this) {
            if (!this.started) {
                return;
            }
            // A plugged, unplugged or changed bridge changes the hub choice at once instead of
            // waiting for discovery.
            if (!java.util.Objects.equals(usb, this.loopbackTarget)) {
                this.loopbackTarget = usb;
                refreshPairing();
                publishState();
            }
        }
        // Both workers run in this order, inline on the tick's thread and outside the client's
        // lock.
        new HubWorker(this, 7).run();
        new HubWorker(this, 3).run();
    }

    /** Knocks every 3 s while on. */
    public final synchronized void setRescan(boolean on) {
        // A second start keeps the existing task. A shut-down executor would reject the schedule,
        // so that is checked first.
        if (on && this.rescanTask == null && !this.ioExecutor.isShutdown()) {
            this.rescanTask = this.ioExecutor.scheduleWithFixedDelay(new HubWorker(this, 4), 0L, 3000L, TimeUnit.MILLISECONDS);
        } else if (!on && this.rescanTask != null) {
            this.rescanTask.cancel(false);
            this.rescanTask = null;
            // Names heard by knocks are kept only while rescanning.
            this.knockNames.clear();
        }
    }

    public final synchronized void resumeVideo() {
        // Bumping the generation voids any stop or release already queued by stopVideo or
        // stopStreaming.
        this.streamGeneration++;
        this.Session.active = true;
        this.videoStreaming = true;
        try {
            if (this.wifiLock != null && !this.wifiLock.isHeld()) {
                // Held while video runs; a failure only logs, and video goes on without it.
                this.wifiLock.acquire();
            }
        } catch (Throwable e) {
            EventLog.log("Wi-Fi lock unavailable");
        }
        // Rescanning starts only when the link is started; before refresh it is switched off.
        setRescan(this.started);
        if (this.started && !this.ioExecutor.isShutdown()) {
            this.ioExecutor.execute(new HubWorker(this, 7));
        }
    }

    public final synchronized void stopVideo() {
        // The stop captures the current generation, so a resumeVideo before it runs cancels it.
        queueIfCurrent(this.streamGeneration, 2);
    }

    /** Queues the worker (2 VIDEO_STOP, 1 keep-open release); one queued before a later resumeVideo (a new generation) does nothing. */
    private void queueIfCurrent(int generation, int kind) {
        if (!this.ioExecutor.isShutdown()) {
            // The generation is checked again on the IO thread under the lock, so the check and
            // the worker's run can't be split by a resumeVideo.
            this.ioExecutor.execute(() -> {
                synchronized (this) {
                    if (this.streamGeneration == generation) {
                        new HubWorker(this, kind).run();
                    }
                }
            });
        }
    }

    /** Leaves the session: no more poses or commands, keep-open released, video stopped, Wi-Fi lock dropped. */
    public final synchronized void stopStreaming() {
        // Commands already queued on the send thread (a record stop, say) still go out; the session stops taking
        // them after those, and only then are the video stop and keep-open release queued (a pose queued before
        // would re-open it), unless the stream was resumed in between.
        final int generation = ++this.streamGeneration;
        // E.g. the generation goes from 4 to 5 here. If resumeVideo makes it 6 before off runs,
        // off does nothing and the session stays active.
        Runnable off = () -> {
            synchronized (this) {
                if (this.streamGeneration == generation) {
                    this.Session.active = false;
                    queueIfCurrent(generation, 2);
                    queueIfCurrent(generation, 1);
                }
            }
        };
        // With the send thread gone, the end runs inline here; the monitor is reentrant, so taking
        // the lock again inside off does not block.
        if (this.executor.isShutdown()) {
            off.run();
        } else {
            this.executor.execute(off);
        }
        // Pose streaming and rescans stop at once, while the session flag waits for the send
        // thread.
        this.poseStreamOn = false;
        setRescan(false);
    }

    /** Stops the link: discovery and ticks end, video stop and release burst go out, the socket closes. */
    public final synchronized void disconnect() {
        this.started = false;
        this.closing = true;
        setRescan(false);
        if (this.tickTask != null) {
            this.tickTask.cancel(false);
            this.tickTask = null;
        }
        // The socket is taken out of the field first, so resetConnectionState below finds none to
        // close and the last pass can still send on it.
        DatagramSocket s = this.socket;
        this.socket = null;
        if (s != null) {
            // Once the view model has ended the IO thread, the last pass runs on its own thread.
            DiscoveryTask last = new DiscoveryTask(this.videoStreaming && this.sender != null, this, this.keepOpen && this.sender != null, s, this.sender);
            if (!this.ioExecutor.isShutdown()) {
                this.ioExecutor.execute(last);
            } else {
                new Thread(last, "VelveVex-HubClose").start();
            }
        }
        // After the socket is handed on: discovery's last (empty) hub list selects the hub again, which drops the link.
        this.discovery.stop();
        this.keepOpen = false;
        this.videoStreaming = false;
        resetConnectionState();
        publishState();
        EventLog.log("Hub disconnected");
    }

    /** The RLV4 live-view hello for the current link (see the class comment), or null when not active. */
    public final byte[] liveViewHandshake() {
        HubApiClient bridge = null;
        synchronized (this) {
            // Without an active session there is no hello, even when a sender exists.
            if (this.Session.active) {
                bridge = this.sender;
            }
        }
        if (bridge == null) {
            return null;
        }
        ResultHandler keys = (ResultHandler) bridge.handler;
        byte[] nonce = (byte[]) keys.nonce;
        HubApiClient counterHolder = (HubApiClient) keys.client;
        // Taken outside the lock; the counter is atomic and shared with sendSealed.
        byte[] counter = HexCodec.longToBytes(((AtomicLong) counterHolder.data).updateAndGet(new SequenceUpdate(counterHolder)));
        byte[] mac = HexCodec.mac(((PairingHub) keys.pairing).secret, HexCodec.utf8("liveview"), nonce, counter);
        byte[] usbKey = bridge.data != null ? (byte[]) ((app.camera.capture.SessionStore) bridge.data).value : new byte[0];
        // 44 is the magic (4), nonce (16), counter (8) and MAC (16), after the USB key if any;
        // e.g. 60 bytes over USB.
        byte[] token = new byte[usbKey.length + 44];
        System.arraycopy(usbKey, 0, token, 0, usbKey.length);
        System.arraycopy(app.h264.FrameMagic.MAGIC, 0, token, usbKey.length, 4);
        System.arraycopy(nonce, 0, token, usbKey.length + 4, 16);
        System.arraycopy(counter, 0, token, usbKey.length + 20, 8);
        System.arraycopy(mac, 0, token, usbKey.length + 28, 16);
        return token;
    }

    /**
     * Chooses the hub to link with: the USB bridge if present, else a discovered or previously paired
     * endpoint of a paired hub. A new choice starts a new session (nonce, counter, socket).
     */
    public final synchronized void refreshPairing() {
        List hubs;
        try {
            // A failing store read counts as no pairings, which gives the phase UNPAIRED and drops
            // any choice.
            hubs = this.deviceRegistry.getHubs();
        } catch (Throwable e) {
            hubs = new ArrayList();
        }
        ArrayList<String> ids = new ArrayList<>();
        for (Object element : hubs) {
            ids.add(((PairingHub) element).idHex);
        }
        DiscoveredHub owner = null;
        String ownerId = null;
        UsbHubEndpoint usb = this.loopbackTarget;
        // With no pairings no hub is chosen, even when hubs are discovered.
        if (!hubs.isEmpty()) {
            if (usb != null) {
                // Over USB the bridge is the owner and has no hub id, so every stored pairing
                // stays a candidate.
                owner = new DiscoveredHub("VelveVex Hub (USB)", InetAddress.getLoopbackAddress(), usb.rc3Port, null, 8);
            } else {
                for (Object element : this.state.discovered) {
                    DiscoveredHub hub = (DiscoveredHub) element;
                    if (hub.hubId != null && ids.contains(hub.hubId)) {
                        owner = hub;
                        ownerId = hub.hubId;
                        break;
                    }
                }
                // Next come known endpoints of paired hubs, in stored order, named from knock
                // replies when one was heard.
                if (owner == null) {
                    for (Map.Entry<String, HubEndpoint> entry : this.knownEndpoints.entrySet()) {
                        if (ids.contains(entry.getKey())) {
                            HubEndpoint endpoint = entry.getValue();
                            owner = new DiscoveredHub(this.knockNames.getOrDefault(entry.getKey(), "VelveVex Hub"), endpoint.address, endpoint.port, entry.getKey(), 16);
                            ownerId = entry.getKey();
                            break;
                        }
                    }
                }
                // As a last resort, a discovered hub that announced no id is chosen, and every
                // pairing is a candidate for it.
                if (owner == null) {
                    for (Object element : this.state.discovered) {
                        DiscoveredHub hub = (DiscoveredHub) element;
                        if (hub.hubId == null) {
                            owner = hub;
                            break;
                        }
                    }
                }
            }
        }
        HubSelection selection = this.pairing;
        if (owner == null) {
            if (selection != null) {
                resetConnectionState();
                this.pairing = null;
                this.sender = null;
            }
        } else if (selection == null || !selection.owner.equals(owner) || !java.util.Objects.equals(selection.executor, usb)
                || !sameHubs(selection.hubs, hubs)) {
            resetConnectionState();
            List candidates = hubs;
            // With a known hub id only that hub's pairing is tried; without one, checkHubHealth
            // moves through the candidates.
            if (ownerId != null) {
                candidates = new ArrayList();
                for (Object element : hubs) {
                    if (((PairingHub) element).idHex.equals(ownerId)) {
                        candidates.add(element);
                    }
                }
            }
            this.pairing = new HubSelection(owner, usb, candidates);
            // resetConnectionState above built a sender from the old selection; this one replaces
            // it for the new selection.
            this.sender = newSender(this.pairing.getCurrentHub(), usb);
        }
        HubLinkState s = this.state;
        // The state is changed but not published here; callers publish when they are done.
        this.state = HubLinkState.copy(s, null, null, ids, false, null, null, null,
                hubs.isEmpty() ? HubPhase.UNPAIRED : s.connected ? HubPhase.CONNECTED : HubPhase.CONNECTING,
                false, null, null, false, null, 0, false, false, 0L, 0L, 0.0f, false, null, 0, null, null, null, null,
                0L, false, null, null, null, null, null, null, null, false, ~(4 | 128), 15);
    }

    /**
     * Order matters: the same pairings in another order count as a change and start a new session.
     */
    private static boolean sameHubs(List a, List b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            PairingHub x = (PairingHub) a.get(i);
            PairingHub y = (PairingHub) b.get(i);
            // Comparing secrets too means a changed key for the same hub id also starts a new
            // session.
            if (!x.idHex.equals(y.idHex) || !Arrays.equals(x.secret, y.secret)) {
                return false;
            }
        }
        return true;
    }

    /** A fresh sealing context: new 16-byte nonce, counter at 0, the hub's key, the USB key if any. */
    public final HubApiClient newSender(PairingHub hub, UsbHubEndpoint usb) {
        byte[] nonce = new byte[16];
        // A new nonce gives the hub a fresh counter space, since it only requires counters to rise
        // per nonce, so counting from 0 again is accepted.
        this.random.nextBytes(nonce);
        return new HubApiClient(new ResultHandler(nonce, new HubApiClient(null, new AtomicLong()), hub), usb != null ? usb.secret : null);
    }

    /** Drops the session (socket, keep-open, clock samples) and every per-connection field of the state. */
    public final synchronized void resetConnectionState() {
        DatagramSocket s = this.socket;
        this.socket = null;
        if (s != null) {
            // Closing the socket also ends any receive blocked on it.
            s.close();
        }
        this.keepOpen = false;
        this.pacer.reset();
        this.sessionId = this.random.nextLong();
        HubSelection selection = this.pairing;
        if (selection != null) {
            // currentHub is cleared and a new sender is built from getCurrentHub, so the next
            // session uses a new nonce and counter.
            selection.currentHub = null;
            this.sender = newSender(selection.getCurrentHub(), selection.executor);
        }
        HubLinkState s0 = this.state;
        // Discovery, hub name, pairing ids, the pairing flags and the waiting reason carry over;
        // every link field restarts from its default. Nothing is published here.
        this.state = new HubLinkState(s0.discovered, s0.hubName, s0.pairedHubIds, s0.pairingNeeded, s0.pairing, s0.waiting,
                null, s0.pairedHubIds.isEmpty() ? HubPhase.UNPAIRED : HubPhase.CONNECTING, false, ActivityState.NONE, null,
                false, null, 1, false, false, 0L, 0L, 0.0f, false, null, 0, null, null, null, null, 0L, false, null,
                null, null, null, null, null, null, false);
    }

    /** No reply to a ping: after 3 s of silence the link counts as lost; an unlinked selection tries its next key. */
    public final synchronized void checkHubHealth() {
        long now = SystemClock.elapsedRealtimeNanos();
        if (this.state.connected) {
            // E.g. with the last reply at 10 s, a check at 13.2 s drops the link while one at 12.9
            // s does not.
            if (now - this.lastPingNanos > 3000000000L) {
                EventLog.log("Hub lost");
                resetConnectionState();
                this.lastResponseNanos = now;
                publishState();
            }
        } else {
            HubSelection selection = this.pairing;
            // The index moves on only while currentHub is unset and more than one candidate
            // exists, and each step builds a new sender for the next candidate.
            if (selection != null && selection.currentHub == null && selection.hubs.size() > 1) {
                selection.index++;
                this.sender = newSender(selection.getCurrentHub(), selection.executor);
            }
        }
    }

    /** The hub no longer knows this phone: the pairing is deleted here too, with the app's notice. */
    public final synchronized void onPairingRemoved(String hubIdHex) {
        // When fromHex gives null the store is left as it is, and only the known endpoint and the
        // link are dropped.
        byte[] hubId = HexCodec.fromHex(hubIdHex);
        if (hubId != null) {
            this.deviceRegistry.removeHub(hubId);
        }
        this.knownEndpoints.remove(hubIdHex);
        EventLog.log("Hub removed this phone's pairing");
        resetConnectionState();
        this.pairing = null;
        this.sender = null;
        this.state = HubLinkState.copy(this.state, null, null, null, false, new PairingUiState(251, null, null, null), null, null, null,
                false, null, null, false, null, 0, false, false, 0L, 0L, 0.0f, false, null, 0, null, null, null, null,
                0L, false, null, null, null, null, null, null, null, false, -17, 15);
        // refreshPairing may choose another paired hub right away; the result is then published.
        refreshPairing();
        publishState();
    }

    /** The hub asks this phone to pair again. */
    public final synchronized void onPairingNeeded(DiscoveredHub owner) {
        // Logs only on the first request of a run, while the flag is still clear.
        if (!this.state.pairingNeeded) {
            EventLog.log("Hub asks to pair this phone again");
        }
        resetConnectionState();
        this.state = HubLinkState.copy(this.state, null, null, null, true, null, null, null, null,
                false, null, null, false, null, 0, false, false, 0L, 0L, 0.0f, false, null, 0, null, null, null, null,
                0L, false, null, null, null, null, null, null, null, false, -9, 15);
        publishState();
    }

    /** Forgets a paired PC (hub id as 16 hex characters); the link to it ends. */
    public final synchronized void forgetHub(String hubIdHex) {
        byte[] hubId = HexCodec.fromHex(hubIdHex);
        // Anything that doesn't decode to 8 bytes is ignored, and nothing changes.
        if (hubId == null || hubId.length != 8) {
            return;
        }
        this.deviceRegistry.removeHub(hubId);
        this.knownEndpoints.remove(hubIdHex);
        EventLog.log("Forgot PC " + hubIdHex);
        HubSelection selection = this.pairing;
        // Only a link to this hub is torn down; forgetting another PC keeps the running session.
        boolean linked = selection != null && selection.containsHubId(hubIdHex);
        if (linked) {
            resetConnectionState();
            this.pairing = null;
            this.sender = null;
        }
        // The pairing screen offers pairing again; the linked PC's name goes with it.
        this.state = HubLinkState.copy(this.state, null, null, null, false, new PairingUiState(255, null, null, null), null, null, null,
                false, null, null, false, null, 0, false, false, 0L, 0L, 0.0f, false, null, 0, null, null, null, null,
                0L, false, null, null, null, null, null, null, null, false, linked ? -19 : -17, 15);
        refreshPairing();
        publishState();
    }

    /** Starts a pairing attempt with a decoded code (and, from a QR code, its config); a running one is cancelled. */
    public final synchronized void startPairing(byte[] key, PairingConfig config) {
        // Once pairingJob points at the new job, a late outcome of the old one no longer clears
        // it, because onPairingResult compares jobs.
        Job previous = this.pairingJob;
        if (previous != null) {
            previous.cancel(null);
        }
        EventLog.log(config != null ? "Pairing from QR code" : "Pairing with code");
        this.state = HubLinkState.copy(this.state, null, null, null, false,
                PairingUiState.copy(this.state.pairing, true, null, null, false, null, 252), null, null, null,
                false, null, null, false, null, 0, false, false, 0L, 0L, 0.0f, false, null, 0, null, null, null, null,
                0L, false, null, null, null, null, null, null, null, false, -17, 15);
        // Published before the launch, so the pairing screen shows the attempt at once.
        publishState();
        // onPairingResult is synchronized, so even a job that finishes at once waits for this
        // assignment and then finds itself in pairingJob.
        this.pairingJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PairingJob(this, key, config, null));
    }

    /** Where a pairing attempt goes: the QR code's addresses (and the USB bridge), else every known endpoint. */
    public final PairingRequest pairingRequest(PairingConfig config) {
        // Without a QR config the code is tried on every endpoint resolveEndpoints gives, and the
        // request's second value is null.
        if (config == null) {
            return new PairingRequest(resolveEndpoints(), null);
        }
        ArrayList<HubEndpoint> endpoints = new ArrayList<>();
        UsbHubEndpoint usb;
        // Only the bridge is read under the lock; the name lookups below may block and run outside
        // it.
        synchronized (this) {
            usb = this.loopbackTarget;
        }
        if (usb != null) {
            endpoints.add(new HubEndpoint(InetAddress.getLoopbackAddress(), usb.rc3Port, usb.secret));
        }
        for (Object element : config.destinations) {
            try {
                // Every destination uses the config's single port, and duplicates collapse in
                // addEndpoint.
                addEndpoint(endpoints, new HubEndpoint(InetAddress.getByName((String) element), config.port, null));
            } catch (Exception e) {
                // A literal that does not parse is skipped.
            }
        }
        return new PairingRequest(endpoints, config.salt);
    }

    /** The pairing coroutine's body: runs the exchange, then records and shows its outcome. */
    public static Object pairWithHub(HubClient client, byte[] key, PairingConfig config, Continuation continuation) {
        HubWorkContinuation c;
        // A continuation of this type with the top bit of label set is being resumed: the bit is
        // cleared and execution goes on at the saved label. Any other continuation gets a new
        // HubWorkContinuation.
        if (continuation instanceof HubWorkContinuation && (((HubWorkContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (HubWorkContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new HubWorkContinuation(client, (ContinuationImpl) continuation);
        }
        Object outcome;
        switch (c.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(c.result);
                // The job is saved before suspending, so the outcome can later be matched against
                // pairingJob.
                c.session = JobKt.getJob(c.getContext());
                c.label = 1;
                outcome = client.sendCommand(client.pairingRequest(config), key, c);
                // If the exchange suspends, the marker is returned, and the body later resumes at
                // label 1 with the outcome in c.result.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(c.result);
                outcome = c.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        client.onPairingResult((PairingTarget) outcome, c.session);
        return kotlin.Unit.INSTANCE;
    }

    /** Runs the blocking pair exchange (PairingClient) on the calling coroutine's IO thread. */
    public final Object sendCommand(PairingRequest request, byte[] payload, Continuation continuation) {
        HubSendContinuation c;
        if (continuation instanceof HubSendContinuation && (((HubSendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (HubSendContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new HubSendContinuation(this, (ContinuationImpl) continuation);
        }
        switch (c.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(c.result);
                c.request = request;
                c.payload = payload;
                // Returns PairingClient's outcome, or its suspension marker, straight to the
                // caller.
                return this.pairingClient.pairWithHub(payload, request.destinations, request.expectedHubId, c);
            case 1:
                kotlin.ResultKt.throwOnFailure(c.result);
                return c.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final synchronized void onPairingResult(PairingTarget outcome, Job job) {
        // An outcome from a replaced job leaves the newer job's handle in place.
        if (this.pairingJob == job) {
            this.pairingJob = null;
        }
        PairingUiState pairingState;
        if (outcome instanceof HubPairing) {
            HubPairing paired = (HubPairing) outcome;
            String idHex = paired.hub.idHex;
            // The endpoint the pairing worked on is remembered, so refreshPairing can reach this
            // hub without discovery.
            this.knownEndpoints.put(idHex, paired.endpoint);
            EventLog.log("Paired with VelveVex Hub " + idHex);
            // The display name is whatever a knock reply gave for this id, or null.
            pairingState = new PairingUiState(6, null, idHex, this.knockNames.get(idHex));
        } else if (outcome instanceof PairingToken) {
            EventLog.log("Pairing refused: " + ((PairingToken) outcome).token);
            pairingState = new PairingUiState(253, ((PairingToken) outcome).token, null, null);
        } else {
            pairingState = PairingUiState.copy(this.state.pairing, false, null, null, false, null, 254);
        }
        this.state = HubLinkState.copy(this.state, null, null, null, false, pairingState, null, null, null,
                false, null, null, false, null, 0, false, false, 0L, 0L, 0.0f, false, null, 0, null, null, null, null,
                0L, false, null, null, null, null, null, null, null, false, outcome instanceof HubPairing ? -25 : -17, 15);
        if (outcome instanceof HubPairing) {
            // A new pairing can change the hub choice. The immediate HubWorker 7 run means the
            // link need not wait for the next tick.
            refreshPairing();
            if (this.started && !this.ioExecutor.isShutdown()) {
                this.ioExecutor.execute(new HubWorker(this, 7));
            }
        }
        publishState();
    }
}
