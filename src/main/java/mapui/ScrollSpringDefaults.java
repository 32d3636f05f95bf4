/*
 * Static a2_2 built once at class load by calling d_2.c with the arguments 3 and zero.
 */
package mapui;

import app.layout.modifier.a2_2;
import app.layout.modifier.d_2;

public abstract class ScrollSpringDefaults {
    public static final a2_2 springSpec;

    static {
        a2_2 spec = d_2.c(3, 0.00000f);
        springSpec = spec;
    }

}
