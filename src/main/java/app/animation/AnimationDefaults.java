package app.animation;

import z.f1;

/**
 * Static defaults built once when the class loads: an f1 value and the shared VectorConverter.
 */
public abstract class AnimationDefaults {
    public static final f1 defaultSpring = z.d_2.w(0.0F, 400.0F, null, 5);
    public static final VectorConverter defaultConverter = VectorConverter.INSTANCE;
}
