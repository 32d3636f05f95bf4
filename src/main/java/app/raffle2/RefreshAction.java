/*
 * Clears focus, then starts a coroutine in the given scope that scrolls the banner to a fixed
 * page; invoke returns without waiting for the scroll.
 */
package app.raffle2;

import app.actions.PageScrollAction;

import app.banner.BannerState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {

    public final FocusManager focusDirector;

    public final CoroutineScope coroutineScope;

    public final BannerState bannerState;

    public final int page;

    public RefreshAction(FocusManager focusDirector, CoroutineScope coroutineScope, BannerState bannerState, int page) {
        this.focusDirector = focusDirector;
        this.coroutineScope = coroutineScope;
        this.bannerState = bannerState;
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passing false asks for a non-forced clear.
        this.focusDirector.clearFocus(false);
        // An empty context and the default start mean the scroll runs on the scope's own context
        // and is scheduled at once.
        BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageScrollAction(this.bannerState, this.page, null, 1));
        return Unit.INSTANCE;
    }
}
