/*
 * Recomposes one of eight composables chosen by kind, supplying arguments captured in seven shared
 * fields plus the enabled flag. It acts as a restart callback that takes a Composer and an
 * Integer. Kinds 1, 2, 3 and 6 are set by dedicated constructors, while the two general
 * constructors take kind from the caller. Each branch reads the shared fields back with casts for
 * its own callee, so a field's type depends on kind. For example, navigator holds a Modifier in
 * most branches but a j0_2 in the default one.
 */
package app.ui3;

import app.home.HomeBottomTab;
import app.rewards2.MembershipSection;

import app.sync.j0_2;

import app.ui4.cc_2;
import app.ui4.e0_2;
import app.ui4.e9_2;
import app.ui4.i9_2;
import app.ui4.k0_2;
import app.ui4.k4_2;
import app.ui4.y6_2;
import app.ui4.yb_2;

import i2.x1_2;

import java.util.ArrayList;
import java.util.List;

import app.compose2.c1_2;
import app.compose2.f3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;

public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 6 each have their own branch, and any other value
     * falls to the default one.
     */
    public final int kind;
    public final Object navigator;
    public final Object target;
    public final boolean enabled;
    public final Object extra;
    public final Object param;
    public final Object callback;
    /**
     * Carries the changed mask for most kinds. For kind 2 it is a plain int argument forwarded to
     * MembershipSection instead.
     */
    public final int flags;

    /**
     * The caller supplies kind, and whatever is stored must fit the casts in that kind's branch,
     * or invoke throws ClassCastException.
     */
    public ContentLambda(androidx.compose.ui.Modifier navigator, Object target, boolean enabled, Object extra, Object param, Function2 callback,
            int flags, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.target = target;
        this.enabled = enabled;
        this.extra = extra;
        this.param = param;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Sets kind 2. The changed parameter is not stored, and flags keeps an ordinary value rather
     * than a mask.
     */
    public ContentLambda(androidx.compose.ui.Modifier navigator, ArrayList target, ArrayList extra, boolean enabled, int flags, String param,
            Function1 callback, int changed) {
        this.kind = 2;
        this.navigator = navigator;
        this.target = target;
        this.extra = extra;
        this.enabled = enabled;
        this.flags = flags;
        this.param = param;
        this.callback = callback;
    }

    /**
     * Sets kind 6 for yb_2.b, which receives target, extra, param, navigator, enabled and callback
     * in that order.
     */
    public ContentLambda(j0_2 target, androidx.compose.runtime.internal.ComposableLambda extra, cc_2 param, androidx.compose.ui.Modifier navigator, boolean enabled, androidx.compose.runtime.internal.ComposableLambda callback,
            int flags) {
        this.kind = 6;
        this.target = target;
        this.extra = extra;
        this.param = param;
        this.navigator = navigator;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * A second constructor that takes kind from the caller. Its f3_2 param and general callback
     * type fit case 0, which casts param to f3_2 and callback to Function1.
     */
    public ContentLambda(Object navigator, Object target, Object extra, boolean enabled, f3_2 param, kotlin.Function callback,
            int flags, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.target = target;
        this.extra = extra;
        this.enabled = enabled;
        this.param = param;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Sets kind 1 for c0.g_2.c. Here target is the String text and callback is the Function0
     * content.
     */
    public ContentLambda(String target, boolean enabled, c0.c_2 extra, androidx.compose.ui.Modifier navigator, mq.n_2 param, Function0 callback,
            int flags) {
        this.kind = 1;
        this.target = target;
        this.enabled = enabled;
        this.extra = extra;
        this.navigator = navigator;
        this.param = param;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Sets kind 3 for k0_2.b, which takes enabled as its first argument.
     */
    public ContentLambda(boolean enabled, l3.a_2 target, androidx.compose.ui.Modifier navigator, e0_2 extra, k2.k_2 param, k2.k_2 callback,
            int flags) {
        this.kind = 3;
        this.enabled = enabled;
        this.target = target;
        this.navigator = navigator;
        this.extra = extra;
        this.param = param;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.navigator;
                HomeBottomTab homeTabState = (HomeBottomTab) this.target;
                List tabs = (List) this.extra;
                f3_2 selectedRoute = (f3_2) this.param;
                Function1 onTabSelected = (Function1) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The stored mask with bit 0 set goes through updateChangedFlags. The Integer
                // argument is unboxed only to check its type; its value is unused.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BottomNavKt.renderTabRow(modifier, homeTabState, tabs, this.enabled, selectedRoute, onTabSelected,
                        composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) this.target;
                c0.c_2 colors = (c0.c_2) this.extra;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.navigator;
                mq.n_2 tooltipContent = (mq.n_2) this.param;
                Function0 content = (Function0) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                c0.g_2.c(text, this.enabled, colors, modifier, tooltipContent, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.Modifier columnCount = (androidx.compose.ui.Modifier) this.navigator;
                ArrayList columnSizes = (ArrayList) this.target;
                ArrayList contentPadding = (ArrayList) this.extra;
                String listState = (String) this.param;
                Function1 state = (Function1) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // Unlike every other branch, this one passes updateChangedFlags(1), because flags
                // here is data sent as MembershipSection's fifth argument.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MembershipSection.MembershipSection(columnCount, columnSizes, contentPadding, this.enabled, this.flags,
                        listState, state, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                l3.a_2 onIntent = (l3.a_2) this.target;
                androidx.compose.ui.Modifier state = (androidx.compose.ui.Modifier) this.navigator;
                e0_2 stringResId = (e0_2) this.extra;
                k2.k_2 iconResId = (k2.k_2) this.param;
                k2.k_2 content = (k2.k_2) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                k0_2.b(this.enabled, onIntent, state, stringResId, iconResId, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.navigator;
                Function0 colorScheme = (Function0) this.target;
                x1_2 shape = (x1_2) this.extra;
                k4_2 sizeParams = (k4_2) this.param;
                Function2 icon = (Function2) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // enabled is passed third here, between the Function0 and the x1_2 value.
                y6_2.h(modifier, colorScheme, this.enabled, shape, sizeParams, icon, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.ui.Modifier contentDescription = (androidx.compose.ui.Modifier) this.navigator;
                i9_2 dialog = (i9_2) this.target;
                f0.j_2 layoutId = (f0.j_2) this.extra;
                androidx.compose.runtime.internal.ComposableLambda enabled = (androidx.compose.runtime.internal.ComposableLambda) this.param;
                androidx.compose.runtime.internal.ComposableLambda spacing = (androidx.compose.runtime.internal.ComposableLambda) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The ComposableLambda read from param goes in the fifth position, after the
                // f0.j_2 value and before the one read from callback.
                e9_2.g(contentDescription, dialog, this.enabled, layoutId, enabled, spacing, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                j0_2 carousel = (j0_2) this.target;
                androidx.compose.runtime.internal.ComposableLambda delay = (androidx.compose.runtime.internal.ComposableLambda) this.extra;
                cc_2 state = (cc_2) this.param;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.navigator;
                androidx.compose.runtime.internal.ComposableLambda onCheckedChange = (androidx.compose.runtime.internal.ComposableLambda) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                yb_2.b(carousel, delay, state, modifier, this.enabled, onCheckedChange, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // In this branch navigator holds a j0_2 and target a cc_2. This differs from kind
                // 6, where target is the j0_2 and param is the cc_2.
                j0_2 colorScheme = (j0_2) this.navigator;
                cc_2 shape = (cc_2) this.target;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.extra;
                c1_2 horizontalAlignment = (c1_2) this.param;
                androidx.compose.runtime.internal.ComposableLambda icon = (androidx.compose.runtime.internal.ComposableLambda) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                i1.h_2.c(colorScheme, shape, verticalArrangement, this.enabled, horizontalAlignment, icon, composer,
                        changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
