/*
 * Defers one of two composable calls, either the cashback-activated dialog or the web view
 * content, until Compose invokes it with a Composer and a changed mask. Each constructor stores
 * variant 0 or 1 and maps its arguments onto shared slots. invoke casts the slots back for that
 * variant and forwards them with a fixed flags constant. Every field is final, so each call
 * repeats the same arguments.
 */
package app.rewards2;

import android.widget.FrameLayout;

import app.drawer.DrawerHowToState;
import app.drawer.DrawerIncludedState;
import app.drawer.DrawerTopSectionState;
import webview.CheckoutState;
import app.webview.WebViewActions;
import app.webview.WebViewCallbacks;
import app.webview.WebViewComposables;
import app.webview.WebViewHolder;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
    /**
     * 0 for the drawer dialog constructor and 1 for the web view one. Any value other than 0 takes
     * the web view branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds the String label in variant 0 but the first Function1 callback in variant 1, so its
     * cast in invoke differs per branch.
     */
    public final Object fourth;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds the first Function0 in variant 0 and the second Function1 in variant 1. The field name
     * firstCallback and the local names in invoke therefore point at different arguments depending
     * on the variant.
     */
    public final Function firstCallback;
    public final Object fifth;
    public final Object sixth;
    /**
     * A Function0 in variant 0 and a Function1 in variant 1, and each branch casts it to match.
     */
    public final Function lastCallback;
    public final androidx.compose.ui.Modifier modifier;

    public DispatchingLambda(DrawerTopSectionState topSection, DrawerIncludedState included, DrawerHowToState howTo,
            String label, boolean firstFlag, boolean secondFlag, Function0 firstCallback, Function0 secondCallback,
            Function0 thirdCallback, Function0 lastCallback, androidx.compose.ui.Modifier modifier, int flags) {
        variant = 0;
        this.first = topSection;
        this.second = included;
        this.third = howTo;
        this.fourth = label;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstCallback = firstCallback;
        this.fifth = secondCallback;
        sixth = thirdCallback;
        this.lastCallback = lastCallback;
        this.modifier = modifier;
    }

    public DispatchingLambda(WebViewHolder holder, FrameLayout.LayoutParams layoutParams, androidx.compose.ui.Modifier modifier,
            boolean firstFlag, CheckoutState checkoutState, Function1 firstCallback, Function1 secondCallback,
            WebViewCallbacks callbacks, WebViewActions actions, boolean secondFlag, Function1 lastCallback, int flags) {
        variant = 1;
        this.first = holder;
        this.second = layoutParams;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.third = checkoutState;
        this.fourth = firstCallback;
        this.firstCallback = secondCallback;
        this.fifth = callbacks;
        sixth = actions;
        this.secondFlag = secondFlag;
        this.lastCallback = lastCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    DrawerTopSectionState topSection = (DrawerTopSectionState) this.first;
                    DrawerIncludedState included = (DrawerIncludedState) this.second;
                    DrawerHowToState howTo = (DrawerHowToState) this.third;
                    String label = (String) this.fourth;
                    Function0 firstCallback = (Function0) this.firstCallback;
                    Function0 secondCallback = (Function0) this.fifth;
                    Function0 thirdCallback = (Function0) sixth;
                    Function0 lastCallback = (Function0) this.lastCallback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // obj2 is only cast and null-checked. Its value never reaches the callee,
                    // which gets updateChangedFlags of 577 instead.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(577);
                    RewardComposables.CashbackActivatedDialog(topSection, included, howTo, label, this.firstFlag,
                            secondFlag, firstCallback, secondCallback, thirdCallback, lastCallback, modifier, composer,
                            flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    WebViewHolder holder = (WebViewHolder) this.first;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.second;
                    CheckoutState checkoutState = (CheckoutState) this.third;
                    Function1 firstCallback = (Function1) this.fourth;
                    // Reading the firstCallback field as the local secondCallback undoes the
                    // constructor's slot swap, so WebViewContent gets its two middle Function1
                    // arguments in the constructor's original order.
                    Function1 secondCallback = (Function1) this.firstCallback;
                    WebViewCallbacks callbacks = (WebViewCallbacks) this.fifth;
                    WebViewActions actions = (WebViewActions) sixth;
                    Function1 lastCallback = (Function1) this.lastCallback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    // Both boolean fields are read directly: firstFlag is the fourth argument and
                    // secondFlag the tenth, matching the variant 1 constructor order.
                    WebViewComposables.WebViewContent(holder, layoutParams, modifier, this.firstFlag, checkoutState,
                            firstCallback, secondCallback, callbacks, actions, secondFlag, lastCallback, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
