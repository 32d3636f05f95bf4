/*
 * Creates two shared static values once at class load: constraints from y3.a_2.c(0, 0), and a
 * single ya.e_2 instance that PainterNode refers to.
 */
package app.content;

import y3.Constraints;

public abstract class LayoutConstants {
    public static final long zeroConstraints;
    public static final ya.e_2 defaultPool;

    static {
        Constraints.Companion.getClass();
        zeroConstraints = y3.a_2.c(0, 0);
        ya.g_2 companion = ya.h_2.Companion;
        defaultPool = new ya.e_2();
    }
}
