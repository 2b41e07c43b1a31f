/*
 * Coroutine body that blurs the blur context's input allocation at a chosen radius with
 * RenderScript and copies the result into the context's output. f creates a new instance bound to
 * the caller's continuation through m and runs its body at once. The context's closed flag is the
 * only shared state it checks. It is read before the blur and again before the copy.
 */
package app.render.blur;

import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;

public final class BlurRadiusJob extends k8.j_2 implements r8.e_2 {
    public final BlurContext state;
    public final float radius;

    public BlurRadiusJob(BlurContext state, float radius, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.state = state;
        this.radius = radius;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // m returns a new job that carries the same state and radius, so each call to f runs its
        // own instance.
        BlurRadiusJob job = (BlurRadiusJob) this.m((kotlin.coroutines.Continuation) continuation, coroutineScope);
        e8.n_2 unit = e8.n_2.a;
        job.p(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation completion, Object value) {
        return new BlurRadiusJob(this.state, this.radius, completion);
    }

    @Override
    public final Object p(Object result) {
        u8.a_2.a0(result);
        BlurContext blur = this.state;
        Allocation input = blur.input;
        ScriptIntrinsicBlur script = blur.script;
        if (!blur.closed) {
            // For example, a radius of 40 becomes 25, and a radius of 10 is used unchanged.
            float r = this.radius;
            // ScriptIntrinsicBlur accepts radii up to 25
            script.setRadius(r > 25.0f ? 25.0f : r);
            script.forEach(input);
            // The flag is checked again because the context can be closed while forEach runs. In
            // that case output is left untouched.
            if (!blur.closed) {
                input.copyTo(blur.output);
            }
        }
        return e8.n_2.a;
    }
}
