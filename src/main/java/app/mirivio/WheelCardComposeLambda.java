/*
 * Adapts ten composable entry points into one two-argument function object that Compose can store
 * and invoke later. Each instance holds a modifier, a changed-flags int and a content callback,
 * and an integer kind chosen by the constructor. invoke casts its first argument to the Composer
 * and dispatches on kind, forwarding the stored values to the matching composable. It always
 * returns Unit.INSTANCE.
 */
package app.mirivio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.core.AppHelpers;

import app.lifestyle.ScreenEvents;

import app.ui.compose.TicketComponentsKt;

import wallet.WalletScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WheelCardComposeLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 to 8 each name one composable, and any other value reaches
     * the default branch.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Changed-flags mask given to the target; most branches set bit 0 on it before passing it
     * through updateChangedFlags.
     */
    public final int changed;
    public final Function0 content;

    /**
     * Fixes kind at 3. The trailing int only distinguishes this overload's signature and is never
     * stored.
     */
    public WheelCardComposeLambda(Modifier modifier, int changed, Function0 function0, int unused) {
        this.kind = 3;
        this.modifier = modifier;
        this.changed = changed;
        this.content = function0;
    }

    /**
     * Fixes kind at 1. The third parameter is ignored, and the fourth becomes the stored changed
     * mask.
     */
    public WheelCardComposeLambda(Modifier modifier, Function0 function0, int unused, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = function0;
        this.changed = changed;
    }

    /**
     * The trailing byte only makes this signature distinct from the other overloads, and kind
     * comes from the caller.
     */
    public WheelCardComposeLambda(Modifier modifier, Function0 function0, int changed, int kind, byte unused) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = function0;
        this.changed = changed;
    }

    public WheelCardComposeLambda(Function0 function0, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.content = function0;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The second argument must be an Integer: the cast throws ClassCastException for any other
     * type, and getClass throws NullPointerException for null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For kind 4 with changed 2, the target receives updateChangedFlags(3), because ORing with
        // 1 turns 2 into 3.
        switch (kind) {
            case 0:
                LandingPageFooter.termsSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.modifier, composer, this.content);
                return Unit.INSTANCE;
            case 1:
                // This branch and kind 3 pass the stored mask unmodified as its own argument and
                // pass updateChangedFlags(7) separately, in a different argument order from the
                // other branches.
                PassOffer.drawOfferContent(RecomposeScopeImplKt.updateChangedFlags(7), this.changed, this.modifier, composer, this.content);
                return Unit.INSTANCE;
            case 2:
                StickyBarComponents.stickyBar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.modifier, composer, this.content);
                return Unit.INSTANCE;
            case 3:
                AppHelpers.TicketCountRow(this.changed, RecomposeScopeImplKt.updateChangedFlags(7), this.modifier, composer, this.content);
                return Unit.INSTANCE;
            case 4:
                ScreenEvents.content(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.modifier, composer, this.content);
                return Unit.INSTANCE;
            case 5:
                WalletScreenKt.loggedOutContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.modifier, composer, this.content);
                return Unit.INSTANCE;
            case 6:
                WalletScreenKt.loggedOutPanel(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.modifier, composer, this.content);
                return Unit.INSTANCE;
            case 7:
                WalletScreenKt.loggedOutLoginButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.modifier, composer, this.content);
                return Unit.INSTANCE;
            case 8:
                TicketComponentsKt.FeaturedCompetitionCard(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.modifier, composer, this.content);
                return Unit.INSTANCE;
            default:
                TicketComponentsKt.RevealResultsButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.modifier, composer, this.content);
                return Unit.INSTANCE;
        }
    }
}
