/*
 * Exposes prebuilt composable lambdas and a composable entry point. The entry point settles its
 * LoginParcelable argument, falling back to RedirectTargets.DEFAULT, and passes it inside a
 * remembered ScreenRouter lambda to KoinScopeProvider. The restart scope it registers carries the
 * same parcelable and flags.
 */
package app.account.dialogs;

import app.cart.ui.ScreenLambda;
import app.competition.ScreenRouter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose2.ComposerScope;
import app.compose2.CompositionLocals;
import app.compose2.OpaqueKey;
import app.lambdas.ComposableContent;
import app.lambdas.ComposableLambdas;
import app.subscription2.LambdaDispatcher;
import app.tasks.LoginParcelable;
import app.tasks.RedirectTargets;
import app.ui.font.AppUtilsKt;

public abstract class SubscriptionScreensKt {
    public static final ComposableContent lambdaFirst;
    public static final ComposableContent lambdaSecond;

    static {
        // Three ComposableContent wrappers are built over dispatchers 11, 12 and 13; the two
        // fields keep the ones for 11 and 13.
        LambdaDispatcher instance = new LambdaDispatcher(11);
        lambdaFirst = new ComposableContent(instance, false, -1808272416);
        new ComposableContent(new LambdaDispatcher(12), false, -547328043);
        lambdaSecond = new ComposableContent(new LambdaDispatcher(13), false, 536917540);
    }
    public static final void ShowSubscriptionScreen(LoginParcelable loginParcelable, Composer $composer, final int n) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startRestartGroup(1479553126);
        // Bit 1 is forced on, so (n2 & 3) is 2 or 3 and the decision rests on bit 0 alone: n = 0
        // gives shouldExecute(0, false), while n = 1 gives shouldExecute(1, true).
        int n2 = n | 2;
        if (composerImpl.shouldExecute(n2 & 1, (n2 & 3) != 2)) {
            composerImpl.startDefaults();
            // A set bit 0 with valid defaults keeps the caller's parcelable; every other case
            // replaces it, even a non-null one.
            if ((n & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            else {
                // Default argument when the caller passed none
                loginParcelable = RedirectTargets.DEFAULT;
            }
            composerImpl.endDefaults();
            OpaqueKey key = CompositionLocals.localKey;
            final Object[] first = new Object[] { loginParcelable };
            AppUtilsKt.KoinScopeProvider(ComposableLambdas.rememberLambda(39833609, new ScreenRouter(first, 16), composerImpl), composerImpl, 6);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, its block gets a ScreenLambda holding the resolved parcelable
        // and the original n, so a restart repeats this call with the same inputs.
        final ComposerScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(loginParcelable, n, 8);
        }
    }
}
