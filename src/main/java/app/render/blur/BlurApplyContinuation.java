/*
 * Holds the saved locals and resume result of a suspended BlurEffect.applyBlur call, and resumes
 * that call when p is invoked with the awaited result.
 */
package app.render.blur;

public final class BlurApplyContinuation extends k8.c_2 {
    public l3.b_2 brush;
    public String tag;
    public BlurContext state;
    public String text;
    public float alpha;
    public int index;
    public int count;
    public int startX;
    public int startY;
    public int endIndex;
    public Object result;
    public int suspendFlags;
    public final BlurEffect outer;

    public BlurApplyContinuation(BlurEffect outer, k8.c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // marks this call as a resumption of the suspended applyBlur
        this.suspendFlags |= Integer.MIN_VALUE;
        // Passes this same object back in, so the stored result and the saved fields return to
        // applyBlur along with the resume flag.
        return BlurEffect.applyBlur(outer, null, 0.0f, this);
    }
}
