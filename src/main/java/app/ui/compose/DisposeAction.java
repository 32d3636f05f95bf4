package app.ui.compose;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisposeAction implements Function0 {
    public final int mode;
    public final SnackbarHostState stateHolder;

    public DisposeAction(SnackbarHostState stateHolder, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    /**
     * Both modes do the same thing. They read stateHolder.currentSnackbarData when invoked, not when constructed,
     * and call dismiss() on the value. A null value is skipped.
     */
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                SnackbarData snackbarData = this.stateHolder.getCurrentSnackbarData();
                if (snackbarData != null) {
                    snackbarData.dismiss();
                }
                return Unit.INSTANCE;
            default:
                SnackbarData currentSnackbarData = this.stateHolder.getCurrentSnackbarData();
                if (currentSnackbarData != null) {
                    currentSnackbarData.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
