package app.ui.draw.cache;

/**
 * Stand-in under an invented name for androidx.compose.ui.draw.CacheDrawScope: params the cache parameters (size,
 * layout direction), onDraw(block) the result that runs block on each draw.
 */
public class DrawScopeHolder {
    public final Params params;

    public DrawScopeHolder(Params params) {
        this.params = params;
    }

    public Result onDraw(kotlin.jvm.functions.Function1 block) {
        return new Result(block);
    }

    /** BuildDrawCacheParams: size (packed) and layout direction of the node. */
    public static final class Params {
        public final long size;
        public final Object layoutDirection;

        public Params(long size, Object layoutDirection) {
            this.size = size;
            this.layoutDirection = layoutDirection;
        }

        public long size() {
            return size;
        }

        public Object getLayoutDirection() {
            return layoutDirection;
        }
    }

    /** DrawResult: block runs on each draw. */
    public static final class Result {
        public final kotlin.jvm.functions.Function1 block;

        public Result(kotlin.jvm.functions.Function1 block) {
            this.block = block;
        }
    }
}
