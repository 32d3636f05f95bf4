/*
 * Holds the arguments of one of two composable calls that share one parameter list: firstField 0
 * replays ProgressIndicatorComposable.progressIndicator and 1 replays
 * ScreenEvents.screenEventsContent. Each constructor sets firstField and takes the same values in
 * a different order. invoke checks the Integer argument for null and forwards width, height,
 * colorIndex, changed, extraFlags, both offsets, style and the composer in the same order for both
 * targets.
 */
package app.ui4;

import app.lifestyle.ScreenEvents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {

    public final int firstField;
    public final int colorIndex;
    public final long startOffset;
    public final long endOffset;
    public final androidx.compose.ui.Modifier style;
    public final float width;
    public final float height;
    public final int paddingFlags;
    public final int extraFlags;

    /**
     * Builds the firstField 1 variant used for screenEventsContent.
     */
    public ToggleLambda(int colorIndex, long startOffset, long endOffset, androidx.compose.ui.Modifier style, float width, float height, int paddingFlags, int extraFlags) {
        this.firstField = 1;
        this.colorIndex = colorIndex;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.style = style;
        this.width = width;
        this.height = height;
        this.paddingFlags = paddingFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Builds the firstField 0 variant used for progressIndicator. Its parameter order differs from
     * the other constructor, so callers must match arguments by position.
     */
    public ToggleLambda(androidx.compose.ui.Modifier style, long startOffset, float width, long endOffset, int colorIndex, float height, int paddingFlags, int extraFlags) {
        this.firstField = 0;
        this.style = style;
        this.startOffset = startOffset;
        this.width = width;
        this.endOffset = endOffset;
        this.colorIndex = colorIndex;
        this.height = height;
        this.paddingFlags = paddingFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch(this.firstField) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
                ((Integer)changedObject).getClass();
                // Bit 0 is set before the update, so paddingFlags 4 becomes 5. extraFlags is
                // passed on as stored.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.paddingFlags | 1);
                ProgressIndicatorComposable.progressIndicator(this.width, this.height, this.colorIndex, changed, this.extraFlags, this.startOffset, endOffset, style, composer);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
                ((Integer)changedObject).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.paddingFlags | 1);
                ScreenEvents.screenEventsContent(this.width, this.height, this.colorIndex, changed, this.extraFlags, this.startOffset, endOffset, style, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
