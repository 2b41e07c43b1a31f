package q5;

/** Stand-in under an R8 name for androidx.core.view.ScrollFeedbackProviderCompat.ScrollFeedbackProviderImpl. */
public interface o_2 {
    void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels);
}
