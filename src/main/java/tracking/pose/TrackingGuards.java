package tracking.pose;

import java.util.List;

import f8.ArrayUtil;

public abstract class TrackingGuards {
    /**
     * Fixed order of guard names.
     */
    public static final List GUARD_NAMES = ArrayUtil.asList(new String[]{"position_guards", "accelerometer_guard", "start_catch_up"});
    /**
     * The guard keys an updated install turns on when it has never stored them (the same list).
     */
    public static final List<String> enabledByDefault = GUARD_NAMES;
}
