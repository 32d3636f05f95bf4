package app.raffle2;

import app.core.AppHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders RaffleComposables.ListContent; every other kind renders AppHelpers.ListSection
 * with the same modifier and list.
 */
public final class SwitchingComposeCall implements Function2 {
    public final int kind;
    public final b2.t_2 state;
    public final List items;

    /**
     * The third parameter is discarded, and the fourth becomes the kind.
     */
    public SwitchingComposeCall(b2.t_2 modifier, List list, int i, int i2) {
        this.kind = i2;
        this.state = modifier;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                k1.m composer = (k1.m) obj;
                ((Number) obj2).intValue();
                // The caller's int is ignored and J(1) is always passed.
                RaffleComposables.ListContent(this.state, this.items, composer, k1.g_2.J(1));
                return Unit.INSTANCE;
            default:
                k1.m composer2 = (k1.m) obj;
                ((Number) obj2).intValue();
                AppHelpers.ListSection(this.state, this.items, composer2, k1.g_2.J(1));
                return Unit.INSTANCE;
        }
    }
}
