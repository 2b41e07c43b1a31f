package b3;

/**
 * The camera model the app's live-frame composable (u8.CoroutineUtils.renderFrame) is given; the composable's body
 * is not in the sources and nothing else reads it, so it has no members here.
 */
public final class CameraModel {
}
