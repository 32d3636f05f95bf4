/*
 * Captures one RaffleComposables.LabeledActionItem call, with its text, bold flag, two floats,
 * click callback and flags, and replays it when invoked with a composer.
 */
package app.raffle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextComposeAction implements Function2 {
    public final String text;
    public final boolean bold;
    public final float width;
    public final float height;
    public final Function0 onClick;
    public final int flags;

    public TextComposeAction(String str, boolean z, float f, float f2, Function0 function0, int i) {
        this.text = str;
        this.bold = z;
        this.width = f;
        this.height = f2;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags int is ignored; the saved flags with bit 1 ORed in are used instead,
        // e.g. 0 becomes 1, which forces the replayed call to run.
        RaffleComposables.LabeledActionItem(this.text, this.bold, this.width, this.height, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
