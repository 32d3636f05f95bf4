package app.ui4;

import app.lambda.ComposableContent;

public abstract class ComposableDefaults {
    /**
     * A single shared instance wrapping ComposableBlock.EMPTY, so every caller gets the same
     * object.
     */
    public static final ComposableContent EmptyContent = new ComposableContent(ComposableBlock.EMPTY,
        false, -1548712596);
}
