/*
 * Wraps a SubscriptionManagementViewModel and a variant in a Function2 that Compose can call to
 * rerun one of six CompetitionStatsUi section composables. invoke switches on the variant, casts
 * the first argument to Composer and passes the same view model to the chosen composable. The
 * second argument is only cast. Variant 0 reruns showPassEntryScreen, 1 reruns
 * showManagePassSection, 2 PastDueSummary, 3 PastDueScreen, 4 PastDueHeader, and any other value
 * PastDueFooter.
 */
package app.subscription2;

import app.subscription.SubscriptionManagementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one subscription section with the same view model. The caller's changed flags are
 * ignored, and every variant passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9) instead.
 */
public final class IndexedActionLambda implements Function2 {
    // Selects which section composable this lambda recomposes.
    public final int variant;
    /**
     * This is the only data the composables receive besides the Composer. It is held by reference,
     * so they read the view model's state as it is when the lambda runs.
     */
    public final SubscriptionManagementViewModel viewModel;

    /**
     * The middle int i is accepted but not stored, and only i2 picks the variant. For example,
     * IndexedActionLambda(vm, 5, 0) still reruns showPassEntryScreen.
     */
    public IndexedActionLambda(SubscriptionManagementViewModel subscriptionManagementViewModel, int i, int i2) {
        this.variant = i2;
        this.viewModel = subscriptionManagementViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CompetitionStatsUi.showPassEntryScreen(this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CompetitionStatsUi.showManagePassSection(this.viewModel, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CompetitionStatsUi.PastDueSummary(this.viewModel, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CompetitionStatsUi.PastDueScreen(this.viewModel, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CompetitionStatsUi.PastDueHeader(this.viewModel, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CompetitionStatsUi.PastDueFooter(this.viewModel, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
