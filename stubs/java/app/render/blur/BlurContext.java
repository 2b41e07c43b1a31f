package app.render.blur;

import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Stand-in under an invented name for dev.chrisbanes.haze's RenderScriptContext: the blur script, its input
 * allocation (fed from a surface; each new buffer signals channel) and output allocation; closed once released.
 */
public final class BlurContext {
    public final Allocation input;
    public final Allocation output;
    public final ScriptIntrinsicBlur script;
    public final e9.z_2 channel;
    public volatile boolean closed;

    public BlurContext(Allocation input, Allocation output, ScriptIntrinsicBlur script, e9.z_2 channel) {
        this.input = input;
        this.output = output;
        this.script = script;
        this.channel = channel;
        input.setOnBufferAvailableListener(new BufferAvailableListener(this));
    }

    /** Releases the allocations and the script. */
    public void close() {
        closed = true;
        input.destroy();
        output.destroy();
        script.destroy();
    }
}
