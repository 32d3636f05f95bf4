package app.content;

import app.compose2.g3_2;

public abstract class PainterDefaults {
    /**
     * Built once from NullSupplier.INSTANCE, so every user shares the same instance.
     */
    public static final g3_2 defaultSpec = new g3_2(NullSupplier.INSTANCE);
}
