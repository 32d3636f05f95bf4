/*
 * Renders one of three list-based composables, chosen by kind. Kind 0, which the one-argument
 * constructor selects, draws a label built from the list's size with a fixed text style. Kind 1
 * passes the whole list to md.b_2.r, and any other kind passes it to n8.w_2.j; both are replayed
 * with the force bit set.
 */
package app.raffle2;

import com.melrorel.winyourdreamcar.R;

import java.util.List;

import app.compose2.f1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewAllSection implements Function2 {
    public final int kind;
    public final List items;

    public ViewAllSection(List list) {
        this.kind = 0;
        this.items = list;
    }

    public ViewAllSection(List list, int i, int i2) {
        this.kind = i2;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    f1 key = k1.n_2.a;
                    // The label depends only on the list size, placed between the two fixed
                    // pieces; e.g. a list of 5 gives the count 5, and no element is read.
                    String label = h1.u2_2.d(this.items.size(), "VIEW ALL (", ")");
                    long fontSize = nb.f_2.Q(14);
                    long lineHeight = nb.f_2.Q(20);
                    q3.p_2 fontFamily = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14));
                    q3.c0_2 weight = new q3.c0_2(500);
                    // The colour is resolved from the white colour resource each time this body
                    // runs.
                    long color = ga.f_2.p(R.color.white, 0.0f, composer, 0, 1);
                    // The style bundles that colour, size Q(14), weight 500, the font family and
                    // line height Q(20).
                    m3.a1_2 textStyle = new m3.a1_2(color, fontSize, weight, null, fontFamily, 0L, null, 0, lineHeight, null, null, 16646104);
                    // All styling reaches the text through textStyle; the other arguments are left
                    // at 0, null or false.
                    h1.qb_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The whole list is passed with only bit 1 set in the flags; the incoming int is
                // ignored.
                md.b_2.r(this.items, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                n8.w_2.j(this.items, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
