package app.founder;

import app.ui2.l2_2;
import app.compose2.c1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import xq.c0_2;
import xq.f0_2;

public final class LaunchLambda implements Function0 {
    public final int $field;
    public final c1_2 $this_launchMainChallenge$inlined;
    public final l2_2 $currentVerticalPage$delegate;
    public final c0_2 $initialPage;

    /**
     * vpaCount becomes the branch selector $field. power, state and pagerState fill the fields in
     * a different order from their names.
     */
    public LaunchLambda(c0_2 power, l2_2 state, c1_2 pagerState, int vpaCount) {
        this.$field = vpaCount;
        this.$initialPage = power;
        this.$currentVerticalPage$delegate = state;
        this.$this_launchMainChallenge$inlined = pagerState;
    }

    /**
     * $field picks the last ScrollToPageEffect argument: 0, 1 or 2 as given, and any other value
     * 3. Only case 1 returns the result of f0_2.z; the other branches return Unit.
     */
    @Override
    public final Object invoke() {
        switch (this.$field) {
            case 0:
                f0_2.z(this.$initialPage, null, new ScrollToPageEffect(this.$currentVerticalPage$delegate, this.$this_launchMainChallenge$inlined, null, 0), 3);
                return Unit.INSTANCE;
            case 1:
                return f0_2.z(this.$initialPage, null, new ScrollToPageEffect(this.$currentVerticalPage$delegate, this.$this_launchMainChallenge$inlined, null, 1), 3);
            case 2:
                f0_2.z(this.$initialPage, null, new ScrollToPageEffect(this.$currentVerticalPage$delegate, this.$this_launchMainChallenge$inlined, null, 2), 3);
                return Unit.INSTANCE;
            default:
                f0_2.z(this.$initialPage, null, new ScrollToPageEffect(this.$currentVerticalPage$delegate, this.$this_launchMainChallenge$inlined, null, 3), 3);
                return Unit.INSTANCE;
        }
    }
}
