package tracking.pose;

import java.util.List;

import f8.ArrayUtil;

public abstract class TrackingGuards {
    /**
     * Fixed order of guard names.
     */
    public static final List GUARD_NAMES = ArrayUtil.asList(new String[]{"position_guards", "accelerometer_guard", "start_catch_up"});
}
