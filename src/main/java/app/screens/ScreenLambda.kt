/*
 * Renders many Compose UI blocks through one three-argument function object, with a kind code
 * choosing the block. Each instance carries three untyped values, primary, secondary and tertiary,
 * and invoke casts them to the types that kind expects; p2 is always cast to Composer, and several
 * branches read p3 as an Int of flags. Screen-level kinds resolve a ViewModel through Koin, start
 * its coroutine with LaunchedEffect, register resume and dispose callbacks, collect its state with
 * a fallback when data is null, and pass all of it to a content lambda. Handlers built during
 * composition are cached and rebuilt only when the values they capture change. An instance built
 * with values of the wrong type for its kind fails with a ClassCastException only when invoke
 * runs.
 */
package app.screens

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import app.ui.theme.appColor
import app.ui.theme.fontFamilyRes
import androidx.compose.ui.unit.sp
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ContextThemeWrapper
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.categories.CategoriesState
import app.categories.CategoriesViewModel
import app.home.HomeCoordinator
import app.home.ActiveCompetitionsViewModel
import app.main.BottomSheetState
import app.main.BottomSheetViewModel
import app.main.DeepLinkState
import app.home.DeepLinkViewModel
import app.main.FilterActions
import app.main.FilterState
import app.main.HomeTab
import app.home.HomeViewModel
import app.home.MainViewModelState
import app.main.SubscribeSectionState
import app.rewards.BaseViewModel
import app.mvi.ViewState
import app.navigation.ScreenScope
import app.register.RegisterState
import app.register.RegisterViewModel
import app.screens.account.AccountEffectLambdas
import app.screens.categories.ClickLambdas
import app.screens.categories.HeadlightSingletons
import app.screens.common.CategorySelectLambdas
import app.screens.competitions.BottomSheetContent
import app.screens.competitions.DeepLinkEffectLambdas
import app.screens.competitions.HomeContentLambdas
import app.screens.competitions.HomeEffectLambdas
import app.screens.competitions.ResumeLambdas
import app.screens.competitions.SavedStateInitializer
import app.screens.components.BasketBadge
import app.screens.components.CompetitionLambdas
import app.screens.components.FilterLambdas
import app.screens.effects.EffectLambdas
import app.screens.effects.OffsetEffectLambdas
import app.screens.effects.PromotionEffect
import app.screens.gallery.GalleryComposables
import app.screens.gallery.GalleryLambdas
import app.screens.handlers.SheetLambdas
import app.screens.launch.TabEffectLambdas
import app.screens.layout.HeaderOffsets
import app.screens.layout.LayoutDimens
import app.screens.lifecycle.GalleryContentLambdas
import app.screens.lifecycle.InitEffectLambdas
import app.screens.lists.CompetitionList
import app.screens.menu.MenuItemLambdas
import app.screens.pager.PagerPageLambdas
import app.screens.parameters.ParametersLambdas
import app.screens.sheets.SheetParametersLambdas
import app.subscription.SubscriberCompetitionsActions
import app.subscription.SubscriberCompetitionsState
import app.subscription.SubscriberCompetitionsViewModel
import app.subscription.SubscriptionCheckoutState
import app.subscription.SubscriptionCheckoutViewModel
import app.subscription.SubscriptionsData
import app.subscription.header.HeaderComposables
import app.subscription.header.HeaderLambdas
import app.subscription.lobby.LobbyActionLambdas
import app.subscription.lobby.LobbyComposables
import app.subscription.lobby.LobbyEffectLambdas
import app.subscription.lobby.LobbySingletons
import app.subscription.lobby.PlanMenuLambdas
import app.subscription.lobby.SubscriberCompetitionsContent
import app.subscription.ui.CheckoutScreenContent
import app.subscription.ui.SubscribeClickLambda
import app.subscription.ui.SubscribeSection
import app.ui.SnackbarController
import app.ui.widgets.FilterChips
import app.ui.widgets.ScreenScaffold
import app.ui.widgets.TopBarConfig
import app.update.UpdateBannerColors
import app.update.UpdateBannerTexts
import app.update.UpdateState
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.shouldShowCashAlternative
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse
import com.melrorel.winyourdreamcar.R
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import app.layout.modifier.b3_2
import app.layout.modifier.e2_2
import app.layout.modifier.g2_2
import app.layout.modifier.h2_2
import app.layout.modifier.l2_2
import app.layout.modifier.m1_2
import app.ui4.o4_2
import app.ui4.qb_2
import app.ui4.u2_2
import app.ui4.y4_2
import app.ui4.y6_2
import app.ui4.y7_2
import app.ui4.z4_2
import i2.q0_2
import app.compose2.c1_2
import app.compose2.f3_2
import app.compose2.g3_2
import app.compose2.k0_2
import app.compose2.w1_2
import kotlin.coroutines.EmptyCoroutineContext
import m3.a1_2
import m3.n0_2
import mq.n_2
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import app.ui6.f0_2
import z2.s0_2

// Kind codes for compiler-generated lambdas.
private const val UPDATE_BANNER_LAMBDA = 0
/**
 * Each value must match exactly one branch of the when in invoke. The codes run from 0 to 16, and
 * any other kind, such as 17, falls through to the else branch, which draws top-bar actions.
 */
private const val DESTINATION_CONTENT_LAMBDA = 1
private const val CATEGORIES_HEADLIGHT_LAMBDA = 2
private const val HOME_SCREEN_LAMBDA = 3
private const val PRIZE_CARD_LAMBDA = 4
private const val HOUSE_PRIZE_GALLERY_LAMBDA = 5
private const val CATEGORY_ITEM_LAMBDA = 6
private const val SUBSCRIBE_SECTION_LAMBDA = 7
private const val SUBSCRIPTION_CHECKOUT_LAMBDA = 8
private const val COMPETITION_DETAILS_LAMBDA = 9
private const val DROPDOWN_MENU_LAMBDA = 10
private const val USER_DETAILS_LAMBDA = 11
private const val SUBSCRIBER_LOBBY_ITEM_LAMBDA = 12
private const val HEADER_IMAGE_LAMBDA = 13
private const val COMPETITION_LIST_LAMBDA = 14
private const val DISCOUNT_BADGE_LAMBDA = 15
/**
 * This is the highest code. Adding a kind needs a new constant and a new when branch; otherwise
 * the new code is routed to the top-bar else branch.
 */
private const val BOTTOM_SHEET_LAMBDA = 16

/**
 * The meaning of primary, secondary and tertiary depends wholly on kind. For
 * SUBSCRIBE_SECTION_LAMBDA, for example, primary is a Modifier, secondary a SubscribeSectionState
 * and tertiary a dismiss callback. Nothing here checks the types up front, so a mismatch shows up
 * only as a cast failure inside invoke.
 */
class ScreenLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int,
) : n_2<Any?, Any?, Any?, Any?> {

    /**
     * Takes the MainViewModelState third and stores it as primary, shifting the other two along.
     * It serves the kinds that read primary as MainViewModelState: the update banner (0), the
     * subscriber lobby item (12), the competition list (14) and the top-bar fallback.
     */
    constructor(secondary: Any?, tertiary: Any?, state: MainViewModelState, kind: Int) :
        this(state, secondary, tertiary, kind)

    /**
     * Draws one filter chip. primary is a Map.Entry whose String key becomes the chip label,
     * secondary is the FilterState and tertiary the FilterActions; p1 and the entry's value are
     * never read.
     */
    private fun renderCategoryItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        val actions = tertiary as FilterActions
        val entry = primary as Map.Entry<*, *>
        val impl = composer as k0_2
        // Worked numbers for the flags test: flags 16 gives 16 and 0x11 = 16, so the second
        // argument is false; flags 17 gives 17 and 0x11 = 17, and flags 0 gives 0, so both pass
        // true. When T returns false the chip is not drawn and only impl.W() runs.
        if (impl.T(flags and 1, (flags and 0x11) != 16)) {
            val key = entry.key as String
            // A chip is selected only when its exact key is in selectedKeys. A key missing from
            // the set, including one that differs only in case, gives an unselected chip.
            val selected = (secondary as FilterState).selectedKeys.contains(key)
            val changed = impl.i(actions)
            // The value read by Q() is reused unless impl.i(actions) is true or it equals
            // Composer.Empty, the Compose marker for a slot with nothing stored. In either case a
            // fresh FilterLambdas is built and passed to n0, so the toggle handler always captures
            // the current actions.
            var onToggle = impl.Q()
            if (changed || onToggle === Composer.Empty) {
                onToggle = FilterLambdas(actions, 2)
                impl.n0(onToggle)
            }
            // The chip receives null as its first argument, the key as its text, the selection
            // flag and false. The toggle handler is typed only as Function1, so whatever calls it
            // supplies the argument.
            FilterChips.chip(null, key, selected, false, onToggle as Function1<*, *>, composer, 0)
        } else {
            impl.W()
        }
        return Unit
    }

    /**
     * Draws the subscribe column: header, then either a loading view or plan details, then
     * benefits, terms and a full-width subscribe button. primary is the outer Modifier, secondary
     * the SubscribeSectionState and tertiary the dismiss callback that the button also receives.
     */
    private fun renderSubscribeSection(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val onDismiss = tertiary as Function0<*>
        val state = secondary as SubscribeSectionState
        val impl = composer as k0_2
        val context = impl.k(LocalContext) as Context
        // A ComponentActivity context is used only if it is also an l.l_2. Since ComponentActivity
        // is itself a ContextWrapper, the baseContext branch runs only for other wrappers, and it
        // too accepts only an l.l_2.
        var owner: ViewModelStoreOwner? = if (context is ComponentActivity) {
            context as? l.l_2
        } else if (context is ContextWrapper) {
            context.baseContext as? l.l_2
        } else {
            null
        }
        // When the context gives no owner, LocalViewModelStoreOwner.current is tried next. If that
        // is also null, composition stops with an IllegalStateException rather than resolving a
        // ViewModel without a store.
        if (owner == null) {
            impl.c0(1715643347)
            owner = LocalViewModelStoreOwner.current
            if (owner == null) {
                throw IllegalStateException("Required value was null.")
            }
        } else {
            impl.c0(1715642975)
        }
        impl.q(false)
        impl.d0(-1614864554)
        val extras = defaultExtras(owner)
        val scope = currentKoinScope()
        // The call passes no key and no parameters. Under Koin's usual rules it therefore returns
        // the HomeViewModel already held in that store for the class, and creates one only if the
        // store has none.
        val homeViewModel = resolveViewModel(
            HomeViewModel::class, owner.viewModelStore, null, extras, null, scope, null
        ) as HomeViewModel
        impl.q(false)
        impl.c0(1686179267)
        val columnModifier = b0.r_2.t((primary as Modifier).fillMaxWidth(), b0.r_2.s(composer), true)
        val measurePolicy = h0.w_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = impl.T.hashCode()
        val locals: w1_2 = impl.m()
        val materialized = composer.materializeModifier(columnModifier)
        val factory = b3.g_2.b
        impl.g0()
        if (impl.S) {
            impl.l(factory)
        } else {
            impl.q0()
        }
        k1.g_2.G(measurePolicy, composer, b3.g_2.f)
        k1.g_2.G(locals, composer, b3.g_2.e)
        k1.g_2.G(keyHash, composer, b3.g_2.g)
        k1.g_2.C(composer, b3.g_2.h)
        k1.g_2.G(materialized, composer, b3.g_2.d)
        // The header is drawn before the loading test, so it appears in every state.
        SubscribeSection.header(state, composer, 8)
        // While isLoading is true only the loading view is drawn, and the plan is not read. When
        // loading is false and plan is null, nothing appears between the header and the benefits.
        // For example, isLoading false with a plan set draws header, plan details, benefits and
        // terms.
        if (state.isLoading) {
            impl.c0(-1913861468)
            SubscribeSection.loading(null, composer, 0)
            impl.q(false)
        } else {
            impl.c0(-1913748101)
            val plan = state.plan
            if (plan == null) {
                impl.c0(-1913748102)
                impl.q(false)
            } else {
                impl.c0(-1913748101)
                SubscribeSection.planDetails(plan, composer, 0)
                impl.q(false)
            }
            impl.q(false)
        }
        SubscribeSection.benefits(composer, 0)
        SubscribeSection.terms(composer, 0)
        // The button fills the width, with 8dp of padding above and 32dp below.
        val buttonModifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 32.dp)
        val label = stringResource(R.string.subscribe_now)
        val icon = SubscribeSection.subscribeIcon
        // Kotlin's or does not short-circuit, so both change checks run on every pass. The handler
        // is rebuilt when either the HomeViewModel or the dismiss callback changes, or when
        // nothing is stored yet.
        val changed = impl.i(homeViewModel) or impl.g(onDismiss)
        var onClick = impl.Q()
        if (changed || onClick === Composer.Empty) {
            onClick = SubscribeClickLambda(homeViewModel, onDismiss)
            impl.n0(onClick)
        }
        f0_2.k(
            buttonModifier, null, label, null, icon, false, false, null, false, null, 0, false, null, null, null,
            onClick as Function0<*>, composer, 24576, 0, 32746
        )
        impl.q(true)
        impl.q(false)
        return Unit
    }

    /**
     * Checkout screen. primary is an optional ViewModel key, secondary the parameter array given
     * to the ViewModel factory and tertiary the SubscriptionPlan being bought. p1 is unused.
     */
    private fun renderSubscriptionCheckout(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val plan = tertiary as SubscriptionPlan
        val key = primary as String?
        val parameters = secondary as Array<Any?>
        val impl = composer as k0_2
        impl.c0(-756919808)
        // Unlike the subscribe section, there is no fallback through the Context here. A
        // composition without a LocalViewModelStoreOwner throws straight away.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        impl.q(false)
        val empty = Composer.Empty
        val parametersChanged = impl.i(parameters)
        var parametersFactory = impl.Q()
        if (parametersChanged || parametersFactory === empty) {
            // The parameters factory wraps the array and is rebuilt when the array changes. It is
            // handed to Koin, so the ViewModel's constructor parameters come from this array when
            // an instance is created.
            parametersFactory = ParametersLambdas(parameters, 10)
            impl.n0(parametersFactory)
        }
        impl.d0(-1614864554)
        val extras = defaultExtras(owner)
        val scope = currentKoinScope()
        // Passing primary as the key means two checkout blocks with different keys get separate
        // SubscriptionCheckoutViewModel instances in the same store, while a null key shares the
        // default instance for the class.
        val viewModel = resolveViewModel(
            SubscriptionCheckoutViewModel::class, owner.viewModelStore, key, extras, null, scope,
            parametersFactory as Function0<*>
        ) as BaseViewModel
        impl.q(false)
        val initChanged = impl.i(viewModel)
        var initEffect = impl.Q()
        if (initChanged || initEffect === empty) {
            initEffect = InitEffectLambdas(viewModel, null, 25)
            impl.n0(initEffect)
        }
        // LaunchedEffect is keyed on the ViewModel instance. Its start-up coroutine runs once per
        // instance and is cancelled and restarted only if a different instance is resolved.
        LaunchedEffect(viewModel, initEffect as suspend CoroutineScope.() -> Unit)
        val resumeEvent = androidx.lifecycle.Lifecycle.Event.ON_RESUME
        val resumeChanged = impl.i(viewModel)
        var onResume = impl.Q()
        if (resumeChanged || onResume === empty) {
            onResume = LobbyActionLambdas(viewModel, 5)
            impl.n0(onResume)
        }
        // The ON_RESUME event and the resume callback are passed to n8.w_2.d together. The
        // callback is rebuilt only when the ViewModel changes.
        n8.w_2.d(resumeEvent, onResume as Function0<*>, composer, 6)
        val disposeChanged = impl.i(viewModel)
        var onDispose = impl.Q()
        if (disposeChanged || onDispose === empty) {
            onDispose = LobbyActionLambdas(viewModel, 6)
            impl.n0(onDispose)
        }
        // The dispose callback is rebuilt under the same rule as the resume one, then passed to
        // f0_2.l.
        f0_2.l(onDispose as Function0<*>, composer, 0)
        val checkoutViewModel = viewModel as SubscriptionCheckoutViewModel
        impl.c0(1594737333)
        val collectedState = u2_2.p(checkoutViewModel.state, composer)
        val collected = (collectedState.value as ViewState).data as SubscriptionCheckoutState?
        val checkoutState = collected ?: SubscriptionCheckoutViewModel.defaultState()
        var firstFlag = impl.Q()
        // This flag has no change check, only the Composer.Empty test. It is built once with false
        // and then kept, and the content reads it as the sheet-visibility state.
        if (firstFlag === empty) {
            firstFlag = k1.g_2.y(false)
            impl.n0(firstFlag)
        }
        val sheetVisible = firstFlag as c1_2
        // Only the promotion price for the current billing period counts. For example, with
        // promotionsEnabled true, a monthly state and a non-null monthlyPromotionFromPrice the
        // result is true even if yearlyPromotionFromPrice is null. With promotionsEnabled false
        // the result is false whatever the plan holds.
        val showPromotion = checkoutState.promotionsEnabled &&
            (if (checkoutState.isMonthly()) plan.monthlyPromotionFromPrice else plan.yearlyPromotionFromPrice) != null
        var secondFlag = impl.Q()
        if (secondFlag === empty) {
            secondFlag = k1.g_2.y(false)
            impl.n0(secondFlag)
        }
        val promotionVisible = secondFlag as c1_2
        val promotionKey: Boolean = showPromotion
        // The promotion coroutine is rebuilt when showPromotion changes. Because the
        // LaunchedEffect below is keyed on the same Boolean, each flip cancels the running
        // coroutine and starts the new one with the promotionVisible flag.
        val promotionChanged = impl.h(showPromotion)
        var promotionEffect = impl.Q()
        if (promotionChanged || promotionEffect === empty) {
            promotionEffect = PromotionEffect(showPromotion, promotionVisible, null)
            impl.n0(promotionEffect)
        }
        LaunchedEffect(promotionKey, promotionEffect as suspend CoroutineScope.() -> Unit)
        // This ViewModel comes from the activity's ViewModelStore rather than the
        // LocalViewModelStoreOwner used above. If LocalActivity gives null or a
        // non-ComponentActivity, the cast throws.
        val activity: ViewModelStoreOwner = impl.k(LocalActivity) as ComponentActivity
        impl.d0(-1614864554)
        val activityExtras = defaultExtras(activity)
        val activityScope = currentKoinScope()
        val competitionsViewModel = resolveViewModel(
            ActiveCompetitionsViewModel::class, activity.viewModelStore, null, activityExtras, null, activityScope, null
        ) as ActiveCompetitionsViewModel
        impl.q(false)
        val modifierCompanion = Modifier
        y9.s.U(modifierCompanion, "SubscriptionCheckout")
        // The scaffold gets a content lambda that captures showPromotion, both flags, the plan,
        // the state, both ViewModels and the collected State object itself, so the content can
        // read updated values without this block building it again.
        ScreenScaffold.scaffold(
            null, true, false, null, false, false, modifierCompanion, false, null, null, null, null, 0, null, null, null,
            0L,
            u1.d_2.f(
                -1046061436,
                CheckoutScreenContent(
                    showPromotion, promotionVisible, plan, checkoutState, checkoutViewModel, competitionsViewModel,
                    sheetVisible, collectedState
                ),
                composer
            ),
            composer, 196656, 12582912, 130973
        )
        impl.q(false)
        return Unit
    }

    /**
     * Subscriber competitions screen. primary is the parameter array, secondary an optional String
     * passed through k1.g_2.E, and tertiary the SnackbarController whose hostState is used. p1 is
     * unused.
     */
    private fun renderCompetitionDetails(p1: Any?, p2: Any?, p3: Any?): Any? {
        val snackbarController = tertiary as SnackbarController
        val composer = p2 as Composer
        val parameters = primary as Array<Any?>
        val impl = composer as k0_2
        impl.c0(-756919808)
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        impl.q(false)
        val empty = Composer.Empty
        val parametersChanged = impl.i(parameters)
        var parametersFactory = impl.Q()
        if (parametersChanged || parametersFactory === empty) {
            parametersFactory = ParametersLambdas(parameters, 15)
            impl.n0(parametersFactory)
        }
        impl.d0(-1614864554)
        val extras = defaultExtras(owner)
        val scope = currentKoinScope()
        // No key is passed, so every details block in the same store shares one
        // SubscriberCompetitionsViewModel, built with whichever parameters were current when it
        // was first created.
        val viewModel = resolveViewModel(
            SubscriberCompetitionsViewModel::class, owner.viewModelStore, null, extras, null, scope,
            parametersFactory as Function0<*>
        ) as BaseViewModel
        impl.q(false)
        val initChanged = impl.i(viewModel)
        var initEffect = impl.Q()
        if (initChanged || initEffect === empty) {
            initEffect = LobbyEffectLambdas(viewModel, null, 0)
            impl.n0(initEffect)
        }
        LaunchedEffect(viewModel, initEffect as suspend CoroutineScope.() -> Unit)
        val resumeEvent = androidx.lifecycle.Lifecycle.Event.ON_RESUME
        val resumeChanged = impl.i(viewModel)
        var onResume = impl.Q()
        if (resumeChanged || onResume === empty) {
            onResume = LobbyActionLambdas(viewModel, 15)
            impl.n0(onResume)
        }
        n8.w_2.d(resumeEvent, onResume as Function0<*>, composer, 6)
        val disposeChanged = impl.i(viewModel)
        var onDispose = impl.Q()
        if (disposeChanged || onDispose === empty) {
            onDispose = LobbyActionLambdas(viewModel, 16)
            impl.n0(onDispose)
        }
        f0_2.l(onDispose as Function0<*>, composer, 0)
        val competitionsViewModel = viewModel as SubscriberCompetitionsViewModel
        impl.c0(-800733072)
        // State is collected with collectAsState. A ViewState whose data is null is replaced by
        // SubscriberCompetitionsViewModel.defaultState().
        val collected = (competitionsViewModel.state.collectAsState().value
            as ViewState).data as SubscriberCompetitionsState?
        val competitionsState = collected ?: SubscriberCompetitionsViewModel.defaultState()
        val scrollState = b0.r_2.s(composer)
        var coroutineScope = impl.Q()
        // The coroutine scope from k1.g_2.n has no change check. It is created once and then kept,
        // and the content uses it to launch work.
        if (coroutineScope === empty) {
            coroutineScope = k1.g_2.n(EmptyCoroutineContext, composer)
            impl.n0(coroutineScope)
        }
        val scopeForContent = coroutineScope as kotlinx.coroutines.CoroutineScope
        val updatedValue = k1.g_2.E(secondary as String?, composer)
        var firstRequester = impl.Q()
        // Each of the four n0.c_2 objects is created only when its read value is Composer.Empty,
        // so each keeps its identity across passes. The content takes them by position as
        // requester1 to requester4, so changing their order changes which one each part of the
        // content receives.
        if (firstRequester === empty) {
            firstRequester = n0.c_2()
            impl.n0(firstRequester)
        }
        val requester1 = firstRequester as n0.c_2
        var secondRequester = impl.Q()
        if (secondRequester === empty) {
            secondRequester = n0.c_2()
            impl.n0(secondRequester)
        }
        val requester2 = secondRequester as n0.c_2
        var thirdRequester = impl.Q()
        if (thirdRequester === empty) {
            thirdRequester = n0.c_2()
            impl.n0(thirdRequester)
        }
        val requester3 = thirdRequester as n0.c_2
        var fourthRequester = impl.Q()
        if (fourthRequester === empty) {
            fourthRequester = n0.c_2()
            impl.n0(fourthRequester)
        }
        val requester4 = fourthRequester as n0.c_2
        val background = appColor(R.color.white)
        val hostState = snackbarController.hostState as y7_2
        var onDismiss = impl.Q()
        // The dismiss handler is a shared object from LobbySingletons, stored once with no change
        // check because it captures nothing from this block.
        if (onDismiss === empty) {
            onDismiss = LobbySingletons.dismiss
            impl.n0(onDismiss)
        }
        // The white background, the snackbar host state, the dismiss handler and the top bar from
        // LobbyComposables go to kb.a_2.a, together with a content lambda holding the scope,
        // scroll state, requesters, state and ViewModel.
        kb.a_2.a(
            background, hostState, false, onDismiss as Function0<*>, LobbyComposables.topBar, null,
            u1.d_2.f(
                810441312,
                SubscriberCompetitionsContent(
                    scopeForContent, snackbarController, scrollState, updatedValue, requester1, requester2,
                    requester3, requester4, competitionsState, competitionsViewModel
                ),
                composer
            ),
            composer, 1600896, 32
        )
        impl.q(false)
        return Unit
    }

    /**
     * Two menu items for a plan menu. p1 is the column scope, primary the
     * SubscriberCompetitionsViewModel, secondary the expanded flag that both click handlers
     * capture, and tertiary the state used for the second item's text.
     */
    private fun renderDropdownMenu(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = p1 as h0.y_2
        val composer = p2 as Composer
        var flags = (p3 as Number).toInt()
        val expanded = secondary as c1_2
        val viewModel = primary as SubscriberCompetitionsViewModel
        // Worked numbers: when flags and 6 is 0, for example flags 0, bit 4 is set if
        // impl.g(columnScope) is true and bit 2 otherwise, giving flags 4 or 2. When either of
        // those bits is already set, flags is left as it is.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as k0_2).g(columnScope)) 4 else 2)
        }
        val impl = composer as k0_2
        // 0x13 is 19. With flags 18, 18 and 19 = 18, so the second argument is false. With flags 2
        // from the step above, 2 and 19 = 2, so it is true.
        if (impl.T(flags and 1, (flags and 0x13) != 18)) {
            val firstColors: z4_2 = y4_2.b(appColor(R.color.newTextPrimary), composer)
            val firstText = u1.d_2.f(719511337, MenuItemLambdas(columnScope, 10), composer)
            val firstChanged = impl.i(viewModel)
            var onFirstClick = impl.Q()
            val empty = Composer.Empty
            if (firstChanged || onFirstClick === empty) {
                // Both handlers capture the same ViewModel and expanded flag and differ only in
                // their index, 0 for the first item and 1 for the second.
                onFirstClick = PlanMenuLambdas(viewModel, expanded, 0)
                impl.n0(onFirstClick)
            }
            h1.h_2.b(firstText, onFirstClick as Function0<*>, null, null, false, firstColors, null, composer, 6, 444)
            val secondColors: z4_2 = y4_2.b(appColor(R.color.newTextPrimary), composer)
            val secondText = u1.d_2.f(
                -468518752, MenuItemLambdas(tertiary as SubscriberCompetitionsState, 11), composer
            )
            val secondChanged = impl.i(viewModel)
            var onSecondClick = impl.Q()
            if (secondChanged || onSecondClick === empty) {
                onSecondClick = PlanMenuLambdas(viewModel, expanded, 1)
                impl.n0(onSecondClick)
            }
            // Both items use the same newTextPrimary text colour. The first item's text comes from
            // the column scope and the second's from the state.
            h1.h_2.b(secondText, onSecondClick as Function0<*>, null, null, false, secondColors, null, composer, 6, 444)
        } else {
            impl.W()
        }
        return Unit
    }

    /**
     * Registration or profile screen. p1 is the ScreenScope passed to the content, primary the
     * parameter array, secondary optional UserDetails and tertiary the Modifier for the content.
     */
    private fun renderUserDetails(p1: Any?, p2: Any?, p3: Any?): Any? {
        val screenScope = p1 as ScreenScope
        val composer = p2 as Composer
        val userDetails = secondary as UserDetails?
        val parameters = primary as Array<Any?>
        val impl = composer as k0_2
        impl.c0(-756919808)
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        impl.q(false)
        val empty = Composer.Empty
        val parametersChanged = impl.i(parameters)
        var parametersFactory = impl.Q()
        if (parametersChanged || parametersFactory === empty) {
            parametersFactory = ParametersLambdas(parameters, 17)
            impl.n0(parametersFactory)
        }
        impl.d0(-1614864554)
        val extras = defaultExtras(owner)
        val scope = currentKoinScope()
        // No key is passed, so the RegisterViewModel is the default instance for the class in the
        // local owner's store.
        val viewModel = resolveViewModel(
            RegisterViewModel::class, owner.viewModelStore, null, extras, null, scope,
            parametersFactory as Function0<*>
        ) as BaseViewModel
        impl.q(false)
        val initChanged = impl.i(viewModel)
        var initEffect = impl.Q()
        if (initChanged || initEffect === empty) {
            initEffect = LobbyEffectLambdas(viewModel, null, 2)
            impl.n0(initEffect)
        }
        LaunchedEffect(viewModel, initEffect as suspend CoroutineScope.() -> Unit)
        val resumeEvent = androidx.lifecycle.Lifecycle.Event.ON_RESUME
        val resumeChanged = impl.i(viewModel)
        var onResume = impl.Q()
        if (resumeChanged || onResume === empty) {
            onResume = LobbyActionLambdas(viewModel, 19)
            impl.n0(onResume)
        }
        n8.w_2.d(resumeEvent, onResume as Function0<*>, composer, 6)
        val disposeChanged = impl.i(viewModel)
        var onDispose = impl.Q()
        if (disposeChanged || onDispose === empty) {
            onDispose = LobbyActionLambdas(viewModel, 20)
            impl.n0(onDispose)
        }
        f0_2.l(onDispose as Function0<*>, composer, 0)
        val registerViewModel = viewModel as RegisterViewModel
        impl.c0(-844161320)
        // The effect is rebuilt when either userDetails or the ViewModel changes, and both checks
        // run because or does not short-circuit.
        val userChanged = impl.i(userDetails) or impl.i(registerViewModel)
        var userEffect = impl.Q()
        if (userChanged || userEffect === empty) {
            userEffect = AccountEffectLambdas(userDetails, registerViewModel, null, 22)
            impl.n0(userEffect)
        }
        // Keyed on Unit, so the coroutine starts once when this block enters composition. A later
        // userDetails value rebuilds the stored lambda but does not launch it again.
        LaunchedEffect(Unit, userEffect as suspend CoroutineScope.() -> Unit)
        val collectedState: f3_2 = u2_2.p(registerViewModel.state, composer)
        val collected = (collectedState.value as ViewState).data as RegisterState?
        val registerState = collected ?: registerViewModel.initialState()
        // The loading flag is read from the same collected ViewState as the data, so both come
        // from one emission.
        y.y_2.f(
            (collectedState.value as ViewState).isLoading, null, null, null,
            u1.d_2.f(
                -268631064,
                RegisterContent(tertiary as Modifier, registerState, registerViewModel, screenScope),
                composer
            ),
            composer, 24576
        )
        impl.q(false)
        return Unit
    }

    /**
     * Subscriber lobby header card. primary is the MainViewModelState, secondary the
     * SubscriptionsData holding the subscription flag and lobby, and tertiary the actions used by
     * the view-plans button. A background image sits behind a padded column of label chip, texts,
     * perks, stats and the optional button.
     */
    private fun renderSubscriberLobbyItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        val impl = composer as k0_2
        // The same flags test as the other item blocks: flags 16 skips the card and only impl.W()
        // runs.
        if (impl.T(flags and 1, (flags and 0x11) != 16)) {
            val modifierCompanion = Modifier
            val boxModifier = l2_2.v(modifierCompanion.fillMaxWidth())
            val data = secondary as SubscriptionsData
            val isSubscribed = data.isSubscribed
            val lobby: SubscriberCompetitionLobbyResponse? = data.lobby
            val actions = tertiary as SubscriberCompetitionsActions
            val mainState = primary as MainViewModelState
            val boxPolicy: s0_2 = h0.q_2.d(Alignment.TopStart, false)
            val boxHash = k1.g_2.t(composer).hashCode()
            val boxLocals: w1_2 = impl.m()
            val boxMaterialized = composer.materializeModifier(boxModifier)
            val factory = b3.g_2.b
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            val setMeasurePolicy = b3.g_2.f
            k1.g_2.G(boxPolicy, composer, setMeasurePolicy)
            val setLocals = b3.g_2.e
            k1.g_2.G(boxLocals, composer, setLocals)
            val setHash = b3.g_2.g
            k1.g_2.G(boxHash, composer, setHash)
            val onAttach = b3.g_2.h
            k1.g_2.C(composer, onAttach)
            val setModifier = b3.g_2.d
            k1.g_2.G(boxMaterialized, composer, setModifier)
            // The background drawable is drawn first inside the box, aligned top centre, so the
            // column drawn after it sits over it.
            val background = y9.s.I(R.drawable.bg_subscriber_comps, composer, 0)
            val boxScope = h0.u_2.a
            val matchParent = boxScope.b(modifierCompanion)
            val center = Alignment.TopCenter
            val imageModifier = boxScope.a(matchParent, center)
            b0.r_2.c(background, null, imageModifier, center, z2.k_2.b, 0.0f, null, composer, 27704, 96)
            val columnBase = l2_2.v(modifierCompanion.fillMaxWidth())
            val bottomPadding = 32f
            // bottomPadding, 32, is used for both vertical paddings here and later for the top
            // padding of the view-plans button, so changing it moves all three.
            val columnModifier = columnBase.padding(horizontal = 40.dp, vertical = bottomPadding.dp)
            val verticalArrangement = Arrangement.Top
            val startAlignment = Alignment.Start
            val columnPolicy = h0.w_2.a(verticalArrangement, startAlignment, composer, 0)
            val columnHash = k1.g_2.t(composer).hashCode()
            val columnLocals: w1_2 = impl.m()
            val columnMaterialized = composer.materializeModifier(columnModifier)
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
            k1.g_2.G(columnLocals, composer, setLocals)
            m6.a_2.r(columnHash, composer, setHash, composer, onAttach)
            k1.g_2.G(columnMaterialized, composer, setModifier)
            // The chip background is i2.c0_2.b at 20 percent alpha. chipRadius, 4, serves as both
            // the corner radius and the vertical padding, and smallSpace, 8, gives the horizontal
            // padding.
            val chipBackground = i2.c0_2.b.copy(alpha = 0.2f)
            val chipRadius = 4f
            val chipBase = b0.r_2.f(modifierCompanion, chipBackground, p0.e_2.b(chipRadius))
            val smallSpace = 8f
            val chipModifier = chipBase.padding(horizontal = smallSpace.dp, vertical = chipRadius.dp)
            val horizontalArrangement = Arrangement.Start
            val centerVertically = Alignment.CenterVertically
            val chipPolicy: g2_2 = e2_2.a(horizontalArrangement, centerVertically, composer, 48)
            val chipHash = k1.g_2.t(composer).hashCode()
            val chipLocals: w1_2 = impl.m()
            val chipMaterialized = composer.materializeModifier(chipModifier)
            impl.g0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.q0()
            }
            k1.g_2.G(chipPolicy, composer, setMeasurePolicy)
            k1.g_2.G(chipLocals, composer, setLocals)
            m6.a_2.r(chipHash, composer, setHash, composer, onAttach)
            k1.g_2.G(chipMaterialized, composer, setModifier)
            val coin = y9.s.I(R.drawable.coin, composer, 0)
            val iconSize = 16f
            b0.r_2.c(coin, null, modifierCompanion.size(iconSize.dp), null, null, 0.0f, null, composer, 440, 120)
            // The chip label follows mainState.hasSubscription, while the texts and button below
            // follow data.isSubscribed. The two flags are read separately, so they can disagree.
            val passLabel = a.a_2.Y(
                composer,
                if (mainState.hasSubscription) R.string.botb_pass_competitions else R.string.your_botb_pass
            )
            val passFontSize = 11.sp
            val passLineHeight = 14.sp
            val mediumFont = fontFamilyRes(R.font.jost_medium)
            val white = Color.White
            qb_2.b(
                passLabel, modifierCompanion.padding(start = smallSpace.dp), white, passFontSize, null,
                null, mediumFont, 0L, null, null, passLineHeight, 0, false, 0, 0, null, null, composer, 25008, 48,
                259944
            )
            impl.q(true)
            // The header used for title, subtitle, disclaimer and perks depends on isSubscribed.
            // For example, with isSubscribed true only subSubcribedHeader is read, and a title
            // present only on unsubSubcribedHeader is not shown. A null lobby or header leaves the
            // title null and skips the text.
            val title = (if (isSubscribed) lobby?.subSubcribedHeader else lobby?.unsubSubcribedHeader)?.title
            if (title == null) {
                impl.c0(-1036301402)
                impl.q(false)
            } else {
                impl.c0(-1036301401)
                qb_2.b(
                    title, modifierCompanion.fillMaxWidth().padding(top = 12.dp), white,
                    24.sp, null, null, fontFamilyRes(R.font.jost_bold), 0L, null, null, 30.sp, 0, false, 0,
                    0, null, null, composer, 25008, 48, 259944
                )
                impl.q(false)
            }
            // The subtitle uses the same header choice as the title and is skipped independently
            // when null, so a header may show a subtitle without a title.
            val subtitle = (if (isSubscribed) lobby?.subSubcribedHeader else lobby?.unsubSubcribedHeader)?.subtitle
            if (subtitle == null) {
                impl.c0(-1035505911)
                impl.q(false)
            } else {
                impl.c0(-1035505910)
                qb_2.b(
                    subtitle, modifierCompanion.fillMaxWidth().padding(top = smallSpace.dp), white,
                    16.sp, null, null, fontFamilyRes(R.font.jost), 0L, null, null, 22.sp, 0, false, 0, 0,
                    null, null, composer, 25008, 48, 259944
                )
                impl.q(false)
            }
            // The disclaimer is drawn in white at 60 percent alpha, with the same size and line
            // height as the subtitle.
            val disclaimer =
                (if (isSubscribed) lobby?.subSubcribedHeader else lobby?.unsubSubcribedHeader)?.disclaimer
            if (disclaimer == null) {
                impl.c0(-1034704995)
                impl.q(false)
            } else {
                impl.c0(-1034704994)
                val fontSize = 16.sp
                val lineHeight = 22.sp
                val font = fontFamilyRes(R.font.jost)
                val faded = white.copy(alpha = 0.6f)
                qb_2.b(
                    disclaimer, modifierCompanion.fillMaxWidth().padding(top = smallSpace.dp), faded,
                    fontSize, null, null, font, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    25008, 48, 259944
                )
                impl.q(false)
            }
            val sectionSpace = 20f
            // This 20dp gap is drawn whether or not any of the texts above it are present.
            Spacer(modifierCompanion.height(sectionSpace.dp))
            // Each perk is cast to String, so a non-String element throws. An empty list draws no
            // rows, while a null list skips the group entirely.
            val perks: Iterable<*>? =
                (if (isSubscribed) lobby?.subSubcribedHeader else lobby?.unsubSubcribedHeader)?.perks
            if (perks == null) {
                impl.c0(-1033881294)
                impl.q(false)
            } else {
                impl.c0(-1033881293)
                // Each perk gets its own full-width row with 6dp of vertical padding: a 24dp white
                // check icon, then the text with 12dp of start padding.
                for (perk in perks) {
                    val perkText = perk as String
                    val rowCompanion = Modifier
                    val rowModifier = rowCompanion.fillMaxWidth().padding(vertical = 6.dp)
                    val rowPolicy: g2_2 = e2_2.a(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = k1.g_2.t(composer).hashCode()
                    val rowLocals: w1_2 = impl.m()
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    val rowFactory = b3.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(rowFactory)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(rowPolicy, composer, b3.g_2.f)
                    k1.g_2.G(rowLocals, composer, b3.g_2.e)
                    k1.g_2.G(rowHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(rowMaterialized, composer, b3.g_2.d)
                    val check = y9.s.I(R.drawable.ic_check, composer, 0)
                    o4_2.a(check, null, rowCompanion.size(24.dp), Color.White, composer, 3512, 0)
                    val fontSize = 14.sp
                    val lineHeight = 20.sp
                    val font = fontFamilyRes(R.font.jost)
                    val perkColor = q0_2.e(3439329279L)
                    qb_2.b(
                        perkText, rowCompanion.fillMaxWidth().padding(start = 12.dp), perkColor,
                        fontSize, null, null, font, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                        25008, 48, 259944
                    )
                    impl.q(true)
                }
                impl.q(false)
            }
            // The stats section is skipped only when all three totals are null or the lobby itself
            // is null. For example, with only totalPrizeValue set, the title row and a stats row
            // holding just the won item are drawn.
            if (lobby?.totalPrizeCount == null && lobby?.totalPrizeValue == null && lobby?.totalWinnerCount == null) {
                impl.c0(-1042949289)
                impl.q(false)
            } else {
                impl.c0(-1032319327)
                val statsCompanion = Modifier
                val titleRowModifier =
                    statsCompanion.fillMaxWidth().padding(top = sectionSpace.dp, end = 10.dp)
                val rowArrangement = Arrangement.Start
                val titleRowPolicy: g2_2 = e2_2.a(rowArrangement, centerVertically, composer, 48)
                val titleRowHash = k1.g_2.t(composer).hashCode()
                val titleRowLocals: w1_2 = impl.m()
                val titleRowMaterialized = composer.materializeModifier(titleRowModifier)
                val statsFactory = b3.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(statsFactory)
                } else {
                    impl.q0()
                }
                val statsSetPolicy = b3.g_2.f
                k1.g_2.G(titleRowPolicy, composer, statsSetPolicy)
                val statsSetLocals = b3.g_2.e
                k1.g_2.G(titleRowLocals, composer, statsSetLocals)
                val statsSetHash = b3.g_2.g
                k1.g_2.G(titleRowHash, composer, statsSetHash)
                val statsOnAttach = b3.g_2.h
                k1.g_2.C(composer, statsOnAttach)
                val statsSetModifier = b3.g_2.d
                k1.g_2.G(titleRowMaterialized, composer, statsSetModifier)
                // The section title uses 8sp text at 40 percent white, followed by a divider 2
                // units thick at 10 percent white in the same row.
                val statsTitle = stringResource(R.string.subscriber_competitions)
                val statsFontSize = 8.sp
                val statsLineHeight = 12.sp
                val statsFont = fontFamilyRes(R.font.jost)
                val statsWhite = Color.White
                val statsTitleColor = statsWhite.copy(alpha = 0.4f)
                val labelSpace = 6f
                qb_2.b(
                    statsTitle, statsCompanion.padding(end = labelSpace.dp), statsTitleColor,
                    statsFontSize, null, null, statsFont, 0L, null, null, statsLineHeight, 0, false, 0, 0, null, null,
                    composer, 25008, 48, 259944
                )
                val dividerModifier = h2_2.a(statsCompanion, 1.0f)
                val dividerThickness = 2f
                y6_2.f(
                    dividerModifier, dividerThickness, statsWhite.copy(alpha = 0.1f), composer,
                    432, 0
                )
                impl.q(true)
                val statsRowModifier = statsCompanion.fillMaxWidth().padding(top = sectionSpace.dp)
                // The items are spread with SpaceAround. Each present item is laid out as an icon
                // next to a value-and-label column.
                val statsRowPolicy: g2_2 = e2_2.a(Arrangement.SpaceAround, centerVertically, composer, 54)
                val statsRowHash = k1.g_2.t(composer).hashCode()
                val statsRowLocals: w1_2 = impl.m()
                val statsRowMaterialized = composer.materializeModifier(statsRowModifier)
                impl.g0()
                if (impl.S) {
                    impl.l(statsFactory)
                } else {
                    impl.q0()
                }
                k1.g_2.G(statsRowPolicy, composer, statsSetPolicy)
                k1.g_2.G(statsRowLocals, composer, statsSetLocals)
                m6.a_2.r(statsRowHash, composer, statsSetHash, composer, statsOnAttach)
                k1.g_2.G(statsRowMaterialized, composer, statsSetModifier)
                // The winners item is followed by a spacer and a vertical divider, and the
                // prize-count item has a spacer before and after it plus a divider. The value item
                // has only a leading spacer, so the separator layout depends on which totals are
                // present.
                val totalWinnerCount = lobby?.totalWinnerCount
                if (totalWinnerCount == null) {
                    impl.c0(-2072405808)
                    impl.q(false)
                } else {
                    impl.c0(-2072405807)
                    val itemPolicy: g2_2 = e2_2.a(rowArrangement, centerVertically, composer, 48)
                    val itemHash = k1.g_2.t(composer).hashCode()
                    val itemLocals: w1_2 = impl.m()
                    val itemMaterialized = composer.materializeModifier(statsCompanion)
                    impl.g0()
                    if (impl.S) {
                        impl.l(statsFactory)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(itemPolicy, composer, statsSetPolicy)
                    k1.g_2.G(itemLocals, composer, statsSetLocals)
                    m6.a_2.r(itemHash, composer, statsSetHash, composer, statsOnAttach)
                    k1.g_2.G(itemMaterialized, composer, statsSetModifier)
                    val winnersIcon = y9.s.I(R.drawable.menu_winners, composer, 0)
                    val statIconSize = 24f
                    o4_2.a(
                        winnersIcon, null, statsCompanion.size(statIconSize.dp),
                        statsWhite.copy(alpha = 0.3f), composer, 3512, 0
                    )
                    val textColumnModifier = statsCompanion.padding(start = labelSpace.dp)
                    val textColumnPolicy = h0.w_2.a(Arrangement.Top, startAlignment, composer, 0)
                    val textColumnHash = k1.g_2.t(composer).hashCode()
                    val textColumnLocals: w1_2 = impl.m()
                    val textColumnMaterialized = composer.materializeModifier(textColumnModifier)
                    impl.g0()
                    if (impl.S) {
                        impl.l(statsFactory)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(textColumnPolicy, composer, statsSetPolicy)
                    k1.g_2.G(textColumnLocals, composer, statsSetLocals)
                    m6.a_2.r(textColumnHash, composer, statsSetHash, composer, statsOnAttach)
                    k1.g_2.G(textColumnMaterialized, composer, statsSetModifier)
                    val valueFontSize = 12.sp
                    val valueLineHeight = 16.sp
                    qb_2.b(
                        totalWinnerCount, null, statsWhite, valueFontSize, null, null, fontFamilyRes(R.font.jost_bold), 0L,
                        null, null, valueLineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 259946
                    )
                    val winnersLabel = stringResource(R.string.winners)
                    val labelFontSize = 10.sp
                    val labelLineHeight = 12.sp
                    val labelFont = fontFamilyRes(R.font.jost_medium)
                    qb_2.b(
                        winnersLabel, null, statsWhite.copy(alpha = 0.6f), labelFontSize, null,
                        null, labelFont, 0L, null, null, labelLineHeight, 0, false, 0, 0, null, null, composer, 24960,
                        48, 259946
                    )
                    impl.q(true)
                    impl.q(true)
                    Spacer(h2_2.a(statsCompanion, 1.0f))
                    // The divider's horizontal padding reuses iconSize, 16, from the coin icon
                    // earlier in this block, and its height reuses statIconSize, 24.
                    y6_2.u(
                        statsCompanion.height(statIconSize.dp).padding(horizontal = iconSize.dp), dividerThickness,
                        statsWhite.copy(alpha = 0.1f), composer, 438, 0
                    )
                    impl.q(false)
                }
                val totalPrizeCount = lobby?.totalPrizeCount
                if (totalPrizeCount == null) {
                    impl.c0(-2070248859)
                    impl.q(false)
                } else {
                    impl.c0(-2070248858)
                    Spacer(h2_2.a(statsCompanion, 1.0f))
                    val itemPolicy: g2_2 = e2_2.a(rowArrangement, centerVertically, composer, 48)
                    val itemHash = k1.g_2.t(composer).hashCode()
                    val itemLocals: w1_2 = impl.m()
                    val itemMaterialized = composer.materializeModifier(statsCompanion)
                    impl.g0()
                    if (impl.S) {
                        impl.l(statsFactory)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(itemPolicy, composer, statsSetPolicy)
                    k1.g_2.G(itemLocals, composer, statsSetLocals)
                    m6.a_2.r(itemHash, composer, statsSetHash, composer, statsOnAttach)
                    k1.g_2.G(itemMaterialized, composer, statsSetModifier)
                    val prizesIcon = y9.s.I(R.drawable.ic_surprise_given, composer, 0)
                    val statIconSize = 24f
                    o4_2.a(
                        prizesIcon, null, statsCompanion.size(statIconSize.dp),
                        statsWhite.copy(alpha = 0.3f), composer, 3512, 0
                    )
                    val textColumnModifier = statsCompanion.padding(start = labelSpace.dp)
                    val textColumnPolicy = h0.w_2.a(Arrangement.Top, startAlignment, composer, 0)
                    val textColumnHash = k1.g_2.t(composer).hashCode()
                    val textColumnLocals: w1_2 = impl.m()
                    val textColumnMaterialized = composer.materializeModifier(textColumnModifier)
                    impl.g0()
                    if (impl.S) {
                        impl.l(statsFactory)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(textColumnPolicy, composer, statsSetPolicy)
                    k1.g_2.G(textColumnLocals, composer, statsSetLocals)
                    m6.a_2.r(textColumnHash, composer, statsSetHash, composer, statsOnAttach)
                    k1.g_2.G(textColumnMaterialized, composer, statsSetModifier)
                    val valueFontSize = 12.sp
                    val valueLineHeight = 16.sp
                    qb_2.b(
                        totalPrizeCount, null, statsWhite, valueFontSize, null, null, fontFamilyRes(R.font.jost_bold), 0L,
                        null, null, valueLineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 259946
                    )
                    val prizesLabel = stringResource(R.string.prizes_given)
                    val labelFontSize = 10.sp
                    val labelLineHeight = 12.sp
                    val labelFont = fontFamilyRes(R.font.jost_medium)
                    qb_2.b(
                        prizesLabel, null, statsWhite.copy(alpha = 0.6f), labelFontSize, null,
                        null, labelFont, 0L, null, null, labelLineHeight, 0, false, 0, 0, null, null, composer, 24960,
                        48, 259946
                    )
                    impl.s()
                    impl.s()
                    Spacer(h2_2.a(statsCompanion, 1.0f))
                    y6_2.u(
                        statsCompanion.height(statIconSize.dp).padding(horizontal = iconSize.dp), dividerThickness,
                        statsWhite.copy(alpha = 0.1f), composer, 438, 0
                    )
                    impl.t()
                }
                // This reads data.lobby again rather than the lobby local, but both refer to the
                // same value.
                val totalPrizeValue = data.lobby?.totalPrizeValue
                if (totalPrizeValue == null) {
                    impl.c0(-2068031677)
                    impl.t()
                } else {
                    impl.c0(-2068031676)
                    Spacer(h2_2.a(statsCompanion, 1.0f))
                    val itemPolicy: g2_2 = e2_2.a(rowArrangement, centerVertically, composer, 48)
                    val itemHash = k1.g_2.t(composer).hashCode()
                    val itemLocals: k1.t_2 = impl.A()
                    val itemMaterialized = composer.materializeModifier(statsCompanion)
                    val itemFactory: b3.f_2 = b3.g_2.a()
                    impl.g0()
                    if (impl.E()) {
                        impl.l(itemFactory)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(itemPolicy, composer, b3.g_2.b())
                    k1.g_2.G(itemLocals, composer, b3.g_2.c())
                    m6.a_2.u(composer, itemHash, composer, composer, itemMaterialized)
                    o4_2.a(
                        y9.s.I(R.drawable.ic_prize_2, composer, 0), null, statsCompanion.size(24.dp).padding(3.dp),
                        i2.c0_2.c(i2.b0_2.b(), 0.3f, 0.0f, 0.0f, 0.0f, 14), composer, 3512, 0
                    )
                    val textColumnModifier = statsCompanion.padding(start = labelSpace.dp)
                    val textColumnPolicy = h0.w_2.a(Arrangement.Top, startAlignment, composer, 0)
                    val textColumnHash = k1.g_2.t(composer).hashCode()
                    val textColumnLocals: k1.t_2 = impl.A()
                    val textColumnMaterialized = composer.materializeModifier(textColumnModifier)
                    val textColumnFactory: b3.f_2 = b3.g_2.a()
                    impl.g0()
                    if (impl.E()) {
                        impl.l(textColumnFactory)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(textColumnPolicy, composer, b3.g_2.b())
                    k1.g_2.G(textColumnLocals, composer, b3.g_2.c())
                    m6.a_2.u(composer, textColumnHash, composer, composer, textColumnMaterialized)
                    val valueFontSize = 12.sp
                    val valueLineHeight = 16.sp
                    val valueFont = fontFamilyRes(R.font.jost_bold)
                    qb_2.b(
                        totalPrizeValue, null, i2.b0_2.b(), valueFontSize, null, null, valueFont, 0L, null, null,
                        valueLineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 259946
                    )
                    val wonLabel = stringResource(R.string.won)
                    val labelFontSize = 10.sp
                    val labelLineHeight = 12.sp
                    val labelFont = fontFamilyRes(R.font.jost_medium)
                    qb_2.b(
                        wonLabel, null, i2.c0_2.c(i2.b0_2.b(), 0.6f, 0.0f, 0.0f, 0.0f, 14), labelFontSize, null, null,
                        labelFont, 0L, null, null, labelLineHeight, 0, false, 0, 0, null, null, composer, 24960, 48,
                        259946
                    )
                    impl.s()
                    impl.s()
                    impl.t()
                }
                impl.s()
                impl.t()
            }
            // The view-plans button appears only for users who are not subscribed. Its handler
            // captures the actions and is rebuilt when they change.
            if (!isSubscribed) {
                impl.c0(521133823)
                val buttonModifier = l2_2.f(Modifier).padding(top = bottomPadding.dp)
                val viewPlansLabel = stringResource(R.string.view_plans)
                val changed = impl.i(actions)
                var onClick = impl.Q()
                if (changed || onClick === Composer.Empty) {
                    onClick = HeaderLambdas(actions, 0)
                    impl.n0(onClick)
                }
                f0_2.k(
                    buttonModifier, null, viewPlansLabel, null, HeaderComposables.viewPlansIcon, false, false, null,
                    false, null, 0, false, null, null, null, onClick as Function0<*>, composer, 24582, 0, 32746
                )
            } else {
                impl.c0(-1042949289)
            }
            impl.t()
            impl.s()
            impl.s()
        } else {
            impl.W()
        }
        return Unit
    }

    /**
     * Draws the header pager. primary is the pager state, and the pages come from PagerPageLambdas
     * built with the SubscriptionsData from secondary and the actions from tertiary.
     */
    private fun renderHeaderImage(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        val impl = composer as k0_2
        if (impl.T(flags and 1, (flags and 0x11) != 16)) {
            val pagerState = primary as m0.y_2
            // 24 is used as both the top and bottom padding around the pager, with 0 on the sides.
            val verticalPadding = 24f
            f0_2.i(
                0.0f, 100663344, 16124, null, null,
                h0.d_2.A(
                    l2_2.v(Modifier.fillMaxWidth()), 0.0f, verticalPadding, 0.0f, verticalPadding, 5
                ),
                null, null, null, composer, null, null, pagerState,
                u1.d_2.f(
                    1106676719,
                    PagerPageLambdas(7, secondary as SubscriptionsData, tertiary as SubscriberCompetitionsActions),
                    composer
                ),
                null, false
            )
        } else {
            impl.W()
        }
        return Unit
    }

    /**
     * Draws the competition list followed by a cart button aligned bottom centre. secondary is the
     * competition list, tertiary the ActiveCompetitionsViewModel behind the select handler, and
     * primary the MainViewModelState that supplies cartTotal.
     */
    private fun renderCompetitionList(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        val viewModel = tertiary as ActiveCompetitionsViewModel
        val impl = composer as k0_2
        if (impl.T(flags and 1, (flags and 0x11) != 16)) {
            val competitions = secondary as List<*>
            val changed = impl.i(viewModel)
            // The select handler captures only the ViewModel, so a new competition list does not
            // rebuild it.
            var onSelect = impl.Q()
            if (changed || onSelect === Composer.Empty) {
                onSelect = CompetitionLambdas(viewModel, 7)
                impl.n0(onSelect)
            }
            CompetitionList.list(competitions, onSelect as Function1<*, *>, composer, 0)
            val modifierCompanion = Modifier
            val bottomCenter = Alignment.BottomCenter
            CompetitionList.cartButton(
                h0.u_2.a.a(modifierCompanion, bottomCenter), (primary as MainViewModelState).cartTotal, composer, 0
            )
        } else {
            impl.W()
        }
        return Unit
    }

    /**
     * Draws a price row. primary is the discount percentage, secondary the current price text and
     * tertiary the original price text.
     */
    private fun renderDiscountBadge(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val discount = primary as Int?
        val impl = composer as k0_2
        val context = impl.k(LocalContext) as Context
        var owner: ViewModelStoreOwner? = if (context is ComponentActivity) {
            context as? l.l_2
        } else if (context is ContextWrapper) {
            context.baseContext as? l.l_2
        } else {
            null
        }
        if (owner == null) {
            impl.c0(1715643347)
            owner = LocalViewModelStoreOwner.current
            if (owner == null) {
                throw IllegalStateException("Required value was null.")
            }
        } else {
            impl.c0(1715642975)
        }
        impl.q(false)
        impl.d0(-1614864554)
        val extras = defaultExtras(owner)
        val scope = currentKoinScope()
        resolveViewModel(
            HomeViewModel::class, owner.viewModelStore, null, extras, null, scope, null
        ) as HomeViewModel
        impl.q(false)
        impl.c0(1111229798)
        val modifierCompanion = Modifier
        val rowPolicy: g2_2 = e2_2.a(Arrangement.Start, Alignment.Bottom, composer, 48)
        val rowHash = impl.T.hashCode()
        val rowLocals: w1_2 = impl.m()
        val rowMaterialized = composer.materializeModifier(modifierCompanion)
        val factory = b3.g_2.b
        impl.g0()
        if (impl.S) {
            impl.l(factory)
        } else {
            impl.q0()
        }
        k1.g_2.G(rowPolicy, composer, b3.g_2.f)
        k1.g_2.G(rowLocals, composer, b3.g_2.e)
        k1.g_2.G(rowHash, composer, b3.g_2.g)
        k1.g_2.C(composer, b3.g_2.h)
        k1.g_2.G(rowMaterialized, composer, b3.g_2.d)
        val baseline = z2.e_2.a
        val spacing = 4f
        val priceModifier = h0.f3_2(baseline).padding(top = spacing.dp)
        val priceFontSize = 16.sp
        val boldFont = n1.n_2.f(n8.w_2.b(R.font.roboto_bold, null, 14))
        // Worked numbers: a discount of null or 0 gives false, and so does a negative value such
        // as -5; 20 gives true. Only a positive discount shows the coloured price, the original
        // price and the badge.
        val hasDiscount = discount != null && discount > 0
        val priceColor: i2.c0_2?
        if (!hasDiscount) {
            impl.c0(7510825)
            impl.q(false)
            // Without a discount, null is passed as the price colour. With one, the primary
            // resource colour is passed.
            priceColor = null
        } else {
            impl.c0(7510826)
            val primaryColor = f0_2.z(composer, R.color.primary)
            impl.q(false)
            priceColor = i2.c0_2(primaryColor)
        }
        n1.n_2.g(
            secondary as String?, priceModifier, priceColor, null, 0, priceFontSize, null, null, boldFont, 0L, null,
            0L, 0, false, 0, null, composer, 196608, 0, 65240
        )
        if (!hasDiscount) {
            impl.c0(7621433)
        } else {
            impl.c0(7621434)
            // The original price is optional even when there is a discount. When it is null, its
            // spacer and text are skipped but the percentage badge is still drawn.
            val originalPrice = tertiary as String?
            if (originalPrice == null) {
                impl.c0(1034009822)
                impl.q(false)
            } else {
                impl.c0(1034009823)
                // The original price sits 4dp after the current price, in 12sp text using the
                // subtitle colour.
                Spacer(l2_2.s(modifierCompanion, spacing))
                val originalModifier = h0.f3_2(baseline)
                val originalFontSize = 12.sp
                val regularFont = n1.n_2.f(n8.w_2.b(R.font.roboto_regular, null, 14))
                val subtitleColor = f0_2.z(composer, R.color.subtitle_color)
                n1.n_2.g(
                    originalPrice, originalModifier, i2.c0_2(subtitleColor), null, 0, originalFontSize, null, null,
                    regularFont, 0L, x3.a0_2.d, 0L, 0, false, 0, null, composer, 196608, 6, 64216
                )
                impl.q(false)
            }
            Spacer(l2_2.s(modifierCompanion, spacing))
            val discountModifier = h0.f3_2(baseline)
            // For a discount of 20 this produces "-20%". The discount is known to be positive
            // here, so the minus sign never doubles.
            val discountText = "-$discount%"
            val discountFontSize = 12.sp
            val regularFont = n1.n_2.f(n8.w_2.b(R.font.roboto_regular, null, 14))
            val primaryColor = f0_2.z(composer, R.color.primary)
            n1.n_2.g(
                discountText, discountModifier, i2.c0_2(primaryColor), null, 0, discountFontSize, null, null,
                regularFont, 0L, null, 0L, 0, false, 0, null, composer, 196608, 0, 65240
            )
        }
        impl.q(false)
        impl.q(true)
        impl.q(false)
        return Unit
    }

    /**
     * Modal bottom sheet. primary is the parameter array, secondary the dismiss callback used by
     * both the sheet and its content, and tertiary a second callback used only by the content.
     */
    private fun renderBottomSheet(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val parameters = primary as Array<Any?>
        val impl = composer as k0_2
        impl.c0(-757141334)
        val context = impl.k(LocalContext) as Context
        val wrapper = context as? ContextThemeWrapper
        val activity: Activity? = if (wrapper != null) n2.b_2.q(wrapper) else null
        // The owner is the activity found through the theme wrapper when there is one, otherwise
        // the context itself cast to ComponentActivity. A context that is neither throws, and the
        // ViewModel is tied to the activity's store rather than to a navigation entry.
        val owner: ViewModelStoreOwner = (activity as? ComponentActivity) ?: (context as ComponentActivity)
        impl.q(false)
        val empty = Composer.Empty
        val parametersChanged = impl.i(parameters)
        var parametersFactory = impl.Q()
        if (parametersChanged || parametersFactory === empty) {
            parametersFactory = SheetParametersLambdas(parameters, 4)
            impl.n0(parametersFactory)
        }
        impl.d0(-1614864554)
        val extras = defaultExtras(owner)
        val scope = currentKoinScope()
        // No key is passed, so this is the one BottomSheetViewModel per activity store, created
        // with the parameters current at the first resolution.
        val viewModel = resolveViewModel(
            BottomSheetViewModel::class, owner.viewModelStore, null, extras, null, scope,
            parametersFactory as Function0<*>
        ) as BaseViewModel
        impl.q(false)
        val initChanged = impl.i(viewModel)
        var initEffect = impl.Q()
        if (initChanged || initEffect === empty) {
            initEffect = LobbyEffectLambdas(viewModel, null, 18)
            impl.n0(initEffect)
        }
        LaunchedEffect(viewModel, initEffect as suspend CoroutineScope.() -> Unit)
        val resumeEvent = androidx.lifecycle.Lifecycle.Event.ON_RESUME
        val resumeChanged = impl.i(viewModel)
        var onResume = impl.Q()
        if (resumeChanged || onResume === empty) {
            onResume = SheetLambdas(viewModel, 22)
            impl.n0(onResume)
        }
        n8.w_2.d(resumeEvent, onResume as Function0<*>, composer, 6)
        val disposeChanged = impl.i(viewModel)
        var onDispose = impl.Q()
        if (disposeChanged || onDispose === empty) {
            onDispose = SheetLambdas(viewModel, 23)
            impl.n0(onDispose)
        }
        f0_2.l(onDispose as Function0<*>, composer, 0)
        val sheetViewModel: BaseViewModel = viewModel as BottomSheetViewModel
        impl.c0(837085054)
        val collected = (sheetViewModel.state.collectAsState().value
            as ViewState).data as BottomSheetState?
        val sheetState = collected ?: BottomSheetState(false, null, 0, false)
        // The sheet uses 8 as its corner value and the surface_level_2 resource colour as its
        // container colour.
        val shape = p0.e_2.b(8f)
        val containerColor = appColor(R.color.surface_level_2)
        val properties = c4.a0_2(false, 3)
        val onDismiss = secondary as Function0<*>
        nb.f_2.b(
            onDismiss, properties, shape, false, containerColor,
            u1.d_2.f(
                -903140282,
                BottomSheetContent(sheetState, onDismiss, tertiary as Function0<*>, sheetViewModel, 8),
                composer
            ),
            composer, 196656, 8
        )
        impl.q(false)
        return Unit
    }

    /**
     * Picks the block by kind. Some branches run inline and the rest delegate to the private
     * render methods above. Every branch returns Unit, so callers get nothing back.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Empty
        when (kind) {
            UPDATE_BANNER_LAMBDA -> {
                val composer = p2 as Composer
                y6_2.f(null, 0.0f, 0L, composer, 0, 7)
                // updateState is taken from the MainViewModelState in primary, and the update
                // handler captures the HomeViewModel from secondary. tertiary must be a
                // ScreenScope, whose theme supplies the caption style.
                val updateState = (primary as MainViewModelState).updateState as UpdateState
                val homeViewModel = secondary as HomeViewModel
                val impl = composer as k0_2
                val changed = impl.i(homeViewModel)
                var onUpdate = impl.Q()
                if (changed || onUpdate === empty) {
                    onUpdate = UpdateActionLambdas(homeViewModel, 0)
                    impl.n0(onUpdate)
                }
                val bannerModifier = b0.r_2.f(
                    Modifier, appColor(R.color.white), q0_2.b
                )
                // The caption's font size is replaced by a value computed from 12.sp divided by
                // the f0() value of the local at c3.g2_2.h, so this text does not use the
                // caption's own size.
                val textStyle = a1_2.a(
                    (tertiary as ScreenScope).theme.typography.caption, 0L,
                    nb.f_2.Z(
                        y3.w_2.c(12.sp) / (impl.k(c3.g2_2.h) as y3.d_2).f0(), 4294967296L
                    ),
                    null, null, null, 0L, null, 0L, null, null, 16777213
                )
                val textColor = appColor(R.color.darkText)
                val progressColor = appColor(R.color.primary)
                val trackColor = appColor(R.color.progress_bar_track)
                // UpdateBannerTexts takes its five strings by position: download in progress, new
                // version ready, update now, new version available, and download. Reordering them
                // here changes which message appears in each banner state.
                a.a_2.d(
                    updateState, onUpdate as Function0<*>, bannerModifier,
                    UpdateBannerColors(textStyle, textColor, progressColor, trackColor),
                    UpdateBannerTexts(
                        stringResource(R.string.app_download_in_progress),
                        stringResource(R.string.new_version_ready),
                        stringResource(R.string.update_now),
                        stringResource(R.string.new_version_available),
                        stringResource(R.string.download)
                    ),
                    composer, 0
                )
                return Unit
            }
            // Draws a navigation destination. p1 is the back-stack entry, primary the destination
            // spec, secondary the NavHostController and tertiary the content function.
            DESTINATION_CONTENT_LAMBDA -> {
                val backStackEntry = p1 as androidx.navigation.NavBackStackEntry
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Worked numbers for the last argument: flags 1 gives 64 and 0x380 = 64, flags 7
                // gives 448, and flags 15 gives 960 and 0x380 = 896. The three low bits move to
                // bits 6 to 8, and every higher bit is dropped.
                com.ramcosta.composedestinations.spec.f_2.b(
                    primary as TypedDestinationSpec<*>, secondary as androidx.navigation.NavHostController, backStackEntry,
                    tertiary as n_2<*, *, *, *>, composer, (flags shl 6) and 0x380
                )
                return Unit
            }
            // Category headline card. primary is an optional ViewModel key, secondary the factory
            // parameters and tertiary the Modifier the card starts from.
            CATEGORIES_HEADLIGHT_LAMBDA -> {
                val composer = p2 as Composer
                val key = primary as String?
                val parameters = secondary as Array<Any?>
                val impl = composer as k0_2
                impl.c0(-756919808)
                val owner = LocalViewModelStoreOwner.current
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                impl.q(false)
                val parametersChanged = impl.i(parameters)
                var parametersFactory = impl.Q()
                if (parametersChanged || parametersFactory === empty) {
                    parametersFactory = ScreenParametersLambdas(parameters, 11)
                    impl.n0(parametersFactory)
                }
                impl.d0(-1614864554)
                val extras = defaultExtras(owner)
                val scope = currentKoinScope()
                val viewModel = resolveViewModel(
                    CategoriesViewModel::class, owner.viewModelStore, key, extras, null, scope,
                    parametersFactory as Function0<*>
                ) as BaseViewModel
                impl.q(false)
                val initChanged = impl.i(viewModel)
                var initEffect = impl.Q()
                if (initChanged || initEffect === empty) {
                    initEffect = InitEffectLambdas(viewModel, null, 2)
                    impl.n0(initEffect)
                }
                LaunchedEffect(viewModel, initEffect as suspend CoroutineScope.() -> Unit)
                val resumeEvent = androidx.lifecycle.Lifecycle.Event.ON_RESUME
                val resumeChanged = impl.i(viewModel)
                var onResume = impl.Q()
                if (resumeChanged || onResume === empty) {
                    onResume = ScreenEffectLambdas(viewModel, 13)
                    impl.n0(onResume)
                }
                n8.w_2.d(resumeEvent, onResume as Function0<*>, composer, 6)
                val disposeChanged = impl.i(viewModel)
                var onDispose = impl.Q()
                if (disposeChanged || onDispose === empty) {
                    onDispose = ScreenEffectLambdas(viewModel, 14)
                    impl.n0(onDispose)
                }
                f0_2.l(onDispose as Function0<*>, composer, 0)
                val categoriesViewModel: BaseViewModel = viewModel as CategoriesViewModel
                impl.c0(2120389351)
                val collectedState: f3_2 = u2_2.p(categoriesViewModel.state, composer)
                // Null data is replaced by a fallback with an empty category list, so the image
                // and click handler still have a state to read before the first emission.
                var categoriesState = (collectedState.value as ViewState).data as CategoriesState?
                if (categoriesState == null) {
                    categoriesState = CategoriesState(emptyList(), false, "", "")
                }
                val activity: ViewModelStoreOwner = impl.k(LocalActivity) as ComponentActivity
                impl.d0(-1614864554)
                val activityExtras = defaultExtras(activity)
                val activityScope = currentKoinScope()
                // The DeepLinkViewModel comes from the activity's store rather than the local
                // owner, so the click handler talks to the activity-wide instance.
                val deepLinkViewModel = resolveViewModel(
                    DeepLinkViewModel::class, activity.viewModelStore, null, activityExtras, null, activityScope, null
                ) as DeepLinkViewModel
                impl.q(false)
                var coroutineScope = impl.Q()
                // The coroutine scope is created once and kept, and the click handler launches its
                // work on it.
                if (coroutineScope === empty) {
                    coroutineScope = k1.g_2.n(EmptyCoroutineContext, composer)
                    impl.n0(coroutineScope)
                }
                val clickScope = coroutineScope as kotlinx.coroutines.CoroutineScope
                impl.c0(-347231645)
                val baseModifier = tertiary as Modifier
                y9.s.U(baseModifier, "CompetitionCategoriesScreen/InTheHeadlight")
                val ratioModifier = h0.d_2.g(baseModifier.fillMaxWidth(), 1.7791f)
                val isLoading = (collectedState.value as ViewState).isLoading
                var loadingTransform = impl.Q()
                // Both transforms are shared objects from HeadlightSingletons, stored once with no
                // change check. Only isLoading varies between passes.
                if (loadingTransform === empty) {
                    loadingTransform = HeadlightSingletons.loadingTransform
                    impl.n0(loadingTransform)
                }
                var contentTransform = impl.Q()
                if (contentTransform === empty) {
                    contentTransform = HeadlightSingletons.contentTransform
                    impl.n0(contentTransform)
                }
                val placeholderModifier = ys.a_2.v(
                    ratioModifier, isLoading, loadingTransform as Function1<*, *>, contentTransform as Function1<*, *>
                )
                // The click handler is rebuilt whenever a new state object, scope or
                // DeepLinkViewModel arrives, so it always acts on the latest categoriesState.
                val clickChanged = impl.i(categoriesState) or impl.i(clickScope) or impl.i(deepLinkViewModel)
                var onClick = impl.Q()
                if (clickChanged || onClick === empty) {
                    onClick = ClickLambdas(categoriesState, clickScope, deepLinkViewModel, 0)
                    impl.n0(onClick)
                }
                val boxModifier = b0.r_2.m(placeholderModifier, false, null, null, onClick as Function0<*>, 15)
                val boxPolicy: s0_2 = h0.q_2.d(Alignment.TopStart, false)
                val boxHash = impl.T.hashCode()
                val boxLocals: w1_2 = impl.m()
                val boxMaterialized = composer.materializeModifier(boxModifier)
                val factory = b3.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.q0()
                }
                val setMeasurePolicy = b3.g_2.f
                k1.g_2.G(boxPolicy, composer, setMeasurePolicy)
                val setLocals = b3.g_2.e
                k1.g_2.G(boxLocals, composer, setLocals)
                val setHash = b3.g_2.g
                k1.g_2.G(boxHash, composer, setHash)
                val onAttach = b3.g_2.h
                k1.g_2.C(composer, onAttach)
                val setModifier = b3.g_2.d
                k1.g_2.G(boxMaterialized, composer, setModifier)
                // The image comes from categoriesState.imageUrl, with the splash logo as its
                // placeholder.
                val imageUrl = categoriesState.imageUrl
                val placeholder = y9.s.I(R.drawable.splash_screen_logo, composer, 0)
                val modifierCompanion = Modifier
                val fillModifier = l2_2.c
                modifierCompanion.e(fillModifier)
                y9.s.a(
                    imageUrl, fillModifier, z2.k_2.b, null, null, null, placeholder, null, 0.0f, false, null, composer,
                    2318768, 0, 8072
                )
                // The category overlay is drawn only when isExpanded is true. It is a centred
                // column listing the categories, with a select handler that captures only the
                // ViewModel.
                if (categoriesState.isExpanded) {
                    impl.c0(2131645546)
                    val columnPolicy = h0.w_2.a(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                    val columnHash = impl.T.hashCode()
                    val columnLocals: w1_2 = impl.m()
                    val columnMaterialized = composer.materializeModifier(fillModifier)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(columnLocals, composer, setLocals)
                    m6.a_2.r(columnHash, composer, setHash, composer, onAttach)
                    k1.g_2.G(columnMaterialized, composer, setModifier)
                    val categories = categoriesState.categories
                    val selectChanged = impl.i(categoriesViewModel)
                    var onSelect = impl.Q()
                    if (selectChanged || onSelect === empty) {
                        onSelect = CategorySelectLambdas(categoriesViewModel, 2)
                        impl.n0(onSelect)
                    }
                    y9.s.d(categories, onSelect as Function1<*, *>, composer, 0)
                    impl.q(true)
                } else {
                    impl.c0(2128147444)
                }
                impl.q(false)
                u2_2.z(impl, true, false, false)
                return Unit
            }
            // Home screen. primary is the parameter array for ActiveCompetitionsViewModel,
            // secondary the HomeCoordinator and tertiary the HomeTab given to the tab effect.
            HOME_SCREEN_LAMBDA -> {
                val composer = p2 as Composer
                val tab = tertiary as HomeTab
                val coordinator = secondary as HomeCoordinator
                val parameters = primary as Array<Any?>
                val impl = composer as k0_2
                impl.c0(-757141334)
                val context = impl.k(LocalContext) as Context
                val wrapper = context as? ContextThemeWrapper
                val activity: Activity? = if (wrapper != null) n2.b_2.q(wrapper) else null
                // Same owner lookup as the bottom sheet: the activity from the theme wrapper,
                // otherwise the context cast to ComponentActivity, which throws for any other
                // context.
                val owner: ViewModelStoreOwner = (activity as? ComponentActivity) ?: (context as ComponentActivity)
                impl.q(false)
                val parametersChanged = impl.i(parameters)
                var parametersFactory = impl.Q()
                if (parametersChanged || parametersFactory === empty) {
                    parametersFactory = ScreenParametersLambdas(parameters, 14)
                    impl.n0(parametersFactory)
                }
                impl.d0(-1614864554)
                val extras = defaultExtras(owner)
                val scope = currentKoinScope()
                val viewModel = resolveViewModel(
                    ActiveCompetitionsViewModel::class, owner.viewModelStore, null, extras, null, scope,
                    parametersFactory as Function0<*>
                ) as BaseViewModel
                impl.q(false)
                val initChanged = impl.i(viewModel)
                var initEffect = impl.Q()
                if (initChanged || initEffect === empty) {
                    initEffect = InitEffectLambdas(viewModel, null, 5)
                    impl.n0(initEffect)
                }
                LaunchedEffect(viewModel, initEffect as suspend CoroutineScope.() -> Unit)
                val resumeEvent = androidx.lifecycle.Lifecycle.Event.ON_RESUME
                val resumeChanged = impl.i(viewModel)
                var onResume = impl.Q()
                if (resumeChanged || onResume === empty) {
                    onResume = ScreenEffectLambdas(viewModel, 19)
                    impl.n0(onResume)
                }
                n8.w_2.d(resumeEvent, onResume as Function0<*>, composer, 6)
                val disposeChanged = impl.i(viewModel)
                var onDispose = impl.Q()
                if (disposeChanged || onDispose === empty) {
                    onDispose = ScreenEffectLambdas(viewModel, 20)
                    impl.n0(onDispose)
                }
                f0_2.l(onDispose as Function0<*>, composer, 0)
                val competitionsViewModel = viewModel as ActiveCompetitionsViewModel
                impl.c0(1113044184)
                val startChanged = impl.i(coordinator) or impl.i(competitionsViewModel)
                var startEffect = impl.Q()
                if (startChanged || startEffect === empty) {
                    // Keyed on the constant true, so the coordinator coroutine starts once when
                    // this block enters composition. Rebuilding the lambda after a coordinator
                    // change does not restart it.
                    startEffect = EffectLambdas(coordinator, competitionsViewModel, null, 16)
                    impl.n0(startEffect)
                }
                LaunchedEffect(true, startEffect as suspend CoroutineScope.() -> Unit)
                // mainState falls back to ActiveCompetitionsViewModel.defaultState(), so
                // everything below can read its tabs, selected tab and login fields without null
                // checks.
                var mainState = (competitionsViewModel.state.collectAsState().value
                    as ViewState).data as MainViewModelState?
                if (mainState == null) {
                    mainState = ActiveCompetitionsViewModel.defaultState()
                }
                val hostActivity: ViewModelStoreOwner = impl.k(LocalActivity) as ComponentActivity
                impl.d0(-1614864554)
                val activityExtras = defaultExtras(hostActivity)
                val activityScope = currentKoinScope()
                val deepLinkViewModel = resolveViewModel(
                    DeepLinkViewModel::class, hostActivity.viewModelStore, null, activityExtras, null, activityScope,
                    null
                ) as DeepLinkViewModel
                impl.q(false)
                val deepLinkState = (deepLinkViewModel.state.collectAsState().value
                    as ViewState).data as DeepLinkState?
                if (deepLinkState == null) {
                    val competitions = emptyList<Competition>()
                    val filtered = ArrayList<Competition>()
                    for (competition in competitions) {
                        if (!competition.isRewardCompetition && competition.type != "FreeComp") {
                            filtered.add(competition)
                        }
                    }
                    emptyList<Competition>() + filtered
                }
                val homeChanged = impl.i(competitionsViewModel)
                var homeEffect = impl.Q()
                if (homeChanged || homeEffect === empty) {
                    // These Unit-keyed effects each launch once, in the order they appear, when
                    // the block enters composition: home effect 0, then the deep-link effect, then
                    // home effects 1 and 2, and later the tab effect.
                    homeEffect = HomeEffectLambdas(competitionsViewModel, null, 0)
                    impl.n0(homeEffect)
                }
                LaunchedEffect(Unit, homeEffect as suspend CoroutineScope.() -> Unit)
                val deepLinkChanged = impl.i(deepLinkViewModel)
                var deepLinkEffect = impl.Q()
                if (deepLinkChanged || deepLinkEffect === empty) {
                    deepLinkEffect = DeepLinkEffectLambdas(deepLinkViewModel, null, 0)
                    impl.n0(deepLinkEffect)
                }
                LaunchedEffect(Unit, deepLinkEffect as suspend CoroutineScope.() -> Unit)
                val secondHomeChanged = impl.i(competitionsViewModel)
                var secondHomeEffect = impl.Q()
                if (secondHomeChanged || secondHomeEffect === empty) {
                    secondHomeEffect = HomeEffectLambdas(competitionsViewModel, null, 1)
                    impl.n0(secondHomeEffect)
                }
                LaunchedEffect(Unit, secondHomeEffect as suspend CoroutineScope.() -> Unit)
                val homeResumeChanged = impl.i(competitionsViewModel)
                var onHomeResume = impl.Q()
                if (homeResumeChanged || onHomeResume === empty) {
                    // A second ON_RESUME callback on the same ViewModel, alongside the one
                    // registered just above, so both run on each resume.
                    onHomeResume = ResumeLambdas(competitionsViewModel, 2)
                    impl.n0(onHomeResume)
                }
                n8.w_2.d(resumeEvent, onHomeResume as Function0<*>, composer, 6)
                val thirdHomeChanged = impl.i(competitionsViewModel)
                var thirdHomeEffect = impl.Q()
                if (thirdHomeChanged || thirdHomeEffect === empty) {
                    thirdHomeEffect = HomeEffectLambdas(competitionsViewModel, null, 2)
                    impl.n0(thirdHomeEffect)
                }
                LaunchedEffect(Unit, thirdHomeEffect as suspend CoroutineScope.() -> Unit)
                val savedInputs = arrayOfNulls<Any>(0)
                var initializer = impl.Q()
                if (initializer === empty) {
                    initializer = SavedStateInitializer.init
                    impl.n0(initializer)
                }
                // The saved value gets an empty input array, so only the initializer decides its
                // starting value. The tab effect reads and writes it through the captured
                // savedState.
                val savedState = y1.k_2.c(savedInputs, initializer as Function0<*>, composer, 48) as c1_2
                // The tab effect captures the tab, the ViewModel and the saved state. It is keyed
                // on Unit, so only the version built on the first pass is launched.
                val tabChanged = impl.g(savedState) or impl.i(tab) or impl.i(competitionsViewModel)
                var tabEffect = impl.Q()
                if (tabChanged || tabEffect === empty) {
                    tabEffect = TabEffectLambdas(tab, competitionsViewModel, savedState, null, 1)
                    impl.n0(tabEffect)
                }
                LaunchedEffect(Unit, tabEffect as suspend CoroutineScope.() -> Unit)
                val loggedIn = mainState.isLoggedIn()
                val verified = mainState.isVerified
                val loginChanged = impl.i(mainState) or impl.i(competitionsViewModel)
                var loginEffect = impl.Q()
                if (loginChanged || loginEffect === empty) {
                    loginEffect = EffectLambdas(mainState, competitionsViewModel, null, 17)
                    impl.n0(loginEffect)
                }
                // loggedIn and verified are read fresh from mainState on every pass and passed to
                // k1.g_2.h with a handler that is rebuilt when mainState or the ViewModel changes.
                k1.g_2.h(loggedIn, verified, loginEffect as Function2<*, *, *>, composer)
                val localDensity: g3_2 = c3.g2_2.h
                val density = impl.k(localDensity) as y3.d_2
                val densityChanged = impl.g(density)
                var offsets = impl.Q()
                // Header offsets are computed only when the density value changes or none are
                // stored yet: the collapsed and expanded heights from LayoutDimens each go through
                // density.k0 and are wrapped in HeaderOffsets.
                if (densityChanged || offsets === empty) {
                    val collapsed = density.k0(LayoutDimens.collapsedHeight)
                    val expanded = density.k0(LayoutDimens.expandedHeight)
                    offsets = HeaderOffsets(collapsed, expanded)
                    impl.n0(offsets)
                }
                val headerOffsets = offsets as HeaderOffsets
                val selectedTab = mainState.selectedTab
                val offsetsChanged = impl.g(headerOffsets)
                var offsetEffect = impl.Q()
                if (offsetsChanged || offsetEffect === empty) {
                    offsetEffect = OffsetEffectLambdas(5, null, headerOffsets)
                    impl.n0(offsetEffect)
                }
                // Keyed on selectedTab, so switching tabs cancels the running offset coroutine and
                // starts it again. A new HeaderOffsets also rebuilds the lambda.
                LaunchedEffect(selectedTab, offsetEffect as suspend CoroutineScope.() -> Unit)
                val insetsDensity = impl.k(localDensity) as y3.d_2
                val insets = b3_2.b(composer).c
                val insetsChanged = impl.g(insetsDensity)
                var derived = impl.Q()
                if (insetsChanged || derived === empty) {
                    // The derived State is created from the window insets and the density, and
                    // only the density is change-checked before it is rebuilt.
                    derived = k1.g_2.q(ScreenDerivedLambdas(8, insets, insetsDensity))
                    impl.n0(derived)
                }
                val derivedState = derived as f3_2
                // Both content lambdas capture the same mainState, ViewModel, offsets and derived
                // state. They are keyed differently, with their constructor arguments in a
                // different order.
                ys.a_2.e(
                    mainState, mainState.tabs,
                    u1.d_2.f(80701708, HomeContentLambdas(headerOffsets, mainState, competitionsViewModel, derivedState), composer),
                    u1.d_2.f(-155916117, HomeContentLambdas(mainState, competitionsViewModel, headerOffsets, derivedState), composer),
                    composer, 3464
                )
                impl.q(false)
                return Unit
            }
            // Prize card. primary is the Prize, secondary the HomeViewModel and tertiary the
            // add-to-cart callback. The card is a padded column: make, model, divider, optional
            // cash-alternative text, image, then a price row ending in a cart button.
            PRIZE_CARD_LAMBDA -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val impl = composer as k0_2
                if (impl.T(flags and 1, (flags and 0x11) != 16)) {
                    val modifierCompanion = Modifier
                    val cardModifier = modifierCompanion.fillMaxWidth().padding(12.dp)
                    val prize = primary as Prize
                    val homeViewModel = secondary as HomeViewModel
                    val onAddToCart = tertiary as Function1<*, *>
                    val columnPolicy = h0.w_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = impl.T.hashCode()
                    val columnLocals: w1_2 = impl.m()
                    val columnMaterialized = composer.materializeModifier(cardModifier)
                    val factory = b3.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    val setMeasurePolicy = b3.g_2.f
                    k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = b3.g_2.e
                    k1.g_2.G(columnLocals, composer, setLocals)
                    val setHash = b3.g_2.g
                    k1.g_2.G(columnHash, composer, setHash)
                    val onAttach = b3.g_2.h
                    k1.g_2.C(composer, onAttach)
                    val setModifier = b3.g_2.d
                    k1.g_2.G(columnMaterialized, composer, setModifier)
                    val make = prize.make
                    val makeFont = fontFamilyRes(R.font.jost_bold)
                    val makeFontSize = 16.sp
                    val makeLineHeight = 19.sp
                    val makeColor = appColor(R.color.subtitle_color)
                    n1.n_2.g(
                        make, modifierCompanion.fillMaxWidth(), i2.c0_2(makeColor), null, 0, makeFontSize, null, null,
                        makeFont, 0L, null, makeLineHeight, 2, false, 1, null, composer, 196656, 25008, 42712
                    )
                    val model = prize.model
                    val modelFont = fontFamilyRes(R.font.roboto_regular)
                    val modelFontSize = 12.sp
                    val modelLineHeight = 13.sp
                    val modelColor = appColor(R.color.prizeCardModel)
                    n1.n_2.g(
                        model, modifierCompanion.fillMaxWidth().padding(top = 5.dp),
                        i2.c0_2(modelColor), null, 0, modelFontSize, null, null, modelFont, 0L, null, modelLineHeight,
                        2, false, 1, null, composer, 196656, 25008, 42712
                    )
                    val dividerSpace = 6f
                    y6_2.f(
                        modifierCompanion.padding(top = dividerSpace.dp), 0.0f,
                        appColor(R.color.prizeCardDivider), composer, 6, 2
                    )
                    // The cash-alternative line appears only when shouldShowCashAlternative(prize,
                    // false) returns true. Its text comes from the cash_alternative resource with
                    // prize.cashAlternative as the format argument, and the tag name "bold" is
                    // paired with a style using subtitle_color and weight q3.c0_2.G.
                    if (shouldShowCashAlternative(prize, false)) {
                        impl.c0(-533953485)
                        val boldWeight = q3.c0_2.G
                        val boldColor = appColor(R.color.subtitle_color)
                        val cashText = hb.a_2.b(
                            R.string.cash_alternative,
                            u2_2.o(
                                "bold",
                                n0_2(
                                    boldColor, 0L, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65530
                                )
                            ),
                            arrayOf<Any?>(prize.cashAlternative), composer
                        )
                        val cashFont = fontFamilyRes(R.font.roboto_regular)
                        val cashFontSize = 12.sp
                        val cashLineHeight = 16.sp
                        val cashColor = appColor(R.color.subtitle_color)
                        n1.n_2.h(
                            cashText, modifierCompanion.fillMaxWidth().padding(top = dividerSpace.dp),
                            i2.c0_2(cashColor), null, 0, cashFontSize, null, cashFont, 0L, cashLineHeight, 2, false, 1,
                            null, null, composer, 196656, 25008, 108248
                        )
                    } else {
                        impl.c0(-537617406)
                    }
                    impl.q(false)
                    val image = prize.image
                    val imageDescription = stringResource(R.string.prize_image_description)
                    // The image row is 130dp tall with 15dp of vertical padding and uses the
                    // prize_image_description string as its description.
                    y9.s.a(
                        image, modifierCompanion.fillMaxWidth().height(130.dp).padding(vertical = 15.dp), z2.k_2.c, null,
                        null, null, null, imageDescription, 0.0f, false, null, composer, 432, 6, 7032
                    )
                    val rowModifier = modifierCompanion.fillMaxWidth()
                    val rowPolicy: g2_2 = e2_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowHash = impl.T.hashCode()
                    val rowLocals: w1_2 = impl.m()
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(rowPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(rowLocals, composer, setLocals)
                    m6.a_2.r(rowHash, composer, setHash, composer, onAttach)
                    k1.g_2.G(rowMaterialized, composer, setModifier)
                    val formattedPrice = prize.formattedPrice
                    val priceFont = fontFamilyRes(R.font.roboto_medium)
                    val priceFontSize = 14.sp
                    val priceLineHeight = 16.sp
                    val priceColor = appColor(R.color.newTextSecondary)
                    n1.n_2.g(
                        formattedPrice, null, i2.c0_2(priceColor), null, 0, priceFontSize, null, null, priceFont, 0L,
                        null, priceLineHeight, 0, false, 0, null, composer, 196608, 48, 63194
                    )
                    var basePrice = prize.basePrice
                    // The base price is shown only when it differs from the formatted price. For
                    // example, basePrice "£12" with formattedPrice "£10" shows both, while
                    // basePrice "£10" with formattedPrice "£10" is set to null and hidden.
                    if (basePrice == null || basePrice.equals(prize.formattedPrice)) {
                        basePrice = null
                    }
                    if (basePrice == null) {
                        impl.c0(943758554)
                        impl.q(false)
                    } else {
                        impl.c0(943758555)
                        val baseFont = fontFamilyRes(R.font.roboto_regular)
                        val baseFontSize = 14.sp
                        val baseColor = appColor(R.color.text_quaternary)
                        n1.n_2.g(
                            basePrice, modifierCompanion.padding(start = 7.dp), i2.c0_2(baseColor), null,
                            0, baseFontSize, null, null, baseFont, 0L, x3.a0_2.d, 0L, 0, false, 0, null, composer,
                            196656, 6, 64216
                        )
                        impl.q(false)
                    }
                    Spacer(m1_2(1.0f, true))
                    val cartModifier = b0.r_2.f(
                        modifierCompanion.size(40.dp), appColor(R.color.primary),
                        p0.e_2.b(4f)
                    )
                    // The cart handler is rebuilt when the callback, the prize or the
                    // HomeViewModel changes, so a recycled card never adds the wrong prize.
                    val clickChanged = impl.g(onAddToCart) or impl.i(prize) or impl.i(homeViewModel)
                    var onClick = impl.Q()
                    if (clickChanged || onClick === empty) {
                        onClick = ClickLambdas(onAddToCart, prize, homeViewModel, 1)
                        impl.n0(onClick)
                    }
                    val clickableModifier = b0.r_2.m(cartModifier, false, null, null, onClick as Function0<*>, 15)
                    // The cart button is a 40dp box with the primary colour and corner value 4,
                    // centring a 20dp white cart icon.
                    val boxPolicy: s0_2 = h0.q_2.d(Alignment.Center, false)
                    val boxHash = impl.T.hashCode()
                    val boxLocals: w1_2 = impl.m()
                    val boxMaterialized = composer.materializeModifier(clickableModifier)
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(boxPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(boxLocals, composer, setLocals)
                    m6.a_2.r(boxHash, composer, setHash, composer, onAttach)
                    k1.g_2.G(boxMaterialized, composer, setModifier)
                    val cartIcon = y9.s.I(R.drawable.ic_shopping_cart, composer, 0)
                    val cartDescription = stringResource(R.string.add_prize_to_cart_description)
                    val cartTint = appColor(R.color.white)
                    o4_2.a(cartIcon, cartDescription, modifierCompanion.size(20.dp), cartTint, composer, 392, 0)
                    u2_2.z(impl, true, true, true)
                } else {
                    impl.W()
                }
                return Unit
            }
            // House prize gallery. p1 is the ScreenScope given to each page, primary the pager
            // state, secondary the image list and tertiary the CoroutineScope that the content
            // lambda receives.
            HOUSE_PRIZE_GALLERY_LAMBDA -> {
                val screenScope = p1 as ScreenScope
                val composer = p2 as Composer
                val images = secondary as List<*>
                val pagerState = primary as m0.y_2
                val impl = composer as k0_2
                val context = impl.k(LocalContext) as Context
                var owner: ViewModelStoreOwner? = if (context is ComponentActivity) {
                    context as? l.l_2
                } else if (context is ContextWrapper) {
                    context.baseContext as? l.l_2
                } else {
                    null
                }
                if (owner == null) {
                    impl.c0(1715643347)
                    owner = LocalViewModelStoreOwner.current
                    if (owner == null) {
                        throw IllegalStateException("Required value was null.")
                    }
                } else {
                    impl.c0(1715642975)
                }
                impl.q(false)
                impl.d0(-1614864554)
                val extras = defaultExtras(owner)
                val scope = currentKoinScope()
                resolveViewModel(
                    HomeViewModel::class, owner.viewModelStore, null, extras, null, scope, null
                ) as HomeViewModel
                impl.q(false)
                impl.c0(-396858019)
                // The title lambda captures the pager state, so the shared pager state is the only
                // link between it and the pages below.
                val title = u1.d_2.f(-176769046, GalleryLambdas(pagerState, 0), composer)
                val modifierCompanion = Modifier
                y9.s.U(modifierCompanion, "HousePrizeDetailsScreen/Gallery")
                // The pager gets 24dp of top padding, and its pages come from PagerPageLambdas
                // built with the image list and the ScreenScope.
                f0_2.i(
                    0.0f, 100663296, 16124, null, null,
                    l2_2.v(modifierCompanion.fillMaxWidth().padding(top = 24.dp)), null, null, null,
                    composer, null, null, primary as m0.y_2,
                    u1.d_2.f(1747935801, PagerPageLambdas(4, images, screenScope), composer), null, false
                )
                val fullWidth = modifierCompanion.fillMaxWidth()
                val background = f0_2.z(composer, R.color.lobbyBackground)
                // The title, indicator and content lambdas are passed with the lobbyBackground
                // colour. The content receives the same images, pager state and coroutine scope as
                // the pager above.
                y6_2.l(
                    (pagerState.d.c as k1.m1_2).h(), fullWidth, background, 0L, 0, title, GalleryComposables.indicator,
                    u1.d_2.f(-698642216, GalleryContentLambdas(images, pagerState, tertiary as kotlinx.coroutines.CoroutineScope, 7), composer),
                    composer, 14377008, 8
                )
                impl.q(false)
                return Unit
            }
            CATEGORY_ITEM_LAMBDA -> return renderCategoryItem(p1, p2, p3)
            SUBSCRIBE_SECTION_LAMBDA -> return renderSubscribeSection(p1, p2, p3)
            SUBSCRIPTION_CHECKOUT_LAMBDA -> return renderSubscriptionCheckout(p1, p2, p3)
            COMPETITION_DETAILS_LAMBDA -> return renderCompetitionDetails(p1, p2, p3)
            DROPDOWN_MENU_LAMBDA -> return renderDropdownMenu(p1, p2, p3)
            USER_DETAILS_LAMBDA -> return renderUserDetails(p1, p2, p3)
            SUBSCRIBER_LOBBY_ITEM_LAMBDA -> return renderSubscriberLobbyItem(p1, p2, p3)
            HEADER_IMAGE_LAMBDA -> return renderHeaderImage(p1, p2, p3)
            COMPETITION_LIST_LAMBDA -> return renderCompetitionList(p1, p2, p3)
            DISCOUNT_BADGE_LAMBDA -> return renderDiscountBadge(p1, p2, p3)
            BOTTOM_SHEET_LAMBDA -> return renderBottomSheet(p1, p2, p3)
            else -> {
                // Top app bar actions: optional custom action, then the basket badge.
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val impl = composer as k0_2
                if (impl.T(flags and 1, (flags and 0x11) != 16)) {
                    // secondary may be null. When set, it is called with the composer and 0, so it
                    // must be a two-argument function that accepts those values.
                    val action = secondary as Function2<Any?, Any?, Any?>?
                    if (action == null) {
                        impl.c0(2112503611)
                    } else {
                        impl.c0(345239942)
                        action.invoke(composer, 0)
                    }
                    impl.q(false)
                    // The badge shows mainState.cartCount and cartTotal and is drawn only when
                    // tertiary's showBasket is true. With showBasket false, only the optional
                    // action from secondary appears.
                    if ((tertiary as TopBarConfig).showBasket) {
                        impl.c0(2112564961)
                        val mainState = primary as MainViewModelState
                        BasketBadge.badge(mainState.cartCount, mainState.cartTotal, composer, 0)
                        // A 16dp item from h0.q_2.a follows the badge. It is inside the showBasket
                        // branch, so it is omitted along with the badge.
                        h0.q_2.a(Modifier.size(16.dp), composer, 6)
                    } else {
                        impl.c0(2103491044)
                    }
                    impl.q(false)
                } else {
                    impl.W()
                }
                return Unit
            }
        }
    }
}
