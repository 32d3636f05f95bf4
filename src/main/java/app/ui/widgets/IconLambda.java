/*
 * Two small composables chosen by classId, both using the captured long color. Value 0 clips a
 * modifier (l2_2.g with 4) with a shape built from 8, 8, 0, 0 and 12. It then passes that
 * modifier, with color and q0_2.b, through r_2.f into q_2.a. Any other value gives the
 * ic_shopping_cart drawable, an l2_2.o modifier with 30, and color to o4_2.a. Each branch calls
 * skipToGroupEnd instead when shouldExecute returns false.
 */
package app.ui.widgets;

import app.ui2.r_2;

import androidx.compose.ui.Modifier;

import com.melrorel.winyourdreamcar.R;

import f2.k_2;

import app.layout.modifier.l2_2;
import app.layout.modifier.q_2;

import app.ui4.o4_2;

import i2.q0_2;
import i2.r1_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y9.s;

public final class IconLambda
        implements Function2 {
    /**
     * Used by both branches: combined with the clipped modifier in case 0, and passed straight to
     * o4_2.a otherwise.
     */
    public final long $color;
    public final int classId;

    public IconLambda(final long color, final int classId) {
        super();
        this.classId = classId;
        this.$color = color;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        switch (this.classId) {
            case 0: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o1;
                final Composer composerImpl = (Composer) composer;
                // Same test as the other branch: a changed mask whose low two bits are 2, such as
                // 6, makes shouldExecute get false.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    final Modifier modifier = l2_2.g(Modifier.Companion, 4);
                    // The radius fills the first two of the four shape values, and the last two
                    // are 0.
                    final float cornerRadius = 8;
                    final Modifier clipped = k_2.c(modifier, p0.e_2.d(cornerRadius, cornerRadius, 0.0F, 0.0F, 12));
                    final r1_2 shape = q0_2.b;
                    q_2.a(r_2.f(clipped, this.$color, shape), composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) o1;
                final Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The drawable is loaded through s.I on each execution, and 440 is the flags
                    // value passed with it.
                    o4_2.a(s.I(R.drawable.ic_shopping_cart, composer, 0), null, l2_2.o(Modifier.Companion, 30), this.$color, composer, 440, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
