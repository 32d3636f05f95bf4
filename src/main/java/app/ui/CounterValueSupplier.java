/*
 * Acts as a zero-argument function that returns one boxed Integer read from a shared y_2 state.
 * The kind chosen at construction decides which reading is taken. Most kinds read one stored value
 * directly, while kind 5 combines several fields of the state into a target and passes it through
 * state.j. Nothing is cached, so each invoke reads the state afresh.
 */
package app.ui;

import app.compose2.k1_2;
import app.compose2.m1_2;

import kotlin.jvm.functions.Function0;

import m0.a0_2;
import m0.y_2;

public final class CounterValueSupplier implements Function0 {
    public final int kind;
    public final y_2 state;

    /**
     * The state comes first and the kind second. The kind is fixed for the instance's life and is
     * only read inside invoke.
     */
    public CounterValueSupplier(y_2 pagerState, int i) {
        this.kind = i;
        this.state = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int intValue;
        int intValue2;
        int l;
        // Cases 0, 1 and the default all return the same read of state.d.c, and cases 2, 3 and 6
        // all return state.l(), so those kind values behave identically.
        switch (this.kind) {
            case 0:
                intValue = ((m1_2) this.state.d.c).h();
                return Integer.valueOf(intValue);
            case 1:
                intValue2 = ((m1_2) this.state.d.c).h();
                return Integer.valueOf(intValue2);
            case 2:
                l = this.state.l();
                return Integer.valueOf(l);
            case 3:
                int h = this.state.l();
                return Integer.valueOf(h);
            case 4:
                y_2 current = this.state;
                // Kind 4 chooses its source by k.a(): when it is true the value comes from r,
                // otherwise from d.c as in case 0.
                return current.k.a() ? current.r.h() : ((m1_2) current.d.c).h();
            case 5: {
                // Picks the page to settle on from the scroll state and the current offset.
                y_2 pagerState = this.state;
                m1_2 requested = pagerState.q;
                boolean scrolling = pagerState.k.a();
                a2.t_2 position = pagerState.d;
                // If k.a() is false, d.c is used. If it is true and q holds anything but -1, q's
                // value wins. Otherwise the absolute offset in d.d is compared against the
                // absolute value of min(n.k0(a0_2.a), m()/2) divided by m(). With m() of 100 and
                // k0 of 30 the bar is 0.3, so an offset of -0.4 meets it and yields e+1 or e
                // depending on E, while 0.2 falls back to d.c.
                int page = pagerState.j(!scrolling ? ((m1_2) position.c).h()
                        : requested.h() != -1 ? requested.h()
                        : Math.abs(((k1_2) position.d).h()) >= Math.abs(Math.min(pagerState.n.k0(a0_2.a), pagerState.m() / 2.0F) / pagerState.m())
                        ? ((Boolean) pagerState.E.getValue()).booleanValue() ? pagerState.e + 1 : pagerState.e
                        : ((m1_2) position.c).h());
                return Integer.valueOf(page);
            }
            case 6:
                intValue = this.state.l();
                return Integer.valueOf(intValue);
            default:
                intValue2 = ((m1_2) this.state.d.c).h();
                return Integer.valueOf(intValue2);
        }
    }
}
