package app.ui.settings;

/**
 * The default factories (Function0) of the glass composition locals: kind 13 gives the haze state's default (none),
 * kind 14 the flags' default (false: no blur, no glass support until a provider says so).
 */
public final class LocalPolicy implements r8.a_2 {
    public final int a;

    public LocalPolicy(int kind) {
        this.a = kind;
    }

    @Override
    public Object a() {
        return a == 14 ? Boolean.FALSE : null;
    }
}
