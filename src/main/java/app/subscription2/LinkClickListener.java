package app.subscription2;

import app.markdown.FontWeightStyles;
import app.text.AnnotatedText;
import app.text.AnnotationRange;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that takes a character offset and fires onClick only when an annotation with the
 * kind's tag covers that offset.
 */
public final class LinkClickListener implements Function1 {
    public final int kind;
    public final AnnotatedText textLayout;
    public final Function0 onClick;

    public LinkClickListener(AnnotatedText layout, Function0 handler, int kind) {
        this.kind = kind;
        this.textLayout = layout;
        this.onClick = handler;
    }

    @Override
    public final Object invoke(Object arg) {
        final int index = this.kind;
        Function0 callback = this.onClick;
        AnnotatedText layout = this.textLayout;
        int offset = ((Integer) arg).intValue();
        // Kinds 0 and 1 both match "underline", 2 matches "TERMS", and every other kind matches
        // "clickable". An offset with no matching annotation does nothing, and several matches
        // still fire only once.
        switch (index) {
            case 0:
                AnnotationRange span = (AnnotationRange) CollectionsKt.firstOrNull(layout.getStringAnnotations(offset, offset, "underline"));
                if (span != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                AnnotationRange span1 = (AnnotationRange) CollectionsKt.firstOrNull(layout.getStringAnnotations(offset, offset, "underline"));
                if (span1 != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                AnnotationRange span2 = (AnnotationRange) CollectionsKt.firstOrNull(layout.getStringAnnotations(offset, offset, "TERMS"));
                if (span2 != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                FontWeightStyles weight = FontWeightStyles.BOLD;
                AnnotationRange span3 = (AnnotationRange) CollectionsKt.firstOrNull(layout.getStringAnnotations(offset, offset, "clickable"));
                if (span3 != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
