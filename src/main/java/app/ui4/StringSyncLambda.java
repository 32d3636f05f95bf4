/*
 * Fills accessibility semantics for one of two states chosen by firstField: 0 describes endState,
 * and any other value describes startState. Each branch marks the node disabled unless isReadOnly
 * is set and sets the state description from TextFormatter.toDisplayText of the state's current
 * value. It then installs a progress action, a FormItemLambda over callback and source with index
 * 0 or 1 to match.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringSyncLambda implements Function1 {
    public final int firstField ;
    public final boolean isReadOnly;
    public final SourceData source;
    public final kotlin.ranges.ClosedFloatingPointRange callback;

    public StringSyncLambda(boolean isReadOnly,SourceData source,kotlin.ranges.ClosedFloatingPointRange callback, int firstField) {
        this.firstField = firstField;
        this.isReadOnly = isReadOnly;
        this.source = source;
        this.callback = callback;

    }
    @Override
    public final Object invoke(Object argument) {

        switch (this.firstField){
            case 0 : {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)argument;
                // disabled() is set only when isReadOnly is false.
                if (!this.isReadOnly) {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(receiver);
                }

                String text = TextFormatter.toDisplayText(this.source.endState.h());
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(receiver, text);
                // This is Kotlin's default-argument bridge. Mask 1 leaves the label parameter at
                // its default, so only the action is supplied.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setProgress$default(receiver, null, new FormItemLambda(this.callback, this.source, 0), 1, null);
                return Unit.INSTANCE;
            }
            default : {

                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)argument;
                if (!this.isReadOnly) {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(receiver);
                }

                String text = TextFormatter.toDisplayText(this.source.startState.h());
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(receiver, text);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setProgress$default(receiver, null, new FormItemLambda(this.callback, this.source, 1), 1, null);
                return Unit.INSTANCE;
            }
        }
    }
}
