package app.referral;

import android.content.Context;

import app.layout.w1_2;

import app.ui4.p9_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Copies the text to the clipboard, then launches a confirmation message. The two kinds differ
 * only in the SnackbarMessageLambda mode, 0 or 1.
 */
public final class CopyToClipboardAction implements Function0 {
    public final w1_2 $clipboardHolder;
    public final Context $context;
    public final p9_2 $messageDispatcher;
    public final String $text;
    public final int kind;

    public CopyToClipboardAction(w1_2 clipboardHolder, String text, p9_2 messageDispatcher, Context context, int kind) {
        this.kind = kind;
        this.$clipboardHolder = clipboardHolder;
        this.$text = text;
        this.$messageDispatcher = messageDispatcher;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                w1_2 clipboardHolder = this.$clipboardHolder;
                m3.i_2 annotatedText = new m3.i_2(this.$text);
                ((c3.q_2) clipboardHolder).b(annotatedText);
                er.f_2 dispatcher = xq.q0_2.a;
                // Each invoke launches a new message coroutine. Repeated clicks queue repeated
                // messages.
                xq.f0_2.z(xq.f0_2.c(cr.o_2.a), null, new SnackbarMessageLambda(this.$messageDispatcher, this.$context, null, 0), 3);
                return Unit.a;
            default:
                w1_2 holder = this.$clipboardHolder;
                m3.i_2 copiedText = new m3.i_2(this.$text);
                ((c3.q_2) holder).b(copiedText);
                er.f_2 unusedDispatcher = xq.q0_2.a;
                xq.f0_2.z(xq.f0_2.c(cr.o_2.a), null, new SnackbarMessageLambda(this.$messageDispatcher, this.$context, null, 1), 3);
                return Unit.a;
        }
    }
}
