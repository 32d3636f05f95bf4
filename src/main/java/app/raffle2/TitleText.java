/*
 * Emits one layout node, whose modifier is built from the fontSize field and whose measure policy
 * comes from h0.q_2.d, and places a text element inside it. The text size is chosen from the
 * label's character count. The colour is the stored one, and the font family comes from the
 * roboto_regular font resource.
 */
package app.raffle2;

import com.melrorel.winyourdreamcar.R;

import app.compose2.f1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleText implements Function2 {
    /**
     * Used only in the node's modifier; the text size is chosen separately from the label length.
     */
    public final float fontSize;
    public final String text;
    public final long color;

    public TitleText(float f, String str, long j) {
        this.fontSize = f;
        this.text = str;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless the low two bits equal 2; bit 1 is passed as the force flag.
        boolean shouldCompose = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        androidx.compose.runtime.Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            f1 key = k1.n_2.a;
            androidx.compose.ui.Modifier modifier = h0.d_2.x(h0.l2_2.o(androidx.compose.ui.Modifier.Companion, this.fontSize), 1, 5);
            z2.s0_2 measurePolicy = h0.q_2.d(b2.b_2.f, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = b2.a_2.c(modifier, composer);
            b3.f_2 factory = b3.g_2.b;
            // The node is created on first insertion and reused afterwards, and the endNode below
            // must close it on this branch.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            k1.g_2.G(measurePolicy, composer, b3.g_2.f);
            k1.g_2.G(localMap, composer, b3.g_2.e);
            k1.g_2.G(compositeKeyHash, composer, b3.g_2.g);
            k1.g_2.C(composer, b3.g_2.h);
            k1.g_2.G(materialized, composer, b3.g_2.d);
            // Shorter labels get a larger text size
            int length = this.text.length();
            // Lengths 1 and 2 map to Q(13) and length 3 to Q(12); everything else, including an
            // empty label or four or more characters, maps to Q(10). e.g. "7" gets 13 and "1234"
            // gets 10. text must be non-null, or length() throws.
            long size = length != 1 ? length != 2 ? length != 3 ? nb.f_2.Q(10) : nb.f_2.Q(12) : nb.f_2.Q(13) : nb.f_2.Q(13);
            q3.c0_2 weight = q3.c0_2.v;
            q3.p_2 fontFamily = ga.f_2.s(R.font.roboto_regular);
            // Passes the text, stored colour, chosen size, weight and font family; the text is the
            // only child of the node.
            h1.qb_2.b(this.text, null, this.color, size, null, weight, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1572864, 27648, 237354);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
