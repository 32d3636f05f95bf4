package app.signin;

import app.tasks.SignInViewModel;

import app.rewards.BaseViewModel;

import g.l_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.a0_2;
import kotlin.jvm.functions.Function0;

public final class FacebookLoginAction
        implements Function0 {
    public final SignInViewModel $viewModel;
    public final l_2 $loginManager;

    public FacebookLoginAction(final SignInViewModel viewModel, final l_2 loginManager) {
        super();
        this.$viewModel = viewModel;
        this.$loginManager = loginManager;
    }

    @Override
    public final Object invoke() {
        // State is set before the login call, so Boolean.TRUE is already in place if the request
        // fails.
        BaseViewModel.updateState(this.$viewModel, null, null, Boolean.TRUE, false, 11);
        // Only the email and public_profile permissions are requested.
        final List elements = a0_2.j(new String[]{"email", "public_profile"});
        this.$loginManager.b(elements);
        return Unit.INSTANCE;
    }
}
