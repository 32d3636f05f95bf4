/*
 * Draws a single text line in the `jost_medium` font. Its colour is chosen by the boolean: the
 * primary colour resource when it is true, the subtitle colour resource when it is false. Both
 * variants first check the changed mask, then resolve the colour and font. They build a modifier
 * from the shared alignment and `l2_2.e(…, 1.0f)`, and pass everything to `n1.n_2.g`. Kind 0 is
 * used for carousel entries. The default variant also passes a size value derived from 18,
 * together with its own mask constants.
 */
package app.actions;

import app.theme.ThemeColorsKt;

import androidx.compose.ui.Modifier;

import app.layout.modifier.l2_2;
import app.layout.modifier.w0_2;

import i2.c0_2;

import app.compose2.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.core.w_2;

public final class TextStyleBlock implements Function2 {
    /**
     * Despite its name, this only picks the colour. The font is `jost_medium` in every case, and
     * the carousel passes its `selected` result here.
     */
    public final boolean bold;
    public final int kind;
    public final String text;

    public TextStyleBlock(int i, String str, boolean z) {
        this.kind = i;
        this.bold = z;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every variant anchors its modifier on this one alignment value.
        b2.g_2 alignment = b2.b_2.o;
        boolean z = this.bold;
        String str = this.text;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                k0_2 composerImpl = (k0_2) composer;
                if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
                    q3.p_2 fontFamily = n1.n_2.f(w_2.b(com.melrorel.winyourdreamcar.R.font.jost_medium, null, 14));
                    long color;
                    if (z) {
                        // Each branch calls `c0` with its own key and is matched by exactly one
                        // `q(false)`. The default variant calls `q(false)` once after the if/else
                        // instead. Any edit must keep one `q(false)` per `c0` on every path.
                        composerImpl.c0(1887784529);
                        color = ThemeColorsKt.resolveColor(com.melrorel.winyourdreamcar.R.color.primary, 0.0f, composer, 0, 1);
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(1887786705);
                        color = ThemeColorsKt.resolveColor(com.melrorel.winyourdreamcar.R.color.subtitle_color, 0.0f, composer, 0, 1);
                        composerImpl.q(false);
                    }
                    w0_2 alignModifier = new w0_2(alignment);
                    Modifier.Companion.e(alignModifier);
                    Modifier modifier = l2_2.e(alignModifier, 1.0f);
                    n1.n_2.g(str, modifier, new c0_2(color), null, 3, 0L, null, null, fontFamily, 0L, null, 0L, 2, false, 1, null, composer, 0, 24960, 44776);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                k0_2 composerImpl2 = (k0_2) composer2;
                if (composerImpl2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    long color2;
                    if (z) {
                        composerImpl2.c0(1795829073);
                        color2 = ThemeColorsKt.resolveColor(com.melrorel.winyourdreamcar.R.color.primary, 0.0f, composer2, 0, 1);
                    } else {
                        composerImpl2.c0(1795830225);
                        color2 = ThemeColorsKt.resolveColor(com.melrorel.winyourdreamcar.R.color.subtitle_color, 0.0f, composer2, 0, 1);
                    }
                    composerImpl2.q(false);
                    q3.p_2 fontFamily2 = n1.n_2.f(w_2.b(com.melrorel.winyourdreamcar.R.font.jost_medium, null, 14));
                    // This value takes the place of kind 0's `0L` in the call below. The changed
                    // and mask constants of that call differ between the two variants, so they
                    // must be changed together with it.
                    long textSize = nb.f_2.Q(18);
                    w0_2 alignModifier2 = new w0_2(alignment);
                    Modifier.Companion.e(alignModifier2);
                    Modifier modifier2 = l2_2.e(alignModifier2, 1.0f);
                    n1.n_2.g(str, modifier2, new c0_2(color2), null, 3, textSize, null, null, fontFamily2, 0L, null, 0L, 2, false, 1, null, composer2, 196608, 24960, 44744);
                } else {
                    composerImpl2.W();
                }
                return Unit.INSTANCE;
        }
    }
}
