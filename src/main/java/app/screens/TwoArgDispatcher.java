/*
 * Keeps a Modifier and a HomeViewModel and, when Compose invokes it with a Composer and an
 * Integer, draws either MainViewModelSection or ScreenWithViewModel with those two arguments.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import app.home.HomeViewModel;
import app.support.utils.AppUtils;
import androidx.compose.ui.Modifier;
import app.ui6.OneDimensionalCodeWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda implementation
 */
public final class TwoArgDispatcher implements Function2 {
    /**
     * 0 selects MainViewModelSection; every other value, including negatives, selects
     * ScreenWithViewModel.
     */
    public final int caseIndex;
    public final Modifier owner;
    public final HomeViewModel target;

    public TwoArgDispatcher(Modifier owner, HomeViewModel target, int unusedFlag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        // p2 is unboxed, so it must be a non-null Integer, but its value is ignored; both branches
        // get changed flags derived from the constant 65.
        int key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
        switch (caseIndex) {
            case 0:
                OneDimensionalCodeWriter.MainViewModelSection(owner, target, composer, key);
                return Unit.INSTANCE;

            default:
                AppUtils.ScreenWithViewModel(owner, target, composer, key);
                return Unit.INSTANCE;
        }
    }
}
