package app.compose.screens

import app.screens.SettingsClickLambda
import app.tasks.AuthMode
import app.tasks.LoginSubmitCoroutine
import app.tasks.LoginUiState
import app.tasks.LoginViewModel
import app.rewards.ViewState
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.ui2.e1
import app.ui2.r_2
import app.ui.modifier.t_2
import app.ui3.SettingsComponents
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.winyourdreamcar.R
import torvetra.ScreenViewModel
import welsara.PlaybackState
import ga.i_2
import app.subscription.SubscriptionPlanGroup
import app.subscription.SubscriptionUiState
import app.subscription.SubscriptionViewModel
import app.layout.modifier.e2_2
import app.layout.modifier.i2_2
import app.layout.modifier.k_2
import app.layout.modifier.l2_2
import app.layout.modifier.m1_2
import app.layout.modifier.w_2
import app.ui4.a8_2
import app.ui4.m9_2
import app.ui4.o4_2
import app.ui4.p9_2
import app.ui4.qb_2
import app.ui4.y6_2
import app.referral.PlanComponents
import i2.c0_2
import i2.q0_2
import j3.s
import app.compose2.k0_2
import app.compose2.l_2
import app.compose2.m
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import mq.n_2
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import ui.lobby.PageCountProvider
import ui.lobby.SubscriptionListContent
import wallet.AccountComponents
import app.home.AccountSectionState
import app.home.MainUiState
import app.home.MainViewModel
import app.home.PlanHeaderState
import app.home.SettingsCallbacks
import x3.y_2
import kotlinx.coroutines.launch
import app.ui.compose.ImageButtons

/**
 * Shared lambda class; [caseIndex] selects which composable body (or the login action) runs
 * with [capturedValue] as its captured state.
 */
class ScreenLambda(@JvmField val capturedValue: Any?, @JvmField val caseIndex: Int) : Function2<Any?, Any?, Any> {

    /**
     * For caseIndex 12, p1 and p2 are the user name and password strings. For every other index
     * they are the composer and its changed bitmask. The result is always Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // This check must stay ahead of the composer casts below. Case 12 gets two strings, so
        // casting p1 to m would throw.
        if (caseIndex == 12) {
            val userName = p1 as String
            val password = p2 as String
            val viewModel = capturedValue as LoginViewModel
            // Credentials are copied into the state before the submit coroutine is launched, so
            // the coroutine sees this user name and password.
            viewModel.setState((viewModel.currentState() as LoginUiState).copy(userName, password))
            // The coroutine runs in the view model's scope rather than a composition scope.
            viewModel.viewModelScope.launch(block = LoginSubmitCoroutine(viewModel, true, null, 0))
            return Unit
        }
        val composer = p1 as m
        val changed = (p2 as Number).toInt()
        val k0 = composer as k0_2
        // k0.T decides from the low bits of changed whether the body must run. When it declines,
        // k0.W() skips the whole group instead.
        if (k0.T(changed and 1, (changed and 3) != 2)) {
            when (caseIndex) {
                0 -> {
                    val viewModel = capturedValue as ScreenViewModel
                    val viewModelChanged = k0.i(viewModel)
                    // Remembered lambda is rebuilt only when the view model instance changes
                    var onAction = k0.Q()
                    // l_2.b marks an empty slot, so this also builds the lambda on first
                    // composition.
                    if (viewModelChanged || onAction === l_2.b) {
                        onAction = ScreenActionLambda(viewModel, 0)
                        k0.n0(onAction)
                    }
                    ScreenComposables.ScreenEffects(onAction as Function0<Unit>, composer, 0)
                }
                1 -> {
                    (capturedValue as n_2).invoke(i2_2.a, composer, 0)
                }
                2 -> {
                    val item = capturedValue as i_2
                    val title = i1.h_2.k(composer, R.string.m3c_dialog)
                    val modifier = l2_2.r(item.b as t_2, h1.d_2.a, 0f, h1.d_2.b, 10)
                    val titleChanged = k0.g(title)
                    var semanticsBlock = k0.Q()
                    // The semantics block captures the title. It is rebuilt when the localized
                    // string changes, or when the slot is still empty.
                    if (titleChanged || semanticsBlock === l_2.b) {
                        semanticsBlock = e1(title, 10)
                        k0.n0(semanticsBlock)
                    }
                    val boxModifier = modifier.e(s.b(t_2.Companion, false, semanticsBlock as Function1<Any?, Unit>))
                    val measurePolicy = h0.q_2.d(b2.b_2.b, true)
                    val compositeKeyHash = k1.g_2.s(composer)
                    val localMap = k0.m()
                    val materialized = b2.a_2.c(boxModifier, composer)
                    val nodeFactory = b3.g_2.b
                    // k0.g0() opens a layout node that the k0.q(true) at the end of this case
                    // closes. The setters between them must stay inside that pair.
                    k0.g0()
                    // While inserting, a new node is created from nodeFactory. Otherwise the
                    // existing node is reused through k0.q0().
                    if (k0.S) {
                        k0.l(nodeFactory)
                    } else {
                        k0.q0()
                    }
                    k1.g_2.G(measurePolicy, composer, b3.g_2.f)
                    k1.g_2.G(localMap, composer, b3.g_2.e)
                    val setCompositeKeyHash = b3.g_2.g
                    // The composite key hash is written only on insertion, or when the stored
                    // value differs from the current one.
                    if (k0.S || k0.Q() != compositeKeyHash) {
                        u8.a_2.q(compositeKeyHash, k0, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.g_2.G(materialized, composer, b3.g_2.d)
                    (item.d as u1.c_2).invoke(composer, 0)
                    k0.q(true)
                }
                3 -> {
                    val arrangement = k_2.b
                    val content = (capturedValue as a8_2).g
                    val measurePolicy = e2_2.a(arrangement, b2.b_2.l, composer, 54)
                    val compositeKeyHash = k1.g_2.s(composer)
                    val localMap = k0.m()
                    val materialized = b2.a_2.c(t_2.Companion, composer)
                    val nodeFactory = b3.g_2.b
                    k0.g0()
                    if (k0.S) {
                        k0.l(nodeFactory)
                    } else {
                        k0.q0()
                    }
                    k1.g_2.G(measurePolicy, composer, b3.g_2.f)
                    k1.g_2.G(localMap, composer, b3.g_2.e)
                    val setCompositeKeyHash = b3.g_2.g
                    if (k0.S || k0.Q() != compositeKeyHash) {
                        u8.a_2.q(compositeKeyHash, k0, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.g_2.G(materialized, composer, b3.g_2.d)
                    content.invoke(i2_2.a, composer, 6)
                    k0.q(true)
                }
                4 -> {
                    qb_2.b((capturedValue as m9_2).a.a, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                }
                5 -> {
                    val clip = capturedValue as PlaybackState
                    if (!clip.isPlaying()) {
                        // Each branch opens its own group key, and both are closed by the
                        // k0.q(false) below. The play icon shows only while the clip is not
                        // playing.
                        k0.c0(1441333029)
                        o4_2.a(y9.s.I(R.drawable.ic_play, composer, 0), "", null, 0L, composer, 56, 12)
                    } else {
                        k0.c0(1719765324)
                    }
                    k0.q(false)
                }
                6 -> {
                    val spacing = 16f
                    val arrangement = k_2.h(spacing)
                    val fillMaxSize = l2_2.c
                    t_2.Companion.e(fillMaxSize)
                    val modifier = h0.d_2.w(r_2.t(fillMaxSize, r_2.s(composer), true), spacing)
                    val legal = capturedValue as SettingsCallbacks
                    val measurePolicy = w_2.a(arrangement, b2.b_2.o, composer, 54)
                    val compositeKeyHash = k0.T.hashCode()
                    val localMap = k0.m()
                    val materialized = b2.a_2.c(modifier, composer)
                    val nodeFactory = b3.g_2.b
                    k0.g0()
                    if (k0.S) {
                        k0.l(nodeFactory)
                    } else {
                        k0.q0()
                    }
                    k1.g_2.G(measurePolicy, composer, b3.g_2.f)
                    k1.g_2.G(localMap, composer, b3.g_2.e)
                    k1.g_2.G(compositeKeyHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(materialized, composer, b3.g_2.d)

                    val termsIcon = y9.s.I(R.drawable.ic_ts_and_cs, composer, 0)
                    val termsTitle = a.a_2.Y(composer, R.string.terms_of_play)
                    // All three rows key on the same legal object, but each keeps its own
                    // remembered lambda. Index 2, 3 or 4 picks which SettingsClickLambda action
                    // runs.
                    val termsChanged = k0.i(legal)
                    var onTermsClick = k0.Q()
                    if (termsChanged || onTermsClick === l_2.b) {
                        onTermsClick = SettingsClickLambda(legal, 2)
                        k0.n0(onTermsClick)
                    }
                    SettingsComponents.SettingsRow(null, termsIcon, termsTitle, null, false, false, false, null, onTermsClick as Function0<Unit>, composer, 64, 501)

                    val privacyIcon = y9.s.I(R.drawable.ic_privacy, composer, 0)
                    val privacyTitle = a.a_2.Y(composer, R.string.privacy_policy)
                    val privacyChanged = k0.i(legal)
                    var onPrivacyClick = k0.Q()
                    if (privacyChanged || onPrivacyClick === l_2.b) {
                        onPrivacyClick = SettingsClickLambda(legal, 3)
                        k0.n0(onPrivacyClick)
                    }
                    SettingsComponents.SettingsRow(null, privacyIcon, privacyTitle, null, false, false, false, null, onPrivacyClick as Function0<Unit>, composer, 64, 501)

                    val cookiesIcon = y9.s.I(R.drawable.ic_cookies, composer, 0)
                    val cookiesTitle = a.a_2.Y(composer, R.string.cookie_policy)
                    val cookiesChanged = k0.i(legal)
                    var onCookiesClick = k0.Q()
                    if (cookiesChanged || onCookiesClick === l_2.b) {
                        onCookiesClick = SettingsClickLambda(legal, 4)
                        k0.n0(onCookiesClick)
                    }
                    SettingsComponents.SettingsRow(null, cookiesIcon, cookiesTitle, null, false, false, false, null, onCookiesClick as Function0<Unit>, composer, 64, 501)
                    // Closes the node opened by k0.g0() above, after all three rows are emitted.
                    k0.q(true)
                }
                7 -> {
                    val arrangement = k_2.h(4f)
                    val subscription = capturedValue as PlanHeaderState
                    val measurePolicy = e2_2.a(arrangement, b2.b_2.l, composer, 54)
                    val compositeKeyHash = k0.T.hashCode()
                    val localMap = k0.m()
                    val materialized = b2.a_2.c(t_2.Companion, composer)
                    val nodeFactory = b3.g_2.b
                    k0.g0()
                    if (k0.S) {
                        k0.l(nodeFactory)
                    } else {
                        k0.q0()
                    }
                    k1.g_2.G(measurePolicy, composer, b3.g_2.f)
                    k1.g_2.G(localMap, composer, b3.g_2.e)
                    k1.g_2.G(compositeKeyHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(materialized, composer, b3.g_2.d)
                    // A 16-unit spacer follows the header inside the same row.
                    PlanComponents.PlanHeader(null, subscription.header, composer, 0, 1)
                    h0.d_2.f(l2_2.s(t_2.Companion, 16f), composer)
                    k0.q(true)
                }
                8 -> {
                    y6_2.p(capturedValue as p9_2, null, null, composer, 6, 6)
                }
                9 -> {
                    // Ordinal 0 shows the login label and 1 shows sign-up. Any other ordinal
                    // throws p_2 rather than picking a default label.
                    val labelRes = when ((capturedValue as AuthMode).ordinal) {
                        0 -> R.string.login
                        1 -> R.string.sign_up
                        else -> throw NoWhenBranchMatchedException()
                    }
                    qb_2.b(a.a_2.Y(composer, labelRes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 24960, 241662)
                }
                10 -> {
                    val text = a.a_2.Y(composer, R.string.month_plans)
                    val fontSize = nb.f_2.Q(14)
                    val lineHeight = nb.f_2.Q(20)
                    val fontFamily = ga.f_2.s(R.font.jost)
                    val color = ga.f_2.p(R.color.newTextPrimary, 0f, composer, 0, 1)
                    // End padding of 8 is applied to the weighted modifier derived from the
                    // captured h0.y_2.
                    val modifier = h0.d_2.A(h0.y_2.c(capturedValue as h0.y_2, t_2.Companion), 0f, 0f, 8f, 0f, 11)
                    qb_2.b(text, modifier, color, fontSize, null, null, fontFamily, 0L, null, y_2(3), lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 258920)
                }
                11 -> {
                    val plans = capturedValue as SubscriptionPlanGroup
                    val measurePolicy = e2_2.a(k_2.a, b2.b_2.k, composer, 0)
                    val compositeKeyHash = k0.T.hashCode()
                    val localMap = k0.m()
                    val materialized = b2.a_2.c(t_2.Companion, composer)
                    val nodeFactory = b3.g_2.b
                    k0.g0()
                    if (k0.S) {
                        k0.l(nodeFactory)
                    } else {
                        k0.q0()
                    }
                    k1.g_2.G(measurePolicy, composer, b3.g_2.f)
                    k1.g_2.G(localMap, composer, b3.g_2.e)
                    k1.g_2.G(compositeKeyHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(materialized, composer, b3.g_2.d)
                    val yearly = a.a_2.Y(composer, R.string.yearly_plans)
                    val fontSize = nb.f_2.Q(14)
                    val lineHeight = nb.f_2.Q(20)
                    val fontFamily = ga.f_2.s(R.font.jost)
                    val color = ga.f_2.p(R.color.newTextPrimary, 0f, composer, 0, 1)
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = m1_2(1.0f, true)
                    val padding = 8f
                    qb_2.b(yearly, h0.d_2.A(weight, 0f, 0f, padding, 0f, 11), color, fontSize, null, null, fontFamily, 0L, null, y_2(3), lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 258920)
                    k0.c0(-1131386491)
                    // Only the integer part of savingsPercent() is passed with "%". A value of
                    // 16.7 becomes 16.
                    val save = a.a_2.X(R.string.save, arrayOf<Any?>(m6.a_2.h(plans.savingsPercent().toInt(), "%")), composer)
                    val saveFontSize = nb.f_2.Q(12)
                    val saveLineHeight = nb.f_2.Q(16)
                    val saveFontFamily = ga.f_2.s(R.font.jost)
                    val saveColor = ga.f_2.p(R.color.deepRed, 0f, composer, 0, 1)
                    val badgeModifier = h0.d_2.A(t_2.Companion, padding, 0f, 0f, 0f, 14)
                    // Gradient border colours of the savings badge
                    val gradient = arrayOfNulls<c0_2>(4)
                    // The stops run start, pink, pink, start, so the border fades to pink and back
                    // to the start colour.
                    val gradientStart = ga.f_2.p(R.color.subscription_gradient_start, 0f, composer, 0, 1)
                    gradient[0] = c0_2(gradientStart)
                    val gradientMiddle = ga.f_2.p(R.color.light_pink, 0f, composer, 0, 1)
                    gradient[1] = c0_2(gradientMiddle)
                    val gradientMiddleEnd = ga.f_2.p(R.color.light_pink, 0f, composer, 0, 1)
                    gradient[2] = c0_2(gradientMiddleEnd)
                    val gradientEnd = ga.f_2.p(R.color.subscription_gradient_start, 0f, composer, 0, 1)
                    gradient[3] = c0_2(gradientEnd)
                    qb_2.b(
                        save,
                        h0.d_2.x(
                            android.support.v4.media.session.b_2.j0(
                                badgeModifier, listOf(*gradient),
                                ga.f_2.p(R.color.light_pink, 0f, composer, 0, 1), 1, 20
                            ),
                            padding, 2
                        ),
                        saveColor, saveFontSize, null, null, saveFontFamily, 0L, null, y_2(3), saveLineHeight, 0, false, 0, 0, null, null, composer,
                        24576, 48, 258920
                    )
                    k0.q(false)
                    k0.q(true)
                }
                13 -> {
                    val viewModel = capturedValue as SubscriptionViewModel
                    // Null view-state data falls back to an empty SubscriptionUiState, so the
                    // screen renders before the first load completes.
                    val state = (com.google.android.gms.internal.measurement.a_2.e(viewModel.state, composer) as ViewState).data as SubscriptionUiState?
                        ?: SubscriptionUiState(emptyList(), null, emptyMap(), false, emptyList())
                    val owner: ViewModelStoreOwner = LocalActivity.current as ComponentActivity
                    k0.d0(-1614864554)
                    val extras = defaultExtras(owner)
                    val scope = currentKoinScope()
                    // MainViewModel is resolved against the owner's viewModelStore, so any caller
                    // using that store receives the same instance.
                    val mainViewModel = resolveViewModel(
                        MainViewModel::class, owner.viewModelStore, null,
                        extras, null, scope, null
                    )
                    k0.q(false)
                    // This falls back to MainViewModel.initialState() while the main state holds
                    // no data.
                    val tabState = (com.google.android.gms.internal.measurement.a_2.e((mainViewModel as MainViewModel).state, composer) as ViewState).data as MainUiState?
                        ?: MainViewModel.initialState()
                    var pageCount = k0.Q()
                    // There is no key here, so the page count provider is stored once and never
                    // replaced during this composition.
                    if (pageCount === l_2.b) {
                        pageCount = PageCountProvider.INSTANCE
                        k0.n0(pageCount)
                    }
                    // The pager starts on page 0 and reads its page count from the remembered
                    // provider.
                    val pagerState = m0.a0_2.b(0, 390, 2, composer, pageCount as Function0<Any?>)
                    var coroutineScope = k0.Q()
                    // The coroutine scope is created once and kept across recompositions, so
                    // launches from the list content share it.
                    if (coroutineScope === l_2.b) {
                        coroutineScope = k1.g_2.n(kotlin.coroutines.g_2.a, composer)
                        k0.n0(coroutineScope)
                    }
                    val listScope = coroutineScope as kotlinx.coroutines.CoroutineScope
                    val modifier = r_2.f(l2_2.c, ga.f_2.p(R.color.white, 0f, composer, 0, 1), q0_2.b)
                    // `or` is used instead of `||` so every change check runs and records its
                    // value, with no short-circuit.
                    val statesChanged = k0.i(tabState) or k0.i(state)
                    val inputsChanged = k0.i(viewModel) or statesChanged or k0.g(pagerState) or k0.i(listScope)
                    // This is the same captured view model as above, passed on to the list
                    // content.
                    val subscriptionViewModel = capturedValue as SubscriptionViewModel
                    var onContent = k0.Q()
                    // The content lambda is rebuilt when either state, the view model, the pager
                    // state or the scope changes.
                    if (inputsChanged || onContent === l_2.b) {
                        onContent = SubscriptionListContent(state, subscriptionViewModel, tabState, pagerState, listScope)
                        k0.n0(onContent)
                    }
                    ga.f_2.a(modifier, null, null, null, null, null, false, null, onContent as Function1<Any?, Unit>, composer, 0, 510)
                }
                14 -> {
                    AccountComponents.AccountSection(null, capturedValue as AccountSectionState, composer, 64, 1)
                }
                15 -> {
                    // Chevrons appear only outside single-prize mode. Each branch uses its own
                    // group key, and both are closed by the k0.q(false) below.
                    if (!(capturedValue as Competition).isSinglePrizeMode()) {
                        k0.c0(994720063)
                        o4_2.a(y9.s.I(R.drawable.chevrons, composer, 0), "chevrons", l2_2.o(h0.d_2.A(t_2.Companion, 6f, 0f, 0f, 0f, 14), 20f), 0L, composer, 440, 8)
                    } else {
                        k0.c0(720877508)
                    }
                    k0.q(false)
                }
                else -> {
                    // This branch handles every index not matched above, including any value above
                    // 15 or below 0.
                    val modifier = h0.d_2.A(t_2.Companion, 0f, 0f, 8f, 0f, 11)
                    val onClick = (capturedValue as tq.e_2) as Function0<Unit>
                    ImageButtons.ImageButton(modifier, z2.k_2.e, onClick, composer, 54, 0)
                }
            }
        } else k0.W()
        return Unit
    }
}
