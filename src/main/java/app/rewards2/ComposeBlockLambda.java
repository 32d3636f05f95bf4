/*
 * Packs the arguments of one of five composable calls into a single Function2 so Compose can run
 * the call later with a Composer and a changed-flags Integer. Each constructor fixes variant at a
 * value from 0 to 4 and spreads its arguments over the same shared slots in its own order. invoke
 * switches on variant, casts each slot back to the type that constructor stored, and forwards
 * everything with a fixed flags constant. All fields are final, so one instance always replays the
 * same call with the same values.
 */
package app.rewards2;

import app.drawer.DrawerHowToState;
import app.drawer.DrawerIncludedState;
import app.drawer.DrawerTopSectionState;
import app.home.RaffleState;
import app.raffle2.RaffleComponents;
import app.ui.compose.HomeScreensKt;

import app.ui4.j3_2;
import app.ui4.l3_2;
import app.ui4.o1_2;
import app.ui4.y1_2;
import app.ui4.y6_2;

import i2.x1_2;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.compose.a1_2;
import ui.compose.y0_2;

public final class ComposeBlockLambda implements Function2 {
    /**
     * Set by the constructor, not the caller: 0 is the cashback overlay, 1 the y6_2 call, 2 the
     * j3_2 call, 3 the raffle card and 4 the choice dropdown. It decides how every Object slot
     * below is cast in invoke.
     */
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds a DrawerTopSectionState in variant 0, an x1_2 in 1, an l3_2 in 2, a Long in 3 and an
     * ArrayList in 4. A constructor and its invoke branch must agree on this, or the cast throws
     * ClassCastException.
     */
    public final Object first;
    public final boolean flag;
    /**
     * Holds a DrawerIncludedState (variant 0), an h1.a0_2 (1), a y1_2 (2), a RaffleState (3) or
     * the Function1 selection listener (4).
     */
    public final Object second;
    /**
     * A Function0 in variants 0, 1, 3 and 4, but in variant 2 the second Function2 content, which
     * invoke reads back as secondContent.
     */
    public final Function callback;
    /**
     * third, fourth and fifth follow the same per-variant scheme. Variant 4 puts its text in fifth
     * and its a1_2 in fourth, so moving an argument to another slot also means changing the
     * matching cast in invoke.
     */
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ComposeBlockLambda(androidx.compose.ui.Modifier modifier, Long first, boolean flag, RaffleState raffleState, Function0 callback,
            Function0 secondCallback, Function1 firstListener, Function1 secondListener, int flags) {
        variant = 3;
        this.modifier = modifier;
        this.first = first;
        this.flag = flag;
        this.second = raffleState;
        this.callback = callback;
        this.third = secondCallback;
        this.fourth = firstListener;
        this.fifth = secondListener;
    }

    /**
     * Variant 4 keeps options as the given ArrayList reference, and invoke passes that same list
     * object to ChoiceDropdown.
     */
    public ComposeBlockLambda(androidx.compose.ui.Modifier modifier, String text, ArrayList options, Function1 onSelect, boolean flag,
            Function0 callback, a1_2 fourth, y0_2 third, int flags) {
        variant = 4;
        this.modifier = modifier;
        this.fifth = text;
        this.first = options;
        this.second = onSelect;
        this.flag = flag;
        this.callback = callback;
        this.fourth = fourth;
        this.third = third;
    }

    public ComposeBlockLambda(DrawerTopSectionState topSection, DrawerIncludedState included, DrawerHowToState howTo,
            String label, boolean flag, Function0 callback, Function0 secondCallback, androidx.compose.ui.Modifier modifier, int flags) {
        variant = 0;
        this.first = topSection;
        this.second = included;
        this.fourth = howTo;
        this.fifth = label;
        this.flag = flag;
        this.callback = callback;
        this.third = secondCallback;
        this.modifier = modifier;
    }

    public ComposeBlockLambda(l3_2 first, androidx.compose.ui.Modifier modifier, y1_2 second, o1_2 fourth, Function2 firstContent,
            Function2 callback, boolean flag, g2.w_2 third, int flags) {
        variant = 2;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.fourth = fourth;
        this.fifth = firstContent;
        this.callback = callback;
        this.flag = flag;
        this.third = third;
    }

    public ComposeBlockLambda(Function0 callback, androidx.compose.ui.Modifier modifier, boolean flag, x1_2 first, h1.a0_2 second,
            h1.b0_2 fourth, b0.z_2 fifth, u1.c_2 third, int flags) {
        variant = 1;
        this.callback = callback;
        this.modifier = modifier;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a non-null Integer. Each branch casts obj2 and calls
        // getClass on it only to fail fast with ClassCastException or NullPointerException. Its
        // value is otherwise ignored, because every branch passes its own constant through
        // updateChangedFlags instead.
        switch (variant) {
            case 0:
                {
                    DrawerTopSectionState topSection = (DrawerTopSectionState) this.first;
                    DrawerIncludedState included = (DrawerIncludedState) this.second;
                    DrawerHowToState howTo = (DrawerHowToState) this.fourth;
                    String label = (String) this.fifth;
                    Function0 callback = (Function0) this.callback;
                    Function0 secondCallback = (Function0) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(577);
                    RewardComposables.CashbackOverlay(topSection, included, howTo, label, flag, callback,
                            secondCallback, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 callback = (Function0) this.callback;
                    x1_2 first = (x1_2) this.first;
                    h1.a0_2 second = (h1.a0_2) this.second;
                    h1.b0_2 fourth = (h1.b0_2) this.fourth;
                    b0.z_2 fifth = (b0.z_2) this.fifth;
                    u1.c_2 third = (u1.c_2) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(102236161);
                    // The argument order matches the variant 1 constructor exactly, so the slot
                    // names do not follow call position: fourth and fifth come before third here.
                    y6_2.c(callback, this.modifier, flag, first, second, fourth, fifth, third, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    l3_2 first = (l3_2) this.first;
                    y1_2 second = (y1_2) this.second;
                    o1_2 fourth = (o1_2) this.fourth;
                    Function2 firstContent = (Function2) this.fifth;
                    Function2 secondContent = (Function2) this.callback;
                    g2.w_2 third = (g2.w_2) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                    // firstContent comes from the fifth slot and secondContent from the callback
                    // slot. Keeping that pairing preserves which Function2 fills which content
                    // parameter of j3_2.b.
                    j3_2.b(first, this.modifier, second, fourth, firstContent, secondContent, flag, third, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Long first = (Long) this.first;
                    RaffleState raffleState = (RaffleState) this.second;
                    Function0 callback = (Function0) this.callback;
                    Function0 secondCallback = (Function0) this.third;
                    Function1 firstListener = (Function1) this.fourth;
                    Function1 secondListener = (Function1) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12587009);
                    RaffleComponents.RaffleCard(this.modifier, first, flag, raffleState, callback, secondCallback,
                            firstListener, secondListener, composer, flags);
                    return Unit.INSTANCE;
                }
            // Only variant 4 arrives here, since the constructors set 0 through 4 and the cases
            // cover 0 to 3.
            default:
                {
                    String text = (String) this.fifth;
                    ArrayList options = (ArrayList) this.first;
                    Function1 onSelect = (Function1) this.second;
                    Function0 callback = (Function0) this.callback;
                    a1_2 fourth = (a1_2) this.fourth;
                    y0_2 third = (y0_2) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                    HomeScreensKt.ChoiceDropdown(this.modifier, text, options, onSelect, flag, callback, fourth, third,
                            composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
