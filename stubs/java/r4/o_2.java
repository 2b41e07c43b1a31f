package r4;

/**
 * Stand-in under an R8 name for one of R8's outlined string concatenations: a(first, second, before, between) is
 * before + first + between + second.
 */
public final class o_2 {
    private o_2() {
    }

    public static String a(int first, int second, String before, String between) {
        return before + first + between + second;
    }
}
