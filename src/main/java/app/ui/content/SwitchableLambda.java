/*
 * Replays one of two composables with captured arguments when called with a Composer: a text
 * action button or a rendered list of steps. Each constructor fixes the mode and fills the same
 * shared fields, several typed Object because the two modes store different types there. invoke
 * casts those fields back for its mode, so the field each constructor writes must match what its
 * branch reads.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lifestyle.ScreenEvents;
import support.AppUtils;

public final class SwitchableLambda implements Function2 {
    public final int $style;
    public final String $title;
    public final int $changed;
    public final int $flags;
    public final Object $type;
    // Selects which composable invoke() renders: 0 for the text action button, otherwise the list
    public final int $switchingField;
    public final Object $visible;
    public final Object $default;
    public final Function0 $tertiary;

    /**
     * In mode 0, $changed takes b2txt, the mask ORed with 1, and $flags takes qr_image, which is
     * passed on unchanged.
     */
    public SwitchableLambda(Modifier type, String ttl, int bgr, n2.c_2 venue, Color video, Function0 textCtx, int b2txt, int qr_image) {
        this.$switchingField = 0;
        this.$type = type;
        this.$title = ttl;
        this.$style = bgr;
        this.$default = venue;
        this.$visible = video;
        this.$tertiary = textCtx;
        this.$changed = b2txt;
        this.$flags = qr_image;
    }

    public SwitchableLambda(List steps, int barrier1, String image1, int flag, Function1 text1, Function1 image2, Function0 text2, int flag2) {
        this.$switchingField = 1;
        this.$type = steps;
        this.$style = barrier1;
        this.$title = image1;
        // In mode 1 the roles swap: $changed carries an ordinary int argument to renderList and
        // $flags is the mask ORed with 1.
        this.$changed = flag;
        this.$default = text1;
        this.$visible = image2;
        this.$tertiary = text2;
        this.$flags = flag2;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.$switchingField) {
            case 0:
                Modifier modifier = (Modifier) this.$type;
                n2.c_2 venue = (n2.c_2) this.$default;
                Color colors = (Color) this.$visible;
                Composer $composer2 = (Composer) $composer;
                int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Example: a stored $changed of 0 becomes 1 after the OR, before
                // updateChangedFlags runs.
                AppUtils.TextActionButton(modifier, this.$title, this.$style, venue, colors, this.$tertiary, $composer2, $changed1, this.$flags);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) $composer;
                int $changed3 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                // The casts to List and Function1 throw ClassCastException if the fields hold the
                // other constructor's layout.
                ScreenEvents.renderList((List) this.$type, this.$style, this.$title, this.$changed, (Function1) this.$default, (Function1) this.$visible, this.$tertiary, composer, $changed3);
                return Unit.INSTANCE;
        }
    }
}
