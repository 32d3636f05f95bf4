/*
 * Recomposes one of three composables chosen by kind: a competition card, a navigation host
 * through f0_2.e, or m1_2.a with a Long selection, an IntRange and related values. Each
 * constructor fixes its kind and writes its arguments into the same eight Object fields. Each
 * branch of invoke reads them back with casts that follow the same slot mapping. None of the
 * constructors keeps its changed parameter, so every branch sends a fixed mask.
 */
package app.ui3;

import com.ramcosta.composedestinations.DefaultNavHostEngine;
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle;
import com.ramcosta.composedestinations.spec.Direction;
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec;

import app.ui4.m1_2;
import app.ui4.m7_2;
import app.ui4.o1_2;
import app.ui4.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import app.config.q0_2;

import app.ui6.f0_2;

public final class NavGraphLambda implements Function2 {
    public final int kind;
    /**
     * Slot use varies by kind: kinds 0 and 1 keep the Modifier here, while kind 2 keeps the Long
     * selection.
     */
    public final Object primary;
    public final Object content;
    public final Object detail;
    public final Object extra;
    public final Object style;
    public final Object host;
    public final Object state;
    public final Object callback;

    public NavGraphLambda(androidx.compose.ui.Modifier modifier, String text, String secondaryText, Integer count, String label, String caption,
            String hint, Function0 onClick, int changed) {
        // Kind 0 stores the seven card values and the click handler in field order, from primary
        // through callback.
        this.kind = 0;
        this.primary = modifier;
        this.content = text;
        this.detail = secondaryText;
        this.extra = count;
        this.style = label;
        this.host = caption;
        this.state = hint;
        this.callback = onClick;
    }

    public NavGraphLambda(TypedNavHostGraphSpec navGraph, androidx.compose.ui.Modifier modifier, Direction start,
            NavHostAnimatedDestinationStyle transitions, DefaultNavHostEngine engine, q0_2 navController,
            mq.n_2 dependencies, Function1 builder, int changed) {
        // Kind 1 does not store in parameter order: navGraph goes to content, modifier to primary,
        // dependencies to extra and builder to callback. Case 1 in invoke reads each value from
        // the same field, so changing one side without the other makes a cast fail.
        this.kind = 1;
        this.content = navGraph;
        this.primary = modifier;
        this.detail = start;
        this.style = transitions;
        this.host = engine;
        this.state = navController;
        this.extra = dependencies;
        this.callback = builder;
    }

    public NavGraphLambda(Long selection, Function1 onChange, i1.v_2 calendar, IntRange range, y1_2 layout,
            m7_2 formatter, o1_2 colors, g2.w_2 focus, int changed) {
        // Kind 2 stores colors in extra, focus in callback and the IntRange in style.
        this.kind = 2;
        this.primary = selection;
        this.content = onChange;
        this.detail = calendar;
        this.style = range;
        this.host = layout;
        this.state = formatter;
        this.extra = colors;
        this.callback = focus;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.primary;
                String text = (String) this.content;
                String secondaryText = (String) this.detail;
                Integer count = (Integer) this.extra;
                String label = (String) this.style;
                String caption = (String) this.host;
                String hint = (String) this.state;
                Function0 onClick = (Function0) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The mask is the fixed updateChangedFlags(7), and the Integer argument is unboxed
                // only for its type check.
                CompetitionScreensKt.CompetitionCard(modifier, text, secondaryText, count, label, caption, hint,
                        onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 1: {
                TypedNavHostGraphSpec navGraph = (TypedNavHostGraphSpec) this.content;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.primary;
                Direction start = (Direction) this.detail;
                NavHostAnimatedDestinationStyle transitions = (NavHostAnimatedDestinationStyle) this.style;
                DefaultNavHostEngine engine = (DefaultNavHostEngine) this.host;
                q0_2 navController = (q0_2) this.state;
                mq.n_2 dependencies = (mq.n_2) this.extra;
                Function1 builder = (Function1) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // Kinds 1 and 2 both send updateChangedFlags(1).
                f0_2.e(navGraph, modifier, start, transitions, engine, navController, dependencies, builder, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // A null selection passes the Long cast, because casting null never throws. The
                // other slots must hold their expected types.
                Long selection = (Long) this.primary;
                Function1 onChange = (Function1) this.content;
                i1.v_2 calendar = (i1.v_2) this.detail;
                IntRange range = (IntRange) this.style;
                y1_2 layout = (y1_2) this.host;
                m7_2 formatter = (m7_2) this.state;
                o1_2 colors = (o1_2) this.extra;
                g2.w_2 focus = (g2.w_2) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                m1_2.a(selection, onChange, calendar, range, layout, formatter, colors, focus, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
