/*
 * Composable lambda that calls h7_2.a with the stored topBar modifier, the bottom bar, content and
 * snackbar slots, the container colour and the elevation. It also passes two remembered composable
 * lambdas. One is built from CmsContent with the title, subtitle, action and navigation fields.
 * The other is built from LayoutBoxContent with the enabled, visible, scrollable and insets
 * fields. invoke first checks the incoming change mask, and when the composer allows skipping it
 * jumps to the group end without building either lambda.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui4.CmsContent;

import app.ui4.h7_2;

import app.compose2.f1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final int containerColor;
    public final boolean hasSubtitle;
    public final boolean enabled;
    public final boolean hasTitle;
    public final boolean visible;
    public final boolean scrollable;
    public final Modifier topBar;
    public final Function2 bottomBar;
    public final Function2 content;
    public final Function2 snackbar;
    public final long elevation;
    public final String title;
    public final boolean hasAction;
    public final BarSetup actionState;
    public final String subtitle;
    public final Function2 navIcon;
    public final Function0 onNavigate;
    public final Function0 onBack;
    /**
     * Not called here; it is only handed on to LayoutBoxContent.
     */
    public final ComposableLambda insets;

    public ScaffoldContent(Modifier topBar, Function2 bottomBar, Function2 content, Function2 snackbar, int containerColor, long elevation, boolean hasTitle, String title, boolean hasSubtitle, boolean hasAction, BarSetup actionState, String subtitle, Function2 navIcon, Function0 onNavigate, Function0 onBack, boolean enabled, boolean visible, boolean scrollable, ComposableLambda insets) {
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.content = content;
        this.snackbar = snackbar;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.hasTitle = hasTitle;
        this.title = title;
        this.hasSubtitle = hasSubtitle;
        this.hasAction = hasAction;
        this.actionState = actionState;
        this.subtitle = subtitle;
        this.navIcon = navIcon;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.enabled = enabled;
        this.visible = visible;
        this.scrollable = scrollable;
        this.insets = insets;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        Composer composerImpl = (Composer) composer;
        // Skip the body when the composer reports nothing to recompose.
        if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            f1 opaqueKey = k1.n_2.a;
            // rememberComposableLambda keeps one lambda per key in the composition and updates its
            // block on each pass. The two calls therefore need distinct keys so that each lambda
            // keeps its own slot.
            ComposableLambda topBarContent = ComposableLambdaKt.rememberComposableLambda(-846389461, true, new CmsContent(this.hasTitle, this.title, this.hasSubtitle, this.hasAction, this.actionState, this.subtitle, this.navIcon, this.onNavigate, this.onBack), composer, 54);
            // Fields are read at the time of each pass, so each new ScaffoldContent instance feeds
            // its own values into the remembered lambda.
            ComposableLambda bodyContent = ComposableLambdaKt.rememberComposableLambda(1257090816, true, new LayoutBoxContent(this.enabled, this.visible, this.scrollable, this.insets), composer, 54);
            // Three Function2 slots sit next to each other here, and bodyContent goes last after
            // the fixed 0L and null. The order must match h7_2.a exactly because a swap would
            // still compile.
            h7_2.a(this.topBar, topBarContent, this.bottomBar, this.content, this.snackbar, this.containerColor, this.elevation, 0L, null, bodyContent, composer, 805306416, 384);
        }
        return Unit.INSTANCE;
    }
}
