package tracking.pose;

/** A source of camera poses for the tracker (ARCore or the phone's sensors); the tracker holds its current one. */
public interface CaptureSource {
}
