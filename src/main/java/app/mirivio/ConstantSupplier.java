/*
 * Returns a fixed value chosen by the integer given to the constructor, so one class can serve as
 * many different no-argument suppliers. invoke switches on that id and returns a shared constant,
 * a boxed number or Boolean, a newly built object, or a fixed error message string. Because some
 * cases build a new object on each call, repeated calls with the same id do not always return the
 * same instance. No state changes after construction.
 */
package app.mirivio;

import app.ui4.hc_2;
import app.ui4.n3_2;
import app.ui4.o7;
import app.ui4.r3_2;
import app.ui4.s3_2;
import app.ui4.u4_2;
import app.ui4.w5_2;
import app.ui4.x0_2;
import app.ui4.x4_2;
import app.ui4.x5_2;
import app.ui4.x6_2;

import j1.a1_2;

import java.util.UUID;

import app.compose2.g3_2;
import app.compose2.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.IntSerializer;

import app.io2.g0_2;

import z2.n_2;

public final class ConstantSupplier implements Function0 {
    /**
     * Selects the branch that invoke takes; set once in the constructor and read on every call.
     */
    public final int classId;

    public ConstantSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Builds a new serializer on each call rather than returning a shared one.
                return new kotlinx.serialization.internal.ArrayListSerializer(IntSerializer.INSTANCE);
            case 2:
                {
                    float dimension = h1.d_2.a;
                    return n3_2.a;
                }
            case 3:
                {
                    v_2 local = h1.l_2.a;
                    return r3_2.a;
                }
            case 4:
                {
                    v_2 local = h1.l_2.a;
                    return s3_2.a;
                }
            case 5:
                return x0_2.e(0L, 0L, 0L, 0L, 0L, -1);
            case 6:
                {
                    g3_2 local = x0_2.a;
                    return Boolean.TRUE;
                }
            case 7:
                return k1.g_2.y(new g0_2(null, 0L, 7));
            case 8:
                return k1.g_2.y(Boolean.FALSE);
            case 9:
                return 0.0F;
            case 10:
                return 1.0F;
            case 11:
                {
                    n_2 layoutValue = u4_2.a;
                    return Boolean.TRUE;
                }
            case 12:
                return new y3.h_2(48);
            case 13:
                {
                    g3_2 local = x4_2.a;
                    return Boolean.FALSE;
                }
            case 14:
                {
                    x5_2.Companion.getClass();
                    return w5_2.a;
                }
            case 15:
                // Gives a different random UUID on each call, so callers wanting one stable id
                // must keep the first result.
                return UUID.randomUUID();
            case 16:
                return new x6_2();
            case 17:
                return new o7(null, null, null, 31);
            case 18:
                return new y3.h_2(0);
            case 19:
                return a1_2.a;
            case 20:
                return new hc_2(null, null, null, null, null, null, null, null, null, null, null, 32767);
            case 21:
                {
                    v_2 local = h6.a_2.a;
                    return null;
                }
            case 22:
                return Unit.INSTANCE;
            case 23:
                return he.k_2.d.b();
            case 24:
                return Unit.INSTANCE;
            case 25:
                // Ids 25 to 28 and the default each return one fixed message about clearing
                // cookies, DOM storage or the HTTP cache; no work is done here, only the text is
                // produced.
                return "clearCookiesAsync failed to post";
            case 26:
                return "clearCookiesAsync failed";
            case 27:
                return "clearCookies failed";
            case 28:
                return "clearDomStorage failed";
            // Catches every id not listed above, including negative ones and any above 28, so an
            // unknown id still yields the cache message rather than an error.
            default:
                return "clearHttpCache failed";
        }
    }
}
