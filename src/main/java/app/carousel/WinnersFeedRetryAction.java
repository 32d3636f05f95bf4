/*
 * Zero-argument action that calls refresh on the captured WinnersFeedViewModel and returns Unit.
 * Every kind value leads to the same refresh call, so callers may pass any int.
 */
package app.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.home.WinnersFeedViewModel;

public final class WinnersFeedRetryAction implements Function0 {
    public final int kind;
    public final WinnersFeedViewModel controller;

    public WinnersFeedRetryAction(WinnersFeedViewModel controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.controller.refresh();
                return Unit.INSTANCE;
            default:
                this.controller.refresh();
                return Unit.INSTANCE;
        }
    }
}
