package p1;

import java.util.List;

/**
 * Stand-in under an R8 name for the pager's merged page-count lambdas (kotlin Function0): kind 0 answers a fixed
 * count (a restored DefaultPagerState), kind 1 the size of the list (rememberPagerState { records.size }).
 */
public final class b_2 implements r8.a_2 {
    public final int kind;
    public final Object value;

    public b_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                return value;
            case 1:
                return ((List<?>) value).size();
            default:
                throw new UnsupportedOperationException("p1.b_2 kind " + kind + ": body merged away by R8");
        }
    }
}
