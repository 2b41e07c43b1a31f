/*
 * Plain mutable holder of three vectors, a settled-frame count and a validity flag.
 */
package tracking.pose;

public final class PoseSnapshot {
    public Vector3 pose_x;
    public Vector3 pose_v;
    public Vector3 pose_a;
    public int settled_frames;
    public boolean valid;
}
