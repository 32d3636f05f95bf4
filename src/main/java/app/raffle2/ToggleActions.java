/*
 * Drives a banner's scrolling from click handlers by launching a ScrollCoroutine in the given
 * scope. Mode 0 always launches variant 0. The other modes first check whether the banner can
 * move, and return TRUE when a scroll was launched or FALSE when it was not, without waiting for
 * it to finish.
 */
package app.raffle2;

import app.banner.BannerState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class ToggleActions implements Function0 {
    public final int mode;

    public final BannerState bannerState;

    public final CoroutineScope coroutineScope;

    public ToggleActions(BannerState bannerState, CoroutineScope coroutineScope, int mode) {
        this.mode = mode;
        this.bannerState = bannerState;
        this.coroutineScope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BannerState bannerState = this.bannerState;
        CoroutineScope coroutineScope = this.coroutineScope;
        switch (this.mode) {
            case 0:
                // Unlike the other modes, this returns the launched Job rather than a Boolean.
                return BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollCoroutine(bannerState, null, 0));
            case 1:
                // Modes 1 and 3 behave the same: variant 1 is launched only when a previous page
                // exists.
                if (bannerState.hasPrevious()) {
                    BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollCoroutine(bannerState, null, 1));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 2:
                // Mode 2 and every value above 3 launch variant 2 only when a next page exists.
                if (bannerState.hasNext()) {
                    BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollCoroutine(bannerState, null, 2));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 3:
                if (bannerState.hasPrevious()) {
                    BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollCoroutine(bannerState, null, 1));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                if (bannerState.hasNext()) {
                    BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollCoroutine(bannerState, null, 2));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }

    /**
     * Constructor fixing mode 0, with the scope and banner given in the reverse order of the other
     * constructor.
     */
    public ToggleActions(CoroutineScope coroutineScope, BannerState bannerState) {
        this.mode = 0;
        this.coroutineScope = coroutineScope;
        this.bannerState = bannerState;
    }
}
