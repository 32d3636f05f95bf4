/*
 * Maps an integer kind to one fixed zero-argument result: Unit, a static field value, a freshly
 * built object, a serializer from a static factory on a raffle or navigation model class, the
 * current clock time, null, or a thrown exception. The kind is fixed at construction, so an
 * instance always takes the same branch. Only the time and the newly constructed objects differ
 * between calls. Any kind outside 0 to 28 falls through to a plain message string.
 */
package app.raffle2;

import com.telmerix.corelib.domain.models.NavigationDestination;
import com.telmerix.corelib.domain.models.telvonex.raffle.DrawDto;
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDto;
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse;
import com.telmerix.corelib.domain.models.telvonex.raffle.RafflePrizeDto;

import i2.q0_2;
import i2.z1_2;

import app.compose2.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultProviderSupplier implements Function0 {
    public final int kind;

    public DefaultProviderSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return k1.g_2.y(Boolean.FALSE);
            case 2:
                // composeRuntimeError throws, so the following throw never runs; it only gives
                // Java a statement that ends the case.
                androidx.compose.runtime.ComposerKt.composeRuntimeError("Unexpected call to default provider");
                throw new kotlin.KotlinNothingValueException();
            case 3:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 4:
                return Unit.INSTANCE;
            case 5:
                throw new kotlinx.serialization.f_2("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 6:
                return lr.r_2.b;
            case 7:
                return lr.o_2.b;
            case 8:
                return lr.m.b;
            case 9:
                return lr.q_2.b;
            case 10:
                return lr.e_2.b;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return NavigationDestination.createParamsSerializer();
            case 13:
                return DrawDto.ticketListSerializer();
            case 14:
                return DrawDto.prizeListSerializer();
            case 15:
                return RaffleDto.drawDtoListSerializer();
            case 16:
                return RaffleListResponse.raffleDtoListSerializer();
            case 17:
                return RafflePrizeDto.winnersSerializer();
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                // Builds a new wrapper on every call, so results are never shared between
                // invocations.
                return new z1_2(q0_2.c(1308617531));
            case 22:
                g3_2 compositionLocal = q0.p_2.a;
                // Kind 22 returns null, so callers using it must accept a null result.
                return null;
            case 23:
                // Kinds 23 and 24 each create a fresh y3.o_2 from 0L.
                return new y3.o_2(0L);
            case 24:
                return new y3.o_2(0L);
            case 25:
                // Evaluated on each invoke, so the result is the wall-clock milliseconds at call
                // time, boxed as a Long.
                return Long.valueOf(System.currentTimeMillis());
            case 26:
                return sd.g_2.b.b();
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Reached for any kind not listed, including negatives and values above 28; it
                // returns the message rather than throwing.
                return "startup reconcile failed";
        }
    }
}
