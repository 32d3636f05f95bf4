/*
 * Holds the arguments of one of two composables so either can be run again with just a Composer.
 * The drawer-content constructor sets variant 0 and the pass-rewards-section constructor sets
 * variant 1. The Object-typed fields carry different types depending on the constructor, and
 * invoke casts them back by variant, so each instance always pairs its fields with the matching
 * call. The incoming Integer mask is cast and discarded in both branches.
 */
package app.rewards2;

import app.drawer.DrawerHowToState;
import app.drawer.DrawerIncludedState;
import app.drawer.DrawerTopSectionState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ScreenLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String title;
    /**
     * primary, secondary, tertiary and extra hold the three drawer states and a Long for variant
     * 0, but a List and three Function1 values for variant 1.
     */
    public final Object primary;
    public final boolean enabled;
    public final Function0 onClick;
    public final Object secondary;
    public final Function0 onDismiss;
    public final Object tertiary;
    public final Object extra;

    /**
     * The changed argument is not stored; this branch later sends updateChangedFlags(1) instead.
     */
    public ScreenLambda(Modifier modifier, String title, List primary, boolean enabled, Function0 onClick,
            Function1 secondary, Function0 onDismiss, Function1 tertiary, Function1 extra, int changed) {
        variant = 1;
        this.modifier = modifier;
        this.title = title;
        this.primary = primary;
        this.enabled = enabled;
        this.onClick = onClick;
        this.secondary = secondary;
        this.onDismiss = onDismiss;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /**
     * The changed argument is not stored here either. extra keeps the boxed Long, which invoke
     * casts back to Long.
     */
    public ScreenLambda(DrawerTopSectionState primary, DrawerIncludedState secondary, DrawerHowToState tertiary,
            String title, Long extra, boolean enabled, Function0 onClick, Function0 onDismiss, Modifier modifier,
            int changed) {
        variant = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.title = title;
        this.extra = extra;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    DrawerTopSectionState topSection = (DrawerTopSectionState) this.primary;
                    DrawerIncludedState included = (DrawerIncludedState) this.secondary;
                    DrawerHowToState howTo = (DrawerHowToState) this.tertiary;
                    Long extra = (Long) this.extra;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Uses the fixed value 577, not the constructor's changed, as the input to
                    // updateChangedFlags.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(577);
                    RewardComposables.drawerContent(topSection, included, howTo, this.title, extra, enabled, onClick,
                            onDismiss, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any variant other than 0 takes this branch, though only the first
                    // constructor sets variant, and only to 1.
                    List items = (List) this.primary;
                    Function1 secondary = (Function1) this.secondary;
                    Function1 tertiary = (Function1) this.tertiary;
                    Function1 extra = (Function1) this.extra;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // Argument order after onClick is secondary, onDismiss, tertiary, extra,
                    // matching the constructor's Function1, Function0, Function1, Function1
                    // parameters.
                    PassRewardsComposablesKt.passRewardsSection(modifier, this.title, items, enabled, onClick, secondary,
                            onDismiss, tertiary, extra, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
