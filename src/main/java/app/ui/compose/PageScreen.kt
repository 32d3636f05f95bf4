/*
 * Builds the top bar of a page, choosing the layout from pageConfig.type and wiring its callbacks
 * to two view models. MainViewModel comes from the store of the activity or a fallback owner, and
 * HomeViewModel from the activity provided through g.i_2.a; their stores may differ.
 * HomeViewModel's state feeds ticket counts and content lambdas, and its logo handler is
 * remembered. A LoginStep built from the toolbar flag, primary action, MainViewModel and back
 * callback becomes the back handler for most layouts. The whole body runs inside one outer group,
 * so each branch keeps separate remembered values.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import app.screens.ActionCallback
import actions.CenterActionsLambda
import app.screens.ScreenContentLambda

import base.ViewState

import com.melrorel.winyourdreamcar.R

import app.ui4.dc_2
import app.ui4.ec

import headers.CenterTitleLambda

import home.HomeState
import app.home.HomeViewModel
import home.MainViewModel

import app.compose2.u0_2

import kotlin.reflect.KFunction0

import app.subscription2.TermsScreenContent

import org.koin.androidx.compose.ViewModelInternalsKt
import org.koin.androidx.viewmodel.GetViewModelKt
import org.koin.compose.KoinApplicationKt
import org.koin.core.scope.Scope

import raffle.RaffleHeader
import raffle.RaffleTagMode

import styling.AppTheme

import titles.ScreenLambda

import util.ColorUtils

class PageScreen(
    val onBackClick: (() -> Unit)?,
    val showToolbar: Boolean,
    val onPrimaryAction: (() -> Unit)?,
    val pageConfig: PageConfig,
    val pageUrl: String?,
    val showPrice: Boolean,
    val title: String?,
    val onCartItemAction: Function2<*, *, *>?
) : mq.n_2<AppTheme, Composer, Int, Unit> {

    override fun invoke(actionContext: AppTheme, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        val context = composerImpl.consume(LocalContext) as Context
        // The hosting activity owns the view models when possible, else the composition's owner does
        var owner: ViewModelStoreOwner? = null
        // A ComponentActivity that is not also an l.l_2 skips the ContextWrapper branch, even
        // though it is a wrapper, and falls through to the fallback owner.
        if (context is ComponentActivity) {
            if (context is l.l_2) {
                owner = context
            }
        } else if (context is ContextWrapper) {
            val activity: Activity? = com.google.android.gms.internal.measurement.a_2.c(context, "getBaseContext(...)")
            if (activity is l.l_2) {
                owner = activity
            }
        }
        if (owner == null) {
            composerImpl.startReplaceGroup(1715643347)
            // checkNotNull throws IllegalStateException when the fallback owner is also null, so
            // there is no path that proceeds without a store.
            owner = checkNotNull(h6.a_2.a(composer))
        } else {
            composerImpl.startReplaceGroup(1715642975)
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceableGroup(-1614864554)
        // Koin resolves MainViewModel against the chosen owner's store, so a new instance is
        // created only when that store has none.
        val extras: CreationExtras = ViewModelInternalsKt.defaultExtras(owner, composer, 8)
        val scope: Scope = KoinApplicationKt.currentKoinScope(composer, 0)
        val appInitializer = GetViewModelKt.resolveViewModel(
            MainViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        ) as MainViewModel
        composerImpl.endReplaceGroup()
        // This group stays open across the whole rest of the method and is closed by the final
        // endReplaceGroup.
        composerImpl.startReplaceGroup(-27559860)
        val backClick = onBackClick
        // A null onBackClick still records an empty group with a different key, so adding or
        // removing the callback later swaps groups cleanly.
        if (backClick == null) {
            composerImpl.startReplaceGroup(-27757766)
        } else {
            composerImpl.startReplaceGroup(-27757765)
            android.support.v4.media.session.b_2.D(false, backClick, composer, 0, 1)
        }
        composerImpl.endReplaceGroup()
        // The value provided by g.i_2.a must be a ComponentActivity, or the cast throws
        // ClassCastException.
        val activity = composerImpl.consume(g.i_2.a) as ComponentActivity
        composerImpl.startReplaceableGroup(-1614864554)
        val activityExtras: CreationExtras = ViewModelInternalsKt.defaultExtras(activity, composer, 8)
        val activityScope: Scope = KoinApplicationKt.currentKoinScope(composer, 0)
        val homeViewModel = GetViewModelKt.resolveViewModel(
            HomeViewModel::class,
            activity.viewModelStore,
            null,
            activityExtras,
            null,
            activityScope,
            null
        ) as HomeViewModel
        composerImpl.endReplaceGroup()
        // Missing data falls back to HomeViewModel.defaultState(); data of any type other than
        // HomeState throws on the cast.
        val viewState: HomeState =
            (com.google.android.gms.internal.measurement.a_2.e(homeViewModel.state, composer) as ViewState<*>).data as HomeState?
                ?: HomeViewModel.defaultState()
        val empty = Composer.Empty
        val changedHome = composerImpl.changed(homeViewModel)
        var cachedLogoClick = composerImpl.rememberedValue()
        // The method reference is rebuilt only when the HomeViewModel instance changes, so child
        // composables get an equal callback across recompositions.
        if (changedHome || cachedLogoClick === empty) {
            cachedLogoClick = homeViewModel::onLogoClickToHome
            composerImpl.updateRememberedValue(cachedLogoClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onLogoClick = cachedLogoClick as KFunction0<Unit>
        val changedToolbar = composerImpl.changed(showToolbar)
        val primaryAction = onPrimaryAction
        // Using or instead of || makes every changed call run each time, keeping the order of slot
        // reads the same in every composition.
        val invalid = changedToolbar or composerImpl.changed(primaryAction) or composerImpl.changedInstance(appInitializer) or composerImpl.changed(backClick)
        var cachedBackClick = composerImpl.rememberedValue()
        if (invalid || cachedBackClick === empty) {
            cachedBackClick = LoginStep(
                showToolbar,
                primaryAction,
                appInitializer,
                backClick
            )
            composerImpl.updateRememberedValue(cachedBackClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onBackClick = cachedBackClick as () -> Unit
        when (pageConfig.type) {
            PageType.WebPage -> {
                composerImpl.startReplaceGroup(-1247798718)
                // A null pageUrl becomes an empty string here; for example, a WebPage config with
                // pageUrl null still renders, with an empty address.
                WebPageScreen.render(0, null, pageUrl ?: "", composer, onBackClick, showToolbar)
                composerImpl.endReplaceGroup()
            }
            PageType.BlackFridayRaffle -> {
                composerImpl.startReplaceGroup(-1247790247)
                RaffleHeader.render(
                    null,
                    onBackClick,
                    onLogoClick,
                    if (pageConfig.showDraw) RaffleTagMode.Draw else RaffleTagMode.TagOnly,
                    composer,
                    0
                )
                composerImpl.endReplaceGroup()
            }
            PageType.Back -> {
                composerImpl.startReplaceGroup(-1247777471)
                // An absent cart counts as zero tickets, so the Back layout still renders before
                // any cart loads.
                val totalTickets: Int = viewState.cart?.totalTicketCount ?: 0
                val changedApp = composerImpl.changedInstance(appInitializer)
                var cachedAction = composerImpl.rememberedValue()
                // ActionCallback is rebuilt only when the MainViewModel instance changes.
                if (changedApp || cachedAction === empty) {
                    cachedAction = ActionCallback(appInitializer, 7)
                    composerImpl.updateRememberedValue(cachedAction)
                }
                @Suppress("UNCHECKED_CAST")
                val function1 = cachedAction as () -> Unit
                HomeTopBar.render(null, showPrice, totalTickets, showToolbar, onBackClick, function1, onLogoClick, composer, 0)
                composerImpl.endReplaceGroup()
            }
            else -> {
                val cartItemAction = onCartItemAction
                // Both sides resolve a white background and pass three lambdas with fixed keys,
                // but they use different layouts, h1.l_2.a versus h1.l_2.c.
                if (pageConfig.showTitle) {
                    composerImpl.startReplaceGroup(-25893022)
                    val modifier2 = f2.k_2.k(Modifier, 8f, null, 0L, 0L, 30)
                    val elevation = ec.a
                    val backgroundColor: dc_2 = ec.a(ColorUtils.resolveColor(R.color.white, 0f, composer, 0, 1), composer)
                    val function2 = u1.d_2.f(-1402090388, ScreenLambda(pageUrl, onLogoClick, actionContext, 14), composer)
                    val function3 = u1.d_2.f(
                        794132906,
                        h1.b3_2(appInitializer, showToolbar, this.onBackClick, onPrimaryAction, title),
                        composer
                    )
                    val function4 = u1.d_2.f(
                        -535594591,
                        ScreenContentLambda(cartItemAction, showPrice, viewState, appInitializer),
                        composer
                    )
                    h1.l_2.a(function2, modifier2, function3, function4, 0f, null, backgroundColor, composer, 3510)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-22688862)
                    val modifier3 = f2.k_2.k(Modifier, 8f, null, 0L, 0L, 30)
                    val elevation = ec.a
                    val backgroundColor: dc_2 = ec.a(ColorUtils.resolveColor(R.color.white, 0f, composer, 0, 1), composer)
                    val function2 = u1.d_2.f(296617555, CenterTitleLambda(onLogoClick, 16), composer)
                    // TermsScreenContent receives backClick, the raw property value, not the
                    // LoginStep callback.
                    val function3 = u1.d_2.f(2128999765, TermsScreenContent(appInitializer, showToolbar, backClick), composer)
                    val function4 = u1.d_2.f(
                        2047284350,
                        CenterActionsLambda(cartItemAction, pageConfig, viewState, 17),
                        composer
                    )
                    h1.l_2.c(function2, modifier3, function3, function4, 0f, null, backgroundColor, composer, 3510)
                    composerImpl.endReplaceGroup()
                }
            }
        }
        composerImpl.endReplaceGroup()
    }
}
