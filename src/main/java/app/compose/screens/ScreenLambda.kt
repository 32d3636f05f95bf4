/*
 * ScreenLambda is a single two-argument function object that stands in for many different
 * callbacks, with caseIndex choosing which one runs against the captured value. Case 12 is a login
 * submission: it takes two strings, copies them into the LoginUiState, and launches
 * LoginSubmitCoroutine in the view model's scope. Every other case treats its arguments as a
 * Composer plus changed flags, and either emits a composable body or skips its group. Several
 * cases build a layout node by hand in a fixed order: open the node, set the measure policy,
 * locals, key hash and modifier, emit the children, then close the node. Click and content lambdas
 * are cached in remembered slots and rebuilt only when their captured inputs change.
 */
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
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import app.layout.modifier.m1_2
import app.layout.modifier.w_2
import app.ui4.a8_2
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.SnackbarHost
import app.referral.PlanComponents
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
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
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.launch
import app.ui.compose.ImageButtons
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import app.ui.theme.appColor
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.theme.fontFamilyRes

/**
 * Shared lambda class; [caseIndex] selects which composable body (or the login action) runs
 * with [capturedValue] as its captured state.
 */
class ScreenLambda(@JvmField val capturedValue: Any?, @JvmField val caseIndex: Int) : Function2<Any?, Any?, Any> {

    /**
     * The same invoke serves every case, so p1 and p2 are cast according to caseIndex, and a
     * mismatched argument type throws ClassCastException. Case 12 is tested before any Composer
     * cast because its arguments are plain strings. Every path, including the skipped one, returns
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        if (caseIndex == 12) {
            // For case 12, p1 is the user name and p2 is the password, in that order.
            val userName = p1 as String
            val password = p2 as String
            val viewModel = capturedValue as LoginViewModel
            // The state is replaced before the launch call, so the copied credentials are already
            // in place before any code in the coroutine runs.
            viewModel.setState((viewModel.currentState() as LoginUiState).copy(userName, password))
            // The coroutine runs in viewModelScope, so it is cancelled together with the view
            // model's scope.
            viewModel.viewModelScope.launch(block = LoginSubmitCoroutine(viewModel, true, null, 0))
            return Unit
        }
        val composer = p1 as Composer
        // changed is the Compose parameter bitmask. For example, changed = 2 gives (2 and 3) == 2,
        // so shouldExecute receives false and the body may be skipped. changed = 0 gives true, and
        // the body runs.
        val changed = (p2 as Number).toInt()
        val k0 = composer
        // k0.T decides from the low bits of changed whether the body must run. When it declines,
        // k0.skipToGroupEnd() skips the whole group instead.
        if (k0.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Index 12 never reaches this when, because it has already returned. Any index not
            // listed here falls to the else branch.
            when (caseIndex) {
                0 -> {
                    val viewModel = capturedValue as ScreenViewModel
                    // changedInstance compares by identity against the value stored in its slot
                    // and records the new instance. Slots are read by position, so the changed and
                    // remembered calls must keep the same order on every recomposition.
                    val viewModelChanged = k0.changedInstance(viewModel)
                    // Remembered lambda is rebuilt only when the view model instance changes
                    var onAction = k0.rememberedValue()
                    // Composer.Empty marks an empty slot, so this also builds the lambda on first
                    // composition.
                    if (viewModelChanged || onAction === Composer.Empty) {
                        onAction = ScreenActionLambda(viewModel, 0)
                        k0.updateRememberedValue(onAction)
                    }
                    // ScreenEffects receives the same lambda instance across recompositions until
                    // the view model instance changes.
                    ScreenComposables.ScreenEffects(onAction as Function0<Unit>, composer, 0)
                }
                1 -> {
                    (capturedValue as n_2).invoke(i2_2.a, composer, 0)
                }
                2 -> {
                    val item = capturedValue as i_2
                    val title = stringResource(R.string.m3c_dialog)
                    // Dialog width is clamped between 280 dp and 560 dp. For example, a 700 dp
                    // parent yields 560 dp and a 200 dp parent still asks for 280 dp.
                    val modifier = (item.b as Modifier).sizeIn(minWidth = 280.dp, maxWidth = 560.dp)
                    // changed compares the title string by equality, so the semantics block is
                    // rebuilt only when the resolved text differs, for example after a locale
                    // change.
                    val titleChanged = k0.changed(title)
                    var semanticsBlock = k0.rememberedValue()
                    if (titleChanged || semanticsBlock === Composer.Empty) {
                        semanticsBlock = e1(title, 10)
                        k0.updateRememberedValue(semanticsBlock)
                    }
                    // The semantics block is applied after the size constraints, and
                    // mergeDescendants is false.
                    val boxModifier = modifier.then(Modifier.semantics(false, semanticsBlock as Function1<Any?, Unit>))
                    val measurePolicy = h0.q_2.d(Alignment.TopStart, true)
                    // The key hash, locals and materialized modifier are all read before the node
                    // is opened, so they reflect the position of this call rather than the node's
                    // children.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = k0.currentCompositionLocalMap
                    // materialize resolves composed modifier elements against the current composer
                    // before the modifier is set on the node.
                    val materialized = composer.materialize(boxModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // k0.startReusableNode() opens a layout node that the k0.endNode() at the end of this case
                    // closes. The setters between them must stay inside that pair.
                    k0.startReusableNode()
                    // While inserting, a new node is created from nodeFactory. Otherwise the
                    // existing node is reused through k0.useNode().
                    if (k0.inserting) {
                        k0.createNode(nodeFactory)
                    } else {
                        k0.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one, so an unchanged hash is not reapplied on recomposition.
                    if (k0.inserting || k0.rememberedValue() != compositeKeyHash) {
                        k0.updateRememberedValue(compositeKeyHash); k0.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (item.d as ComposableLambda).invoke(composer, 0)
                    k0.endNode()
                }
                3 -> {
                    val arrangement = Arrangement.End
                    val content = (capturedValue as a8_2).g
                    // The measure policy comes from e2_2.a, given end arrangement and vertical
                    // centering, with 54 as its flags.
                    val measurePolicy = e2_2.a(arrangement, Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = k0.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    k0.startReusableNode()
                    if (k0.inserting) {
                        k0.createNode(nodeFactory)
                    } else {
                        k0.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (k0.inserting || k0.rememberedValue() != compositeKeyHash) {
                        k0.updateRememberedValue(compositeKeyHash); k0.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The captured content is emitted inside the node with changed flags 6.
                    content.invoke(i2_2.a, composer, 6)
                    k0.endNode()
                }
                4 -> {
                    // Only the message of the snackbar visuals is shown, with no action label.
                    Text((capturedValue as SnackbarData).visuals.message)
                }
                5 -> {
                    // The playing state is read on every execution of this body, so whether the
                    // icon appears follows the latest state.
                    val clip = capturedValue as PlaybackState
                    if (!clip.isPlaying()) {
                        // Each branch opens its own group key, and both are closed by the
                        // k0.endReplaceGroup() below. The play icon shows only while the clip is not
                        // playing.
                        k0.startReplaceGroup(1441333029)
                        Icon(painterResource(R.drawable.ic_play), "")
                    } else {
                        k0.startReplaceGroup(1719765324)
                    }
                    k0.endReplaceGroup()
                }
                6 -> {
                    // A single 16-unit value serves both as the gap between rows and as the outer
                    // padding.
                    val spacing = 16f
                    val arrangement = Arrangement.spacedBy(spacing.dp)
                    val fillMaxSize = Modifier.fillMaxSize()
                    Modifier.then(fillMaxSize)
                    // verticalScroll comes before padding, so the 16 dp padding sits inside the
                    // scrolled content and scrolls with it.
                    val modifier = fillMaxSize.verticalScroll(rememberScrollState()).padding(spacing.dp)
                    val legal = capturedValue as SettingsCallbacks
                    // The measure policy comes from w_2.a with the spaced arrangement and
                    // horizontal centering.
                    val measurePolicy = w_2.a(arrangement, Alignment.CenterHorizontally, composer, 54)
                    val compositeKeyHash = k0.compoundKeyHash
                    val localMap = k0.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    k0.startReusableNode()
                    if (k0.inserting) {
                        k0.createNode(nodeFactory)
                    } else {
                        k0.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // Here the key hash goes through Updater.set rather than the explicit
                    // inserting-or-changed check used in cases 2 and 3. Updater.set likewise
                    // applies a value only on insertion or when it has changed.
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    k1.g_2.C(composer, b3.g_2.h)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    val termsIcon = painterResource(R.drawable.ic_ts_and_cs)
                    val termsTitle = stringResource(R.string.terms_of_play)
                    // Each row calls changedInstance on the same callbacks object again because
                    // every call reads and writes its own slot. The three checks are separate, and
                    // their order must not change.
                    val termsChanged = k0.changedInstance(legal)
                    var onTermsClick = k0.rememberedValue()
                    if (termsChanged || onTermsClick === Composer.Empty) {
                        // The second argument, 2, 3 or 4, tells the three rows'
                        // SettingsClickLambda instances apart, all built on the same callbacks
                        // object.
                        onTermsClick = SettingsClickLambda(legal, 2)
                        k0.updateRememberedValue(onTermsClick)
                    }
                    // All three rows pass the same flags, 64 and 501. They differ only in icon,
                    // title and click lambda.
                    SettingsComponents.SettingsRow(null, termsIcon, termsTitle, null, false, false, false, null, onTermsClick as Function0<Unit>, composer, 64, 501)

                    val privacyIcon = painterResource(R.drawable.ic_privacy)
                    val privacyTitle = stringResource(R.string.privacy_policy)
                    val privacyChanged = k0.changedInstance(legal)
                    var onPrivacyClick = k0.rememberedValue()
                    if (privacyChanged || onPrivacyClick === Composer.Empty) {
                        onPrivacyClick = SettingsClickLambda(legal, 3)
                        k0.updateRememberedValue(onPrivacyClick)
                    }
                    SettingsComponents.SettingsRow(null, privacyIcon, privacyTitle, null, false, false, false, null, onPrivacyClick as Function0<Unit>, composer, 64, 501)

                    val cookiesIcon = painterResource(R.drawable.ic_cookies)
                    val cookiesTitle = stringResource(R.string.cookie_policy)
                    val cookiesChanged = k0.changedInstance(legal)
                    var onCookiesClick = k0.rememberedValue()
                    if (cookiesChanged || onCookiesClick === Composer.Empty) {
                        onCookiesClick = SettingsClickLambda(legal, 4)
                        k0.updateRememberedValue(onCookiesClick)
                    }
                    SettingsComponents.SettingsRow(null, cookiesIcon, cookiesTitle, null, false, false, false, null, onCookiesClick as Function0<Unit>, composer, 64, 501)
                    // Closes the node opened by k0.startReusableNode() above, after all three rows are emitted.
                    k0.endNode()
                }
                7 -> {
                    val arrangement = Arrangement.spacedBy(4.dp)
                    val subscription = capturedValue as PlanHeaderState
                    // The measure policy comes from e2_2.a with 4 dp spacing and vertical
                    // centering.
                    val measurePolicy = e2_2.a(arrangement, Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = k0.compoundKeyHash
                    val localMap = k0.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    k0.startReusableNode()
                    if (k0.inserting) {
                        k0.createNode(nodeFactory)
                    } else {
                        k0.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    k1.g_2.C(composer, b3.g_2.h)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The plan header is built from the captured state's header. The 16 dp spacer
                    // that follows is emitted inside the same node, after the header.
                    PlanComponents.PlanHeader(null, subscription.header, composer, 0, 1)
                    Spacer(Modifier.width(16.dp))
                    k0.endNode()
                }
                8 -> {
                    // The captured host state decides which snackbar, if any, is displayed.
                    SnackbarHost(capturedValue as SnackbarHostState)
                }
                9 -> {
                    // Ordinal 0 maps to the login label and ordinal 1 to sign up. Any other
                    // ordinal throws NoWhenBranchMatchedException.
                    val labelRes = when ((capturedValue as AuthMode).ordinal) {
                        0 -> R.string.login
                        1 -> R.string.sign_up
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The label is limited to one line and ellipsized when it overflows.
                    Text(stringResource(labelRes), overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
                10 -> {
                    val text = stringResource(R.string.month_plans)
                    val fontSize = 14.sp
                    val lineHeight = 20.sp
                    val fontFamily = fontFamilyRes(R.font.jost)
                    val color = appColor(R.color.newTextPrimary)
                    // The captured h0.y_2 and the base Modifier go through h0.y_2.c, and 8 dp end
                    // padding is then added to the result.
                    val modifier = h0.y_2.c(capturedValue as h0.y_2, Modifier).padding(end = 8.dp)
                    // Centered 14 sp text with 20 sp line height, in the jost font and the primary
                    // text colour.
                    Text(text, modifier, color, fontSize, fontFamily = fontFamily, textAlign = TextAlign.Center, lineHeight = lineHeight)
                }
                11 -> {
                    val plans = capturedValue as SubscriptionPlanGroup
                    // The measure policy comes from e2_2.a with start arrangement, top alignment
                    // and 0 flags.
                    val measurePolicy = e2_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                    val compositeKeyHash = k0.compoundKeyHash
                    val localMap = k0.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    k0.startReusableNode()
                    if (k0.inserting) {
                        k0.createNode(nodeFactory)
                    } else {
                        k0.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    k1.g_2.C(composer, b3.g_2.h)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val yearly = stringResource(R.string.yearly_plans)
                    val fontSize = 14.sp
                    val lineHeight = 20.sp
                    val fontFamily = fontFamilyRes(R.font.jost)
                    val color = appColor(R.color.newTextPrimary)
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The yearly label's modifier starts from m1_2(1.0f, true) and then gets 8 dp
                    // end padding.
                    val weight = m1_2(1.0f, true)
                    val padding = 8f
                    Text(yearly, weight.padding(end = padding.dp), color, fontSize, fontFamily = fontFamily, textAlign = TextAlign.Center, lineHeight = lineHeight)
                    // The replace group wraps only the savings badge and is closed before endNode.
                    // Groups must close inside the node they were opened in.
                    k0.startReplaceGroup(-1131386491)
                    // The savings percentage is truncated, not rounded, by toInt. For example,
                    // 17.8 becomes "17%".
                    val save = stringResource(R.string.save, "${plans.savingsPercent().toInt()}%")
                    val saveFontSize = 12.sp
                    val saveLineHeight = 16.sp
                    val saveFontFamily = fontFamilyRes(R.font.jost)
                    val saveColor = appColor(R.color.deepRed)
                    val badgeModifier = Modifier.padding(start = padding.dp)
                    // Gradient border colours of the savings badge
                    val gradient = arrayOfNulls<Color>(4)
                    // The list is symmetric: the start colour at both ends and light pink at both
                    // middle positions.
                    val gradientStart = appColor(R.color.subscription_gradient_start)
                    gradient[0] = gradientStart
                    val gradientMiddle = appColor(R.color.light_pink)
                    gradient[1] = gradientMiddle
                    val gradientMiddleEnd = appColor(R.color.light_pink)
                    gradient[2] = gradientMiddleEnd
                    val gradientEnd = appColor(R.color.subscription_gradient_start)
                    gradient[3] = gradientEnd
                    // The badge modifier comes from b_2.j0, given the start-padded modifier, the
                    // four colours, light pink, 1 and 20. Horizontal 8 dp and vertical 2 dp
                    // padding are applied after it.
                    Text(
                        save,
                        (
                            android.support.v4.media.session.b_2.j0(
                                badgeModifier, listOf(*gradient),
                                appColor(R.color.light_pink), 1, 20
                            )
                        ).padding(horizontal = padding.dp, vertical = 2.dp),
                        saveColor, saveFontSize, fontFamily = saveFontFamily, textAlign = TextAlign.Center, lineHeight = saveLineHeight,
                        
                    )
                    k0.endReplaceGroup()
                    // This closes the row node after the label and the badge, both of which sit
                    // inside it.
                    k0.endNode()
                }
                13 -> {
                    val viewModel = capturedValue as SubscriptionViewModel
                    // When the view model holds no data yet, an empty SubscriptionUiState is used,
                    // so the list still composes.
                    val state = (viewModel.state.collectAsState().value as ViewState).data as SubscriptionUiState?
                        ?: SubscriptionUiState(emptyList(), null, emptyMap(), false, emptyList())
                    // The current activity must be a ComponentActivity. Any other type, or null,
                    // fails this cast.
                    val owner: ViewModelStoreOwner = LocalActivity.current as ComponentActivity
                    k0.startReplaceableGroup(-1614864554)
                    val extras = defaultExtras(owner)
                    val scope = currentKoinScope()
                    // The view model is resolved against the activity's ViewModelStore, so the
                    // same MainViewModel instance is returned wherever it is requested from this
                    // activity.
                    val mainViewModel = resolveViewModel(
                        MainViewModel::class, owner.viewModelStore, null,
                        extras, null, scope, null
                    )
                    k0.endReplaceableGroup()
                    // A null data value falls back to MainViewModel.initialState().
                    val tabState = ((mainViewModel as MainViewModel).state.collectAsState().value as ViewState).data as MainUiState?
                        ?: MainViewModel.initialState()
                    var pageCount = k0.rememberedValue()
                    // The page count provider is remembered with no keys, so it is set once per
                    // composition and never replaced.
                    if (pageCount === Composer.Empty) {
                        pageCount = PageCountProvider.INSTANCE
                        k0.updateRememberedValue(pageCount)
                    }
                    // The pager starts on page 0, and its count is read through the remembered
                    // provider.
                    val pagerState = rememberPagerState(0, pageCount = pageCount as () -> Int)
                    var coroutineScope = k0.rememberedValue()
                    if (coroutineScope === Composer.Empty) {
                        // The coroutine scope is created once through k1.g_2.n with an empty
                        // context and then reused.
                        coroutineScope = k1.g_2.n(kotlin.coroutines.EmptyCoroutineContext, composer)
                        k0.updateRememberedValue(coroutineScope)
                    }
                    val listScope = coroutineScope as kotlinx.coroutines.CoroutineScope
                    val modifier = Modifier.fillMaxSize().background(appColor(R.color.white), RectangleShape)
                    // The non-short-circuiting or makes every changed call run on every pass. That
                    // keeps the slot reads in the same order whether or not an earlier input
                    // changed.
                    val statesChanged = k0.changedInstance(tabState) or k0.changedInstance(state)
                    val inputsChanged = k0.changedInstance(viewModel) or statesChanged or k0.changed(pagerState) or k0.changedInstance(listScope)
                    val subscriptionViewModel = capturedValue as SubscriptionViewModel
                    var onContent = k0.rememberedValue()
                    if (inputsChanged || onContent === Composer.Empty) {
                        // The list content captures both states, both view models' data, the pager
                        // state and the scope. It is rebuilt whenever any of them changes.
                        onContent = SubscriptionListContent(state, subscriptionViewModel, tabState, pagerState, listScope)
                        k0.updateRememberedValue(onContent)
                    }
                    // The column fills the screen on a white rectangular background.
                    LazyColumn(modifier, content = onContent as LazyListScope.() -> Unit)
                }
                14 -> {
                    // The captured account state is passed unchanged, with flags 64 and 1.
                    AccountComponents.AccountSection(null, capturedValue as AccountSectionState, composer, 64, 1)
                }
                15 -> {
                    // Chevrons appear only outside single-prize mode. Each branch uses its own
                    // group key, and both are closed by the k0.endReplaceGroup() below.
                    if (!(capturedValue as Competition).isSinglePrizeMode()) {
                        k0.startReplaceGroup(994720063)
                        // The chevron icon is 20 dp and sits 6 dp after the preceding content.
                        Icon(painterResource(R.drawable.chevrons), "chevrons", Modifier.padding(start = 6.dp).size(20.dp))
                    } else {
                        k0.startReplaceGroup(720877508)
                    }
                    k0.endReplaceGroup()
                }
                else -> {
                    // In this default branch, the captured tq.e_2 serves as the click handler.
                    val modifier = Modifier.padding(end = 8.dp)
                    val onClick = (capturedValue as tq.e_2) as Function0<Unit>
                    // The image button gets 8 dp end padding, z2.k_2.e as its second argument, and
                    // flags 54 and 0.
                    ImageButtons.ImageButton(modifier, z2.k_2.e, onClick, composer, 54, 0)
                }
            }
        } else k0.skipToGroupEnd()
        return Unit
    }
}
