/*
 * Compose content lambda that draws one icon from a drawable resource and picks its tint by
 * precedence. The highlighted flag takes the primary colour, otherwise useCustomColor takes
 * customColor, and otherwise light gray is used. When the composer reports nothing changed, the
 * body is skipped and the previous output is kept.
 */
package app.ticket.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose2.CompositionLocals;
import app.compose2.StaticMarker;
import app.icons.IconPainter;
import app.login.LoginOutcome;
import app.rewards.image.ContentPainter;
import app.ui4.Icon2;

import com.melrorel.winyourdreamcar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelTextContent implements Function2 {

    public final int labelRes;

    public final boolean highlighted;

    public final boolean useCustomColor;

    /**
     * Used only when the icon is not highlighted and useCustomColor is true.
     */
    public final long customColor;

    /**
     * The constructor takes customColor before useCustomColor, which is the reverse of the field
     * order, so callers must pass them in this order.
     */
    public LabelTextContent(
        int labelRes,
        boolean highlighted,
        long customColor,
        boolean useCustomColor
    ) {
        this.labelRes = labelRes;
        this.highlighted = highlighted;
        this.useCustomColor = useCustomColor;
        this.customColor = customColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Masked flags equal to 2 mean the inputs did not change, which lets shouldExecute skip
        // the body.
        boolean shouldRun = (changedFlags & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedFlags & 1, shouldRun)) {
            StaticMarker marker = CompositionLocals.marker;
            ContentPainter painter = IconPainter.fromResource(this.labelRes, composer, 0);
            int colorRes;
            long color;
            // highlighted is checked first, so a highlighted icon ignores customColor even when
            // useCustomColor is true.
            if (this.highlighted) {
                // Each branch opens its own group key, so switching branches replaces the group
                // contents rather than reusing the other branch's slots.
                composerImpl.startReplaceGroup(-1511187172);
                colorRes = R.color.primary;
                color = LoginOutcome.resolveColor(colorRes, 0.0f, composer, 0, 1);
                composerImpl.endGroup(false);
            } else if (this.useCustomColor) {
                // The custom-colour branch opens and closes an empty group so that all three
                // branches keep the same group structure.
                composerImpl.startReplaceGroup(-1511185127);
                composerImpl.endGroup(false);
                color = this.customColor;
            } else {
                composerImpl.startReplaceGroup(-1511185540);
                colorRes = R.color.botbLightGray;
                color = LoginOutcome.resolveColor(colorRes, 0.0f, composer, 0, 1);
                composerImpl.endGroup(false);
            }
            Icon2.Icon(painter, null, null, color, composer, 56, 4);
        } else {
            // Keeps the icon drawn last time when nothing changed.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
