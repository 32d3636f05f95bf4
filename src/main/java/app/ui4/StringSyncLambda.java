package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * firstField 0 reads source.endState and tags the FormItemLambda with 0; any other value reads
 * startState and tags it with 1.
 */
public final class StringSyncLambda implements Function1 {
    public final int firstField ;
    public final boolean isReadOnly;
    public final SourceData source;
    public final sq.g_2 callback;

    public StringSyncLambda(boolean isReadOnly,SourceData source,sq.g_2 callback, int firstField) {
        this.firstField = firstField;
        this.isReadOnly = isReadOnly;
        this.source = source;
        this.callback = callback;

    }
    @Override
    public final Object invoke(Object argument) {

        switch (this.firstField){
            case 0 : {
                j3.d0_2 receiver = (j3.d0_2)argument;
                // The j3.b0_2.a call is made only when the field is editable.
                if (!this.isReadOnly) {
                    j3.b0_2.a(receiver);
                }

                String text = TextFormatter.toDisplayText(this.source.endState.h());
                tq.l_2[] properties = j3.b0_2.a;
                j3.c0_2 textKey = j3.z_2.b;
                tq.l_2 property = j3.b0_2.a[0];
                receiver.b(textKey, text);
                // The FormItemLambda shares this callback and source, so both branches report
                // through the same callback.
                j3.b0_2.g(receiver, new FormItemLambda(this.callback, this.source, 0));
                return Unit.INSTANCE;
            }
            default : {

                j3.d0_2 receiver = (j3.d0_2)argument;
                if (!this.isReadOnly) {
                    j3.b0_2.a(receiver);
                }

                String text = TextFormatter.toDisplayText(this.source.startState.h());
                tq.l_2[] properties = j3.b0_2.a;
                j3.c0_2 textKey = j3.z_2.b;
                tq.l_2 property = j3.b0_2.a[0];
                receiver.b(textKey, text);
                j3.b0_2.g(receiver, new FormItemLambda(this.callback, this.source, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
