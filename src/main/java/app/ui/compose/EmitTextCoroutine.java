package app.ui.compose;

import events.Emitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 and mode 1 run the same body. create copies mode along with emitter and text, so every
 * new instance keeps it.
 */
public final class EmitTextCoroutine extends eq.i_2 implements Function2 {
    public final int mode;
    public final Emitter emitter;
    public final String text;

    public EmitTextCoroutine(Emitter emitter, String text, cq.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.emitter = emitter;
        this.text = text;
    }

    @Override
    public final cq.c_2 create(Object value, cq.c_2 continuation) {
        switch (this.mode) {
            case 0:
                return new EmitTextCoroutine(this.emitter, this.text, continuation, 0);
            default:
                return new EmitTextCoroutine(this.emitter, this.text, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        switch (this.mode) {
            case 0:
                return ((EmitTextCoroutine) create((xq.c0_2) scopeArg, (cq.c_2) continuationArg)).invokeSuspend(Unit.a);
            default:
                return ((EmitTextCoroutine) create((xq.c0_2) scopeArg, (cq.c_2) continuationArg)).invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                dq.a_2 suspended = dq.a_2.COROUTINE_SUSPENDED;
                n8.h0_2.M(result);
                // Emits text once and completes without suspending.
                this.emitter.emit(this.text);
                return Unit.a;
            }
            default: {
                dq.a_2 suspended = dq.a_2.COROUTINE_SUSPENDED;
                n8.h0_2.M(result);
                this.emitter.emit(this.text);
                return Unit.a;
            }
        }
    }
}
