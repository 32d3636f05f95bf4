/*
 * A Function2 that Compose calls again to redraw one of three composables, chosen by classId, with
 * the captured enabled flag and callback. Value 0 draws the Facebook sign-in button, 1 draws
 * BlackFridayComponents.OrderSummaryToggle, and any other value draws ScreenEvents.Content.
 */
package app.signin;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.blackfriday.BlackFridayComponents;

import app.lifestyle.ScreenEvents;

public final class ActionLambda
        implements Function2 {
    public final boolean $enabled;
    public final int classId;
    public final Function0 $viewModel;

    /**
     * Only classId, enabled and viewModel are stored, so each redraw uses fixed changed bits
     * rather than the changed argument.
     */
    public ActionLambda(final boolean enabled, final Function0 viewModel, final int changed, final int classId) {
        super();
        this.classId = classId;
        this.$enabled = enabled;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // The Composer comes from the first argument, and the second argument is not read.
        final int classId = this.classId;
        final Composer composer = (Composer) o;
        switch (classId) {
            case 0: {
                SignInButtons.facebookSignInButton(this.$enabled, this.$viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x1 | 0x0));
                return Unit.INSTANCE;
            }
            case 1: {
                // This branch passes 0x31 through updateChangedFlags, while the other two pass
                // 0x1.
                BlackFridayComponents.OrderSummaryToggle(this.$enabled, this.$viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x31 | 0x0));
                return Unit.INSTANCE;
            }
            default: {
                ScreenEvents.Content(this.$enabled, this.$viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x1 | 0x0));
                return Unit.INSTANCE;
            }
        }
    }
}
