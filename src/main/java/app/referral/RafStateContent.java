/*
 * Three composable lambdas over one RafState and a captured afterChristmas flag. Kind 0 and the
 * default kind draw ShareLinkSection only when the flag is set and the state has a referral URL.
 * Kind 1 either shows a ChristmasTopBarButton or, in the state's after-Christmas mode, splits
 * endDateTimeLeft into a label and a value and draws them with LabelValueRow. Every kind first
 * derives shouldCompose from the change flags and runs its body only when composerImpl.T returns
 * true, calling W otherwise.
 */
package app.referral;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.home.RafState;

import app.ui.compose.CarouselCard;
import app.ui.compose.DreamCarUiKt;

public final class RafStateContent implements Function2 {
    public final int kind;
    /**
     * A constructor flag, distinct from RafState.afterChristmasMode; kind 1 reads both.
     */
    public final boolean $afterChristmas;
    public final RafState $state;

    /**
     * The two-argument form always builds kind 1.
     */
    public RafStateContent(RafState rafState, boolean afterChristmas) {
        this.kind = 1;
        this.$state = rafState;
        this.$afterChristmas = afterChristmas;
    }

    public RafStateContent(boolean afterChristmas, RafState rafState, int kind) {
        this.kind = kind;
        this.$afterChristmas = afterChristmas;
        this.$state = rafState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Only a value of 2 in the low two bits clears shouldCompose: flags 2 and 6 give
                // false, while 0, 1 and 3 give true.
                boolean shouldCompose = (intValue & 3) != 2;
                // Throws ClassCastException unless the composer is a k1.k0_2.
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(intValue & 1, shouldCompose)) {
                    k1.f1 key = k1.n_2.a;
                    if (this.$afterChristmas) {
                        // The c0 and q(false) calls are balanced on every path through this body,
                        // the null-URL path included.
                        composerImpl.c0(-1966179084);
                        String referralUrl = this.$state.referralUrl;
                        // A null URL draws nothing but still makes its own c0 call.
                        if (referralUrl == null) {
                            composerImpl.c0(-822009459);
                        } else {
                            composerImpl.c0(-822009458);
                            ReferralScreensKt.ShareLinkSection(referralUrl, composer, 0);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(-826561560);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // endDateTimeLeft is read before the skip check, but it is split only inside the
                // after-Christmas-mode branch.
                RafState rafState = this.$state;
                String timeLeft = rafState.endDateTimeLeft;
                boolean shouldCompose = (intValue & 3) != 2;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(intValue & 1, shouldCompose)) {
                    k1.f1 key = k1.n_2.a;
                    // The outer choice uses the state's afterChristmasMode, while the inner one
                    // uses the captured $afterChristmas.
                    if (rafState.afterChristmasMode) {
                        composerImpl.c0(1520294896);
                        boolean changed = composerImpl.g(timeLeft);
                        Object remembered = composerImpl.Q();
                        // Split the remaining time into its first two lines, recomputed only when the text changes
                        if (changed || remembered == k1.l_2.b) {
                            // With a limit of 2, the split happens at the first line break only.
                            // "Ends in", a break and "3 days" give the pair ("Ends in", "3 days");
                            // a third line stays inside the second part; text with no break gives
                            // (text, "").
                            List parts = StringsKt.split(timeLeft, new String[]{"\n"}, false, 2);
                            String firstLine = (String) CollectionsKt.getOrNull(parts, 0);
                            if (firstLine == null) {
                                firstLine = "";
                            }
                            String secondLine = (String) CollectionsKt.getOrNull(parts, 1);
                            if (secondLine == null) {
                                secondLine = "";
                            }
                            remembered = new Pair(firstLine, secondLine);
                            // The new Pair goes to n0. On later passes where g is false and Q() is
                            // not equal to k1.l_2.b, Q()'s result is cast to Pair and reused.
                            composerImpl.n0(remembered);
                        }
                        Pair pair = (Pair) remembered;
                        String label = (String) pair.a;
                        String value = (String) pair.b;
                        // With both flags set, nothing is drawn for the time left; LabelValueRow
                        // runs only when the captured flag is false.
                        if (this.$afterChristmas) {
                            composerImpl.c0(1516442123);
                        } else {
                            composerImpl.c0(-782230115);
                            DreamCarUiKt.LabelValueRow(0, null, label, value, composer);
                        }
                        composerImpl.q(false);
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(1520821958);
                        DreamCarUiKt.ChristmasTopBarButton(null, CarouselCard.Raf, composer, 48);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same logic as kind 0; only the c0 constants differ.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                boolean shouldCompose = (intValue & 3) != 2;
                k1.k0_2 composerImpl = (k1.k0_2) composer;
                if (composerImpl.T(intValue & 1, shouldCompose)) {
                    k1.f1 key = k1.n_2.a;
                    if (this.$afterChristmas) {
                        composerImpl.c0(1198512938);
                        String referralUrl = this.$state.referralUrl;
                        if (referralUrl == null) {
                            composerImpl.c0(-1500804585);
                        } else {
                            composerImpl.c0(-1500804584);
                            ReferralScreensKt.ShareLinkSection(referralUrl, composer, 0);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.c0(-1506017482);
                    }
                    composerImpl.q(false);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
