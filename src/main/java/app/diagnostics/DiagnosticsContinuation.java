/*
 * Runs one of four coroutine bodies, chosen by stage, each on the state object passed to the
 * constructor. The bodies open a text classification session, show a one-time USB cable hint for
 * Live View, pack a diagnostic report into a size-limited ZIP archive, and reset motion-tracking
 * and sync state. f builds a fresh copy through m and then runs p on it, so stage and state carry
 * over to each run. The runtime type of state must match the stage, or the casts throw
 * ClassCastException. The report body redacts and trims events, writes JSON sections with
 * MapJsonWriter, and retries with fewer events until the archive fits in 1 MiB.
 */
package app.diagnostics;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

import app.diagnostics2.CaseId;
import app.diagnostics2.DiagnosticReport;
import app.diagnostics2.DiagnosticSnapshot;
import app.diagnostics2.EventLog;
import app.diagnostics2.Redactor;
import app.diagnostics2.ReportSupport;
import app.diagnostics2.UrlCodecKt;
import app.dispatch.TextClassificationRequests;
import app.hub2.HubLinkState;
import app.json.MapJsonWriter;
import app.liveview.LiveViewPictureCounts;
import app.liveview.LiveViewStageTimes;
import app.records.HubRecord;
import app.session.TrackingViewModel;
import app.tracking.DriftWindow;
import app.tracking.MotionTracker;
import app.tracking.OrientationTracker;
import app.tracking.SyncState;
import app.usb.UsbHubManager;
import app.render.blur.SortComparator;
import tracking.pose.FrameStatsTracker;
import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

// Several coroutine bodies share this class; `stage` selects which one runs.
public final class DiagnosticsContinuation extends k8.j_2 implements r8.e_2 {
    /**
     * 0, 1 and 2 select their own bodies in f, m and p; any other value runs the FrameStatsTracker
     * body, and m copies it as 3.
     */
    public final int stage;
    /**
     * Holds a DismissibleState, TrackingViewModel, DiagnosticReport or FrameStatsTracker for
     * stages 0 to 3 in that order. m passes this reference to each copy, so fields that p writes
     * are changed on the caller's own objects.
     */
    public final Object state;

    public DiagnosticsContinuation(Object state, kotlin.coroutines.Continuation completion, int i) {
        super(2, completion);
        this.stage = i;
        this.state = state;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.stage;
        switch (i) {
            case 0:
                return ((DiagnosticsContinuation) m((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).p(e8.n_2.a);
            case 1: {
                DiagnosticsContinuation continuation = (DiagnosticsContinuation) m((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
                e8.n_2 unitResult = e8.n_2.a;
                continuation.p(unitResult);
                return unitResult;
            }
            case 2:
                return ((DiagnosticsContinuation) m((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).p(e8.n_2.a);
            default: {
                DiagnosticsContinuation continuation2 = (DiagnosticsContinuation) m((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
                e8.n_2 unitResult2 = e8.n_2.a;
                continuation2.p(unitResult2);
                return unitResult2;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation continuation, Object obj) {
        switch (this.stage) {
            case 0:
                return new DiagnosticsContinuation((DismissibleState) this.state, continuation, 0);
            case 1:
                return new DiagnosticsContinuation((TrackingViewModel) this.state, continuation, 1);
            case 2:
                return new DiagnosticsContinuation((DiagnosticReport) this.state, continuation, 2);
            default:
                return new DiagnosticsContinuation((FrameStatsTracker) this.state, continuation, 3);
        }
    }

    @Override
    public final Object p(Object obj) {
        byte[] liveViewSection;
        e8.n_2 unitResult = e8.n_2.a;
        try {
            switch (this.stage) {
                case 0: {
                    u8.a_2.a0(obj);
                    DismissibleState dismissibleState = (DismissibleState) this.state;
                    Context context = dismissibleState.context;
                    Object systemService = context.getSystemService(TextClassificationManager.class);
                    // Ordinal 0 maps to widget type "edittext" and 1 maps to "textview". Any other
                    // ordinal of message throws c9.p_2, so a new constant would need its own
                    // branch here.
                    int ordinal = dismissibleState.message.ordinal();
                    String str;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new c9.p_2();
                        }
                        str = "textview";
                    } else {
                        str = "edittext";
                    }
                    // prepare runs before the builder is made. The session is created for this
                    // app's package and the chosen widget type.
                    TextClassificationRequests.prepare();
                    // The session is stored on dismissibleState and also returned, so f hands it
                    // to the caller as well.
                    return dismissibleState.session = ((TextClassificationManager) systemService).createTextClassificationSession(TextClassificationRequests.builderFor(context.getPackageName(), str).build());
                }

                case 1: {
                    u8.a_2.a0(obj);
                    TrackingViewModel trackingViewModel = (TrackingViewModel) this.state;
                    HubLinkState hubLinkState = trackingViewModel.lastState;
                    // The hint fires only once per view model. rotationLocked must be false, the
                    // hub link connected but not over USB, and the cable flow's current value
                    // true. Setting rotationLocked first keeps later runs from logging and raising
                    // the overlay again.
                    if (!trackingViewModel.rotationLocked && hubLinkState.connected && !hubLinkState.overUsb && (Boolean) UsbHubManager.cableEnabledFlow.stateFlow.getValue()) {
                        trackingViewModel.rotationLocked = true;
                        EventLog.log("Live View irregular over Wi-Fi: USB cable hint shown");
                        kotlinx.coroutines.flow.MutableStateFlow overlayReady = trackingViewModel.overlayReady;
                        overlayReady.setValue(Boolean.TRUE);
                    }
                    return unitResult;
                }

                case 2: {
                    u8.a_2.a0(obj);
                    // Every value is read from report and its snapshot, and nothing on either is
                    // written here.
                    DiagnosticReport report = (DiagnosticReport) this.state;
                    List list = ReportSupport.includedKeys;
                    DiagnosticSnapshot snapshot = report.snapshot;
                    String str2 = snapshot.liveViewResolution;
                    String str3 = snapshot.liveViewPhase;
                    Boolean bool = snapshot.headingCorrection;
                    Boolean bool2 = snapshot.translationRamp;
                    Boolean bool3 = snapshot.startCatchUp;
                    Boolean bool4 = snapshot.accelerometerGuard;
                    Boolean bool5 = snapshot.positionGuards;
                    String str4 = snapshot.trackingState;
                    String str5 = snapshot.poseMode;
                    String str6 = snapshot.recording;
                    String str7 = snapshot.arCoreVersion;
                    String str8 = snapshot.arCoreSupport;
                    String str9 = snapshot.androidVersion;
                    String str10 = snapshot.device;
                    // The events are redacted before they are measured and written.
                    List recentEvents = new ArrayList();
                    // recentEvents keeps every redacted event; its size later gives eventsOmitted.
                    for (Object line : snapshot.events) recentEvents.add(Redactor.redact((String) line));
                    // keep the newest log lines that fit in 512 KiB, oldest first
                    List reversed = new a9.e_2(recentEvents);
                    ArrayList arrayList = new ArrayList();
                    // The budget is 524,288 bytes, and each event costs its encoded length after
                    // f0 with 240, plus 8. At 100 bytes an event takes 108, so 4,854 events fit
                    // (524,232 bytes) and the next one drives the budget to -52.
                    int i3 = 512 * 1024;
                    Iterator it = reversed.iterator();
                    while (it.hasNext()) {
                        Object event = it.next();
                        byte[] bytes = a9.h_2.f0((String) event, 240).getBytes(a9.a_2.a);
                        i3 -= bytes.length + 8;
                        // The loop stops at the first event that doesn't fit instead of skipping
                        // it, so one long event also excludes every event after it in iteration
                        // order.
                        if (i3 < 0) {
                            break;
                        }
                        arrayList.add(event);
                    }
                    // list2 is the event list that each retry below shrinks.
                    List list2 = new a9.e_2(arrayList);
                    // Each pass rebuilds every map and the archive from scratch; only list2
                    // changes between passes.
                    while (true) {
                        Instant instant = report.generatedAt;
                        String str12 = snapshot.liveViewError;
                        String str13 = snapshot.arCoreLosses;
                        String str14 = snapshot.translationReason;
                        String str15 = snapshot.trackingReason;
                        boolean z2 = snapshot.hubConnected;
                        String str16 = snapshot.hubName;
                        // productBuild is "11011" when buildPattern.b accepts that string, and "0"
                        // otherwise.
                        String str17 = !ReportSupport.buildPattern.b("11011") ? null : "11011";
                        if (str17 == null) {
                            str17 = "0";
                        }
                        e8.g_2 pair = new e8.g_2("schema", "velvevex-online-support-v1");
                        e8.g_2 pair2 = new e8.g_2("reportKind", "phone");
                        e8.g_2 pair3 = new e8.g_2("mobilePlatform", "android");
                        a9.g_2 slot = ReportSupport.slot;
                        a9.f_2 a10 = a9.g_2.a(slot, a9.h_2.g0("1.1.0").toString());
                        String obj3;
                        // productVersion falls back to "0.0.0" when slot yields no match for the
                        // version text.
                        if (a10 != null) {
                            obj3 = a10.a.group();
                        } else {
                            obj3 = "0.0.0";
                        }
                        // Both included here and the ZIP entry names below come from f8.n_2.k0
                        // applied to ReportSupport.includedKeys.
                        LinkedHashMap linkedMapOf = f8.y_2.I(pair, pair2, pair3, new e8.g_2("productVersion", obj3), new e8.g_2("productBuild", str17), new e8.g_2("createdAtUtc", instant.toString()), new e8.g_2("included", f8.n_2.k0(list)), new e8.g_2("omitted", f8.m_2.O(new String[]{"raw logs", "video", "audio", "account credentials", "PC name", "network addresses"})));
                        // Contact and description are added only when their sanitizer returns
                        // non-null, so a rejected value drops the key instead of writing null.
                        String sanitizeContact = ReportSupport.sanitizeContact(report.contactDiscord);
                        if (sanitizeContact != null) {
                            linkedMapOf.put("contactDiscord", sanitizeContact);
                        }
                        String sanitizeDescription = ReportSupport.sanitizeDescription(report.problemDescription);
                        if (sanitizeDescription != null) {
                            linkedMapOf.put("problemDescription", sanitizeDescription);
                        }
                        String str18 = report.caseId;
                        if (str18 != null) {
                            // A case ID that fails isValidCaseId is treated as absent, and
                            // linkedReport can appear only together with a valid caseId.
                            if (!UrlCodecKt.isValidCaseId(str18)) {
                                str18 = null;
                            }
                            if (str18 != null) {
                                linkedMapOf.put("caseId", new CaseId(str18));
                                if (report.linkedReport) {
                                    linkedMapOf.put("linkedReport", "missing");
                                }
                            }
                        }
                        // The first section holds app, device, Android and ARCore details plus
                        // orientationSource.
                        LinkedHashMap linkedMapOf2 = f8.y_2.I(new e8.g_2("appVersion", "1.1.0"), new e8.g_2("appBuild", 11011L), new e8.g_2("device", str10), new e8.g_2("android", str9), new e8.g_2("arCoreSupport", str8), new e8.g_2("arCoreVersion", str7), new e8.g_2("orientationSource", report.orientationSource));
                        Instant installedAt = report.installedAt;
                        Instant updatedAt = report.updatedAt;
                        // Install and update times are written as ISO-8601 strings through
                        // Instant.toString, or null when unknown.
                        LinkedHashMap linkedMapOf3 = f8.y_2.I(new e8.g_2("appVersion", "1.1.0"), new e8.g_2("appBuild", 11011L), new e8.g_2("installedAtUtc", installedAt != null ? installedAt.toString() : null), new e8.g_2("updatedAtUtc", updatedAt != null ? updatedAt.toString() : null));
                        // Records pass through z0 with SortComparator(1) and then A0 with 20. Each
                        // result becomes a seven-field map in the recent list.
                        Iterable<HubRecord> list3 = (Iterable<HubRecord>) f8.n_2.A0(20, f8.n_2.z0(report.records, new SortComparator(1)));
                        ArrayList arrayList2 = new ArrayList(f8.o_2.d0(list3));
                        for (HubRecord hubRecord : list3) {
                            arrayList2.add(f8.y_2.I(new e8.g_2("game", hubRecord.displayGameName()), new e8.g_2("createdUtc", hubRecord.createdUtc), new e8.g_2("durationMs", hubRecord.durationMilliseconds), new e8.g_2("sizeBytes", hubRecord.sizeBytes), new e8.g_2("width", hubRecord.width), new e8.g_2("height", hubRecord.height), new e8.g_2("fps", hubRecord.fps)));
                        }
                        LinkedHashMap linkedMapOf4 = f8.y_2.I(new e8.g_2("recording", str6), new e8.g_2("recordsAvailable", snapshot.recordsAvailable), new e8.g_2("recordsOnPc", snapshot.recordsCount), new e8.g_2("recordingFps", snapshot.recordingFps), new e8.g_2("recordFormat", snapshot.recordFormat), new e8.g_2("recent", arrayList2));
                        // pcLinked only tells whether a hub name exists; no section ever writes
                        // the name itself.
                        e8.g_2 pair4 = new e8.g_2("pcLinked", str16 != null);
                        e8.g_2 pair5 = new e8.g_2("pcConnected", z2);
                        // link is null while disconnected; otherwise it is "usb" or "wifi"
                        // depending on report.usb.
                        LinkedHashMap linkedMapOf5 = f8.y_2.I(pair4, pair5, new e8.g_2("link", !z2 ? null : report.usb ? "usb" : "wifi"), new e8.g_2("roundTripMs", snapshot.hubRoundTripMs), new e8.g_2("game", snapshot.game), new e8.g_2("streamActive", snapshot.streamActive));
                        LinkedHashMap linkedMapOf6 = f8.y_2.I(new e8.g_2("poseMode", str5), new e8.g_2("state", str4), new e8.g_2("reason", str15), new e8.g_2("originSet", snapshot.originSet), new e8.g_2("calibrating", snapshot.calibrating), new e8.g_2("posesSent", snapshot.posesSent), new e8.g_2("poseHz", snapshot.poseHz), new e8.g_2("arCoreHz", snapshot.arCoreHz), new e8.g_2("imuSource", snapshot.imuSource), new e8.g_2("imuHz", snapshot.imuHz), new e8.g_2("translationState", snapshot.translationState), new e8.g_2("translationReason", str14), new e8.g_2("arCoreLosses", str13), new e8.g_2("positionGuards", bool5), new e8.g_2("accelerometerGuard", bool4), new e8.g_2("startCatchUp", bool3), new e8.g_2("translationRamp", bool2), new e8.g_2("headingCorrection", bool));
                        e8.g_2 pair6 = new e8.g_2("phase", str3);
                        e8.g_2 pair7 = new e8.g_2("receivedFps", snapshot.liveViewReceivedFps);
                        e8.g_2 pair8 = new e8.g_2("decodedFps", snapshot.liveViewDecodedFps);
                        e8.g_2 pair9 = new e8.g_2("displayedFps", snapshot.liveViewDisplayedFps);
                        e8.g_2 pair10 = new e8.g_2("latencyMs", snapshot.liveViewLatencyMs);
                        e8.g_2 pair11 = new e8.g_2("droppedFrames", snapshot.liveViewDropped);
                        e8.g_2 pair12 = new e8.g_2("reconnects", snapshot.liveViewReconnects);
                        e8.g_2 pair13 = new e8.g_2("resolution", str2);
                        e8.g_2 pair14 = new e8.g_2("error", str12);
                        e8.g_2 pair15 = new e8.g_2("glassBlur", snapshot.glassBlur);
                        e8.g_2 pair16 = new e8.g_2("smoothRotationStrength", snapshot.smoothRotationStrength);
                        LiveViewPictureCounts liveViewPictureCounts = snapshot.liveViewPictures;
                        LiveViewStageTimes liveViewStageTimes = liveViewPictureCounts.stages;
                        // stagesMs is null when the picture counts carry no stage times.
                        LinkedHashMap linkedMapOf7 = f8.y_2.I(pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, pair14, pair15, pair16, new e8.g_2("pictures", f8.y_2.I(new e8.g_2("released", liveViewPictureCounts.released), new e8.g_2("latched", liveViewPictureCounts.latched), new e8.g_2("skipped", liveViewPictureCounts.skipped), new e8.g_2("latchTimeouts", liveViewPictureCounts.latchTimeouts), new e8.g_2("late", liveViewPictureCounts.late), new e8.g_2("playoutDelayMs", liveViewPictureCounts.playoutDelayMs), new e8.g_2("stagesMs", liveViewStageTimes != null ? f8.y_2.I(new e8.g_2("trip", liveViewStageTimes.tripMs), new e8.g_2("input", liveViewStageTimes.inputMs), new e8.g_2("decode", liveViewStageTimes.decodeMs), new e8.g_2("hold", liveViewStageTimes.holdMs), new e8.g_2("draw", liveViewStageTimes.drawMs)) : null))));
                        LinkedHashMap linkedMapOf8 = f8.y_2.I(new e8.g_2("mode", snapshot.cameraMode), new e8.g_2("framePreset", snapshot.framePreset), new e8.g_2("zoom", Double.valueOf(snapshot.zoom)), new e8.g_2("depthOfField", snapshot.depthOfField), new e8.g_2("stabilization", snapshot.stabilization), new e8.g_2("aim", snapshot.aim));
                        // the summary is built from a copy without events and with the PC name masked
                        List summaryLines = f8.u_2.Q;
                        // Apart from the PC name and the events, which are replaced by
                        // summaryLines, the version is fixed at "1.1.0" and every other field is
                        // copied from snapshot.
                        DiagnosticSnapshot summarySnapshot = new DiagnosticSnapshot("1.1.0", str10, str9, str16 != null ? "linked PC" : null, z2, snapshot.hubRoundTripMs, snapshot.game, snapshot.streamActive, str5, str8, str7, str4, str15, snapshot.originSet, snapshot.calibrating, snapshot.posesSent, snapshot.poseHz, snapshot.arCoreHz, snapshot.imuSource, snapshot.imuHz, snapshot.translationState, str14, str13, str3, snapshot.liveViewReceivedFps, snapshot.liveViewDecodedFps, snapshot.liveViewDisplayedFps, snapshot.liveViewLatencyMs, snapshot.liveViewDropped, snapshot.liveViewReconnects, str2, str12, snapshot.glassBlur, snapshot.cameraMode, snapshot.framePreset, snapshot.zoom, snapshot.depthOfField, snapshot.stabilization, snapshot.aim, str6, snapshot.recordsAvailable, snapshot.recordsCount, snapshot.recordingFps, summaryLines, snapshot.recordFormat, bool5, bool4, bool3, bool2, bool, snapshot.smoothRotationStrength, liveViewPictureCounts);
                        String summaryText = u8.a_2.v(summarySnapshot);
                        a9.d_2 lines = new a9.d_2(summaryText);
                        // When the text yields no lines, summaryLines keeps the f8.u_2.Q value
                        // given to the snapshot. A single line goes through u8.a_2.L, and two or
                        // more are collected in order.
                        if (lines.hasNext()) {
                            Object firstLine = lines.next();
                            if (!lines.hasNext()) {
                                summaryLines = u8.a_2.L(firstLine);
                            } else {
                                ArrayList allLines = new ArrayList();
                                allLines.add(firstLine);
                                while (lines.hasNext()) {
                                    allLines.add(lines.next());
                                }
                                summaryLines = allLines;
                            }
                        }
                        // only the lines before the first empty one
                        ArrayList summary = new ArrayList();
                        Iterator summaryIt = summaryLines.iterator();
                        while (summaryIt.hasNext()) {
                            Object line = summaryIt.next();
                            // For lines "Tracking: ok", "Live View: 30 fps", "", "Events", the
                            // summary keeps the first two. Text that starts with an empty line
                            // gives an empty summary.
                            if (((String) line).length() <= 0) {
                                break;
                            }
                            summary.add(line);
                        }
                        // The fourth section groups connection, tracking, liveView, camera and the
                        // trimmed summary.
                        LinkedHashMap linkedMapOf9 = f8.y_2.I(new e8.g_2("connection", linkedMapOf5), new e8.g_2("tracking", linkedMapOf6), new e8.g_2("liveView", linkedMapOf7), new e8.g_2("camera", linkedMapOf8), new e8.g_2("summary", summary));
                        ArrayList arrayList3 = new ArrayList(f8.o_2.d0(list2));
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            // Events are written through the same f0 call with 240 that was used
                            // to measure them, so the written text matches what the budget
                            // counted.
                            arrayList3.add(a9.h_2.f0((String) it2.next(), 240));
                        }
                        // A warning is null when its reason is null. eventsOmitted counts the
                        // redacted events left out: 5,000 events with 1,250 kept gives 3,750.
                        LinkedHashMap linkedMapOf10 = f8.y_2.I(new e8.g_2("warnings", f8.m_2.c0(new String[]{str15 != null ? "Tracking: ".concat(str15) : null, str14 != null ? "Translation: ".concat(str14) : null, str12 != null ? "Live View: ".concat(str12) : null, str13 != null ? "ARCore losses: ".concat(str13) : null})), new e8.g_2("recentEvents", arrayList3), new e8.g_2("eventsOmitted", recentEvents.size() - list2.size()));
                        StringBuilder sb = new StringBuilder();
                        MapJsonWriter.write(sb, linkedMapOf);
                        String sb2 = sb.toString();
                        byte[] bytes2 = sb2.getBytes(a9.a_2.a);
                        // The manifest contains no events, so its size is the same on every pass.
                        // Over 4,096 bytes, the report fails at once instead of retrying.
                        if (bytes2.length > 4096) {
                            throw new IllegalStateException("Manifest exceeds 4096 bytes");
                        }
                        // This order decides which entry name each section gets when zipping.
                        Iterable sections = f8.m_2.O(new LinkedHashMap[]{linkedMapOf2, linkedMapOf3, linkedMapOf4, linkedMapOf9, linkedMapOf10});
                        ArrayList arrayList4 = new ArrayList(f8.o_2.d0(sections));
                        Iterator it3 = sections.iterator();
                        while (it3.hasNext()) {
                            StringBuilder sb3 = new StringBuilder();
                            MapJsonWriter.write(sb3, (Map) it3.next());
                            String sb4 = sb3.toString();
                            byte[] bytes3 = sb4.getBytes(a9.a_2.a);
                            arrayList4.add(bytes3);
                        }
                        liveViewSection = null;
                        boolean entriesFit = true;
                        for (Object entryBytes : arrayList4) {
                            // Any entry over 1,048,576 bytes skips zipping for this pass.
                            // liveViewSection stays null, so the events are halved.
                            if (((byte[]) entryBytes).length > 1024 * 1024) {
                                entriesFit = false;
                                break;
                            }
                        }
                        if (entriesFit) {
                            int sizeOfLength = bytes2.length;
                            int i4 = 0;
                            for (Object entryBytes : arrayList4) {
                                i4 += ((byte[]) entryBytes).length;
                            }
                            // Raw size cap: a 3,000-byte manifest plus entries totaling 2,100,000
                            // bytes gives 2,103,000, which exceeds 2,097,152, so no archive is
                            // built this pass.
                            if (sizeOfLength + i4 <= 2 * 1024 * 1024) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                ZipOutputStream zip = new ZipOutputStream(stream);
                                try {
                                    // Level 9 selects Deflater's strongest compression. The
                                    // manifest is written first, through
                                    // ReportSupport.writeManifest with the report time.
                                    zip.setLevel(9);
                                    ReportSupport.writeManifest(zip, bytes2, instant);
                                    List names = f8.n_2.k0(list);
                                    Iterator nameIt = names.iterator();
                                    Iterator dataIt = arrayList4.iterator();
                                    ArrayList entries = new ArrayList(Math.min(f8.o_2.d0(names), f8.o_2.d0(arrayList4)));
                                    // Names and sections are paired in order, and pairing stops at
                                    // the shorter list, so a section without a name is left out.
                                    while (nameIt.hasNext() && dataIt.hasNext()) {
                                        entries.add(new e8.g_2(nameIt.next(), dataIt.next()));
                                    }
                                    for (Object entryObject : entries) {
                                        e8.g_2 entryPair = (e8.g_2) entryObject;
                                        ZipEntry entry = new ZipEntry((String) entryPair.Q);
                                        // Method 8 is ZipEntry.DEFLATED. Every entry gets the
                                        // report time rather than the current time, so one report
                                        // always carries the same timestamps.
                                        entry.setMethod(8);
                                        entry.setTime(instant.toEpochMilli());
                                        zip.putNextEntry(entry);
                                        zip.write((byte[]) entryPair.R);
                                        zip.closeEntry();
                                    }
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        o4.b_2.s(zip, e);
                                    }
                                }
                                // Closing finishes the archive, and only after this does the
                                // stream hold the complete bytes.
                                zip.close();
                                liveViewSection = stream.toByteArray();
                            }
                        }
                        // The compressed archive itself must be at most 1 MiB, or the loop
                        // retries.
                        if (liveViewSection != null && liveViewSection.length <= 1024 * 1024) {
                            return liveViewSection;
                        }
                        // The report gives up only after a pass with no events still fails. A
                        // single remaining event halves to a size of zero for that last pass.
                        if (list2.isEmpty()) {
                            throw new IllegalStateException("Diagnostic report exceeds 1 MiB");
                        }
                        // B0 gets half the current size by integer division, so 1,250 becomes 625,
                        // then 312.
                        list2 = f8.n_2.B0(list2.size() / 2, list2);
                    }
                }

                default: {
                    u8.a_2.a0(obj);
                    // Both trackers are reset in the same way, and a null tracker is skipped.
                    MotionTracker motionTracker = ((FrameStatsTracker) this.state).primaryTracker;
                    if (motionTracker != null) {
                        OrientationTracker orientationTracker = motionTracker.imuState;
                        // This clears the orientation anchor and its time, any pending catch-up,
                        // the history, and both timestamps. The drift window's anchor, samples and
                        // stats are cleared after that.
                        orientationTracker.anchor = null;
                        orientationTracker.anchorTime = null;
                        orientationTracker.pendingCatchUp = null;
                        orientationTracker.history.clear();
                        orientationTracker.lastTime = null;
                        orientationTracker.firstTime = null;
                        DriftWindow driftWindow = motionTracker.sampleHistory;
                        driftWindow.anchor = null;
                        driftWindow.samples.clear();
                        driftWindow.stats = null;
                    }
                    MotionTracker motionTracker2 = ((FrameStatsTracker) this.state).secondaryTracker;
                    if (motionTracker2 != null) {
                        OrientationTracker orientationTracker2 = motionTracker2.imuState;
                        orientationTracker2.anchor = null;
                        orientationTracker2.anchorTime = null;
                        orientationTracker2.pendingCatchUp = null;
                        orientationTracker2.history.clear();
                        orientationTracker2.lastTime = null;
                        orientationTracker2.firstTime = null;
                        DriftWindow driftWindow2 = motionTracker2.sampleHistory;
                        driftWindow2.anchor = null;
                        driftWindow2.samples.clear();
                        driftWindow2.stats = null;
                    }
                    SyncState syncState = ((FrameStatsTracker) this.state).syncState;
                    if (syncState != null) {
                        // The closed flag and both anchors change under syncState.lock, so code
                        // holding that lock sees the whole change at once.
                        synchronized (syncState.lock) {
                            syncState.closed = true;
                            syncState.anchorA = null;
                            syncState.anchorB = null;
                        }
                    }
                    FrameStatsTracker frameStatsTracker = (FrameStatsTracker) this.state;
                    // readyFlow is set false only after all tracker and sync state has been
                    // cleared.
                    frameStatsTracker.pendingSnapshot = null;
                    kotlinx.coroutines.flow.MutableStateFlow mutableFlow = frameStatsTracker.readyFlow;
                    Boolean bool6 = Boolean.FALSE;
                    mutableFlow.setValue(bool6);
                    return unitResult;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable leaves p as itself, including IOException from the ZIP stream and
            // IllegalStateException from the size checks. sneakyThrow throws on its own, so this
            // throw never receives a value.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable is thrown as is,
        // whatever its type, and the method never returns.
        throw (T) thrown;
    }
}
