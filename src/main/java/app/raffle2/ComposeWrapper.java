/*
 * Carries the arguments of one of three composable calls so each can be rerun later with only a
 * Composer. Each constructor fixes mode and spreads its values over the same three untyped slots
 * plus flag and callback. invoke switches on mode and casts the slots back to the types that
 * constructor stored. Mode 0 rebuilds the same-tickets section, mode 1 the past winners section,
 * and any other mode the prize detail card.
 */
package app.raffle2;

import androidx.compose.runtime.Composer;

import app.home.RaffleViewModel;

import app.prize2.PrizeComposablesKt;

import ui.lobby.LobbyScreensKt;

import androidx.compose.ui.Modifier;

import com.melrorel.domain.entities.prizes.House;
import com.melrorel.domain.entities.prizes.Prize;

import java.time.LocalDate;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final int mode;

    /**
     * Its type depends on mode: a Modifier for 0, a LocalDate for 1, a Function0 for 2.
     */
    public final Object firstArg;

    public final Object secondArg;

    /**
     * A RaffleViewModel for mode 0, the second Function1 of pastWinnersSection for mode 1, a House
     * for mode 2.
     */
    public final Object thirdArg;

    public final boolean flag;

    public final Function callback;

    public ComposeWrapper(Modifier modifier2, List list, RaffleViewModel raffleViewModel, boolean flag, Function1 function1, int changed) {
        this.mode = 0;
        this.firstArg = modifier2;
        this.secondArg = list;
        this.thirdArg = raffleViewModel;
        this.flag = flag;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                // Uses a fixed changed-mask; the constructor's changed argument is not stored.
                RaffleComponents.raffleSameTicketsSection((Modifier) this.firstArg, (List) this.secondArg, (RaffleViewModel) this.thirdArg, this.flag, (Function1) this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(25095));
                return Unit.INSTANCE;
            case 1:
                LocalDate localDate = (LocalDate) this.firstArg;
                List list = (List) this.secondArg;
                Function1 function1 = (Function1) this.callback;
                // The slots are reordered here: callback becomes pastWinnersSection's first
                // Function1 and thirdArg its second.
                LobbyScreensKt.pastWinnersSection(localDate, list, this.flag, function1, (Function1) this.thirdArg, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PrizeComposablesKt.PrizeDetailCard(this.flag, (Function0) this.firstArg, (Prize) this.secondArg, (House) this.thirdArg, (Function0) this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ComposeWrapper(LocalDate localDate, List list, boolean flag, Function1 function1, Function1 function12, int changed) {
        this.mode = 1;
        this.firstArg = localDate;
        this.secondArg = list;
        this.flag = flag;
        this.callback = function1;
        this.thirdArg = function12;
    }

    public ComposeWrapper(boolean flag, Function0 function0, Prize prize, House house, Function0 function02, int changed) {
        this.mode = 2;
        this.flag = flag;
        this.firstArg = function0;
        this.secondArg = prize;
        this.thirdArg = house;
        this.callback = function02;
    }
}
