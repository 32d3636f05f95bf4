/*
 * The body of the sign-in screen. Its Boolean first argument picks between two layouts. When true,
 * it emits a node whose modifier uses R.color.white and draws the splash logo, rotated by a value
 * animated between 0 and 360 from an infinite transition with a 1500 spec in Reverse mode. When
 * false, it emits a node holding the Facebook, Google and Twitter buttons, each given the captured
 * loading flag. The Facebook handler is a remembered FacebookLoginAction. When T returns false, no
 * layout is emitted.
 */
package app.signin;

import a9.x_2;

import app.tasks.SignInViewModel;

import app.ui2.r_2;

import app.ui.modifier.q_2;
import app.ui.modifier.t_2;

import com.melrorel.winyourdreamcar.R;

import f2.k_2;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.layout.modifier.l2_2;
import app.layout.modifier.u_2;
import app.layout.modifier.w_2;

import i2.q0_2;

import app.compose2.k0_2;
import app.compose2.m;
import app.compose2.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mq.n_2;

import y9.s;

import z.h0_2;
import z.j0_2;

import z2.s0_2;

public final class SplashContent
        implements n_2 {
    public final SignInViewModel viewModel;
    public final ManagedActivityResultLauncher loginManager;
    public final boolean loading;

    public SplashContent(final boolean loading, final SignInViewModel viewModel, final ManagedActivityResultLauncher loginManager) {
        super();
        this.loading = loading;
        this.viewModel = viewModel;
        this.loginManager = loginManager;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The third argument is the changed mask; its 0x6 bits describe the Boolean argument.
        final boolean booleanValue = (Boolean) o;
        final m composer = (m) o2;
        int changed = ((Number) o3).intValue();
        // If neither bit 4 nor bit 2 is set, the result of the composer's h check on the Boolean
        // fills them: 4 when it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= ((k0_2) composer).h(booleanValue) ? 4 : 2;
        }
        final k0_2 composerImpl = (k0_2) composer;
        final x_2 rcontext = composerImpl.a;
        // T gets the low bit and whether (changed & 0x13) != 18. For changed = 0x12 the second
        // value is false; for changed = 0x14 it is true.
        if (composerImpl.T(changed & 1, (changed & 0x13) != 18)) {
            // Created before the branch, so it is made on both layouts even though only the logo
            // branch animates with it.
            final j0_2 infiniteTransition = z.d_2.t("", composer, 0);
            if (booleanValue) {
                // Each branch passes its own integer to c0 before building its node, -22909101
                // here and -22023896 below.
                composerImpl.c0(-22909101);
                final q_2 companion = t_2.Companion;
                final t_2 modifier = h0.d_2.y(r_2.f(l2_2.e(companion, 1.0F), ga.f_2.p(R.color.white, 0.0F, composer, 0, 1), q0_2.b), 0.0F, 60, 1);
                final s0_2 measurePolicy = h0.q_2.d(b2.b_2.b, false);
                final int hashCode = Long.hashCode(composerImpl.T);
                final w1_2 localScope = composerImpl.m();
                final t_2 materialized = b2.a_2.c(modifier, composer);
                final b3.f_2 constructor = b3.g_2.b;
                // emit the layout node holding the logo
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.q0();
                }
                k1.g_2.G(measurePolicy, composer, b3.g_2.f);
                k1.g_2.G(localScope, composer, b3.g_2.e);
                k1.g_2.G(hashCode, composer, b3.g_2.g);
                k1.g_2.C(composer, b3.g_2.h);
                k1.g_2.G(materialized, composer, b3.g_2.d);
                // rotation.d holds the current angle, which is read below when building the logo's
                // modifier, so each new value is applied to the logo.
                final h0_2 rotation = z.d_2.h(infiniteTransition, 0.0F, 360.0F, z.d_2.s(z.d_2.x(1500, 6, null), z.s0_2.Reverse, 4), "", composer, 29112, 0);
                final n2.c_2 logo = s.I(R.drawable.splash_screen_logo, composer, 0);
                final b2.i_2 center = b2.b_2.f;
                r_2.c(logo, null, l2_2.x(k_2.i(u_2.a.a(companion, center), ((Number) rotation.d.getValue()).floatValue()), null, 3), null, null, 0.0F, null, composer, 56, 120);
                // The q(true), q(false) pair matches the one closing the other branch, so both
                // branches end with the same calls.
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                composerImpl.c0(-22023896);
                final t_2 modifier = h0.d_2.y(t_2.Companion, 16, 0.0F, 2);
                final h0.e_2 vertical = h0.k_2.c;
                final h0.x_2 measurePolicy = w_2.a(vertical, b2.b_2.n, composer, 0);
                final int hashCode = Long.hashCode(composerImpl.T);
                final w1_2 localScope = composerImpl.m();
                final t_2 materialized = b2.a_2.c(modifier, composer);
                final b3.f_2 constructor = b3.g_2.b;
                // emit the layout node holding the sign-in buttons
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.q0();
                }
                k1.g_2.G(measurePolicy, composer, b3.g_2.f);
                k1.g_2.G(localScope, composer, b3.g_2.e);
                k1.g_2.G(hashCode, composer, b3.g_2.g);
                k1.g_2.C(composer, b3.g_2.h);
                k1.g_2.G(materialized, composer, b3.g_2.d);
                final SignInViewModel viewModel = this.viewModel;
                // The non-short-circuit | makes i run on the launcher even when it already
                // returned true for the view model.
                final boolean viewModelChanged = composerImpl.i(viewModel);
                final ManagedActivityResultLauncher loginManager = this.loginManager;
                final boolean invalid = viewModelChanged | composerImpl.i(loginManager);
                // remembered click handler, recreated when the view model or the launcher changes
                Object rememberedValue = composerImpl.Q();
                // A new FacebookLoginAction is stored when invalid is true or the slot holds
                // Composer's empty value, as on first composition. Otherwise the stored handler is
                // reused across recompositions.
                if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new FacebookLoginAction(viewModel, loginManager);
                    composerImpl.n0(rememberedValue);
                }
                final Function0 function0 = (Function0) rememberedValue;
                final boolean loading = this.loading;
                // The buttons get the captured loading field, not the Boolean argument, which is
                // always false on this branch. Facebook gets flags 0, and Google and Twitter get
                // 8.
                SignInButtons.facebookSignInButton(loading, function0, composer, 0);
                SignInButtons.googleSignInButton(viewModel, loading, composer, 8);
                SignInButtons.twitterSignInButton(viewModel, loading, composer, 8);
                composerImpl.q(true);
                composerImpl.q(false);
            }
        } else {
            // Reached only when T returns false; neither node is emitted.
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
