/*
 * Follows one drag gesture for a DragHost by pointing activeState at one of three state objects:
 * idle after resetDragState, dragging after onDragStarted, settling after startDecay. Each state
 * object is created on first use and reused afterwards. onFling must run before addVelocitySample,
 * because it creates the velocity tracker that requireTracker checks. onFling also clears the
 * distance and the three-slot delta buffer. addVelocitySample adds up host movement and, for large
 * enough deltas, records a sample and dispatches the average of the last three deltas.
 */
package app.input;

public final class DragTracker {
    public IdleState flingState;
    /**
     * Host position at the previous sample, packed as two floats. Because it starts unspecified,
     * the first sample adds no distance.
     */
    public long lastPosition;
    /**
     * Sum of host position changes since the last onFling. It is passed along with every pointer
     * sample.
     */
    public long accumulatedDistance;
    public OrientedOffset decay;
    public DraggingState velocityState;
    public FlingingState verticalState;
    public SettlingState horizontalState;
    public FlowUtils activeState;
    public s7.g_2 velocityTracker;
    public final DragHost host;
    /**
     * Three-slot ring of recent deltas: R holds the values and Q the next slot to overwrite.
     */
    public final a3.o_2 horizontalSamples;
    public final a3.o_2 verticalSamples;

    public DragTracker(DragHost host) {
        this.host = host;
        // unspecified position: both packed float components are NaN
        this.lastPosition = 9205357640488583168L;
        a3.o_2 verticalBuf = new a3.o_2();
        verticalBuf.R = new z0.d0_2();
        this.verticalSamples = verticalBuf;
        a3.o_2 horizontalBuf = new a3.o_2();
        horizontalBuf.R = new z0.z_2();
        this.horizontalSamples = horizontalBuf;
        this.accumulatedDistance = 0L;
    }

    public static void onDragStarted(DragTracker tracker, s3.b_2 change, long uptime, long offset, int defaultsMask) {
        // When bit 4 of defaultsMask is set, the given offset is ignored and zero is used.
        if ((defaultsMask & 4) != 0) {
            offset = 0L;
        }
        DragHost dragHost = tracker.host;
        DraggingState draggingState = tracker.velocityState;
        if (draggingState == null) {
            draggingState = new DraggingState();
            draggingState.pointer = null;
            draggingState.uptime = Long.MAX_VALUE;
            draggingState.consumed = false;
            tracker.velocityState = draggingState;
        }
        draggingState.pointer = change;
        draggingState.uptime = uptime;
        OrientedOffset currentDecay = tracker.decay;
        if (currentDecay == null) {
            tracker.decay = new OrientedOffset(dragHost.orientation, 2);
            tracker.decay.offset = offset;
        } else {
            currentDecay.orientation = dragHost.orientation;
            currentDecay.offset = offset;
        }
        draggingState.consumed = false;
        tracker.activeState = draggingState;
    }

    /**
     * Resets the idle state to NotInitialized and unconsumed, creating it first if needed, then
     * makes it active.
     */
    public final void resetDragState() {
        IdleState idleState = this.flingState;
        DragPhase phase = DragPhase.NotInitialized;
        if (idleState == null) {
            idleState = new IdleState();
            idleState.phase = phase;
            idleState.consumed = false;
            this.flingState = idleState;
        }
        idleState.phase = phase;
        idleState.consumed = false;
        this.activeState = idleState;
    }

    /**
     * Stores the end pointer and timestamp on the settling state, zeroes the caller's offset in
     * place and makes settling active.
     */
    public final void startDecay(s3.b_2 sessionEndPos, long timestamp, OrientedOffset offset) {
        SettlingState settlingState = this.horizontalState;
        if (settlingState == null) {
            settlingState = new SettlingState();
            settlingState.pointer = null;
            settlingState.uptime = Long.MAX_VALUE;
            this.horizontalState = settlingState;
        }
        settlingState.pointer = sessionEndPos;
        settlingState.uptime = timestamp;
        offset.offset = 0L;
        this.activeState = settlingState;
    }

    /**
     * Throws until onFling has created the tracker.
     */
    public final s7.g_2 requireTracker() {
        s7.g_2 tracker = this.velocityTracker;
        if (tracker == null) {
            throw new IllegalArgumentException("Velocity Tracker not initialized.");
        }
        return tracker;
    }

    public final void addVelocitySample(s3.b_2 sessionEndPos, s3.a_2 orientation, long velocity) {
        DragHost dragHost = this.host;
        long position = b4.m_2.u(dragHost).c(0L);
        // Distance is added only when a previous position exists and the host actually moved.
        if (!h3.b_2.c(this.lastPosition, 9205357640488583168L) && !h3.b_2.c(position, this.lastPosition)) {
            long moved = h3.b_2.e(position, this.lastPosition);
            this.accumulatedDistance = h3.b_2.f(this.accumulatedDistance, moved);
        }
        this.lastPosition = position;
        Orientation axis = dragHost.orientation;
        ScrollConfig config = ScrollContainer.DEFAULT;
        // upper 32 bits hold the x component, lower 32 bits the y component
        if (Math.abs(Float.intBitsToFloat((int) (axis == Orientation.Vertical ? velocity & 0xffffffffL : velocity >> 32))) > 2.0F) {
            // Only deltas whose component along the host axis exceeds 2 in magnitude are sampled.
            // On a vertical host, a delta of x 5, y 1 is ignored.
            FlowUtils.addPointerSample(requireTracker(), sessionEndPos, dragHost.orientation, orientation, this.verticalSamples, this.accumulatedDistance);
            a3.o_2 recent = this.horizontalSamples;
            z0.z_2 values = (z0.z_2) recent.R;
            int size = values.b;
            // New deltas are appended until the buffer holds three values. After that, each new
            // delta replaces the slot at Q.
            if (size == 3) {
                // ring buffer of the last three deltas: overwrite the oldest slot
                int index = recent.Q;
                recent.Q = index + 1;
                if (index < 0 || index >= size) {
                    a1.a_2.d("Index must be between 0 and size");
                    throw null;
                }
                long[] data = values.a;
                long previous = data[index];
                data[index] = velocity;
            } else {
                values.a(velocity);
            }
            int next = recent.Q;
            int yIndex = 0;
            // Q wraps from 3 to 0, so the slots are overwritten in the order 0, 1, 2, 0, and so
            // on.
            if (next == 3) {
                recent.Q = 0;
            }
            long[] data = values.a;
            int count = values.b;
            float sumY = 0.0F;
            float sumX = 0.0F;
            for (int xIndex = 0; xIndex < count; xIndex++) {
                sumX += Float.intBitsToFloat((int) (data[xIndex] >> 32));
            }
            int total = values.b;
            // Each component is averaged over the values held. Deltas (3,0), (6,0) and (9,3)
            // average to (6,1).
            float averageX = sumX / total;
            long[] samples = values.a;
            for (; yIndex < total; yIndex++) {
                sumY += Float.intBitsToFloat((int) (samples[yIndex] & 0xffffffffL));
            }
            float averageY = sumY / values.b;
            // Repacks the averages with x in the high 32 bits and y in the low 32 bits.
            long averaged = (long) Float.floatToRawIntBits(averageX) << 32 | Float.floatToRawIntBits(averageY) & 0xffffffffL;
            dragHost.dispatch(new DragDeltaEvent(averaged, true));
        }
    }

    public final void onFling(s3.b_2 sessionStartPos, s3.b_2 sessionEndPos, s3.a_2 orientation, long timestamp) {
        if (this.velocityTracker == null) {
            this.velocityTracker = new s7.g_2(16);
        }
        // The distance is reset before the start sample is added, so that sample carries zero
        // distance.
        this.accumulatedDistance = 0L;
        s7.g_2 tracker = requireTracker();
        DragHost dragHost = this.host;
        FlowUtils.addPointerSample(tracker, sessionStartPos, dragHost.orientation, orientation, this.verticalSamples, this.accumulatedDistance);
        long startDelta = h3.b_2.e(FlowUtils.pointerPosition(sessionEndPos, dragHost.orientation, orientation), timestamp);
        // lastPosition is updated and the start event dispatched only when the host's
        // currentValues check returns true.
        if ((Boolean) dragHost.currentValues.g(new v3.b0_2(1))) {
            this.lastPosition = b4.m_2.u(dragHost).c(0L);
            dragHost.dispatch(new DragStartEvent(startDelta));
        }
        // Empties the three-slot buffer so averaging starts fresh for this gesture.
        a3.o_2 recent = this.horizontalSamples;
        recent.Q = 0;
        ((z0.z_2) recent.R).b = 0;
    }
}
