package app.carousel;

import app.winners.WinnerComposables;

import app.ui.modifier.t_2;

import app.compose2.g_2;
import app.compose2.m;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes winnerValue with the captured modifier and value; the constructor's changed argument
 * is not kept, and J always receives 1.
 */
public final class WinnersFeedValueLambda implements Function2 {
    public final t_2 modifier;
    public final double value;

    public WinnersFeedValueLambda(t_2 modifier, double value, int changed) {
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m composer = (m) composerArg;
        ((Integer) changedArg).intValue();
        WinnerComposables.winnerValue(this.modifier, this.value, composer, g_2.J(1));
        return Unit.INSTANCE;
    }
}
