/*
 * Stores two strings so Compose can rerun one of three two-string composables with only a
 * Composer. Mode 0 shows titled text, mode 1 an FAQ item, and any other mode an initials avatar.
 * Every branch passes a changed-mask built from 1, and the constructor's changed argument is not
 * kept.
 */
package app.raffle2;

import androidx.compose.runtime.Composer;

import app.founder.BlackFridayPassComponents;

import app.subscription2.WinnerComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final int mode;

    public final String first;

    public final String second;

    public TextComposable(String first, String second, int changed, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                RaffleComponents.showTitledText(this.first, this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                BlackFridayPassComponents.FaqItem(this.first, this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                WinnerComponents.InitialsAvatar(this.first, this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
