/*
 * Click handler for Facebook sign-in. It first calls updateState with null, null, Boolean.TRUE and
 * true. It then launches the login launcher with the list "email", "public_profile". Because the
 * state update comes first, it is in place before the launcher runs.
 */
package app.signin;

import app.tasks.SignInViewModel;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FacebookLoginAction
        implements Function0 {
    public final SignInViewModel $viewModel;
    public final ManagedActivityResultLauncher $loginManager;

    public FacebookLoginAction(final SignInViewModel viewModel, final ManagedActivityResultLauncher loginManager) {
        super();
        this.$viewModel = viewModel;
        this.$loginManager = loginManager;
    }

    @Override
    public final Object invoke() {
        this.$viewModel.updateState(null, null, Boolean.TRUE, true);
        final List elements = CollectionsKt.listOf(new String[]{"email", "public_profile"});
        this.$loginManager.launch(elements);
        return Unit.INSTANCE;
    }
}
