/*
 * Stateless singleton factory: each invoke creates a new MutableState that starts at
 * PagerPage.HOW_IT_WORKS and uses structural equality, so writing an equal page does not count as
 * a change.
 */
package app.referral;

import kotlin.jvm.functions.Function0;

public final class HowItWorksPageProvider implements Function0 {
    public static final HowItWorksPageProvider INSTANCE = new HowItWorksPageProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(PagerPage.HOW_IT_WORKS, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
