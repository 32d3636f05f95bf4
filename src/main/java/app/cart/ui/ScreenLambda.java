/*
 * Acts as one two-argument function whose kind value, fixed at construction, selects the work
 * invoke performs on the stored target. Most kinds cast target to one specific type and call a
 * single composable with the composer and freshly computed change flags. Kinds 9 and 14 draw only
 * when the composer says they should run, and kinds 16 to 18 return a string read inside a replace
 * group. Kind 19 flattens a Map into a key-value list, and the default case merges an applied set
 * into a shared pending value using compare-and-set.
 */
package app.cart.ui;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import app.account.dialogs.SubscriptionScreensKt;
import app.card.TextSizes;
import app.core2.KoinDefinitions;
import app.filter.ScreenContentsKt;
import app.home.AddToCartViewData;
import app.alvonex.PaymentContent;
import app.register.RegisterViewModel;
import app.repository.PaymentMethodDetails;
import app.rewards.image.AppUtils;
import app.subscription.BenefitUi;
import app.subscription.PaymentMethodData;
import app.subscription2.CompetitionStatsUi;
import app.subscription2.WinnerComponents;
import app.config3.SubscriptionSuccessConfig;
import app.tasks.LoginParcelable;
import app.theme.LoginOutcome;
import ui.lobby.LobbyScreensKt;
import ui.lobby.LobbySectionKind;

import app.prize.ui.m1_2;

import com.melrorel.domain.entities.responses.rewardsearch.RewardTicketContent;
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan;
import com.melrorel.winyourdreamcar.R;

import app.ui4.qb_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.compose2.f1;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import m0.y_2;

import ui.compose.a2_2;
import ui.compose.i1_2;

import sequence.ErrorLogMessage;

import z.j0_2;

public final class ScreenLambda implements Function2 {
    /**
     * Its runtime type must match the type that the selected kind casts it to, otherwise invoke
     * throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ScreenLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The second argument is not used.
    public ScreenLambda(Object target, int ignored, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Integer) p2).getClass();
                // updateChangedFlags(1) passes only the forcing bit, so the callee runs its body
                // instead of skipping.
                CartComposables.TorsaVikInfo((Integer) this.target, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).getClass();
                CartComposables.SubscriptionPlanCard((SubscriptionPlan) this.target, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) p2).getClass();
                // 9 is binary 1001, which is the forcing bit plus bit 3; bit 3 falls in the
                // three-bit field that Compose reserves for the first parameter.
                CartComposables.SubscriptionBanner((AddToCartViewData) this.target, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 3:
                ((Integer) p2).getClass();
                CompetitionStatsUi.ConfigSection((SubscriptionSuccessConfig) this.target, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 4:
                ((Integer) p2).getClass();
                WinnerComponents.WinnerImage((y_2) this.target, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) p2).getClass();
                q0.t_2.j((m1_2) this.target, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Here p2 is not an Integer. It is cast to h2.d_2, its a_3 field is handed to the
            // target's d method, and p1 is ignored.
            case 6:
                ((i1_2) this.target).d(((h2.d_2) p2).a_3);
                return Unit.INSTANCE;
            case 7:
                ((Integer) p2).getClass();
                ((a2_2) this.target).a((androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) p2).getClass();
                SubscriptionScreensKt.ShowSubscriptionScreen((LoginParcelable) this.target, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9: {
                h0.y_2 scope = (h0.y_2) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                // shouldRun is false only when the low two bits of changed are exactly 2: for
                // example, changed 6 gives 2 and may skip, while 7 gives 3 and must run.
                boolean shouldRun = (changed & 3) != 2;
                // Bit 0 is passed on so that shouldExecute can tell a forced call from an ordinary
                // one.
                int skipFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    f1 compositionLocal = k1.n_2.a;
                    String text = a.a_2.Y(composer, R.string.black_friday_month_plans);
                    // Sizes of 14 sp and 20 sp are passed to qb_2.b, along with the text resolved
                    // from the black_friday_month_plans resource and the Jost font family.
                    long fontSize = TextSizes.sp(14);
                    long lineHeight = TextSizes.sp(20);
                    q3.p_2 fontFamily = LoginOutcome.fontFamily(R.font.jost);
                    long color = LoginOutcome.color(R.color.newTextPrimary, 0.0f, composer, 0, 1);
                    x3.y_2.Companion.getClass();
                    qb_2.b(text, h0.d_2.A(h0.y_2.c(scope, androidx.compose.ui.Modifier.Companion), 0.0f, 0.0f, 8, 0.0f, 11), color, fontSize, null, null, fontFamily, 0L, null, new x3.y_2(3), lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 258920);
                } else {
                    // When execution is skipped, skipToGroupEnd keeps what this group emitted
                    // previously instead of rebuilding it.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10:
                ((Integer) p2).getClass();
                ScreenContentsKt.RegisterContent((RegisterViewModel) this.target, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 11:
                ((Integer) p2).getClass();
                ScreenContentsKt.RewardTicketItem((RewardTicketContent) this.target, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) p2).getClass();
                AppUtils.BenefitItem((BenefitUi) this.target, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 13:
                ((Integer) p2).getClass();
                PaymentContent.PaymentMethodCard((PaymentMethodDetails) this.target, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14: {
                PaymentMethodData paymentMethodData = (PaymentMethodData) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    f1 compositionLocal = k1.n_2.a;
                    // The incoming changed value is not forwarded; PaymentMethodCard always
                    // receives 0.
                    PaymentContent.PaymentMethodCard(paymentMethodData.details, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15:
                ((Integer) p2).getClass();
                // 7 sets bits 0 to 2 of the flags passed to LobbySection.
                LobbyScreensKt.LobbySection((LobbySectionKind) this.target, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 16: {
                t0.e_2 holder = (t0.e_2) this.target;
                ((Integer) p2).getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) p1;
                // Each startReplaceGroup is paired with endReplaceGroup before returning, so the
                // composer's group stack stays balanced.
                composerImpl.startReplaceGroup(666084174);
                f1 compositionLocal = k1.n_2.a;
                String label = holder.b;
                composerImpl.endReplaceGroup();
                // This kind returns the label string instead of Unit, so its caller must expect a
                // String.
                return label;
            }
            case 17: {
                TextClassification classification = (TextClassification) this.target;
                ((Integer) p2).intValue();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) p1;
                composerImpl.startReplaceGroup(950061013);
                f1 compositionLocal = k1.n_2.a;
                // String.valueOf turns a null label into the text "null" rather than throwing.
                String label = String.valueOf(classification.getLabel());
                composerImpl.endReplaceGroup();
                return label;
            }
            case 18: {
                RemoteAction action = (RemoteAction) this.target;
                ((Integer) p2).intValue();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) p1;
                composerImpl.startReplaceGroup(-1376593684);
                f1 compositionLocal = k1.n_2.a;
                // toString is called directly on the title, so a null title would throw here.
                String title = action.getTitle().toString();
                composerImpl.endReplaceGroup();
                return title;
            }
            case 19: {
                // Here p1 is not a composer: both arguments go to the KoinDefinitions function,
                // and its result must be a Map.
                Set<Map.Entry> entrySet = ((Map) ((KoinDefinitions) this.target).invoke((y1.a_2) p1, p2)).entrySet();
                ArrayList list = new ArrayList();
                // Each entry adds two items, key then value, so a map {a=1, b=2} yields [a, 1, b,
                // 2] in the map's iteration order; an empty map yields an empty list.
                for (Map.Entry entry : entrySet) {
                    list.add(entry.getKey());
                    list.add(entry.getValue());
                }
                return list;
            }
            case 20:
                ((Integer) p2).getClass();
                ((j0_2) this.target).a((androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default: {
                // Adds the applied set to the pending changes, then schedules a notification if needed.
                z1.y_2 observer = (z1.y_2) this.target;
                // p1 is the applied set, and p2 is ignored.
                Set set = (Set) p1;
                AtomicReference pending = observer.b;
                // The pending value takes one of three forms: null when nothing is queued, a
                // single Set, or a List of Sets; the new set is added to whichever form is
                // present.
                while (true) {
                    Object old = pending.get();
                    Collection changes;
                    // With nothing pending, the applied set itself becomes the pending value.
                    if (old == null) {
                        changes = (Collection) set;
                    } else if (old instanceof Set) {
                        // A single pending set is widened into a two-element list, with the older
                        // set first.
                        changes = CollectionsKt.listOf(new Set[]{(Set) old, set});
                    } else {
                        // Any other stored type is reported through composeRuntimeError.
                        if (!(old instanceof List)) {
                            androidx.compose.runtime.ComposerKt.composeRuntimeError("Unexpected notification");
                            throw new kotlin.KotlinNothingValueException();
                        }
                        // CollectionsKt.plus builds a new list with the set appended and leaves
                        // the old list unchanged.
                        changes = CollectionsKt.plus((Collection) old, CollectionsKt.listOf(set));
                    }
                    // compareAndSet stores changes only if no other thread has replaced old in the
                    // meantime. On success, observer.a is invoked with a new ErrorLogMessage when
                    // observer.c() returns true. The inner loop retries while old is still
                    // current; once the value has moved on, the outer loop rereads it and rebuilds
                    // changes.
                    do {
                        if (pending.compareAndSet(old, changes)) {
                            if (observer.c()) {
                                observer.a.invoke(new ErrorLogMessage(observer, 16));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (pending.get() == old);
                }
            }
        }
    }
}
