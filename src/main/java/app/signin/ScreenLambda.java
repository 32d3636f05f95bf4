/*
 * A Function2 that Compose calls again to redraw one sign-in button with the captured view model
 * and enabled flag. classId 0 draws the Twitter button, and any other value draws the Google
 * button. The Composer comes from the first argument, and the second argument is not read.
 */
package app.signin;

import app.tasks.SignInViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda
        implements Function2 {
    public final boolean $enabled;
    public final int classId;
    public final SignInViewModel $viewModel;

    /**
     * Only classId, the view model and enabled are stored, so redraws use fixed changed bits.
     */
    public ScreenLambda(final SignInViewModel viewModel, final boolean enabled, final int changed, final int classId) {
        super();
        this.classId = classId;
        this.$viewModel = viewModel;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final int classId = this.classId;
        final Composer composer = (Composer) o;
        switch (classId) {
            case 0: {
                // Both branches pass 0x9 through updateChangedFlags, whereas SplashContent calls
                // these buttons directly with 8.
                SignInButtons.twitterSignInButton(this.$viewModel, this.$enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x9 | 0x0));
                return Unit.INSTANCE;
            }
            default: {
                SignInButtons.googleSignInButton(this.$viewModel, this.$enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x9 | 0x0));
                return Unit.INSTANCE;
            }
        }
    }
}
