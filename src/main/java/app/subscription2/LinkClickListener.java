/*
 * Handles a tap at a character offset in an AnnotatedString. It looks for a string annotation
 * whose tag depends on kind and, if one covers that offset, runs the stored callback. It returns
 * Unit whether or not anything was found.
 */
package app.subscription2;

import app.markdown.FontWeightStyles;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkClickListener implements Function1 {
    public final int kind;
    /**
     * Holds the source of the annotations, and the offsets passed to invoke index into this text.
     */
    public final AnnotatedString textLayout;
    public final Function0 onClick;

    public LinkClickListener(AnnotatedString layout, Function0 handler, int kind) {
        this.kind = kind;
        this.textLayout = layout;
        this.onClick = handler;
    }

    @Override
    public final Object invoke(Object arg) {
        final int index = this.kind;
        Function0 callback = this.onClick;
        AnnotatedString layout = this.textLayout;
        // The argument must be an Integer offset, and any other type throws ClassCastException
        // before the lookup.
        int offset = ((Integer) arg).intValue();
        switch (index) {
            case 0:
                // Querying the range offset..offset returns the annotations covering that single
                // position, and firstOrNull turns an empty result into null so nothing fires. For
                // example, an "underline" span over 4..9 fires for offset 6 but not for offset 12.
                AnnotatedString.Range span = (AnnotatedString.Range) CollectionsKt.firstOrNull(layout.getStringAnnotations("underline", offset, offset));
                if (span != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                AnnotatedString.Range span1 = (AnnotatedString.Range) CollectionsKt.firstOrNull(layout.getStringAnnotations("underline", offset, offset));
                if (span1 != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // Kind 2 is the only branch matching the "TERMS" tag, while kinds 0 and 1 both
                // match "underline".
                AnnotatedString.Range span2 = (AnnotatedString.Range) CollectionsKt.firstOrNull(layout.getStringAnnotations("TERMS", offset, offset));
                if (span2 != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                FontWeightStyles weight = FontWeightStyles.BOLD;
                // Any kind other than 0, 1 or 2 matches the "clickable" tag.
                AnnotatedString.Range span3 = (AnnotatedString.Range) CollectionsKt.firstOrNull(layout.getStringAnnotations("clickable", offset, offset));
                if (span3 != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
