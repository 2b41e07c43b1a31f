/*
 * Per frame, update takes a tracking pose and the caller's dynamic position and returns a
 * PositionReconciliation built by createResult. A position jump, a session reset or loss of
 * tracking suspends the tracker; while suspended, only a run of small, plausible moves lets it
 * recover, and no correction is applied. Otherwise it keeps time windows of raw positions and
 * target errors, scores how still the last 260 ms were, and when the score reaches 0.72 blends the
 * window mean into correction_offset and sets the state to TRUSTED. Under a further set of gates
 * it then moves the dynamic position towards correction_offset within a speed cap and an
 * acceleration limit, carrying the correction speed between frames in correction_delta.
 * setEnabled(true) must be called before update does anything beyond passing the position through;
 * it resets all state and starts trusted, with the target at the origin.
 */
package tracking.pose;

import collections.CollectionUtil;
import collections.ListUtil;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import ranges.MathUtil;
import tuples.Pair;

// Pose continuity tracker on top of the ARCore dynamic position.
//
// The tracker judges whether ARCore's relative frame can be trusted, learns a
// correction offset during quiet phases and moves the dynamic position towards
// that offset in limited steps.
public final class PoseTracker {
    /**
     * While false, update only measures rotation and returns the given dynamic position unchanged,
     * and learns no state.
     */
    public boolean enabled;
    /**
     * Raw pose position accepted on the previous frame; the jump test measures the next frame
     * against it, and null (set on tracking loss or reset) skips that test.
     */
    public Vector3 anchorPosition;
    /**
     * Timestamp of the previous update, used for dt and by createResult to turn the trust and
     * settling starts into elapsed milliseconds.
     */
    public Long lastTimestampNanos;
    /**
     * True once correction_offset holds a target; while false, target errors and offsets are
     * reported as zero.
     */
    public boolean anchored;
    /**
     * Start of the current trust period in pose nanoseconds; trust lapses 30 s after it unless a
     * confident frame refreshes it.
     */
    public Long sensitivity_start;
    public boolean absolute_tracking;
    /**
     * Confidence recorded when trust was last set: 1.0 from setEnabled or a score of at least 0.72
     * from update, and 0 after any suspension.
     */
    public double absolute_confidence;
    /**
     * Last frame whose acceleration or angle input crossed the large-motion thresholds; recorded
     * only while movement_timer_free is true.
     */
    public Long lastLargeMotionNanos;
    /**
     * Start of a run in which the trusted target error stays at or above 15 mm; a run can only
     * begin at 25 mm or more.
     */
    public Long settling_since_nanos;
    /**
     * Recomputed on each frame that gets past suspension handling; when true it replaces the
     * stillness score in the slow update and blocks target learning.
     */
    public boolean translation_movement_free;
    /**
     * Rate of change of the target error over the 1.5 s settling window, in m/s.
     */
    public double velocity;
    public String trackingReason;
    /**
     * Suspension reason; while it is non-null, a RECOVERING tracker still takes the recovery path,
     * and createResult reports it ahead of state_reason.
     */
    public String reason;
    /**
     * Reason the last frame failed the quiet gate, or null.
     */
    public String state_reason;
    /**
     * First frame of the current run of plausible moves during recovery.
     */
    public Long static_since_nanos;
    /**
     * First frame of the current run of quiet frames; reset whenever the quiet gate fails.
     */
    public Long stabilization_since_nanos;
    /**
     * Upper limit on the target correction speed, in m/s.
     */
    public final double max_step;
    /**
     * Maximum change of correction speed per second, so per frame the speed changes by at most
     * this times dt.
     */
    public final double speed_limit_factor;
    /**
     * Observations of the stability window (260 ms on the normal path) or of the recovery run;
     * emptied by every setStatusReason call.
     */
    public final ArrayDeque<Observation> states;
    /**
     * Raw positions from the last 1.5 s, used for the window displacement in the drift test.
     */
    public final ArrayDeque<Observation> motion_samples;
    /**
     * Target errors from the last 1.5 s, used for the divergence slope.
     */
    public final ArrayDeque<DivergenceObservation> settling_samples;
    /**
     * Target position the dynamic position is moved towards; starts at the origin.
     */
    public Vector3 correction_offset;
    public TrackingState state;
    /**
     * Correction speed vector carried from frame to frame; zero whenever no correction step runs.
     */
    public Vector3 correction_delta;

    /**
     * Flag value 4 selects the larger speed cap and flag value 8 the larger acceleration limit;
     * the tracker starts disabled and UNINITIALIZED.
     */
    public PoseTracker(int flags) {
        this.max_step = (flags & 4) != 0 ? 0.4d : 0.12d;
        this.speed_limit_factor = (flags & 8) != 0 ? 2.0d : 0.8d;
        this.states = new ArrayDeque<>();
        this.motion_samples = new ArrayDeque<>();
        this.settling_samples = new ArrayDeque<>();
        this.correction_offset = Vector3.ZERO;
        this.state = TrackingState.UNINITIALIZED;
        this.correction_delta = Vector3.ZERO;
    }

    /**
     * Euclidean length of the vector.
     */
    public static double magnitude(Vector3 vector) {
        double x = vector.x;
        double y = vector.y;
        double z = vector.z;
        return Math.sqrt((z * z) + ((y * y) + (x * x)));
    }

    public final void setState(TrackingState state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
    }

    /**
     * Every call empties states, so any status change restarts the stability window, and the 180
     * ms minimum span must be collected again.
     */
    public final void setStatusReason(String reason) {
        this.states.isEmpty();
        this.states.clear();
        this.trackingReason = reason;
    }

    /**
     * The returned position is dynamic_position plus at most one bounded correction step; every
     * other path returns it unchanged.
     */
    public final PositionReconciliation update(TrackingPose tracking_pose, Vector3 dynamic_position, boolean session_reset, boolean predictive_change, boolean sudden_motion, double angle_deg, double accel_mag, boolean movement_timer_free, double accelerometer_magnitude, boolean vision_within_radius) {
        long tracking_time = tracking_pose.timestampNanos;
        Vector3 pose_position = tracking_pose.position;
        Long prev_time = this.lastTimestampNanos;
        // Frame interval in seconds, clamped to 0–0.25: the first frame gives 0, a 40 ms gap gives
        // 0.04, a 1 s gap is capped at 0.25 and a backward timestamp gives 0. A zero dt disables
        // both the speed jump test and the correction step.
        double dt = prev_time != null ? MathUtil.clamp((tracking_time - prev_time.longValue()) / 1.0E9d, 0.0d, 0.25d) : 0.0d;
        this.lastTimestampNanos = tracking_time;
        // Rotation angle of the orientation quaternion in degrees, 2·acos(|w|); using |w| picks
        // the shorter rotation, so the angle lies in 0–180, e.g. w = 0.7071 gives 90.
        double rotation = Math.acos(MathUtil.clamp(Math.abs(tracking_pose.orientation.normalized().w), 0.0d, 1.0d)) * 2.0d * 180.0d / 3.141592653589793d;
        if (!this.enabled) {
            // Disabled path: no window or timer changes apart from lastTimestampNanos.
            return createResult(dynamic_position, pose_position, rotation, 0.0d, 0L, 0.0d, 0.0d, 0.0d, Vector3.ZERO, false, null);
        }
        // Starts the trust clock on the first frame after setEnabled, which turns trust on without
        // setting a start time.
        if (this.sensitivity_start == null && this.absolute_tracking) {
            this.sensitivity_start = tracking_time;
        }
        Long trust_start = this.sensitivity_start;
        // Trust expires after 30 s without a confident re-anchor and the state moves to RECOVERING
        // with reason untouched, so the normal path continues but no correction runs until trust
        // is set again.
        if (this.absolute_tracking && trust_start != null && tracking_time - trust_start.longValue() > 30_000_000_000L) {
            this.absolute_tracking = false;
            this.absolute_confidence = 0.0;
            setState(TrackingState.RECOVERING);
        }
        // Only the TRACKING state counts as tracking; any other state suspends below.
        boolean tracking = tracking_pose.state == TrackingState2.TRACKING;
        // Thresholds: accel_mag 0.35, accelerometer magnitude 0.4, or an angle of 15 degrees.
        if (movement_timer_free && (accel_mag >= 0.35d || accelerometer_magnitude >= 0.4d || angle_deg >= 15.0d)) {
            this.lastLargeMotionNanos = tracking_time;
        }
        Vector3 previous_position = this.anchorPosition;
        // Jump test: more than 0.2 m, or more than 3 m/s when dt is known; e.g. 5 cm in 10 ms is 5
        // m/s and counts, while 5 cm in 40 ms is 1.25 m/s and does not.
        double dist = previous_position != null ? magnitude(pose_position.subtract(previous_position)) : 0.0d;
        boolean position_jump = previous_position != null && (dist > 0.2d || (dt > 0.0d && dist / dt > 3.0d));
        // Without a reset or jump, lost tracking suspends and clears the anchor, so the first
        // frame back is not judged a jump; with a reset or jump, the new position becomes the
        // anchor.
        if (!session_reset && !position_jump) {
            if (!tracking) {
                this.reason = "Tracking interrupted";
                setState(TrackingState.SUSPENDED);
                this.absolute_tracking = false;
                this.absolute_confidence = 0.0;
                this.motion_samples.clear();
                this.settling_samples.clear();
                this.static_since_nanos = null;
                setStatusReason("tracking interrupted");
                this.stabilization_since_nanos = null;
                this.anchorPosition = null;
            }
        } else {
            this.reason = "Hard ARCore position discontinuity";
            // The formatted values are not used.
            Locale locale = Locale.US;
            String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(dist * 1000.0d)}, 1));
            String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(dt * 1000.0d)}, 1));
            // Suspension drops trust and every window and timer, but keeps the learned
            // correction_offset and the anchored flag.
            setState(TrackingState.SUSPENDED);
            this.absolute_tracking = false;
            this.absolute_confidence = 0.0;
            this.motion_samples.clear();
            this.settling_samples.clear();
            this.static_since_nanos = null;
            setStatusReason("hard discontinuity");
            this.stabilization_since_nanos = null;
            this.anchorPosition = pose_position;
        }
        TrackingState state = this.state;
        // Suspended frames, and RECOVERING frames whose suspension reason is still set, take the
        // recovery path and return without any correction.
        if (state == TrackingState.SUSPENDED || (state == TrackingState.RECOVERING && this.reason != null)) {
            // Local recovery: only plausible, small motion lets the tracker leave the suspended state.
            if (tracking && !session_reset && !position_jump && !sudden_motion && !predictive_change && dt > 0.0d && dist <= 0.04d && dist / dt <= 1.0d && angle_deg <= 90.0d && (!movement_timer_free || accel_mag <= 2.0d)) {
                this.anchorPosition = pose_position;
                // The run start is kept across plausible frames and cleared by any failure.
                if (this.static_since_nanos == null) {
                    this.static_since_nanos = tracking_time;
                }
                this.states.addLast(new Observation(tracking_time, pose_position));
                long recovery_nanos = tracking_time - this.static_since_nanos;
                // After 100 ms of plausible frames the state shows RECOVERING, but reason stays
                // set, so the next frame still comes here.
                if (recovery_nanos >= 100_000_000L) {
                    setState(TrackingState.RECOVERING);
                }
                // After 300 ms and at least 6 samples, reason is cleared and the next frame takes
                // the normal path; trust stays off and returns only when a confident window lies
                // within 8 cm of correction_offset.
                if (recovery_nanos >= 300_000_000L && this.states.size() >= 6) {
                    setState(TrackingState.RECOVERING);
                    this.reason = null;
                    this.static_since_nanos = null;
                    setStatusReason("local recovery complete; absolute target unverified");
                }
            } else if (state == TrackingState.RECOVERING || this.static_since_nanos != null) {
                setState(TrackingState.SUSPENDED);
                this.static_since_nanos = null;
                setStatusReason("recovery interrupted: local motion not plausible");
            }
            this.correction_delta = Vector3.ZERO;
            this.state_reason = null;
            Observation recovery_oldest = this.states.isEmpty() ? null : this.states.getFirst();
            // Reports the recovery run length in ms from its oldest sample, or 0 when no sample is
            // held.
            return createResult(dynamic_position, pose_position, rotation, 0.0d, recovery_oldest != null ? (tracking_time - recovery_oldest.timestampNanos) / 1000000L : 0L, 0.0d, 0.0d, 0.0d, Vector3.ZERO, false, null);
        }
        // Normal path: the frame becomes the next jump reference and joins the 1.5 s motion
        // window.
        this.anchorPosition = pose_position;
        this.motion_samples.addLast(new Observation(tracking_time, pose_position));
        // Drops samples older than 1.5 s from the front; the new sample is never removed.
        while (true) {
            Observation first = this.motion_samples.isEmpty() ? null : this.motion_samples.getFirst();
            if (first == null || first.timestampNanos >= tracking_time - 1500000000L) {
                break;
            }
            this.motion_samples.removeFirst();
        }
        // Distance from the caller's dynamic position to the target; 0 until anchored.
        double anchor_error = this.anchored ? magnitude(this.correction_offset.subtract(dynamic_position)) : 0.0d;
        // Hysteresis: with trust at 0.72 or more, a run starts at an error of 25 mm and continues
        // while the error stays at or above 15 mm; e.g. 20 mm alone starts nothing, 30 mm starts a
        // run, 18 mm keeps it and 10 mm clears it.
        if (this.absolute_tracking && this.state == TrackingState.TRUSTED && !(this.absolute_confidence < 0.72d) && !(anchor_error < 0.015d)) {
            if (this.settling_since_nanos == null && anchor_error >= 0.025d) {
                this.settling_since_nanos = tracking_time;
            }
        } else {
            this.settling_since_nanos = null;
        }
        this.settling_samples.addLast(new DivergenceObservation(anchor_error, tracking_time));
        while (true) {
            DivergenceObservation first = this.settling_samples.isEmpty() ? null : this.settling_samples.getFirst();
            if (first == null || first.timestampNanos >= tracking_time - 1500000000L) {
                break;
            }
            this.settling_samples.removeFirst();
        }
        DivergenceObservation settling_oldest = this.settling_samples.isEmpty() ? null : this.settling_samples.getFirst();
        double divergence_slope = 0.0d;
        // The slope needs at least 0.25 s of history; e.g. an error rising from 10 mm to 25 mm
        // over 0.5 s gives 0.03 m/s.
        if (settling_oldest != null) {
            double period = (tracking_time - settling_oldest.timestampNanos) / 1.0E9d;
            if (period >= 0.25d) {
                divergence_slope = (anchor_error - settling_oldest.distance) / period;
            }
        }
        this.velocity = divergence_slope;
        Observation motion_oldest = this.motion_samples.isEmpty() ? null : this.motion_samples.getFirst();
        long motion_window_nanos = motion_oldest != null ? tracking_time - motion_oldest.timestampNanos : 0L;
        double motion_window_displacement = motion_oldest != null ? magnitude(pose_position.subtract(motion_oldest.position)) : 0.0d;
        Long latest_prediction = this.lastLargeMotionNanos;
        // At least 750 ms must have passed since the last large motion.
        boolean predictive_free = latest_prediction == null || tracking_time - latest_prediction.longValue() >= 750_000_000L;
        // True when the device reads as still (acceleration, angle and accelerometer below their
        // limits, no recent large motion) yet, under trust, the raw pose moved at least 6 cm over
        // at least 0.8 s and the target error grows at 0.03 m/s or more.
        this.translation_movement_free = movement_timer_free && predictive_free && accel_mag < 0.12d && angle_deg < 5.0d && accelerometer_magnitude < 0.3d && motion_window_nanos >= 800_000_000L && motion_window_displacement >= 0.06d && divergence_slope >= 0.03d && this.absolute_tracking;
        // Quiet gate: a sudden or predictive change, an angle of 5 degrees or more, or, with the
        // movement timer free, an accel_mag of 0.18 or more ends the quiet run, empties the
        // stability window and zeroes the correction speed.
        if (sudden_motion || predictive_change || !(angle_deg < 5.0d) || (movement_timer_free && !(accel_mag < 0.18d))) {
            this.state_reason = sudden_motion ? "Rotation/guard stabilization" : "Position observation not yet quiet";
            this.stabilization_since_nanos = null;
            setStatusReason(sudden_motion ? "rotation guard" : "motion not quiet enough");
            this.correction_delta = Vector3.ZERO;
            return createResult(dynamic_position, pose_position, rotation, 0.0d, 0L, 0.0d, 0.0d, 0.0d, Vector3.ZERO, false, null);
        }
        this.state_reason = null;
        // Marks the first quiet frame; the stability duration is measured from here.
        if (this.stabilization_since_nanos == null) {
            this.stabilization_since_nanos = tracking_time;
        }
        this.states.addLast(new Observation(tracking_time, pose_position));
        // Keeps the last 260 ms; the new sample always stays, so the list below is never empty.
        long window_start = tracking_time - 260_000_000L;
        while (true) {
            Observation oldest = this.states.isEmpty() ? null : this.states.getFirst();
            if (oldest == null || oldest.timestampNanos >= window_start) {
                break;
            }
            this.states.removeFirst();
        }
        Observation window_oldest = this.states.isEmpty() ? null : this.states.getFirst();
        // Window span in ns; duration holds the same span in ms.
        long duration_nanos = tracking_time - (window_oldest != null ? window_oldest.timestampNanos : tracking_time);
        long duration = duration_nanos / 1000000L;
        List<Observation> states = CollectionUtil.toList(this.states);
        Vector3 mean = Vector3.ZERO;
        Iterator<Observation> position_iterator = states.iterator();
        while (position_iterator.hasNext()) {
            mean = mean.add(position_iterator.next().position);
        }
        // Mean of the window positions, which is the candidate target.
        Vector3 mean_position = mean.scale(1.0d / states.size());
        Iterator<Observation> spread_iterator = states.iterator();
        if (!spread_iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        // Spread is the largest distance of any sample from the mean.
        double max_distance = magnitude(spread_iterator.next().position.subtract(mean_position));
        while (spread_iterator.hasNext()) {
            max_distance = Math.max(max_distance, magnitude(spread_iterator.next().position.subtract(mean_position)));
        }
        Iterator<Observation> variance_iterator = states.iterator();
        double mse_sum = 0.0d;
        while (variance_iterator.hasNext()) {
            double mean_distance = magnitude(variance_iterator.next().position.subtract(mean_position));
            mse_sum += mean_distance * mean_distance;
        }
        // Mean squared distance from the mean, in square metres.
        double variance_m2 = mse_sum / states.size();
        double latest_speed = 0.0d;
        // Speed of the last step, with the interval floored at 1/240 s so near-equal timestamps
        // cannot inflate it; e.g. 1 mm over 2 ms counts as 4.17 ms and gives 0.24 m/s.
        if (states.size() >= 2) {
            Observation previous_observation = states.get(states.size() - 2);
            Observation latest_observation = (Observation) CollectionUtil.last(states);
            double step_distance = magnitude(latest_observation.position.subtract(previous_observation.position));
            double step_dt = (latest_observation.timestampNanos - previous_observation.timestampNanos) / 1.0E9d;
            if (step_dt < 0.004166666666666667d) {
                step_dt = 0.004166666666666667d;
            }
            latest_speed = step_distance / step_dt;
        }
        // Builds a (step vector, floored interval) pair for each consecutive pair of samples.
        Iterable observation_pairs = CollectionUtil.zipWithNext(states);
        ArrayList steps = new ArrayList<>(ListUtil.collectionSize(observation_pairs));
        for (Object item : observation_pairs) {
            Pair pair = (Pair) item;
            Observation previous_step_observation = (Observation) pair.first;
            Observation latest_step_observation = (Observation) pair.second;
            double pair_dt = (latest_step_observation.timestampNanos - previous_step_observation.timestampNanos) / 1.0E9d;
            if (pair_dt < 0.004166666666666667d) {
                pair_dt = 0.004166666666666667d;
            }
            Vector3 step = latest_step_observation.position.subtract(previous_step_observation.position);
            steps.add(new Pair(step, Double.valueOf(pair_dt)));
        }
        // Largest single step; 0 for a one-sample window.
        Double max_step_boxed = null;
        Iterator step_iterator = steps.iterator();
        if (step_iterator.hasNext()) {
            double largest_step = magnitude((Vector3) ((Pair) step_iterator.next()).first);
            while (step_iterator.hasNext()) {
                largest_step = Math.max(largest_step, magnitude((Vector3) ((Pair) step_iterator.next()).first));
            }
            max_step_boxed = Double.valueOf(largest_step);
        }
        double max_step = max_step_boxed != null ? max_step_boxed.doubleValue() : 0.0d;
        // Largest step speed; 0 for a one-sample window.
        Double max_speed_boxed = null;
        Iterator speed_iterator = steps.iterator();
        if (speed_iterator.hasNext()) {
            Pair first_step = (Pair) speed_iterator.next();
            double largest_speed = magnitude((Vector3) first_step.first) / ((Number) first_step.second).doubleValue();
            while (speed_iterator.hasNext()) {
                Pair next_step = (Pair) speed_iterator.next();
                largest_speed = Math.max(largest_speed, magnitude((Vector3) next_step.first) / ((Number) next_step.second).doubleValue());
            }
            max_speed_boxed = Double.valueOf(largest_speed);
        }
        double max_speed = max_speed_boxed != null ? max_speed_boxed.doubleValue() : 0.0d;
        ArrayList velocity_samples = new ArrayList<>(ListUtil.collectionSize(steps));
        for (Object item : steps) {
            Pair step_pair = (Pair) item;
            velocity_samples.add(((Vector3) step_pair.first).scale(1.0d / ((Number) step_pair.second).doubleValue()));
        }
        Double max_jerk_boxed = null;
        // Jerk figure: the largest change between consecutive step velocities, scaled by a fixed
        // 30 rather than by the interval; 0 with fewer than three samples.
        Iterator jerk_iterator = CollectionUtil.zipWithNext(velocity_samples).iterator();
        if (jerk_iterator.hasNext()) {
            Pair first_velocities = (Pair) jerk_iterator.next();
            Vector3 jerk = ((Vector3) first_velocities.second).subtract((Vector3) first_velocities.first);
            double largest_jerk = magnitude(jerk) * 30.0d;
            while (jerk_iterator.hasNext()) {
                Pair next_velocities = (Pair) jerk_iterator.next();
                Vector3 next_jerk = ((Vector3) next_velocities.second).subtract((Vector3) next_velocities.first);
                largest_jerk = Math.max(largest_jerk, magnitude(next_jerk) * 30.0d);
            }
            max_jerk_boxed = Double.valueOf(largest_jerk);
        }
        double max_jerk = max_jerk_boxed != null ? max_jerk_boxed.doubleValue() : 0.0d;
        double total_path = 0.0d;
        for (Object item : steps) {
            total_path += magnitude((Vector3) ((Pair) item).first);
        }
        // Linearity is net displacement over path length, taken as 1 when the path is under 2 cm;
        // e.g. 3 cm of path with 1.5 cm net gives 0.5.
        double linearity = total_path < 0.02d ? 1.0d : MathUtil.clamp(magnitude(((Observation) CollectionUtil.last(states)).position.subtract(((Observation) CollectionUtil.first(states)).position)) / total_path, 0.0d, 1.0d);
        // Each score falls linearly from 1 at zero to 0 at its limit (a 20 mm step, 1 m/s, a jerk
        // of 6); e.g. a 5 mm largest step scores 0.75.
        double step_score = MathUtil.clamp(1.0d - (max_step / 0.02d), 0.0d, 1.0d);
        double speed_score = MathUtil.clamp(1.0d - (max_speed / 1.0d), 0.0d, 1.0d);
        double jerk_score = MathUtil.clamp(1.0d - (max_jerk / 6.0d), 0.0d, 1.0d);
        double motion_score = Math.min(Math.min(step_score, speed_score), jerk_score);
        // Smoothness is the worst of the three motion scores and linearity.
        double smoothness_score = Math.min(motion_score, linearity);
        // Duration reaches full score at 180 ms; the spread score falls to 0 at 12 mm and the
        // latest-speed score at 0.08 m/s.
        double duration_score = MathUtil.clamp(duration / 180.0d, 0.0d, 1.0d);
        double variance_score = MathUtil.clamp(1.0d - (max_distance / 0.012d), 0.0d, 1.0d);
        double latest_speed_score = MathUtil.clamp(1.0d - (latest_speed / 0.08d), 0.0d, 1.0d);
        Long stabilization_start = this.stabilization_since_nanos;
        long stability_duration_ms = (tracking_time - (stabilization_start != null ? stabilization_start.longValue() : tracking_time)) / 1000000L;
        // Confidence is 0 unless the window holds 5 samples, spans 180 ms, spreads at most 12 mm,
        // ends below 0.08 m/s and follows 150 ms of quiet; otherwise the weights sum to 1.
        // Example: full duration terms, 6 mm spread, 0.02 m/s and smoothness 0.8 give 0.25 + 0.125
        // + 0.15 + 0.15 + 0.12 = 0.795.
        double current_confidence = (states.size() >= 5 && duration >= 180L && max_distance <= 0.012d && latest_speed <= 0.08d && stability_duration_ms >= 150L) ? (duration_score * 0.25d) + (variance_score * 0.25d) + (latest_speed_score * 0.2d) + (MathUtil.clamp(stability_duration_ms / 150.0d, 0.0d, 1.0d) * 0.15d) + (smoothness_score * 0.15d) : 0.0d;
        // True when the window mean lies within 8 cm of an existing target.
        boolean startup_anchor = this.anchored && magnitude(mean_position.subtract(this.correction_offset)) <= 0.08d;
        Long last_large_motion = this.lastLargeMotionNanos;
        boolean recent_large_motion = last_large_motion != null && tracking_time - last_large_motion.longValue() <= 2000000000L;
        // Learning also needs one of these: a mean near the target, the movement timer not free,
        // or a large motion within the last 2 s.
        boolean motion_quiet = startup_anchor || !movement_timer_free || recent_large_motion;
        if (current_confidence >= 0.72d && !this.translation_movement_free && motion_quiet) {
            // Without trust, only a window near the old target may re-learn; otherwise the frame
            // reports its statistics and applies no correction.
            if (!this.absolute_tracking && !startup_anchor) {
                return createResult(dynamic_position, pose_position, rotation, 0.0d, duration, max_distance * 1000.0d, variance_m2, smoothness_score, Vector3.ZERO, false, null);
            }
            // The blend weight runs from 0.45 at confidence 0.72 to 0.73 at 1.0; e.g. 0.795 gives
            // 0.525, so the target moves just over halfway to the mean.
            double blend = 0.45d + MathUtil.clamp(current_confidence - 0.72d, 0.0d, 0.28d);
            // The first anchor takes the mean outright.
            this.correction_offset = this.anchored ? this.correction_offset.scale(1.0d - blend).add(mean_position.scale(blend)) : mean_position;
            this.anchored = true;
            // Each confident re-anchor restarts the 30 s trust period.
            this.sensitivity_start = tracking_time;
            this.absolute_tracking = true;
            this.absolute_confidence = current_confidence;
            setState(TrackingState.TRUSTED);
        }
        // Vector from the dynamic position to the target; its length follows.
        Vector3 pending_offset = this.anchored ? this.correction_offset.subtract(dynamic_position) : Vector3.ZERO;
        double period_error = magnitude(pending_offset);
        Long trust_start_nanos = this.sensitivity_start;
        // Trust is within its 30 s period; with no start time it counts as valid.
        boolean sensitive_tracking_valid = (trust_start_nanos != null ? tracking_time - trust_start_nanos.longValue() : 0L) <= 30_000_000_000L;
        // The raw pose lies within 8 cm of the target.
        boolean candidate_continuous = this.anchored && magnitude(pose_position.subtract(this.correction_offset)) <= 0.08d;
        // Stricter than the confidence gate, with a spread of at most 8 mm.
        boolean ordinary_stability = current_confidence >= 0.72d && duration >= 180L && max_distance <= 0.008d && stability_duration_ms >= 150L;
        Long settling_start = this.settling_since_nanos;
        long settling_duration_ms = settling_start != null ? (tracking_time - settling_start.longValue()) / 1000000L : 0L;
        // A settling run of 200 ms or more.
        boolean full_resampling = this.settling_since_nanos != null && settling_duration_ms >= 200L;
        // A small error of 1–25 mm, a stable window, a continuous pose and a target at least 3 mm
        // from the origin.
        boolean correction_worth_applying = 0.001d <= period_error && period_error <= 0.025d && ordinary_stability && candidate_continuous && magnitude(this.correction_offset) >= 0.003d;
        // Correction runs only when vision agrees, tracking is TRUSTED with confidence 0.72 and a
        // live trust period, and one of three cases holds: continuous stable settling, a small
        // error worth applying, or drift with settling.
        boolean vision_slow_update_valid = vision_within_radius && tracking && this.state == TrackingState.TRUSTED && this.absolute_tracking && this.absolute_confidence >= 0.72d && sensitive_tracking_valid && ((candidate_continuous && ordinary_stability && full_resampling) || correction_worth_applying || (this.translation_movement_free && full_resampling));
        // Drift uses a fixed 0.75 in place of the stillness score, which may be 0 during drift.
        double effective_confidence = this.translation_movement_free ? 0.75d : current_confidence;
        // Density ramps over 400 ms of settling, or of the stability window when the small-error
        // case holds; that window spans at most about 260 ms, so density tops out near 0.65 there,
        // while 300 ms of settling gives 0.75.
        double density = MathUtil.clamp((correction_worth_applying ? duration : settling_duration_ms) / 400.0d, 0.0d, 1.0d);
        // Rate is trust confidence times effective confidence times density, each of them at most
        // 1.
        double slow_update_rate = vision_slow_update_valid ? this.absolute_confidence * effective_confidence * density : 0.0d;
        // Records the partial conditions so that createResult can report them.
        ReconciliationGates reconciliation_gates = new ReconciliationGates(this.absolute_tracking && sensitive_tracking_valid, this.absolute_confidence >= 0.72d, tracking && this.state == TrackingState.TRUSTED, ordinary_stability || this.translation_movement_free, full_resampling || correction_worth_applying, settling_duration_ms >= 200L || correction_worth_applying, candidate_continuous || this.translation_movement_free);
        Vector3 applied_step = Vector3.ZERO;
        // No step on the first frame (dt 0), when the error is 1 mm or less, or when no rate is
        // granted.
        if (slow_update_rate > 0.0d && period_error > 0.001d && dt > 0.0d) {
            // Target speed towards the target is 7 × error × rate, capped at max_step; e.g. 20 mm
            // at rate 0.5 gives 0.07 m/s.
            double target_length = Math.min(this.max_step, 7.0d * period_error * slow_update_rate);
            // Speed change needed to reach that target speed from the current correction speed.
            Vector3 desired_step = pending_offset.scale(target_length / period_error).subtract(this.correction_delta);
            double step_length = magnitude(desired_step);
            // Limits the speed change per frame; e.g. factor 0.8 at dt 0.033 s allows 0.0264 m/s,
            // so from rest the 0.07 m/s target takes several frames and the first step moves about
            // 0.87 mm.
            double max_step_length = this.speed_limit_factor * dt;
            if (step_length > max_step_length) {
                desired_step = desired_step.scale(max_step_length / step_length);
            }
            Vector3 next_velocity = this.correction_delta.add(desired_step);
            this.correction_delta = next_velocity;
            applied_step = next_velocity.scale(dt);
            // Never move past the pending offset.
            if (magnitude(applied_step) > period_error) {
                applied_step = pending_offset;
            }
        } else {
            // No step: the correction speed returns to zero, so the next step starts from rest.
            this.correction_delta = applied_step;
        }
        // Only the returned position carries the step; correction_offset is left unchanged.
        Vector3 corrected_position = dynamic_position.add(applied_step);
        double delta_magnitude = magnitude(applied_step);
        // The rate is reported, and the correction marked active, only when a non-zero step was
        // applied.
        return createResult(corrected_position, pose_position, rotation, slow_update_rate, duration, max_distance * 1000.0d, variance_m2, smoothness_score, applied_step, delta_magnitude > 0.0d, reconciliation_gates);
    }

    /**
     * Returns to the constructed state (disabled, UNINITIALIZED, no target, no trust, empty
     * windows); the final limits keep their values.
     */
    public final void reset() {
        this.states.clear();
        this.motion_samples.clear();
        this.settling_samples.clear();
        this.enabled = false;
        this.anchorPosition = null;
        this.lastTimestampNanos = null;
        this.correction_offset = Vector3.ZERO;
        this.anchored = false;
        this.sensitivity_start = null;
        this.state = TrackingState.UNINITIALIZED;
        this.absolute_tracking = false;
        this.absolute_confidence = 0.0d;
        this.lastLargeMotionNanos = null;
        this.settling_since_nanos = null;
        this.translation_movement_free = false;
        this.velocity = 0.0d;
        this.trackingReason = null;
        this.reason = null;
        this.state_reason = null;
        this.static_since_nanos = null;
        this.stabilization_since_nanos = null;
        this.correction_delta = Vector3.ZERO;
    }

    /**
     * Enabling starts trusted with confidence 1 and the target at the origin, and the trust clock
     * starts on the next update; disabling leaves the reset state.
     */
    public final void setEnabled(boolean enabled) {
        reset();
        this.enabled = enabled;
        if (enabled) {
            this.anchored = true;
            this.state = TrackingState.TRUSTED;
            this.absolute_tracking = true;
            this.absolute_confidence = 1.0d;
        }
    }

    /**
     * Packs one frame's output; the offset vector and error are measured from the position passed
     * in, which is the corrected position on the correcting path.
     */
    public final PositionReconciliation createResult(Vector3 position, Vector3 rawPosition, double rotationDeg, double correctionDelta, long stabilizationWindowMs, double positionSpreadMm, double positionVariance, double accuracy, Vector3 correctionOffset, boolean correctionActive, ReconciliationGates correctionGates) {
        Vector3 offsetVector = this.anchored ? this.correction_offset.subtract(position) : Vector3.ZERO;
        double offset_error = this.anchored ? magnitude(offsetVector) : 0.0d;
        double trustConfidence = this.absolute_tracking ? this.absolute_confidence : 0.0d;
        // correctionDelta carries the update rate and is reported only for an active correction.
        double appliedCorrectionDelta = correctionActive ? correctionDelta : 0.0d;
        // Both suspension states report dropped frames.
        boolean droppedFrames = this.state == TrackingState.SUSPENDED || this.state == TrackingState.RECOVERING;
        String suspendReason = this.reason;
        // The suspension reason takes precedence over the quiet-gate reason.
        String lastDropReason = suspendReason == null ? this.state_reason : suspendReason;
        Long trustStart = this.sensitivity_start;
        Long sensitivityDuration = null;
        if (trustStart != null) {
            long trustStartNanos = trustStart.longValue();
            // update sets lastTimestampNanos before any of its createResult calls; a negative
            // elapsed time is clamped to 0 before conversion to ms.
            long trustElapsed = this.lastTimestampNanos - trustStartNanos;
            sensitivityDuration = Long.valueOf((trustElapsed < 0 ? 0L : trustElapsed) / 1000000);
        }
        boolean trustStatus = this.absolute_tracking;
        String trackingAccuracy = this.trackingReason;
        double trackingState = this.absolute_confidence;
        // Target error in mm.
        double correctionFactor = offset_error * 1000.0d;
        Long settlingStart = this.settling_since_nanos;
        long drift_duration = 0;
        if (settlingStart != null) {
            long settlingStartNanos = settlingStart.longValue();
            long settlingElapsed = this.lastTimestampNanos.longValue() - settlingStartNanos;
            drift_duration = (settlingElapsed < 0 ? 0L : settlingElapsed) / 1000000;
        }
        // Divergence slope in mm/s.
        double drift_velocity_mm = this.velocity * 1000.0d;
        boolean positionGuard = this.translation_movement_free;
        // Without gates, as on every early-return path of update, all gate flags read false.
        boolean groundTruthConfidence = correctionGates != null ? correctionGates.targetUsable : false;
        boolean actualPositions = correctionGates != null ? correctionGates.targetConfidence : false;
        boolean actualRotations = correctionGates != null ? correctionGates.trustState : false;
        boolean nominalPositions = correctionGates != null ? correctionGates.stability : false;
        boolean nominalRotations = correctionGates != null ? correctionGates.divergence : false;
        boolean actualTranslations = correctionGates != null ? correctionGates.duration : false;
        return new PositionReconciliation(position, rawPosition, rotationDeg, this.correction_offset, this.anchored, trustConfidence, stabilizationWindowMs, positionSpreadMm, positionVariance, accuracy, offsetVector, appliedCorrectionDelta, correctionActive, correctionOffset, droppedFrames, lastDropReason, this.state, sensitivityDuration, trustStatus, trackingAccuracy, trackingState, correctionFactor, drift_duration, drift_velocity_mm, positionGuard, groundTruthConfidence, actualPositions, actualRotations, nominalPositions, nominalRotations, actualTranslations, correctionGates != null ? correctionGates.motion : false);
    }
}
