/*
 * Acts as a two-argument composable callback: invoke receives a composer and an int of change
 * flags, then dispatches on kind to one of thirty renderings. Each instance holds a first object,
 * a second object and an int index; which constructor was used fixes the kind, except for the two
 * generic ones. Most kinds forward first, second and index to one composable, while kinds 0, 9 and
 * 15 build styled text themselves, with a colour that depends on whether a pager's stored value
 * equals the index.
 */
package app.ui;

import com.melrorel.domain.entities.prizes.TorsaVikPrize;
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory;
import com.melrorel.winyourdreamcar.R;
import com.melrorel.winyourdreamcar.navigation.destinations.AuthLobbyScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.BFLeaderboardPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.BOTBWebViewDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.BenefitsInfoPopUpDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.BlackFridayLPScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.BotbPassInfoPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.CompleteProfileScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.DevSettingsScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.DynamicCompetitionScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.FilterScreenDestination;
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec;

import app.compose.TorsaVikUi;

import app.subscription.CompetitionItemUI;
import app.subscription2.CompetitionStatsUi;

import app.home.ModalPage;
import app.home.TicketsPageState;

import app.prize.ui2.PrizeTab;

import app.raffle2.RaffleComponents;

import app.cart.ui.CartButtonModel;
import app.cart.ui.CartComposables;

import app.layout.modifier.w0_2;

import app.ui4.j3_2;
import app.ui4.o1_2;
import app.ui4.qb_2;

import i2.c0_2;

import app.compose2.a2_2;
import app.compose2.f1;
import app.compose2.k0_2;
import app.compose2.m1_2;

import l0.m0_2;

import m3.a1_2;

import app.core.w_2;

import prizes.PrizeCategoryViews;

import app.config.q0_2;

import x3.y_2;

import app.ui6.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PrizeScreenContent implements Function2 {
    public final int index;
    public final Object second;
    public final Object first;
    public final int kind;

    /**
     * The kind is always 4 and the trailing i2 is ignored. The category becomes first and the
     * modifier second.
     */
    public PrizeScreenContent(int i, PrizeCategory prizeCategory, b2.t_2 modifier, int i2) {
        this.kind = 4;
        this.index = i;
        this.first = prizeCategory;
        this.second = modifier;
    }

    /**
     * The kind is always 14. The content becomes first and the other object second.
     */
    public PrizeScreenContent(int i, Object obj, m0_2 content) {
        this.kind = 14;
        this.first = content;
        this.index = i;
        this.second = obj;
    }

    /**
     * The kind is always 1 and the trailing i2 is ignored.
     */
    public PrizeScreenContent(b2.t_2 modifier, z2.l_2 layout, int i, int i2) {
        this.kind = 1;
        this.first = modifier;
        this.second = layout;
        this.index = i;
    }

    /**
     * The kind comes from the last argument and i2 is ignored.
     */
    public PrizeScreenContent(Object obj, int i, Object obj2, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.index = i;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        b2.g_2 arrangement = b2.b_2.o;
        // obj4 holds first and obj3 holds second. Each case reads first as its subject and second
        // as its companion argument, so their casts must match the constructor that set the kind.
        final int i2 = this.index;
        final Object obj3 = this.second;
        final Object obj4 = this.first;
        switch (i) {
            case 0: {
                k1.m composer = (k1.m) obj;
                int intValue = ((Number) obj2).intValue();
                k0_2 composerImpl = (k0_2) composer;
                // The content is built only when T returns true for the low flag bit and for
                // whether the two low bits differ from 2; otherwise W is called and nothing is
                // drawn.
                if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
                    TicketsPageState ticketsPageState = (TicketsPageState) obj4;
                    f1 marker = k1.n_2.a;
                    int ordinal = ticketsPageState.ordinal();
                    int textRes;
                    // Only ordinals 0 and 1 are handled. Any further TicketsPageState constant
                    // reaches the throw, so new constants need a branch here.
                    if (ordinal == 0) {
                        textRes = R.string.your_free_tickets;
                    } else {
                        if (ordinal != 1) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        textRes = R.string.how_to_get;
                    }
                    String stringRes = a.a_2.Y(composer, textRes);
                    long Q = nb.f_2.Q(20);
                    q3.p_2 fontFamily = n1.n_2.f(w_2.b(R.font.jost_medium, null, 14));
                    b2.t_2 companion = b2.t_2.Companion;
                    b2.d_2.Companion.getClass();
                    w0_2 alignModifier = new w0_2(arrangement);
                    companion.e(alignModifier);
                    m0.c_2 pagerState = (m0.c_2) obj3;
                    long p;
                    // The primary colour is used only when the pager's stored value equals this
                    // tab's index and l() exceeds 1. For example, index 1 with a stored value of 1
                    // but l() of 1 still gets the secondary colour.
                    if (((m1_2) pagerState.d.c).h() != i2 || pagerState.l() <= 1) {
                        // Each branch passes its own constant to c0 and both close with the single
                        // q(false) after the if, so that pairing must hold for any branch added.
                        composerImpl.c0(-2071277386);
                        p = ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1);
                    } else {
                        composerImpl.c0(-2071278602);
                        p = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1);
                    }
                    composerImpl.q(false);
                    n1.n_2.g(stringRes, alignModifier, new c0_2(p), null, 3, Q, null, null, fontFamily, 0L, null, 0L, 0, false, 0, null, composer, 196608, 0, 65224);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                k1.m composer2 = (k1.m) obj;
                ((Number) obj2).intValue();
                // Here index is passed as a plain argument, and the last argument is J(1).
                android.support.v4.media.session.b_2.I((b2.t_2) obj4, (z2.l_2) obj3, i2, composer2, k1.g_2.J(1));
                return Unit.INSTANCE;
            }
            case 2:
                ((Number) obj2).intValue();
                // In this and similar cases the index is not a position: it is OR-ed with 1 and
                // handed through J as the callee's last argument.
                b0.r_2.b((b2.t_2) obj4, (Function1) obj3, (k1.m) obj, k1.g_2.J(i2 | 1));
                return Unit.INSTANCE;
            case 3: {
                k1.m composer3 = (k1.m) obj;
                ((Number) obj2).intValue();
                // The final argument is the fixed J(385), with index passed as a regular argument.
                TorsaVikUi.showPrizeSheet((TorsaVikPrize) obj4, i2, (Function0) obj3, composer3, k1.g_2.J(385));
                return Unit.INSTANCE;
            }
            case 4: {
                k1.m composer4 = (k1.m) obj;
                ((Number) obj2).intValue();
                PrizeCategoryViews.categoryItem(i2, (PrizeCategory) obj4, (b2.t_2) obj3, composer4, k1.g_2.J(1));
                return Unit.INSTANCE;
            }
            case 5:
                ((Number) obj2).intValue();
                f0_2.g((TypedNavHostGraphSpec) obj4, (q0_2) obj3, (k1.m) obj, k1.g_2.J(i2 | 1));
                return Unit.INSTANCE;
            case 6:
                ((Number) obj2).intValue();
                j3_2.l((o1_2) obj4, (i1.v_2) obj3, (k1.m) obj, k1.g_2.J(i2 | 1));
                return Unit.INSTANCE;
            case 7:
                ((Number) obj2).intValue();
                qb_2.a((a1_2) obj4, (Function2) obj3, (k1.m) obj, k1.g_2.J(i2 | 1));
                return Unit.INSTANCE;
            case 8: {
                k1.m composer5 = (k1.m) obj;
                ((Number) obj2).intValue();
                RaffleComponents.prizesSection((List) obj4, i2, (Function0) obj3, composer5, k1.g_2.J(1));
                return Unit.INSTANCE;
            }
            case 9: {
                k1.m composer6 = (k1.m) obj;
                int intValue2 = ((Number) obj2).intValue();
                k0_2 composerImpl2 = (k0_2) composer6;
                if (composerImpl2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ModalPage modalPage = (ModalPage) obj4;
                    f1 marker2 = k1.n_2.a;
                    String str = modalPage.title;
                    long Q2 = nb.f_2.Q(14);
                    q3.p_2 fontFamily2 = n1.n_2.f(w_2.b(R.font.jost_medium, null, 14));
                    long p2;
                    // Unlike case 0, selection here checks only equality with the index, not l().
                    // Matching gives primary and any other value gives bf_raffle_text_secondary.
                    if (((m1_2) ((m0.y_2) obj3).d.c).h() != i2) {
                        composerImpl2.c0(1699621342);
                        p2 = ga.f_2.p(R.color.bf_raffle_text_secondary, 0.0f, composer6, 0, 1);
                    } else {
                        composerImpl2.c0(1699619870);
                        p2 = ga.f_2.p(R.color.primary, 0.0f, composer6, 0, 1);
                    }
                    composerImpl2.q(false);
                    // The title is drawn at size 14 with a y_2(3) argument and a second size of 20
                    // passed through.
                    qb_2.b(str, null, p2, Q2, null, null, fontFamily2, 0L, null, new y_2(3), nb.f_2.Q(20), 0, false, 0, 0, null, null, composer6, 24576, 48, 258922);
                } else {
                    composerImpl2.W();
                }
                return Unit.INSTANCE;
            }
            case 10:
                ((j0.h_2) obj4).d(i2, obj3, (k1.m) obj, k1.g_2.J(1));
                return Unit.INSTANCE;
            case 11:
                ((k0.k_2) obj4).d(i2, obj3, (k1.m) obj, k1.g_2.J(1));
                return Unit.INSTANCE;
            case 12:
                ((Number) obj2).intValue();
                k1.g_2.b((a2_2[]) obj4, (Function2) obj3, (k1.m) obj, k1.g_2.J(i2 | 1));
                return Unit.INSTANCE;
            case 13:
                ((Number) obj2).intValue();
                k1.g_2.a((a2_2) obj4, (Function2) obj3, (k1.m) obj, k1.g_2.J(i2 | 1));
                return Unit.INSTANCE;
            case 14: {
                k1.m composer7 = (k1.m) obj;
                int intValue3 = ((Number) obj2).intValue();
                boolean z = (intValue3 & 3) != 2;
                k0_2 composerImpl4 = (k0_2) composer7;
                if (composerImpl4.T(intValue3 & 1, z)) {
                    f1 marker3 = k1.n_2.a;
                    ((m0_2) obj4).d(i2, obj3, composer7, 0);
                } else {
                    composerImpl4.W();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                k1.m composer8 = (k1.m) obj;
                int intValue4 = ((Number) obj2).intValue();
                boolean z2 = (intValue4 & 3) != 2;
                k0_2 composerImpl3 = (k0_2) composer8;
                if (composerImpl3.T(intValue4 & 1, z2)) {
                    // This mirrors case 0 with a PrizeTab title instead of a resource string,
                    // including the rule that both the index match and l() above 1 are needed for
                    // the primary colour.
                    PrizeTab prizeTab = (PrizeTab) obj4;
                    f1 marker4 = k1.n_2.a;
                    String str2 = prizeTab.title;
                    long Q3 = nb.f_2.Q(20);
                    q3.p_2 fontFamily3 = n1.n_2.f(w_2.b(R.font.jost_medium, null, 14));
                    b2.t_2 companion2 = b2.t_2.Companion;
                    b2.d_2.Companion.getClass();
                    w0_2 alignModifier2 = new w0_2(arrangement);
                    companion2.e(alignModifier2);
                    m0.c_2 pagerState2 = (m0.c_2) obj3;
                    long p3;
                    if (((m1_2) pagerState2.d.c).h() != i2 || pagerState2.l() <= 1) {
                        composerImpl3.c0(-596961841);
                        p3 = ga.f_2.p(R.color.newTextSecondary, 0.0f, composer8, 0, 1);
                    } else {
                        composerImpl3.c0(-596963057);
                        p3 = ga.f_2.p(R.color.primary, 0.0f, composer8, 0, 1);
                    }
                    composerImpl3.q(false);
                    n1.n_2.g(str2, alignModifier2, new c0_2(p3), null, 3, Q3, null, null, fontFamily3, 0L, null, 0L, 0, false, 0, null, composer8, 196608, 0, 65224);
                } else {
                    composerImpl3.W();
                }
                return Unit.INSTANCE;
            }
            case 16:
                ((m0.m) obj4).d(i2, obj3, (k1.m) obj, k1.g_2.J(1));
                return Unit.INSTANCE;
            case 17:
                ((Number) obj2).intValue();
                CartComposables.QuantityButton((CartButtonModel) obj4, (Function0) obj3, (k1.m) obj, k1.g_2.J(i2 | 1));
                return Unit.INSTANCE;
            case 18:
                ((Number) obj2).intValue();
                CompetitionStatsUi.PrizeCard((CompetitionItemUI) obj4, (Function1) obj3, (k1.m) obj, k1.g_2.J(i2 | 1));
                return Unit.INSTANCE;
            case 19:
                ((Number) obj2).intValue();
                q0.c_2.a((m3.i_2) obj4, (List) obj3, (k1.m) obj, k1.g_2.J(i2 | 1));
                return Unit.INSTANCE;
            case 20:
                // Cases 20 onward pass the raw flags int straight through and return the callee's
                // result rather than Unit.
                return AuthLobbyScreenDestination.contentLambda((AuthLobbyScreenDestination) obj4, (ol.b_2) obj3, i2, (k1.m) obj, ((Number) obj2).intValue());
            case 21:
                return BFLeaderboardPageDestination.contentLambda((BFLeaderboardPageDestination) obj4, (ol.b_2) obj3, i2, (k1.m) obj, ((Number) obj2).intValue());
            case 22:
                return BOTBWebViewDestination.invokeWebViewContent((BOTBWebViewDestination) obj4, (ol.b_2) obj3, i2, (k1.m) obj, ((Number) obj2).intValue());
            case 23:
                return BenefitsInfoPopUpDestination.invokeBenefitsContent((BenefitsInfoPopUpDestination) obj4, (ol.b_2) obj3, i2, (k1.m) obj, ((Number) obj2).intValue());
            case 24:
                return BlackFridayLPScreenDestination.invokeContent((BlackFridayLPScreenDestination) obj4, (ol.b_2) obj3, i2, (k1.m) obj, ((Number) obj2).intValue());
            case 25:
                return BotbPassInfoPageDestination.invokeContent((BotbPassInfoPageDestination) obj4, (ol.b_2) obj3, i2, (k1.m) obj, ((Number) obj2).intValue());
            case 26:
                return CompleteProfileScreenDestination.invokeContent((CompleteProfileScreenDestination) obj4, (ol.b_2) obj3, i2, (k1.m) obj, ((Number) obj2).intValue());
            case 27:
                return DevSettingsScreenDestination.invokeContent((DevSettingsScreenDestination) obj4, (ol.b_2) obj3, i2, (k1.m) obj, ((Number) obj2).intValue());
            case 28:
                return DynamicCompetitionScreenDestination.invokeContentLambda((DynamicCompetitionScreenDestination) obj4, (ol.b_2) obj3, i2, (k1.m) obj, ((Number) obj2).intValue());
            default:
                // Any kind not listed, including a negative one, lands here, so first must then be
                // a FilterScreenDestination or the cast throws ClassCastException.
                return FilterScreenDestination.invokeContentLambda((FilterScreenDestination) obj4, (ol.b_2) obj3, i2, (k1.m) obj, ((Number) obj2).intValue());
        }
    }

    /**
     * The kind is the third argument here, between index and second, unlike the five-argument
     * constructor, where it comes last.
     */
    public PrizeScreenContent(Object obj, int i, int i2, Object obj2) {
        this.first = obj;
        this.index = i;
        this.kind = i2;
        this.second = obj2;
    }
}
