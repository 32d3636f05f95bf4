package app.referral;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The fields are untyped because the kinds need different types. Kind 0 casts them to n2.c_2 and
 * List, and other kinds to androidx.compose.ui.Modifier and Function1, so a kind paired with the wrong types throws
 * ClassCastException on invoke.
 */
public final class IconAndGroupContent implements Function2 {
    public final int kind;
    public final Object $items;
    public final Object $modifier;
    public final float $size;

    public IconAndGroupContent(Object modifier, Object items, float size, int changed, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$items = items;
        this.$size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ReferralScreensKt.showIconWithColors((n2.c_2) this.$modifier, (List) this.$items, this.$size, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
            default:
                n1.n_2.b((androidx.compose.ui.Modifier) this.$modifier, (Function1) this.$items, this.$size, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
