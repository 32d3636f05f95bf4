/*
 * Turns a WelsaRaViewModel and a kind code into a no-argument callback. Kinds 0 to 3 call a toggle
 * method on the view model directly. Kinds 4 and 5 start a ScreenActionCoroutine in the view
 * model's scope, passing 3 or 2, and return Unit without waiting for it to run.
 */
package app.callbacks;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import welsara.WelsaRaViewModel;

import kotlinx.coroutines.BuildersKt;

/**
 * No-argument callback that dispatches to WelsaRaViewModel actions by kind. Kinds 6 to 11 repeat
 * kinds 0 to 5 in the same order.
 */
public final class CallbackThunk implements Function0 {
    public final WelsaRaViewModel owner;
    /**
     * Fixed at construction. Any value outside 0 to 10, including a negative one, takes the
     * default branch and acts like kind 5.
     */
    public final int kind;

    public CallbackThunk(WelsaRaViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                owner.toggleInfo();
                return Unit.INSTANCE;
            case 1:
                owner.toggleSettings();
                return Unit.INSTANCE;
            case 2:
                owner.toggleOverlay();
                return Unit.INSTANCE;
            case 3:
                owner.toggleHide();
                return Unit.INSTANCE;
            case 4: {
                WelsaRaViewModel viewModel = owner;
                // The launched work belongs to viewModelScope, so it is cancelled when the view
                // model is cleared. The trailing 3 leaves the context and start arguments at their
                // defaults.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new welsara.ScreenActionCoroutine(viewModel, null, 3), 3, null);
                return Unit.INSTANCE;
            }
            case 5: {
                WelsaRaViewModel viewModel = owner;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new welsara.ScreenActionCoroutine(viewModel, null, 2), 3, null);
                return Unit.INSTANCE;
            }
            case 6:
                owner.toggleInfo();
                return Unit.INSTANCE;
            case 7:
                owner.toggleSettings();
                return Unit.INSTANCE;
            case 8:
                owner.toggleOverlay();
                return Unit.INSTANCE;
            case 9:
                owner.toggleHide();
                return Unit.INSTANCE;
            case 10: {
                WelsaRaViewModel viewModel = owner;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new welsara.ScreenActionCoroutine(viewModel, null, 3), 3, null);
                return Unit.INSTANCE;
            }
            // Kind 11 and every other unmatched value launch with argument 2.
            default: {
                WelsaRaViewModel viewModel = owner;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new welsara.ScreenActionCoroutine(viewModel, null, 2), 3, null);
                return Unit.INSTANCE;
            }
        }
    }
}
