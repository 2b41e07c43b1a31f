/*
 * Holds one reading of the app, device, hub link, pose tracking, live view, camera, recording and
 * settings state in final fields, all filled by a single constructor call. equals compares every
 * field, and hashCode folds the same fields in the same order, so equal snapshots hash alike.
 * toString prints every field by name and also the text appBuild=11011, which no field stores. The
 * constructor checks only some reference fields for null, and that choice decides which fields may
 * later be null in equals, hashCode and toString.
 */
package app.diagnostics2;

import java.util.List;

import app.camera.capture.HashUtil;
import app.liveview.LiveViewPictureCounts;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderUtil;

public final class DiagnosticSnapshot {
    /**
     * May be null: the constructor does not check it, and hashCode uses 0 for it.
     */
    public final String appVersion;
    public final String device;
    public final String androidVersion;
    /**
     * hubName, game, trackingReason, imuSource, translationState, translationReason, arCoreLosses,
     * liveViewError and recordFormat are not null-checked either, and each hashes as 0 when null.
     */
    public final String hubName;
    public final boolean hubConnected;
    /**
     * Boxed, so null and 0 are different values in equals. In hashCode both add 0, because Integer
     * 0 hashes to 0.
     */
    public final Integer hubRoundTripMs;

    public final String game;
    public final boolean streamActive;
    public final String poseMode;

    public final String arCoreSupport;
    public final String arCoreVersion;
    public final String trackingState;
    public final String trackingReason;
    public final boolean originSet;
    public final boolean calibrating;
    public final long posesSent;
    public final double poseHz;
    public final double arCoreHz;
    public final String imuSource;
    /**
     * Boxed like hubRoundTripMs: a missing rate is null, and Intrinsics.areEqual keeps null apart
     * from any number.
     */
    public final Double imuHz;

    public final String translationState;
    public final String translationReason;
    public final String arCoreLosses;

    public final String liveViewPhase;
    public final double liveViewReceivedFps;
    public final double liveViewDecodedFps;
    public final double liveViewDisplayedFps;
    /**
     * Follows the same null rules as hubRoundTripMs: null is not equal to 0 but hashes the same.
     */
    public final Integer liveViewLatencyMs;
    public final long liveViewDropped;
    public final int liveViewReconnects;
    public final String liveViewResolution;
    public final String liveViewError;
    public final boolean glassBlur;

    public final String cameraMode;
    public final String framePreset;
    /**
     * Compared with Float.compare, so NaN equals NaN, and 0.0f and -0.0f differ.
     */
    public final float zoom;
    public final String depthOfField;
    public final String stabilization;
    public final String aim;
    public final String recording;

    public final boolean recordsAvailable;
    public final int recordsCount;
    public final int recordingFps;
    /**
     * Stored as passed. A caller that changes the list afterwards therefore changes this
     * snapshot's equals, hashCode and toString.
     */
    public final List events;

    public final String recordFormat;
    /**
     * The Boolean and Float settings below are objects and may be null; equals and hashCode treat a
     * null setting as a value of its own.
     */
    public final Boolean positionGuards;
    public final Boolean accelerometerGuard;
    public final Boolean startCatchUp;
    public final Boolean translationRamp;
    public final Boolean headingCorrection;
    public final Float smoothRotationStrength;
    public final LiveViewPictureCounts liveViewPictures;

    /**
     * Takes every field in declaration order. Only the eleven parameters checked below are
     * rejected when null; every other parameter is stored as given, null included.
     */
    public DiagnosticSnapshot(String appVersion, String device,
            String androidVersion, String hubName, boolean hubConnected, Integer hubRoundTripMs,
            String game, boolean streamActive, String poseMode, String arCoreSupport,
            String arCoreVersion, String trackingState, String trackingReason, boolean originSet,
            boolean calibrating, long posesSent, double poseHz, double arCoreHz, String imuSource,
            Double imuHz, String translationState, String translationReason, String arCoreLosses,
            String liveViewPhase, double liveViewReceivedFps, double liveViewDecodedFps,
            double liveViewDisplayedFps, Integer liveViewLatencyMs, long liveViewDropped,
            int liveViewReconnects, String liveViewResolution, String liveViewError,
            boolean glassBlur, String cameraMode, String framePreset, float zoom,
            String depthOfField, String stabilization, String aim, String recording,
            boolean recordsAvailable, int recordsCount, int recordingFps, List events,
            String recordFormat, Boolean positionGuards, Boolean accelerometerGuard,
            Boolean startCatchUp, Boolean translationRamp, Boolean headingCorrection,
            Float smoothRotationStrength, LiveViewPictureCounts liveViewPictures) {
        // All checks run before any field is assigned, so a null in one of these parameters throws
        // before the object is filled in.
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(androidVersion, "androidVersion");
        Intrinsics.checkNotNullParameter(poseMode, "poseMode");
        Intrinsics.checkNotNullParameter(arCoreSupport, "arCoreSupport");
        Intrinsics.checkNotNullParameter(arCoreVersion, "arCoreVersion");
        Intrinsics.checkNotNullParameter(trackingState, "trackingState");
        Intrinsics.checkNotNullParameter(liveViewPhase, "liveViewPhase");
        Intrinsics.checkNotNullParameter(liveViewResolution, "liveViewResolution");
        Intrinsics.checkNotNullParameter(cameraMode, "cameraMode");
        Intrinsics.checkNotNullParameter(stabilization, "stabilization");
        Intrinsics.checkNotNullParameter(recording, "recording");
        // Each parameter goes into the field of the same name with no conversion; the events list
        // is kept as the same object.
        this.appVersion = appVersion;
        this.device = device;
        this.androidVersion = androidVersion;
        this.hubName = hubName;
        this.hubConnected = hubConnected;
        this.hubRoundTripMs = hubRoundTripMs;
        this.game = game;
        this.streamActive = streamActive;
        this.poseMode = poseMode;
        this.arCoreSupport = arCoreSupport;
        this.arCoreVersion = arCoreVersion;
        this.trackingState = trackingState;
        this.trackingReason = trackingReason;
        this.originSet = originSet;
        this.calibrating = calibrating;
        this.posesSent = posesSent;
        this.poseHz = poseHz;
        this.arCoreHz = arCoreHz;
        this.imuSource = imuSource;
        this.imuHz = imuHz;
        this.translationState = translationState;
        this.translationReason = translationReason;
        this.arCoreLosses = arCoreLosses;
        this.liveViewPhase = liveViewPhase;
        this.liveViewReceivedFps = liveViewReceivedFps;
        this.liveViewDecodedFps = liveViewDecodedFps;
        this.liveViewDisplayedFps = liveViewDisplayedFps;
        this.liveViewLatencyMs = liveViewLatencyMs;
        this.liveViewDropped = liveViewDropped;
        this.liveViewReconnects = liveViewReconnects;
        this.liveViewResolution = liveViewResolution;
        this.liveViewError = liveViewError;
        this.glassBlur = glassBlur;
        this.cameraMode = cameraMode;
        this.framePreset = framePreset;
        this.zoom = zoom;
        this.depthOfField = depthOfField;
        this.stabilization = stabilization;
        this.aim = aim;
        this.recording = recording;
        this.recordsAvailable = recordsAvailable;
        this.recordsCount = recordsCount;
        this.recordingFps = recordingFps;
        this.events = events;
        this.recordFormat = recordFormat;
        this.positionGuards = positionGuards;
        this.accelerometerGuard = accelerometerGuard;
        this.startCatchUp = startCatchUp;
        this.translationRamp = translationRamp;
        this.headingCorrection = headingCorrection;
        this.smoothRotationStrength = smoothRotationStrength;
        this.liveViewPictures = liveViewPictures;
    }

    /**
     * Returns true at once for the same object. Otherwise the argument must be a
     * DiagnosticSnapshot and every field must match; the || chain stops at the first field that
     * differs, in declaration order.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof DiagnosticSnapshot)) {
                return false;
            }
            DiagnosticSnapshot other = (DiagnosticSnapshot) o;
            // framePreset, depthOfField, aim, events and liveViewPictures are dereferenced, so a null
            // in this object throws.
            if (!Intrinsics.areEqual(this.appVersion, other.appVersion) || !Intrinsics.areEqual(this.device, other.device) || !Intrinsics.areEqual(this.androidVersion, other.androidVersion) || !Intrinsics.areEqual(this.hubName, other.hubName) || this.hubConnected != other.hubConnected || !Intrinsics.areEqual(this.hubRoundTripMs, other.hubRoundTripMs) || !Intrinsics.areEqual(this.game, other.game) || this.streamActive != other.streamActive || !Intrinsics.areEqual(this.poseMode, other.poseMode) || !Intrinsics.areEqual(this.arCoreSupport, other.arCoreSupport) || !Intrinsics.areEqual(this.arCoreVersion, other.arCoreVersion) || !Intrinsics.areEqual(this.trackingState, other.trackingState) || !Intrinsics.areEqual(this.trackingReason, other.trackingReason) || this.originSet != other.originSet || this.calibrating != other.calibrating || this.posesSent != other.posesSent || Double.compare(this.poseHz, other.poseHz) != 0 || Double.compare(this.arCoreHz, other.arCoreHz) != 0 || !Intrinsics.areEqual(this.imuSource, other.imuSource) || !Intrinsics.areEqual(this.imuHz, other.imuHz) || !Intrinsics.areEqual(this.translationState, other.translationState) || !Intrinsics.areEqual(this.translationReason, other.translationReason) || !Intrinsics.areEqual(this.arCoreLosses, other.arCoreLosses) || !Intrinsics.areEqual(this.liveViewPhase, other.liveViewPhase) || Double.compare(this.liveViewReceivedFps, other.liveViewReceivedFps) != 0 || Double.compare(this.liveViewDecodedFps, other.liveViewDecodedFps) != 0 || Double.compare(this.liveViewDisplayedFps, other.liveViewDisplayedFps) != 0 || !Intrinsics.areEqual(this.liveViewLatencyMs, other.liveViewLatencyMs) || this.liveViewDropped != other.liveViewDropped || this.liveViewReconnects != other.liveViewReconnects || !Intrinsics.areEqual(this.liveViewResolution, other.liveViewResolution) || !Intrinsics.areEqual(this.liveViewError, other.liveViewError) || this.glassBlur != other.glassBlur || !Intrinsics.areEqual(this.cameraMode, other.cameraMode) || !this.framePreset.equals(other.framePreset) || Float.compare(this.zoom, other.zoom) != 0 || !this.depthOfField.equals(other.depthOfField) || !Intrinsics.areEqual(this.stabilization, other.stabilization) || !this.aim.equals(other.aim) || !Intrinsics.areEqual(this.recording, other.recording) || this.recordsAvailable != other.recordsAvailable || this.recordsCount != other.recordsCount || this.recordingFps != other.recordingFps || !this.events.equals(other.events) || !Intrinsics.areEqual(this.recordFormat, other.recordFormat) || !Intrinsics.areEqual(this.positionGuards, other.positionGuards) || !Intrinsics.areEqual(this.accelerometerGuard, other.accelerometerGuard) || !Intrinsics.areEqual(this.startCatchUp, other.startCatchUp) || !Intrinsics.areEqual(this.translationRamp, other.translationRamp) || !Intrinsics.areEqual(this.headingCorrection, other.headingCorrection) || !Intrinsics.areEqual(this.smoothRotationStrength, other.smoothRotationStrength) || !this.liveViewPictures.equals(other.liveViewPictures)) {
                return false;
            }
        }
        // Reached for the same object or when no field differed.
        return true;
    }

    /**
     * Seeds the result with appVersion's hash times 31 (0 * 31 = 0 when appVersion is null), then
     * folds in each field in the order equals checks them. Inline steps compute (result + hash) *
     * 31, using 0 for null, and the HashUtil helpers fold in the other strings, booleans and
     * numbers. Int arithmetic wraps on overflow, which is harmless for a hash.
     */
    @Override
    public final int hashCode() {
        // the app build is a fixed number and is hashed as a constant
        int result = HashUtil.hashLong((this.appVersion == null ? 0 : this.appVersion.hashCode()) * 31, 31, 11011L);
        result = HashUtil.hashString(this.device, result, 31);
        result = HashUtil.hashString(this.androidVersion, result, 31);
        // hubName is folded inline so that a null adds 0, and the sum then goes to hashBoolean
        // together with hubConnected.
        result = HashUtil.hashBoolean((result + (this.hubName == null ? 0 : this.hubName.hashCode())) * 31, 31, this.hubConnected);
        // Example: with result 10 and hubRoundTripMs 42 this gives (10 + 42) * 31 = 1612. With a
        // null round trip it gives 10 * 31 = 310, the same as Integer 0.
        result = (result + (this.hubRoundTripMs == null ? 0 : this.hubRoundTripMs.hashCode())) * 31;
        result = HashUtil.hashBoolean((result + (this.game == null ? 0 : this.game.hashCode())) * 31, 31, this.streamActive);
        result = HashUtil.hashString(this.poseMode, result, 31);
        result = HashUtil.hashString(this.arCoreSupport, result, 31);
        result = HashUtil.hashString(this.arCoreVersion, result, 31);
        result = HashUtil.hashString(this.trackingState, result, 31);
        // The calls run innermost first: trackingReason is folded inline, then originSet,
        // calibrating and posesSent, which matches their order in equals.
        result = HashUtil.hashLong(HashUtil.hashBoolean(HashUtil.hashBoolean((result + (this.trackingReason == null ? 0 : this.trackingReason.hashCode())) * 31, 31, this.originSet), 31, this.calibrating), 31, this.posesSent);
        result = HashUtil.hashDouble(this.poseHz, result, 31);
        result = HashUtil.hashDouble(this.arCoreHz, result, 31);
        // These five nullable fields each add their hash, or 0 when null, and then multiply by 31.
        result = (result + (this.imuSource == null ? 0 : this.imuSource.hashCode())) * 31;
        result = (result + (this.imuHz == null ? 0 : this.imuHz.hashCode())) * 31;
        result = (result + (this.translationState == null ? 0 : this.translationState.hashCode())) * 31;
        result = (result + (this.translationReason == null ? 0 : this.translationReason.hashCode())) * 31;
        result = (result + (this.arCoreLosses == null ? 0 : this.arCoreLosses.hashCode())) * 31;
        result = HashUtil.hashString(this.liveViewPhase, result, 31);
        result = HashUtil.hashDouble(this.liveViewReceivedFps, result, 31);
        result = HashUtil.hashDouble(this.liveViewDecodedFps, result, 31);
        result = HashUtil.hashDouble(this.liveViewDisplayedFps, result, 31);
        // The nullable latency is folded inline first, and the result then goes to hashLong
        // together with liveViewDropped.
        result = HashUtil.hashLong((result + (this.liveViewLatencyMs == null ? 0 : this.liveViewLatencyMs.hashCode())) * 31, 31, this.liveViewDropped);
        result = HashUtil.hashInt(this.liveViewReconnects, result, 31);
        result = HashUtil.hashString(this.liveViewResolution, result, 31);
        result = HashUtil.hashBoolean((result + (this.liveViewError == null ? 0 : this.liveViewError.hashCode())) * 31, 31, this.glassBlur);
        result = HashUtil.hashString(this.cameraMode, result, 31);
        result = HashUtil.hashString(this.framePreset, result, 31);
        result = HashUtil.hashFloat(this.zoom, result, 31);
        result = HashUtil.hashString(this.depthOfField, result, 31);
        result = HashUtil.hashString(this.stabilization, result, 31);
        result = HashUtil.hashString(this.aim, result, 31);
        result = HashUtil.hashBoolean(HashUtil.hashString(this.recording, result, 31), 31, this.recordsAvailable);
        result = HashUtil.hashInt(this.recordsCount, result, 31);
        result = HashUtil.hashInt(this.recordingFps, result, 31);
        // events is dereferenced here too, so a null list throws. A list's hash depends on both
        // its elements and their order.
        result = (this.events.hashCode() + result) * 31;
        result = (result + (this.recordFormat == null ? 0 : this.recordFormat.hashCode())) * 31;
        // For the optional settings, a null adds 0. Boolean hashes are 1231 or 1237, so null, true
        // and false all hash differently. Float 0.0f also hashes to 0, so it collides with null.
        result = (result + (this.positionGuards == null ? 0 : this.positionGuards.hashCode())) * 31;
        result = (result + (this.accelerometerGuard == null ? 0 : this.accelerometerGuard.hashCode())) * 31;
        result = (result + (this.startCatchUp == null ? 0 : this.startCatchUp.hashCode())) * 31;
        result = (result + (this.translationRamp == null ? 0 : this.translationRamp.hashCode())) * 31;
        result = (result + (this.headingCorrection == null ? 0 : this.headingCorrection.hashCode())) * 31;
        result = (result + (this.smoothRotationStrength == null ? 0 : this.smoothRotationStrength.hashCode())) * 31;
        // The last field is added without another multiply by 31, and liveViewPictures must be
        // non-null here as well.
        return this.liveViewPictures.hashCode() + result;
    }

    /**
     * Builds one line of name=value pairs in field order. Many steps write a value followed by the
     * label of the next field, so adding or moving a field means editing two neighbouring steps.
     * StringBuilder.append writes a null reference as the text null.
     */
    @Override
    public final String toString() {
        // appBuild=11011 is literal text between appVersion and device. No field holds it, and the
        // same number is the constant used in hashCode.
        StringBuilder sb = StringBuilderUtil.newBuilder("DiagnosticSnapshot(appVersion=", this.appVersion, ", appBuild=11011, device=", this.device, ", androidVersion=");
        HashUtil.appendStrings(sb, this.androidVersion, ", hubName=", this.hubName, ", hubConnected=");
        sb.append(this.hubConnected);
        sb.append(", hubRoundTripMs=");
        sb.append(this.hubRoundTripMs);
        sb.append(", game=");
        sb.append(this.game);
        sb.append(", streamActive=");
        sb.append(this.streamActive);
        sb.append(", poseMode=");
        HashUtil.appendStrings(sb, this.poseMode, ", arCoreSupport=", this.arCoreSupport, ", arCoreVersion=");
        HashUtil.appendStrings(sb, this.arCoreVersion, ", trackingState=", this.trackingState, ", trackingReason=");
        sb.append(this.trackingReason);
        sb.append(", originSet=");
        sb.append(this.originSet);
        sb.append(", calibrating=");
        sb.append(this.calibrating);
        sb.append(", posesSent=");
        sb.append(this.posesSent);
        // appendDouble is given the poseHz label, the poseHz value and the arCoreHz label, and the
        // next line appends the arCoreHz value itself.
        HashUtil.appendDouble(sb, ", poseHz=", this.poseHz, ", arCoreHz=");
        sb.append(this.arCoreHz);
        sb.append(", imuSource=");
        sb.append(this.imuSource);
        sb.append(", imuHz=");
        sb.append(this.imuHz);
        sb.append(", translationState=");
        sb.append(this.translationState);
        // Unlike the other appendStrings calls, this one starts with a label, so it covers both
        // translationReason and arCoreLosses completely and the next line begins with the
        // liveViewPhase label.
        HashUtil.appendStrings(sb, ", translationReason=", this.translationReason, ", arCoreLosses=", this.arCoreLosses);
        sb.append(", liveViewPhase=");
        sb.append(this.liveViewPhase);
        sb.append(", liveViewReceivedFps=");
        sb.append(this.liveViewReceivedFps);
        HashUtil.appendDouble(sb, ", liveViewDecodedFps=", this.liveViewDecodedFps, ", liveViewDisplayedFps=");
        sb.append(this.liveViewDisplayedFps);
        sb.append(", liveViewLatencyMs=");
        sb.append(this.liveViewLatencyMs);
        // appendLong is given the liveViewDropped label, its value and the liveViewReconnects
        // label, and the next line appends the reconnect count.
        HashUtil.appendLong(sb, ", liveViewDropped=", this.liveViewDropped, ", liveViewReconnects=");
        sb.append(this.liveViewReconnects);
        sb.append(", liveViewResolution=");
        sb.append(this.liveViewResolution);
        sb.append(", liveViewError=");
        sb.append(this.liveViewError);
        sb.append(", glassBlur=");
        sb.append(this.glassBlur);
        sb.append(", cameraMode=");
        HashUtil.appendStrings(sb, this.cameraMode, ", framePreset=", this.framePreset, ", zoom=");
        sb.append(this.zoom);
        sb.append(", depthOfField=");
        sb.append(this.depthOfField);
        sb.append(", stabilization=");
        HashUtil.appendStrings(sb, this.stabilization, ", aim=", this.aim, ", recording=");
        sb.append(this.recording);
        sb.append(", recordsAvailable=");
        sb.append(this.recordsAvailable);
        sb.append(", recordsCount=");
        sb.append(this.recordsCount);
        sb.append(", recordingFps=");
        sb.append(this.recordingFps);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", recordFormat=");
        sb.append(this.recordFormat);
        sb.append(", positionGuards=");
        sb.append(this.positionGuards);
        sb.append(", accelerometerGuard=");
        sb.append(this.accelerometerGuard);
        sb.append(", startCatchUp=");
        sb.append(this.startCatchUp);
        sb.append(", translationRamp=");
        sb.append(this.translationRamp);
        sb.append(", headingCorrection=");
        sb.append(this.headingCorrection);
        sb.append(", smoothRotationStrength=");
        sb.append(this.smoothRotationStrength);
        sb.append(", liveViewPictures=");
        sb.append(this.liveViewPictures);
        // Closes the text after liveViewPictures, whose own toString supplies that part.
        sb.append(")");
        return sb.toString();
    }
}
