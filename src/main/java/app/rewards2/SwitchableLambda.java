/*
 * Provides composable content of two kinds: variants 0 and 1 lay out a reward drawer section, and
 * variant 2 renders prize statistics. The drawer variants read their three states from first,
 * second and third and skip the whole body when shouldExecute says nothing changed. Otherwise they
 * draw an info card, then the included panel and how-to section when present, then a status chip.
 * Variant 1 differs from 0 only in what it does when included is null. The prize variant reuses
 * the same slots for an androidx.compose.ui.Modifier, a List and a text.
 */
package app.rewards2;

import app.drawer.DrawerHowToState;
import app.drawer.DrawerIncludedState;
import app.drawer.DrawerTopSectionState;
import app.prize.ui2.PrizeComposables;

import app.ui4.u2_2;

import java.util.List;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Shared by every variant: it goes to StatusChip in variants 0 and 1 and to showPrizeStats in
     * variant 2. label and action are used the same way.
     */
    public final boolean flag;
    public final String label;
    public final Object third;
    public final Function0 action;

    public SwitchableLambda(androidx.compose.ui.Modifier modifier, List list, boolean flag, String label, String text, Function0 action,
            int flags) {
        // This constructor always sets variant 2, so the default branch's casts match the types it
        // stored.
        variant = 2;
        this.first = modifier;
        this.second = list;
        this.flag = flag;
        this.label = label;
        this.third = text;
        this.action = action;
    }

    public SwitchableLambda(DrawerTopSectionState topSection, DrawerIncludedState included, DrawerHowToState howTo,
            String label, boolean flag, Function0 action, int variant) {
        // Only 0 and 1 fit this field layout. Any other value reaches the default branch, whose
        // casts expect a androidx.compose.ui.Modifier in first and a List in second.
        this.variant = variant;
        first = topSection;
        second = included;
        third = howTo;
        this.label = label;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copying the fields into locals up front lets every branch use the same names. The casts
        // below still depend on which constructor filled the slots.
        int variant = this.variant;
        Function0 action = this.action;
        boolean flag = this.flag;
        String label = this.label;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    DrawerTopSectionState topSection = (DrawerTopSectionState) first;
                    DrawerIncludedState included = (DrawerIncludedState) second;
                    DrawerHowToState howTo = (DrawerHowToState) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changedFlags = (Integer) obj2;
                    // A value of 2 in the two low bits means unchanged. Together with the force
                    // bit 0, shouldExecute decides whether to emit the content or skip to the
                    // group end.
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = 1 & changedFlags;
                    androidx.compose.runtime.Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        // The info card is always drawn and gets topSection without a null check,
                        // unlike included and howTo, which are checked.
                        PassRewardsComposablesKt.RewardInfoCard(topSection, null, composer, 0);
                        // Each optional section gets a replace group whose key differs between the
                        // present and absent cases. Compose therefore treats showing or hiding a
                        // section as swapping one group for another, not as a change in place.
                        if (included != null) {
                            composerImpl.startReplaceGroup(1476194359);
                            RewardsUi.StatePanel(included, null, composer, 8);
                        } else {
                            composerImpl.startReplaceGroup(-1491991633);
                        }
                        composerImpl.endReplaceGroup();
                        if (howTo != null) {
                            composerImpl.startReplaceGroup(1476196401);
                            PassRewardsComposablesKt.HowToGetItSection(howTo, null, composer, 8);
                        } else {
                            composerImpl.startReplaceGroup(-1491991633);
                        }
                        composerImpl.endReplaceGroup();
                        RewardComposables.StatusChip(label, flag, action, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DrawerTopSectionState topSection = (DrawerTopSectionState) first;
                    DrawerIncludedState included = (DrawerIncludedState) second;
                    DrawerHowToState howTo = (DrawerHowToState) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changedFlags = (Integer) obj2;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = 1 & changedFlags;
                    androidx.compose.runtime.Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        PassRewardsComposablesKt.RewardInfoCard(topSection, null, composer, 0);
                        if (included != null) {
                            composerImpl.startReplaceGroup(-1070462678);
                            RewardsUi.StatePanel(included, null, composer, 8);
                            composerImpl.endReplaceGroup();
                        } else {
                            // This is the only point where variant 1 differs from variant 0: with
                            // no included state, it calls u2_2.x with Modifier.Companion, 72 and
                            // the composer rather than opening an empty group.
                            composerImpl.startReplaceGroup(-1070397051);
                            u2_2.x(androidx.compose.ui.Modifier.Companion, 72, composer, composerImpl, false);
                        }
                        if (howTo != null) {
                            composerImpl.startReplaceGroup(-1974188646);
                            PassRewardsComposablesKt.HowToGetItSection(howTo, null, composer, 8);
                        } else {
                            composerImpl.startReplaceGroup(-1077750778);
                        }
                        composerImpl.endReplaceGroup();
                        RewardComposables.StatusChip(label, flag, action, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                    List list = (List) second;
                    String text = (String) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // The caller's mask is ignored, and showPrizeStats always gets
                    // updateChangedFlags of 1.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    PrizeComposables.showPrizeStats(modifier, list, this.flag, this.label, text, this.action, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
