package app.actions;

import com.melrorel.domain.entities.prizes.HouseWinner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HouseWinnerBlock implements Function2 {
    public final int kind;
    public final HouseWinner winner;

    /**
     * The middle int is ignored. The kind comes from the last int.
     */
    public HouseWinnerBlock(HouseWinner houseWinner, int i, int i2) {
        this.kind = i2;
        this.winner = houseWinner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 shows WinnerCard and 1 shows WinnerPreview. Every other kind shows
        // WinnerPrizeCard. The value given to J is always the constant 1.
        switch (this.kind) {
            case 0:
                k1.m composer = (k1.m) obj;
                ((Number) obj2).intValue();
                HouseComposablesKt.WinnerCard(this.winner, composer, k1.g_2.J(1));
                return Unit.a;
            case 1:
                k1.m composer2 = (k1.m) obj;
                ((Number) obj2).intValue();
                HouseComposablesKt.WinnerPreview(this.winner, composer2, k1.g_2.J(1));
                return Unit.a;
            default:
                k1.m composer3 = (k1.m) obj;
                ((Number) obj2).intValue();
                HouseComposablesKt.WinnerPrizeCard(this.winner, composer3, k1.g_2.J(1));
                return Unit.a;
        }
    }
}
