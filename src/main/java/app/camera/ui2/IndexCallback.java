/*
 * No-argument callback that sends its fixed index, boxed as an Integer, to $callback and returns
 * e8.n_2.a; PlaylistItemContent builds one per item.
 */
package app.camera.ui2;

public final class IndexCallback implements r8.a_2 {
    public final r8.c_2 $callback;
    public final int $index;

    public IndexCallback(r8.c_2 continuation, int i) {
        this.$callback = continuation;
        this.$index = i;
    }

    @Override
    public final Object a() {
        this.$callback.g(Integer.valueOf(this.$index));
        return e8.n_2.a;
    }
}
