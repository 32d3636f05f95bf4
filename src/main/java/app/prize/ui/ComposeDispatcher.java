/*
 * Packs the arguments of one of several composable calls into a single Function2 so Compose can
 * call it again later with a Composer. Each constructor fixes kind and stores its values in the
 * same four fields. invoke switches on kind, casts onClick and payload back to the types that case
 * expects, and calls the matching composable. The second argument of invoke is never read: the
 * changed flags come from the stored flags or from a fixed value.
 */
package app.prize.ui;

import com.melrorel.domain.entities.prizes.Prize;

import androidx.compose.ui.Modifier;

import app.competition2.AppEnvironment;

import app.raffle2.RaffleComponents;

import app.subscription2.SubscriptionItemsKt;

import app.prize2.PrizeComposablesKt;

import app.tables.BaseTable;

import app.textstyle.Direction;

import app.ui.compose.CarouselCard;
import app.ui.compose.DreamCarUiKt;

import androidx.compose.runtime.Composer;

import app.composelambdas.ComposableContent;

import app.ui6.OneDimensionalCodeWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke. Kinds 0, 3, 4 and 5 come from the typed constructors; any
     * other value comes from the five-argument constructor, where 1 and 2 have their own cases and
     * the rest fall to OptionSheet.
     */
    public final int kind;
    public final boolean enabled;
    public final int flags;
    /**
     * onClick and payload are untyped slots whose meaning depends on kind; a value that does not
     * match the cast of the chosen case throws ClassCastException in invoke.
     */
    public final Object onClick;
    public final Object payload;

    /**
     * Kind 4: text goes in onClick and onReveal in payload for SubscriptionItemsKt.showItem;
     * changedFlags is not stored.
     */
    public ComposeDispatcher(int flags, int changedFlags, String text, Function0 onReveal, boolean enabled) {
        kind = 4;
        this.enabled = enabled;
        this.flags = flags;
        this.onClick = text;
        this.payload = onReveal;
    }

    /**
     * Kind 5: id is kept in flags and passed as the first argument of PrizeIdText, not as Compose
     * flags.
     */
    public ComposeDispatcher(int id, Prize prize, Integer index, boolean isSelected, int changedFlags) {
        kind = 5;
        this.flags = id;
        this.onClick = prize;
        this.payload = index;
        this.enabled = isSelected;
    }

    /**
     * Kind 0: onClick holds the Modifier and payload the Function0 for ActionBanner.
     */
    public ComposeDispatcher(Modifier modifier, Function0 onCheckedChange, boolean enabled, int defaultFlags) {
        kind = 0;
        this.onClick = modifier;
        this.payload = onCheckedChange;
        this.enabled = enabled;
        this.flags = defaultFlags;
    }

    /**
     * Kind 3: originalSize is kept in flags and passed through unchanged as a size argument of
     * showRaffleStep.
     */
    public ComposeDispatcher(String title, int originalSize, boolean enabled, ComposableContent onReveal, int changedFlags) {
        kind = 3;
        this.onClick = title;
        this.flags = originalSize;
        this.enabled = enabled;
        this.payload = onReveal;
    }

    /**
     * The caller picks kind. For kind 1, title must be a Direction and challengeId a ColumnSlots;
     * for kind 2, an AppEnvironment and a ComposableContent; for kinds outside 0 to 5, a
     * CarouselCard and a Function0.
     */
    public ComposeDispatcher(boolean enabled, Enum title, Object challengeId, int UseStartP, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = title;
        this.payload = challengeId;
        this.flags = UseStartP;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 3: {
                Composer composer = (Composer) composerArg;
                // Cases 3, 4 and 5 pass fixed changed values, since their flags field holds data
                // for the call rather than Compose flags.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3463);
                RaffleComponents.showRaffleStep(((String) onClick), this.flags, enabled, ((ComposableContent) payload), composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(224257);
                SubscriptionItemsKt.showItem(enabled, this.flags, ((String) onClick), ((Function0) payload), composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                // Or-ing in 1 sets bit 0 of the stored flags, the bit that shouldExecute reads as
                // the force flag in the lambdas of this package, before updateChangedFlags adjusts
                // them for the call.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OneDimensionalCodeWriter.ContentScaffold(this.enabled, ((AppEnvironment) onClick), ((ComposableContent) payload), composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OneDimensionalCodeWriter.ActionBanner(updatedFlags, ((Modifier) onClick), composer, ((Function0) payload), enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BaseTable.render(this.enabled, ((Direction) onClick), ((ColumnSlots) payload), composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PrizeComposablesKt.PrizeIdText(this.flags, ((Prize) onClick), ((Integer) payload), enabled, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DreamCarUiKt.OptionSheet(this.enabled, ((CarouselCard) onClick), ((Function0) payload), composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
