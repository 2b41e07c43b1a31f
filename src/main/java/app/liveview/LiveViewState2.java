/*
 * Holds one immutable snapshot of 39 Live View values: phase and stop reason, connection endpoint,
 * stream geometry and applied transform, renderer strings, frame rates, counters and an error. New
 * snapshots come from the primary constructor, from the default-argument constructor, or from
 * copy. The default-argument constructor fills an IDLE state with fixed values, called the default
 * state below. copy builds a fresh instance from an existing one under two bit masks. equals,
 * hashCode and toString all walk the fields in constructor order, so a field added to one must be
 * added to the others at the same place.
 */
package app.liveview;

import app.camera.capture.HashUtil;
import intrinsics.KotlinIntrinsics;

public final class LiveViewState2 {

    /**
     * Never null: the primary constructor checks it, copy checks it again, and the
     * default-argument constructor always sets IDLE.
     */
    public final LiveViewState phase;

    /**
     * Never null; copy always carries it over from the source state, so a new stop reason can only
     * come from a constructor.
     */
    public final LiveViewStopReason idleReason;

    /**
     * false in the default state; copy keeps the source value when mask has 4 set.
     */
    public final boolean tcpConnected;

    /**
     * May be null: the default-argument constructor stores null when mask has 8 set, and equals
     * and hashCode treat null as an ordinary value.
     */
    public final String host;

    /**
     * No range is checked; the default-argument constructor uses 0 when mask has 16 set.
     */
    public final int port;

    /**
     * video/avc in the default state; copy never replaces it, so only the primary constructor can
     * choose another codec.
     */
    public final String codec;

    /**
     * width and height are 0 in the default state; copy selects them with mask values 64 and 128,
     * because 32 belongs to the codec position.
     */
    public final int width;

    public final int height;

    /**
     * Coded sizes are 0 in the default state; copy keeps them from the source with mask values 256
     * and 512.
     */
    public final int codedWidth;

    public final int codedHeight;

    /**
     * The four crop edges are 0 in the default state; copy selects them with mask values 1024,
     * 2048, 4096 and 8192, in left, top, right, bottom order.
     */
    public final int cropLeft;

    public final int cropTop;

    public final int cropRight;

    public final int cropBottom;

    /**
     * Both sar parts are 1 rather than 0 in the default state; copy keeps them with mask values
     * 16384 and 32768.
     */
    public final int sarWidth;

    public final int sarHeight;

    /**
     * Stored as any int with no normalisation; 0 in the default state, kept by copy with mask
     * value 65536.
     */
    public final int rotationDegrees;

    /**
     * Display sizes are 0 in the default state; copy keeps them with mask values 131072 and
     * 262144.
     */
    public final int displayWidth;

    public final int displayHeight;

    /**
     * Container sizes are 0 in the default state; copy keeps them with mask values 524288 and
     * 1048576.
     */
    public final int containerWidth;

    public final int containerHeight;

    /**
     * CENTER_CROP in the default state and never replaced by copy, which also rejects a null value
     * here.
     */
    public final String scaleMode;

    /**
     * In the default state the applied scales are 1.0f and the translations 0.0f.
     */
    public final float appliedScaleX;

    public final float appliedScaleY;

    public final float appliedTranslationX;

    public final float appliedTranslationY;

    /**
     * TextureView in the default state; like codec and scaleMode, copy passes it through unchanged
     * and rejects null.
     */
    public final String renderer;

    /**
     * FALLBACK in the default state; unlike the other three checked strings, copy takes a new
     * value from its argument unless mask has 134217728 set.
     */
    public final String backdropBlur;

    /**
     * 30 when the default-argument constructor's mask has 268435456 set; in copy the same bit
     * keeps the source value instead.
     */
    public final int targetFps;

    /**
     * The three fps values are 0.0 in the default state; copy selects them with mask values
     * 536870912, 1073741824 and the sign bit.
     */
    public final double inputFps;

    public final double renderedFps;

    public final double displayedFps;

    /**
     * Boxed so it can be null, which the default state uses; copy selects it with mask2 value 1.
     */
    public final Integer displayLatencyMs;

    /**
     * A long counter, 0 in the default state; copy keeps it with mask2 value 2.
     */
    public final long droppedFrames;

    /**
     * 0 in the default state; copy keeps it with mask2 value 4.
     */
    public final int decoderQueueDepth;

    /**
     * 0 in the default state; copy keeps it with mask2 value 8.
     */
    public final int reconnectCount;

    /**
     * Null in the default state; copy keeps it with mask2 value 16.
     */
    public final Long lastFrameAgeMs;

    /**
     * Null in the default state; copy keeps it with mask2 value 32.
     */
    public final String error;

    /**
     * false in the default state; mask2 value 64 means take the default in the default-argument
     * constructor and keep the source value in copy.
     */
    public final boolean decoderRefused;

    /**
     * Primary constructor. Only phase and idleReason are null-checked here. host, codec,
     * scaleMode, renderer, backdropBlur, error and the boxed Integer and Long fields are stored as
     * given. Of those, copy() rejects a null codec, scaleMode, renderer or backdropBlur, but this
     * constructor does not.
     */
    public LiveViewState2(LiveViewState phase, LiveViewStopReason idleReason, boolean tcpConnected, String host, int port, String codec, int width, int height, int codedWidth, int codedHeight, int cropLeft, int cropTop, int cropRight, int cropBottom, int sarWidth, int sarHeight, int rotationDegrees, int displayWidth, int displayHeight, int containerWidth, int containerHeight, String scaleMode, float appliedScaleX, float appliedScaleY, float appliedTranslationX, float appliedTranslationY, String renderer, String backdropBlur, int targetFps, double inputFps, double renderedFps, double displayedFps, Integer displayLatencyMs, long droppedFrames, int decoderQueueDepth, int reconnectCount, Long lastFrameAgeMs, String error, boolean decoderRefused) {
        // Both checks run before any assignment, so a null phase or idleReason makes the
        // constructor throw with nothing stored.
        KotlinIntrinsics.checkNotNullParameter(phase, "phase");
        KotlinIntrinsics.checkNotNullParameter(idleReason, "idleReason");
        // Fields are assigned in parameter order, and none changes afterwards because all are
        // final.
        this.phase = phase;
        this.idleReason = idleReason;
        this.tcpConnected = tcpConnected;
        this.host = host;
        this.port = port;
        this.codec = codec;
        // Numeric fields are taken without range checks, so zero, negative or mutually
        // inconsistent sizes, crops and counts are all kept.
        this.width = width;
        this.height = height;
        this.codedWidth = codedWidth;
        this.codedHeight = codedHeight;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
        this.sarWidth = sarWidth;
        this.sarHeight = sarHeight;
        this.rotationDegrees = rotationDegrees;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.scaleMode = scaleMode;
        this.appliedScaleX = appliedScaleX;
        this.appliedScaleY = appliedScaleY;
        this.appliedTranslationX = appliedTranslationX;
        this.appliedTranslationY = appliedTranslationY;
        this.renderer = renderer;
        this.backdropBlur = backdropBlur;
        this.targetFps = targetFps;
        this.inputFps = inputFps;
        this.renderedFps = renderedFps;
        this.displayedFps = displayedFps;
        this.displayLatencyMs = displayLatencyMs;
        this.droppedFrames = droppedFrames;
        this.decoderQueueDepth = decoderQueueDepth;
        this.reconnectCount = reconnectCount;
        this.lastFrameAgeMs = lastFrameAgeMs;
        this.error = error;
        this.decoderRefused = decoderRefused;
    }

    // Default-argument constructor: bits set in the masks select the default value for the matching argument
    public LiveViewState2(LiveViewStopReason idleReason, String host, int port, int targetFps, boolean decoderRefused, int mask, int mask2) {
        // Only five arguments are honoured: idleReason, host, port, targetFps and decoderRefused.
        // Each bit sits at that argument's position in the primary constructor: 2 is idleReason, 8
        // is host, 16 is port, 268435456 (bit 28) is targetFps, and bit 6 of mask2 is
        // decoderRefused. When a bit is set, the fallback applies: NO_HUB, null, 0, 30 and false.
        // Every other field always gets the fixed value shown, whatever the masks hold. For
        // example, mask 2|8|16|268435456 with mask2 64 gives an IDLE state with reason NO_HUB, no
        // host, port 0 and 30 fps.
        this(LiveViewState.IDLE, (mask & 2) != 0 ? LiveViewStopReason.NO_HUB : idleReason, false, (mask & 8) != 0 ? null : host, (mask & 16) != 0 ? 0 : port, "video/avc", 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, "CENTER_CROP", 1.0f, 1.0f, 0.0f, 0.0f, "TextureView", "FALLBACK", (mask & 268435456) != 0 ? 30 : targetFps, 0.0d, 0.0d, 0.0d, null, 0L, 0, 0, null, null, (mask2 & 64) != 0 ? false : decoderRefused);
    }

    // Copy with defaults: a set bit in the masks keeps the value from the given state
    public static LiveViewState2 copy(LiveViewState2 state, LiveViewState phase, boolean tcpConnected, String host, int port, int width, int height, int codedWidth, int codedHeight, int cropLeft, int cropTop, int cropRight, int cropBottom, int sarWidth, int sarHeight, int rotationDegrees, int displayWidth, int displayHeight, int containerWidth, int containerHeight, float appliedScaleX, float appliedScaleY, float appliedTranslationX, float appliedTranslationY, String backdropBlur, int targetFps, double inputFps, double renderedFps, double displayedFps, Integer displayLatencyMs, long droppedFrames, int decoderQueueDepth, int reconnectCount, Long lastFrameAgeMs, String error, boolean decoderRefused, int mask, int mask2) {
        // Each mask bit matches one field's position in the primary constructor, and a set bit
        // keeps the value from state instead of the argument. Bits 0 to 31 of mask cover phase
        // through displayedFps. mask2 restarts at bit 0 with displayLatencyMs. For example, mask =
        // 1|4 keeps phase and tcpConnected and takes every other maskable field from the
        // arguments.
        LiveViewState newPhase = (mask & 1) != 0 ? state.phase : phase;
        // idleReason has no argument, so it is always carried over from state. Bit 2 of mask is
        // therefore never read.
        LiveViewStopReason newIdleReason = state.idleReason;
        // For example, mask 4|16 keeps tcpConnected and port from state while host comes from the
        // argument, even when that argument is null.
        boolean newTcpConnected = (mask & 4) != 0 ? state.tcpConnected : tcpConnected;
        String newHost = (mask & 8) != 0 ? state.host : host;
        int newPort = (mask & 16) != 0 ? state.port : port;
        // codec is always carried over, so bit 5 (32) is unused. The same holds for scaleMode (bit
        // 21) and renderer (bit 26) below.
        String newCodec = state.codec;
        int newWidth = (mask & 64) != 0 ? state.width : width;
        int newHeight = (mask & 128) != 0 ? state.height : height;
        int newCodedWidth = (mask & 256) != 0 ? state.codedWidth : codedWidth;
        int newCodedHeight = (mask & 512) != 0 ? state.codedHeight : codedHeight;
        int newCropLeft = (mask & 1024) != 0 ? state.cropLeft : cropLeft;
        int newCropTop = (mask & 2048) != 0 ? state.cropTop : cropTop;
        int newCropRight = (mask & 4096) != 0 ? state.cropRight : cropRight;
        int newCropBottom = (mask & 8192) != 0 ? state.cropBottom : cropBottom;
        int newSarWidth = (mask & 16384) != 0 ? state.sarWidth : sarWidth;
        int newSarHeight = (32768 & mask) != 0 ? state.sarHeight : sarHeight;
        int newRotationDegrees = (65536 & mask) != 0 ? state.rotationDegrees : rotationDegrees;
        int newDisplayWidth = (131072 & mask) != 0 ? state.displayWidth : displayWidth;
        int newDisplayHeight = (262144 & mask) != 0 ? state.displayHeight : displayHeight;
        int newContainerWidth = (524288 & mask) != 0 ? state.containerWidth : containerWidth;
        int newContainerHeight = (1048576 & mask) != 0 ? state.containerHeight : containerHeight;
        String newScaleMode = state.scaleMode;
        // mask 4194304 alone keeps only appliedScaleX from state; appliedScaleY and both
        // translations then come from the arguments.
        float newAppliedScaleX = (4194304 & mask) != 0 ? state.appliedScaleX : appliedScaleX;
        float newAppliedScaleY = (8388608 & mask) != 0 ? state.appliedScaleY : appliedScaleY;
        float newAppliedTranslationX = (16777216 & mask) != 0 ? state.appliedTranslationX : appliedTranslationX;
        float newAppliedTranslationY = (33554432 & mask) != 0 ? state.appliedTranslationY : appliedTranslationY;
        String newRenderer = state.renderer;
        // A null backdropBlur argument with mask value 134217728 clear passes here and then fails
        // its check below.
        String newBackdropBlur = (mask & 134217728) != 0 ? state.backdropBlur : backdropBlur;
        int newTargetFps = (mask & 268435456) != 0 ? state.targetFps : targetFps;
        double newInputFps = (mask & 536870912) != 0 ? state.inputFps : inputFps;
        double newRenderedFps = (1073741824 & mask) != 0 ? state.renderedFps : renderedFps;
        // Integer.MIN_VALUE is bit 31, the last bit of mask, so displayedFps is the final field
        // mask can select.
        double newDisplayedFps = (mask & Integer.MIN_VALUE) != 0 ? state.displayedFps : displayedFps;
        // From here, the bits of mask2 select the remaining fields, starting again at 1.
        Integer newDisplayLatencyMs = (mask2 & 1) != 0 ? state.displayLatencyMs : displayLatencyMs;
        // With mask2 = 2|8, droppedFrames and reconnectCount come from state while
        // displayLatencyMs comes from the argument, so passing null with mask2 value 1 clear drops
        // the source latency.
        long newDroppedFrames = (mask2 & 2) != 0 ? state.droppedFrames : droppedFrames;
        int newDecoderQueueDepth = (mask2 & 4) != 0 ? state.decoderQueueDepth : decoderQueueDepth;
        int newReconnectCount = (mask2 & 8) != 0 ? state.reconnectCount : reconnectCount;
        // With mask2 value 16 set, a null lastFrameAgeMs in state stays null whatever the argument
        // holds.
        Long newLastFrameAgeMs = (mask2 & 16) != 0 ? state.lastFrameAgeMs : lastFrameAgeMs;
        String newError = (mask2 & 32) != 0 ? state.error : error;
        boolean newDecoderRefused = (mask2 & 64) != 0 ? state.decoderRefused : decoderRefused;
        // This throws NullPointerException when state is null. By this point state has already
        // been dereferenced above.
        state.getClass();
        // All checks run after every field is chosen and before construction, so a failed check
        // builds nothing, and state is never modified.
        KotlinIntrinsics.checkNotNullParameter(newPhase, "phase");
        KotlinIntrinsics.checkNotNullParameter(newIdleReason, "idleReason");
        // These four values come straight from state, or from the backdropBlur argument. The
        // checks reject a null that reached state through the primary constructor, which does not
        // check these fields.
        KotlinIntrinsics.checkNotNullParameter(newCodec, "codec");
        KotlinIntrinsics.checkNotNullParameter(newScaleMode, "scaleMode");
        KotlinIntrinsics.checkNotNullParameter(newRenderer, "renderer");
        KotlinIntrinsics.checkNotNullParameter(newBackdropBlur, "backdropBlur");
        // The primary constructor repeats the phase and idleReason checks, and the result is a new
        // object even when every mask bit is set.
        return new LiveViewState2(newPhase, newIdleReason, newTcpConnected, newHost, newPort, newCodec, newWidth, newHeight, newCodedWidth, newCodedHeight, newCropLeft, newCropTop, newCropRight, newCropBottom, newSarWidth, newSarHeight, newRotationDegrees, newDisplayWidth, newDisplayHeight, newContainerWidth, newContainerHeight, newScaleMode, newAppliedScaleX, newAppliedScaleY, newAppliedTranslationX, newAppliedTranslationY, newRenderer, newBackdropBlur, newTargetFps, newInputFps, newRenderedFps, newDisplayedFps, newDisplayLatencyMs, newDroppedFrames, newDecoderQueueDepth, newReconnectCount, newLastFrameAgeMs, newError, newDecoderRefused);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof LiveViewState2)) {
            return false;
        }
        // From here fields are compared in constructor order, and the first mismatch returns
        // false.
        LiveViewState2 liveViewState = (LiveViewState2) obj;
        // Enum fields are compared by identity, which is exact for enum constants.
        if (this.phase != liveViewState.phase) {
            return false;
        }
        if (this.idleReason != liveViewState.idleReason) {
            return false;
        }
        if (this.tcpConnected != liveViewState.tcpConnected) {
            return false;
        }
        // areEqual treats two nulls as equal, so an absent host, error or latency matches another
        // absent one.
        if (!KotlinIntrinsics.areEqual(this.host, liveViewState.host)) {
            return false;
        }
        if (this.port != liveViewState.port) {
            return false;
        }
        // codec and the other null-checked strings of copy also use areEqual, because the primary
        // constructor lets them be null.
        if (!KotlinIntrinsics.areEqual(this.codec, liveViewState.codec)) {
            return false;
        }
        if (this.width != liveViewState.width) {
            return false;
        }
        if (this.height != liveViewState.height) {
            return false;
        }
        if (this.codedWidth != liveViewState.codedWidth) {
            return false;
        }
        if (this.codedHeight != liveViewState.codedHeight) {
            return false;
        }
        if (this.cropLeft != liveViewState.cropLeft) {
            return false;
        }
        if (this.cropTop != liveViewState.cropTop) {
            return false;
        }
        if (this.cropRight != liveViewState.cropRight) {
            return false;
        }
        if (this.cropBottom != liveViewState.cropBottom) {
            return false;
        }
        if (this.sarWidth != liveViewState.sarWidth) {
            return false;
        }
        if (this.sarHeight != liveViewState.sarHeight) {
            return false;
        }
        if (this.rotationDegrees != liveViewState.rotationDegrees) {
            return false;
        }
        if (this.displayWidth != liveViewState.displayWidth) {
            return false;
        }
        if (this.displayHeight != liveViewState.displayHeight) {
            return false;
        }
        if (this.containerWidth != liveViewState.containerWidth) {
            return false;
        }
        if (this.containerHeight != liveViewState.containerHeight) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.scaleMode, liveViewState.scaleMode)) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
        // Changing to == would break reflexivity for a NaN scale or translation.
        if (Float.compare(this.appliedScaleX, liveViewState.appliedScaleX) != 0) {
            return false;
        }
        if (Float.compare(this.appliedScaleY, liveViewState.appliedScaleY) != 0) {
            return false;
        }
        if (Float.compare(this.appliedTranslationX, liveViewState.appliedTranslationX) != 0) {
            return false;
        }
        if (Float.compare(this.appliedTranslationY, liveViewState.appliedTranslationY) != 0) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.renderer, liveViewState.renderer)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.backdropBlur, liveViewState.backdropBlur)) {
            return false;
        }
        if (this.targetFps != liveViewState.targetFps) {
            return false;
        }
        // Double.compare gives the same NaN and signed-zero rules for the fps values.
        if (Double.compare(this.inputFps, liveViewState.inputFps) != 0) {
            return false;
        }
        if (Double.compare(this.renderedFps, liveViewState.renderedFps) != 0) {
            return false;
        }
        if (Double.compare(this.displayedFps, liveViewState.displayedFps) != 0) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.displayLatencyMs, liveViewState.displayLatencyMs)) {
            return false;
        }
        // droppedFrames is a primitive long, so != compares values; the boxed lastFrameAgeMs below
        // needs areEqual instead.
        if (this.droppedFrames != liveViewState.droppedFrames) {
            return false;
        }
        if (this.decoderQueueDepth != liveViewState.decoderQueueDepth) {
            return false;
        }
        if (this.reconnectCount != liveViewState.reconnectCount) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.lastFrameAgeMs, liveViewState.lastFrameAgeMs)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.error, liveViewState.error)) {
            return false;
        }
        // Reached only when all 38 earlier fields match.
        return this.decoderRefused == liveViewState.decoderRefused;
    }

    /**
     * Enum hashCode is identity-based, so the hash of phase and idleReason, and thus of the whole
     * state, can differ between runs while staying consistent within one process.
     */
    @Override
    public final int hashCode() {
        // The hash is built with the usual multiply-by-31 chain, in the same field order as
        // equals. Reordering the steps changes every hash value, but it keeps hashCode consistent
        // with equals.
        int hashCode = this.phase.hashCode() * 31;
        // The idleReason hash is folded in before tcpConnected is mixed by hashBoolean.
        int result = HashUtil.hashBoolean((this.idleReason.hashCode() + hashCode) * 31, 31, this.tcpConnected);
        String str = this.host;
        // A null host contributes 0, matching equals, where two null hosts are equal.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = HashUtil.hashInt(this.port, result, 31);
        // codec, scaleMode, renderer and backdropBlur go through hashString instead of the
        // explicit null test used for host and error.
        result = HashUtil.hashString(this.codec, result, 31);
        result = HashUtil.hashInt(this.width, result, 31);
        result = HashUtil.hashInt(this.height, result, 31);
        result = HashUtil.hashInt(this.codedWidth, result, 31);
        result = HashUtil.hashInt(this.codedHeight, result, 31);
        result = HashUtil.hashInt(this.cropLeft, result, 31);
        result = HashUtil.hashInt(this.cropTop, result, 31);
        result = HashUtil.hashInt(this.cropRight, result, 31);
        result = HashUtil.hashInt(this.cropBottom, result, 31);
        result = HashUtil.hashInt(this.sarWidth, result, 31);
        result = HashUtil.hashInt(this.sarHeight, result, 31);
        result = HashUtil.hashInt(this.rotationDegrees, result, 31);
        result = HashUtil.hashInt(this.displayWidth, result, 31);
        result = HashUtil.hashInt(this.displayHeight, result, 31);
        result = HashUtil.hashInt(this.containerWidth, result, 31);
        result = HashUtil.hashInt(this.containerHeight, result, 31);
        result = HashUtil.hashString(this.scaleMode, result, 31);
        result = HashUtil.hashFloat(this.appliedScaleX, result, 31);
        result = HashUtil.hashFloat(this.appliedScaleY, result, 31);
        result = HashUtil.hashFloat(this.appliedTranslationX, result, 31);
        result = HashUtil.hashFloat(this.appliedTranslationY, result, 31);
        result = HashUtil.hashString(this.renderer, result, 31);
        result = HashUtil.hashString(this.backdropBlur, result, 31);
        result = HashUtil.hashInt(this.targetFps, result, 31);
        result = HashUtil.hashDouble(this.inputFps, result, 31);
        result = HashUtil.hashDouble(this.renderedFps, result, 31);
        result = HashUtil.hashDouble(this.displayedFps, result, 31);
        Integer num = this.displayLatencyMs;
        // A null displayLatencyMs contributes 0 before droppedFrames is mixed by hashLong.
        result = HashUtil.hashLong((result + (num == null ? 0 : num.hashCode())) * 31, 31, this.droppedFrames);
        result = HashUtil.hashInt(this.decoderQueueDepth, result, 31);
        result = HashUtil.hashInt(this.reconnectCount, result, 31);
        Long l = this.lastFrameAgeMs;
        // A null lastFrameAgeMs or error contributes 0, following the same null rule as equals.
        result = (result + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.error;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        // decoderRefused is added last without a further multiply by 31, which closes the chain.
        return Boolean.hashCode(this.decoderRefused) + result;
    }

    /**
     * Floats and doubles print with Java's default formatting, so the default state shows
     * appliedScaleX=1.0 and inputFps=0.0.
     */
    @Override
    public final String toString() {
        // The output lists every field in constructor order, in the form name=value. Null fields
        // print as "null".
        StringBuilder sb = new StringBuilder("LiveViewState(phase=");
        sb.append(this.phase);
        sb.append(", idleReason=");
        sb.append(this.idleReason);
        sb.append(", tcpConnected=");
        sb.append(this.tcpConnected);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", codec=");
        sb.append(this.codec);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", codedWidth=");
        sb.append(this.codedWidth);
        sb.append(", codedHeight=");
        sb.append(this.codedHeight);
        sb.append(", cropLeft=");
        sb.append(this.cropLeft);
        sb.append(", cropTop=");
        sb.append(this.cropTop);
        sb.append(", cropRight=");
        sb.append(this.cropRight);
        sb.append(", cropBottom=");
        sb.append(this.cropBottom);
        sb.append(", sarWidth=");
        sb.append(this.sarWidth);
        sb.append(", sarHeight=");
        sb.append(this.sarHeight);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", displayWidth=");
        sb.append(this.displayWidth);
        sb.append(", displayHeight=");
        sb.append(this.displayHeight);
        sb.append(", containerWidth=");
        sb.append(this.containerWidth);
        sb.append(", containerHeight=");
        sb.append(this.containerHeight);
        sb.append(", scaleMode=");
        sb.append(this.scaleMode);
        sb.append(", appliedScaleX=");
        sb.append(this.appliedScaleX);
        sb.append(", appliedScaleY=");
        sb.append(this.appliedScaleY);
        sb.append(", appliedTranslationX=");
        sb.append(this.appliedTranslationX);
        sb.append(", appliedTranslationY=");
        sb.append(this.appliedTranslationY);
        sb.append(", renderer=");
        // The helper appends the renderer value, the backdropBlur label and value, and the
        // targetFps label in one call, keeping the order used by the plain appends.
        HashUtil.appendAll(sb, this.renderer, ", backdropBlur=", this.backdropBlur, ", targetFps=");
        // Each value after a helper call belongs to the label that helper wrote last, so the
        // helpers and appends must stay in this order.
        sb.append(this.targetFps);
        sb.append(", inputFps=");
        sb.append(this.inputFps);
        // The helper writes the renderedFps label, its value and the displayedFps label together.
        HashUtil.appendDouble(sb, ", renderedFps=", this.renderedFps, ", displayedFps=");
        sb.append(this.displayedFps);
        sb.append(", displayLatencyMs=");
        // displayLatencyMs and lastFrameAgeMs print their number when present, for example
        // displayLatencyMs=42, through the boxed value's toString.
        sb.append(this.displayLatencyMs);
        // The helper writes the droppedFrames label, its value and the decoderQueueDepth label
        // together.
        HashUtil.appendLong(sb, ", droppedFrames=", this.droppedFrames, ", decoderQueueDepth=");
        sb.append(this.decoderQueueDepth);
        sb.append(", reconnectCount=");
        sb.append(this.reconnectCount);
        sb.append(", lastFrameAgeMs=");
        sb.append(this.lastFrameAgeMs);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", decoderRefused=");
        sb.append(this.decoderRefused);
        sb.append(")");
        return sb.toString();
    }
}
