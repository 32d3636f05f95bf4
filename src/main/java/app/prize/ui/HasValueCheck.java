/*
 * Reports, as a Boolean, whether the continuation's packed offset differs from the unspecified
 * sentinel once bit 31 of each 32-bit half is cleared. ComposeLambda remembers one as the
 * Function0 for ActionBanner. Both modes run the same test.
 */
package app.prize.ui;

import kotlin.jvm.functions.Function0;

public final class HasValueCheck implements Function0 {
    public final int mode;

    public final FetchRewardByIdContinuation state;

    public HasValueCheck(FetchRewardByIdContinuation continuation, int mode) {
        this.mode = mode;
        this.state = continuation;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long value;
        switch(this.mode) {
            case 0: {
                value = this.state.packedOffset() & 0x7FFFFFFF7FFFFFFFL;  // not the unspecified sentinel
                return value != 9205357640488583168L;
            }
            default: {
                value = this.state.packedOffset() & 0x7FFFFFFF7FFFFFFFL;
                return value != 9205357640488583168L;
            }
        }
    }
}
