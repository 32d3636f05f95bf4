package app.raffle2;

import app.actions.PageScrollAction;

import app.banner.BannerState;

import app.concurrent.CoroutineLauncher;
import app.concurrent.CoroutineScope;

import app.focus.FocusDirector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears focus, then scrolls the banner to the captured page.
 */
public final class RefreshAction implements Function0 {

    public final FocusDirector focusDirector;

    public final CoroutineScope coroutineScope;

    public final BannerState bannerState;

    public final int page;

    public RefreshAction(FocusDirector focusDirector, CoroutineScope coroutineScope, BannerState bannerState, int page) {
        this.focusDirector = focusDirector;
        this.coroutineScope = coroutineScope;
        this.bannerState = bannerState;
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Focus is reset synchronously before the scroll is launched. The scroll itself runs later
        // in coroutineScope.
        FocusDirector.resetFocus(this.focusDirector);
        CoroutineLauncher.launch(this.coroutineScope, null, new PageScrollAction(this.bannerState, this.page, null, 1), 3);
        return Unit.INSTANCE;
    }
}
