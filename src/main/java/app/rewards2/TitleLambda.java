/*
 * Captures one string, and when Compose invokes it with a composer and an int, it either restarts
 * a single-string composable chosen by kind or, for kinds 8 and 13, composes content from the
 * string inline. The delegating branches only check that the int is an Integer and pass a fixed
 * mask, 7 for kind 3 and 1 for the others. Kinds 8 and 13 read the int's low bits to decide
 * whether to run their body or skip it.
 */
package app.rewards2;

import app.botb.checkout.CheckoutComposables;
import app.founder.BlackFridayPassComponents;
import app.login.LoginOutcome;
import app.alvonex.PromoSections;
import app.raffle2.RaffleComponents;
import app.referral.ReferralScreensKt;
import app.subscription2.SubscriptionUiKt;
import app.ui.compose.HomeScreensKt;

import app.layout.modifier.l2_2;

import java.util.HashMap;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambdas capturing a single string; kind selects the body.
public final class TitleLambda implements Function2 {

    public final int kind;

    public final String title;

    /**
     * Both constructors fill the same two fields; the middle int of the second is ignored, so kind
     * always comes from the last argument.
     */
    public TitleLambda(String title, int kind) {
        this.kind = kind;
        this.title = title;
    }

    public TitleLambda(String title, int unused, int kind) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        String title = this.title;
        // The cast runs for every kind, so a composerArg that is not a androidx.compose.runtime.Composer fails even for
        // branches that only delegate.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (kind) {
            // Each delegating branch passes the string first, then the composer, then the constant
            // mask.
            case 0:
                ((Integer) flagsArg).getClass();
                SignalResponse.Title(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) flagsArg).getClass();
                RewardsScreens.ScreenTitle(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) flagsArg).getClass();
                ScreenParcelCreator.Heading(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) flagsArg).getClass();
                ReferralScreensKt.ReferralTitle(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 4:
                ((Integer) flagsArg).getClass();
                ReferralScreensKt.ReferralLabel(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) flagsArg).getClass();
                RaffleComponents.RaffleTitle(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) flagsArg).getClass();
                RaffleComponents.RaffleLabel(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) flagsArg).getClass();
                LoginOutcome.OutcomeTitle(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8: {
                // As in the other inline bodies, low bits equal to 2 mean the caller saw no
                // change. For example, flags 2 gives shouldCompose false and forceFlag 0, while
                // flags 1 gives true and 1, which forces the body to run.
                int flags = (Integer) flagsArg;
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = flags & 1;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // The text color is read from the secondary color resource through
                    // colorResource each time this body runs, then wrapped in an i2.c0_2 and
                    // passed third, after the title.
                    long secondaryColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.melrorel.winyourdreamcar.R.color.secondary, composer, 0);
                    i2.c0_2 textColor = new i2.c0_2(secondaryColor);
                    n1.n_2.g(title, null, textColor, null, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer,
                            0, 0, 65530);
                } else {
                    // In the skipped case, skipToGroupEnd moves the composer past this group's
                    // stored content so nothing is emitted again.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9:
                ((Integer) flagsArg).getClass();
                BlackFridayPassComponents.PassTitle(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) flagsArg).getClass();
                SubscriptionUiKt.SubscriptionTitle(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) flagsArg).getClass();
                PromoSections.PromoTitle(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) flagsArg).getClass();
                PromoSections.PromoSubtitle(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13: {
                int flags = (Integer) flagsArg;
                boolean shouldCompose = (flags & 3) != 2;
                int forceFlag = flags & 1;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // Kind 13 wraps the title and a new empty HashMap in a ql.x_2 on every run,
                    // passes it with the composer to n8.h0_2.H, and hands the result with l2_2.c
                    // to n1.n_2.p.
                    ql.c0_2 composition = n8.h0_2.H(new ql.x_2(title, new HashMap<>()), composer);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    h0.j0_2 fillSize = l2_2.c;
                    modifierCompanion.e(fillSize);
                    ql.b0_2 specCompanion = ql.c0_2.Companion;
                    n1.n_2.p(composition, fillSize, composer, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((Integer) flagsArg).getClass();
                CheckoutComposables.CheckoutTitle(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) flagsArg).getClass();
                HomeScreensKt.HomeTitle(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any kind above 15, and any negative kind, restarts HomeSubtitle.
            default:
                ((Integer) flagsArg).getClass();
                HomeScreensKt.HomeSubtitle(title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
