/*
 * Creates one shared static n2_2 from an a2.m_2 built with 1, once at class load.
 */
package app.flow;

import l2.n2_2;

public abstract class CacheHolder {
    public static final n2_2 cache;

    static {
        a2.m_2 layoutSize = new a2.m_2(1);
        cache = new n2_2(layoutSize);
    }
}
