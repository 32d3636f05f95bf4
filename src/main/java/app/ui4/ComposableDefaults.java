/*
 * Provides one shared composable lambda instance, built once under a fixed key with
 * ComposableBlock.EMPTY as its body.
 */
package app.ui4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableDefaults {
    public static final ComposableLambda EmptyContent = ComposableLambdaKt.composableLambdaInstance(-1548712596,
        false, ComposableBlock.EMPTY);
}
