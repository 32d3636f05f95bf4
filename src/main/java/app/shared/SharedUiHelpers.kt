/*
 * Collects shared helpers: Compose functions that host navigation dialogs, run status and
 * main-screen effects and embed a payment checkout page in a WebView, plus standalone utilities
 * for tracing, long arithmetic with overflow handling, rounding division, binary GCD, PDF font
 * selection, EXIF-aware bitmap decoding, duration subtraction and prize sorting and mapping. All
 * five Compose functions follow one pattern: they cast the composer to k0_2, fold per-argument
 * change flags into a dirty bitmask, build cached objects only when a related check is true or the
 * slot still holds m.Companion.b, and finally store a restart block with the same arguments on the
 * scope returned by u(). DialogNavigationHost hands its filtered entries to
 * ObserveLifecycleStates. isTraceTagEnabled keeps its reflection results in the two top-level
 * fields.
 */
package app.shared

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.lifecycle.f1
import androidx.lifecycle.Lifecycle.State as r_2
import app.tasks.CoroutineBlock
import app.tasks.CoroutineBody
import app.flow.SuspendBlock
import app.ui2.FunctionReferenceAdapter
import app.ui2.ReferenceAdapter
import app.ui.modifier.DialogHostRestart
import app.ui.modifier.UiModifier
import b3.ListRestartBlock
import app.messages.MessageSupplier
import app.compose.BridgeEventHandler
import app.ui3.SubmitTriggerEffect
import app.layout.InspectionLocals
import com.melrorel.domain.entities.SortAttribute
import com.melrorel.domain.entities.responses.AdditionalPrizeResponse
import com.melrorel.domain.entities.responses.AdditionalPrizes
import com.melrorel.domain.entities.responses.RecommendedPrizeResponse
import com.melrorel.domain.entities.responses.RecommendedPrizes
import com.melrorel.domain.entities.responses.prizesearch.PrizeResult
import com.melrorel.winyourdreamcar.R
import app.coroutines.StateSetter
import e4.PrizeComparator
import f.ViewModelHost
import f2.DrawModifiers
import g.ActivityLocals
import app.ui.theme.appColor
import app.compose.screens.ScreenContentLambda
import app.layout.modifier.SizeModifiers
import app.ui4.ComponentState
import app.ui4.MessageDispatcher
import app.referral.ComposeLambda
import i2.GraphicsLayers
import i2.Palette
import i4.ResourceCache
import app.raffle2.DefaultProviderSupplier
import j3.ComparatorWrapper
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.util.Collections
import app.compose2.ComposeCallback
import app.compose2.ComposeUtils
import app.compose2.MultiCaseFunction1
import app.compose2.k0_2
import androidx.compose.runtime.Composer as m
import ui.ads.SheetComposables
import app.logging.BaseLogger
import lo.PdfDictionary
import lo.UrlSegment
import app.util.codec.DecodeErrors
import mq.ComposableSlot
import mq.PrizeHandler
import app.core.DurationBuilders
import app.card.MathChecks
import app.util.PrizeMappers
import app.nav.NavigatorHolder
import org.koin.androidx.compose.ViewModelInternalsKt
import org.koin.androidx.viewmodel.GetViewModelKt
import org.koin.compose.KoinApplicationKt
import p0.DestinationStyle
import pn.BottomFadeDraw
import ui.compose.ClearStatesAction
import app.io2.DispatchFunction
import app.config.o_2
import app.config2.EnvConfig
import rn.PayComSdkUrl
import s8.DialogContentLambda
import s8.DialogDestination
import s8.EntryLifecycleObserver
import s8.RewardsScreens
import app.payment.web.CheckoutSheetRestart
import app.payment.web.CheckoutWebClient
import app.payment.web.PayBridge
import app.payment.web.PopupSheetEffect
import webview.CheckoutWebView
import webview.WebViewController
import to.MMType1Font
import to.PdfFont
import to.TrueTypeFont
import to.Type0Font
import to.Type1CFont
import to.Type1Font
import to.Type3Font
import u1.ComposableLambdas
import ui.effects.MainEffectsRestart
import ui.effects.StatusEventCollector
import vq.DurationUnits
import vq.DurationValue
import vq.TimeUnitKind
import app.home.AppInitializer
import app.home.HomeViewModel
import app.home.MainViewModelState
import kotlinx.coroutines.CoroutineScope
import y1.SaveableStates
import y5.ExifReader
import ys.DialogComposables
import z1.TabList
import app.ui.compose.HomeScreensKt

/**
 * Holds Trace.TRACE_TAG_APP, read by reflection in isTraceTagEnabled below API 29; it stays 0
 * until that field lookup succeeds.
 */
@JvmField
var traceTagApp: Long = 0

/**
 * Cached handle to Trace.isTagEnabled(long); isTraceTagEnabled treats null as not yet looked up
 * and repeats both lookups, so a failed getMethod is retried on every call.
 */
@JvmField
var isTagEnabledMethod: Method? = null

/**
 * Passes the index straight to the DestinationStyle constructor.
 */
fun createWithIndex(i: Int): DestinationStyle {
    return DestinationStyle(i)
}

/**
 * Shows one dialog for each visible back-stack entry of rewardsScreens, installs lifecycle
 * observers for every entry through ObserveLifecycleStates and runs a suspend effect over the
 * in-progress transitions. Visible entries are copied into a TabList that is rebuilt only when the
 * collected back-stack value changes, so the dialogs follow the latest list without filtering
 * again on each recomposition.
 */
fun DialogNavigationHost(rewardsScreens: RewardsScreens, composer: m?, changed: Int) {
    val composerImpl = composer as k0_2
    composerImpl.e0(294589392)
    // dirty gets 4 when g reports rewardsScreens as different and 2 otherwise; the else branch
    // runs only when the two low bits equal 2 and F() returns true.
    val dirty = changed or (if (composerImpl.g(rewardsScreens)) 4 else 2)
    if ((dirty and 3) != 2 || !composerImpl.F()) {
        val lifecycleOwner = SaveableStates.rememberStateHolder(composerImpl)
        val backStackState = ComposeUtils.collectAsState(rewardsScreens.state().backStack, composerImpl, 0)
        // Every element is later cast to o_2, so a back stack holding anything else throws
        // ClassCastException.
        val value = backStackState.value as List<*>
        val booleanValue = composerImpl.k(InspectionLocals.localInspectionMode) as Boolean
        val valueChanged = composerImpl.g(value)
        var obj = composerImpl.Q()
        // Example: a back stack [A at STARTED, B at CREATED] yields tabs [A] normally and [A, B]
        // in inspection mode, because CREATED is below STARTED.
        if (valueChanged || obj === m.Companion.b) {
            val tabList = TabList()
            obj = tabList
            val startedEntries = ArrayList<Any?>()
            for (element in value) {
                val navBackStackEntry = element as o_2
                // In preview every entry counts as visible, otherwise only entries that reached STARTED
                if (if (booleanValue) true else navBackStackEntry.lifecycle.currentState.isAtLeast(r_2.STARTED)) {
                    startedEntries.add(element)
                }
            }
            tabList.addAll(startedEntries)
            composerImpl.n0(obj)
        }
        val tabs = obj as TabList
        // Observers cover the whole collected back stack, not only the filtered tabs, which are
        // passed as the first argument.
        ObserveLifecycleStates(tabs, backStackState.value as List<*>, composerImpl, 0)
        val transitionsState = ComposeUtils.collectAsState(rewardsScreens.state().transitionsInProgress, composerImpl, 0)
        // tabs2 is built once and never replaced; the same instance goes to every dialog's content
        // lambda and to the transition effect below.
        var obj2 = composerImpl.Q()
        if (obj2 === m.Companion.b) {
            obj2 = TabList()
            composerImpl.n0(obj2)
        }
        val tabs2 = obj2 as TabList
        composerImpl.c0(1361037007)
        val iterator = tabs.listIterator()
        while (iterator.hasNext()) {
            val navBackStackEntry = iterator.next() as o_2
            // Every visible entry is expected to carry a DialogDestination; the cast throws for
            // any other destination type.
            val destination = navBackStackEntry.b as DialogDestination
            // The dismiss callback is rebuilt when rewardsScreens' dirty bits equal 4 or when i
            // reports this entry as different.
            val dismissChanged = ((dirty and 0xe) == 4) or composerImpl.i(navBackStackEntry)
            var onDismiss = composerImpl.Q()
            if (dismissChanged || onDismiss === m.Companion.b) {
                onDismiss = f1(22, rewardsScreens, navBackStackEntry)
                composerImpl.n0(onDismiss)
            }
            DialogComposables.dialog(
                onDismiss as Function0<*>,
                destination.properties,
                ComposableLambdas.composableLambda(1129586364, DialogContentLambda(navBackStackEntry, rewardsScreens, lifecycleOwner, tabs2, destination), composerImpl),
                composerImpl,
                384
            )
        }
        composerImpl.q(false)
        val value2 = transitionsState.value as Set<*>
        // The transition effect is rebuilt when g reports the transitions state object as
        // different or rewardsScreens changed, and it is launched with the current transition set
        // and tabs2 as keys.
        val effectChanged = composerImpl.g(transitionsState) or ((dirty and 0xe) == 4)
        var effect = composerImpl.Q()
        if (effectChanged || effect === m.Companion.b) {
            effect = SuspendBlock(transitionsState, rewardsScreens, tabs2, null, 11)
            composerImpl.n0(effect)
        }
        ComposeUtils.launchedEffectWithKeys(value2, tabs2, effect as Function2<*, *, *>, composerImpl)
    } else {
        composerImpl.W()
    }
    val composerScopeHolder = composerImpl.u()
    if (composerScopeHolder != null) {
        // The restart block receives the original changed value, not dirty.
        composerScopeHolder.block = DialogHostRestart(rewardsScreens, changed, 6)
    }
}

/**
 * Starts one coroutine effect keyed on statusCheckerViewModel. The CoroutineBody is recreated only
 * when i reports the view model as different, so a new view model both rebuilds the block and
 * changes the effect key; navigator is only passed on to the restart block.
 */
fun StatusCheckerScreen(statusCheckerViewModel: AppInitializer, navigator: NavigatorHolder, composer: m?, changed: Int) {
    val composerImpl = composer as k0_2
    composerImpl.e0(-1478743312)
    val dirty = (if (composerImpl.i(statusCheckerViewModel)) 4 else 2) or changed
    // T receives bit 0 of dirty and whether the view model's bits differ from 2; the effect is set
    // up only when T returns true.
    if (composerImpl.T(dirty and 1, (dirty and 3) != 2)) {
        val z = composerImpl.i(statusCheckerViewModel)
        var obj = composerImpl.Q()
        if (z || obj === m.Companion.b) {
            obj = CoroutineBody(27, null, statusCheckerViewModel)
            composerImpl.n0(obj)
        }
        ComposeUtils.launchedEffect(statusCheckerViewModel, composerImpl, obj as Function2<*, *, *>)
    } else {
        composerImpl.W()
    }
    val composerScopeHolder = composerImpl.u()
    if (composerScopeHolder != null) {
        composerScopeHolder.block = ComposeLambda(statusCheckerViewModel, changed, 27, navigator)
    }
}

// Values are placed inside single-quoted JavaScript strings of the checkout page.
private fun escapeJsString(value: String): String =
    value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"").replace("<", "\\u003C").replace("\n", "\\n").replace("\r", "\\r")

/**
 * Renders a payment checkout inside a WebView from generated HTML, with a bottom sheet for popup
 * pages, and routes page events through PayBridge to the given callbacks. Arguments become the
 * HTML and the effect keys; the page calls the bridge, which receives updated-state holders
 * instead of the raw lambdas, so callers can pass new lambdas without rebuilding the bridge or
 * regenerating the page. Null onPending, onContentReady and onBridgeEvent are replaced by defaults
 * that are built once.
 */
fun PayComCheckoutSheet(
    clientSecret: String,
    merchantId: String,
    sdkMethod: String,
    sdkBaseUrl: String,
    submitTrigger: Int,
    sdkPath: String?,
    onProcessing: FunctionReferenceAdapter,
    onSuccess: Function0<Unit>,
    onFailure: ReferenceAdapter,
    modifier: UiModifier?,
    onPending: Function0<Unit>?,
    onContentReady: Function0<Unit>?,
    onBridgeEvent: Function1<Any?, Unit>?,
    composer: m?,
    changed: Int
) {
    val sdkPathValue = sdkPath
    val composerImpl = composer as k0_2
    composerImpl.e0(691578087)
    // Each parameter adds its own bit field, the higher value when g, e or i report it as
    // different and the lower one otherwise, while modifier adds a fixed 0x30000. Later tests read
    // single fields, e.g. (dirty and 0x1c00) == 2048 holds when sdkBaseUrl was reported as
    // different.
    val dirty = changed or (if (composerImpl.g(clientSecret)) 4 else 2) or
        (if (composerImpl.g(merchantId)) 32 else 16) or
        (if (composerImpl.g(sdkMethod)) 256 else 128) or
        (if (composerImpl.g(sdkBaseUrl)) 2048 else 1024) or
        (if (composerImpl.e(submitTrigger)) 16384 else 8192) or
        0x30000 or
        (if (composerImpl.g(sdkPath)) 1048576 else 524288) or
        (if (composerImpl.i(onProcessing)) 8388608 else 4194304) or
        (if (composerImpl.i(onSuccess)) 67108864 else 33554432) or
        (if (composerImpl.i(onFailure)) 536870912 else 268435456)
    val pendingCallback: Function0<Unit>?
    val readyCallback: Function0<Unit>?
    val eventCallback: Function1<Any?, Unit>?
    if (composerImpl.T(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        var obj = composerImpl.Q()
        if (obj === m.Companion.b) {
            obj = DefaultProviderSupplier(27)
            composerImpl.n0(obj)
        }
        // The default callbacks are created only while their slots hold m.Companion.b, so the same
        // default object is used on later compositions.
        pendingCallback = onPending ?: obj as Function0<Unit>
        var obj1 = composerImpl.Q()
        if (obj1 === m.Companion.b) {
            obj1 = DefaultProviderSupplier(28)
            composerImpl.n0(obj1)
        }
        readyCallback = onContentReady ?: obj1 as Function0<Unit>
        var obj2 = composerImpl.Q()
        if (obj2 === m.Companion.b) {
            obj2 = DispatchFunction(6)
            composerImpl.n0(obj2)
        }
        eventCallback = onBridgeEvent ?: obj2 as Function1<Any?, Unit>
        // The HomeViewModel is resolved through Koin from the ViewModelStore of the activity in
        // ActivityLocals.localActivity; only its webViewDebuggable flag is read here.
        val viewModelHost = composerImpl.k(ActivityLocals.localActivity) as ViewModelHost
        composerImpl.d0(-1614864554)
        val concreteExtras = ViewModelInternalsKt.defaultExtras(viewModelHost, composerImpl, 8)
        val koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0)
        val viewModel = GetViewModelKt.resolveViewModel(HomeViewModel::class, viewModelHost.viewModelStore, null, concreteExtras, null, koinScope, null)
        composerImpl.q(false)
        val homeViewModel = viewModel as HomeViewModel
        // These holders, not the lambdas themselves, go into the BridgeEventHandler below, whose
        // PayBridge is built only on first composition.
        val state5 = ComposeUtils.rememberUpdatedState(onProcessing, composerImpl)
        val state6 = ComposeUtils.rememberUpdatedState(onSuccess, composerImpl)
        val state7 = ComposeUtils.rememberUpdatedState(onFailure, composerImpl)
        val state8 = ComposeUtils.rememberUpdatedState(pendingCallback, composerImpl)
        val state9 = ComposeUtils.rememberUpdatedState(readyCallback, composerImpl)
        val state10 = ComposeUtils.rememberUpdatedState(eventCallback, composerImpl)
        val secretDirty = dirty and 0xe
        var obj3 = composerImpl.Q()
        // rememberedSdkPath takes sdkPath when clientSecret's dirty bits equal 4 or on first
        // composition; otherwise the value already in the slot is kept.
        if (secretDirty == 4 || obj3 === m.Companion.b) {
            composerImpl.n0(sdkPath)
            obj3 = sdkPathValue
        }
        val rememberedSdkPath = obj3 as String?
        var obj4 = composerImpl.Q()
        if (obj4 === m.Companion.b) {
            obj4 = ComposeUtils.mutableStateOf(null)
            composerImpl.n0(obj4)
        }
        val webViewHolder = obj4 as ComposeCallback
        var obj5 = composerImpl.Q()
        if (obj5 === m.Companion.b) {
            obj5 = ComposeUtils.mutableStateOf(null)
            composerImpl.n0(obj5)
        }
        val popupUrlState = obj5 as ComposeCallback
        var obj6 = composerImpl.Q()
        if (obj6 === m.Companion.b) {
            obj6 = ComposeUtils.mutableStateOf(null)
            composerImpl.n0(obj6)
        }
        val popupViewState = obj6 as ComposeCallback
        val sheetState = HomeScreensKt.rememberSheetState(0.0f, composerImpl, 0, 3)
        var obj7 = composerImpl.Q()
        if (obj7 === m.Companion.b) {
            // closePopup receives both popup states and is shared by the sheet and its content
            // lambda, so both close paths use the same object.
            obj7 = ClearStatesAction(5, popupUrlState, popupViewState)
            composerImpl.n0(obj7)
        }
        val closePopup = obj7 as Function0<Unit>
        // Exact, case-sensitive comparison: any other spelling, such as "Trustly", gives false.
        val isTrustly = sdkMethod.equals("trustly")
        var obj8 = composerImpl.Q()
        if (obj8 === m.Companion.b) {
            obj8 = PayBridge(BridgeEventHandler(state5, state6, state8, state9, state10, state7, 3))
            composerImpl.n0(obj8)
        }
        val payBridge = obj8 as PayBridge
        // Sandbox mode depends only on the base URL: "dev" anywhere in it makes the page pass
        // sandbox: true.
        val sandbox = sdkBaseUrl.contains("dev")
        // The HTML is regenerated only when the sdkBaseUrl, clientSecret, merchantId or sdkMethod
        // fields show a change, h reports sandbox as different, or g reports the remembered path
        // as different; submitTrigger and the callbacks never regenerate it.
        val htmlChanged = ((dirty and 0x1c00) == 2048) or
            ((secretDirty == 4) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)) or
            composerImpl.h(sandbox) or
            composerImpl.g(rememberedSdkPath)
        var obj9 = composerImpl.Q()
        if (htmlChanged || obj9 === m.Companion.b) {
            // Example: base "B//" with path " /x " gives "B/v1/x" if "/x" matches
            // PayComSdkUrl.pathPattern, since trimEnd drops every trailing slash; a null or blank
            // path leaves "B/v1", and a non-matching path is only logged and left out.
            var scriptUrl = sdkBaseUrl.trimEnd('/') + "/v1"
            var trimmedPath: String? = rememberedSdkPath?.trim()
            if (trimmedPath == null) {
                trimmedPath = ""
            }
            if (trimmedPath.length != 0) {
                if (!PayComSdkUrl.pathPattern.matches(trimmedPath)) {
                    BaseLogger.log("PayComSdkUrl", null, MessageSupplier(trimmedPath, 3))
                } else {
                    scriptUrl = scriptUrl + trimmedPath
                }
            }
            // Every caller string placed in single-quoted JavaScript passes through
            // escapeJsString, while sandbox is a Boolean and prints as the bare literal true or
            // false. The page defines window.__paySubmit for card and other headless methods and
            // window.__payGooglePay for googlepay, and reports events through
            // AndroidPayBridge.postEvent with a type and a JSON payload; for card, content_ready
            // can be sent twice, once from CONTENT_READY and once after setup. trimIndent only
            // drops the first and last blank lines, because lines such as <html> have no indent.
            obj9 = ("\n<!DOCTYPE html>\n<html>\n<head>\n  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\">\n  <script type=\"text/javascript\" src=\"" +
                scriptUrl +
                "\"></script>\n  <style>html,body{margin:0;padding:0;background:transparent;}#paycom_checkout{width:100%;}</style>\n</head>\n<body>\n  <div id=\"paycom_checkout\"></div>\n  <script>\n    (async function() {\n      function send(type, payload) {\n        try { AndroidPayBridge.postEvent(type, payload ? JSON.stringify(payload) : null); } catch (e) {}\n      }\n      // Errors arrive as Error objects or { message, data:{code} }; their message is often a\n      // non-enumerable property, so a plain JSON.stringify yields \"{}\" (the \"empty failure\"). Pull\n      // the real fields explicitly and log the raw error (incl. non-enumerable props) to logcat.\n      function errInfo(e) {\n        try {\n          if (e == null) return { message: 'empty_error' };\n          if (typeof e === 'string') return { message: e };\n          var data = e.data || {};\n          return {\n            message: e.message || data.message || e.error || e.reason ||\n              (e.toString && e.toString() !== '[object Object]' ? e.toString() : 'payment_failed'),\n            code: e.code || data.code || (data.error && data.error.code) || ''\n          };\n        } catch (x) { return { message: 'error_parse_failed' }; }\n      }\n      function fail(e) {\n        var info = errInfo(e);\n        try {\n          console.log('PAYCOM_FAILURE ' + JSON.stringify(info) +\n            ' raw=' + JSON.stringify(e, Object.getOwnPropertyNames(e || {})));\n        } catch (z) {}\n        send('payment_failure', info);\n      }\n      window.addEventListener('unhandledrejection', function(ev) {\n        try { console.log('PAYCOM_UNHANDLED ' + JSON.stringify(errInfo(ev.reason))); } catch (z) {}\n      });\n      try {\n        var method = '" +
                escapeJsString(sdkMethod) +
                "';\n\n        // Headless methods (googlepay/trustly) derive the merchant from the session client secret\n        // below and must NOT receive an identifier \u2014 passing one made Google Pay tokenize for the\n        // wrong merchant and Pay.com declined it (\"Something went wrong\"). The interactive CARD\n        // form (checkout.render) is different: it needs the merchant identifier to load the\n        // merchant's hosted card-fields iframe, otherwise it renders empty. So pass identifier +\n        // sandbox for card only, keeping the headless path argument-free.\n        const pay = await window.Pay.com({ identifier: '" +
                escapeJsString(merchantId) +
                "', sandbox: " +
                sandbox +
                " });\n        const checkout = pay.checkout({\n          clientSecret: '" +
                escapeJsString(clientSecret) +
                "',\n          mode: 'integrated',\n          locale: 'en-GB',\n          onSuccess: function(p) { send('payment_success', p); },\n          onFailure: function(e) { fail(e); },\n          onPending: function(p) { send('payment_pending', p); }\n        });\n        checkout.on(checkout.EVENT_TYPES.PAYMENT_PROCESSING, function() { send('payment_processing', null); });\n        checkout.on(checkout.EVENT_TYPES.PAYMENT_FAILURE, function(e) { fail(e); });\n        checkout.on(checkout.EVENT_TYPES.CONTENT_READY, function() { send('content_ready', null); });\n\n        if (method === 'card') {\n          // Card form only. (universal() always also renders the card form, so it can't be used\n          // to show a single APM \u2014 see headless below.)\n          await checkout.render({\n            container: '#paycom_checkout',\n            // submitButton: native button drives submit; withTitle: hide the \"Card Details\"\n            // header; withCardBrandsFooterLogos: hide the card-scheme logos (we show our own).\n            toggles: { submitButton: false, withTitle: false, withCardBrandsFooterLogos: false }\n          });\n          window.__paySubmit = async function() {\n            try {\n              await checkout.submit();\n            } catch (err) { fail(err); }\n          };\n        } else if (method === 'googlepay') {\n          // Google Pay is collected by the NATIVE sheet (the web does the same \u2014 see\n          // GooglePayTransaction.ts). The native button returns a token shaped as\n          // { type:'googlepay', googlepay: <token> }, which we submit via headless.\n          window.__payGooglePay = async function(json) {\n            try {\n              await checkout.headless('googlepay', JSON.parse(json));\n            } catch (err) { fail(err); }\n          };\n        } else {\n          // Other APMs (trustly): headless triggers the method directly (trustly opens the bank in\n          // a window.open popup, hosted in the bottom sheet).\n          window.__paySubmit = async function() {\n            try {\n              await checkout.headless(method);\n            } catch (err) { fail(err); }\n          };\n        }\n\n        send('content_ready', null);\n      } catch (err) { fail(err); }\n    })();\n  </script>\n</body>\n</html>\n").trimIndent()
            composerImpl.n0(obj9)
        }
        val checkoutWebView2 = CheckoutWebView.rememberState(obj9 as String, sdkBaseUrl, composerImpl, 28)
        // The submit effect is rebuilt and keyed on submitTrigger, so a new trigger value gives a
        // new SubmitTriggerEffect that works on the same webViewHolder the WebView callbacks
        // receive.
        val triggerChanged = (dirty and 0xe000) == 16384
        var obj10 = composerImpl.Q()
        if (triggerChanged || obj10 === m.Companion.b) {
            obj10 = SubmitTriggerEffect(submitTrigger, webViewHolder, null)
            composerImpl.n0(obj10)
        }
        ComposeUtils.launchedEffect(submitTrigger, composerImpl, obj10 as Function2<*, *, *>)
        var obj11 = composerImpl.Q()
        if (obj11 === m.Companion.b) {
            // Built only on first composition and launched with a constant null key.
            obj11 = CoroutineBlock(11, null, webViewHolder)
            composerImpl.n0(obj11)
        }
        ComposeUtils.launchedEffect(null, composerImpl, obj11 as Function2<*, *, *>)
        // The popup effect is keyed on the current popup URL and rebuilt when g reports sheetState
        // as different; popupUrlState is also passed to the sheet's content lambda.
        val popupUrl = popupUrlState.value as String?
        val sheetChanged = composerImpl.g(sheetState)
        var obj12 = composerImpl.Q()
        if (sheetChanged || obj12 === m.Companion.b) {
            obj12 = PopupSheetEffect(sheetState, popupUrlState, null, 0)
            composerImpl.n0(obj12)
        }
        ComposeUtils.launchedEffect(popupUrl, composerImpl, obj12 as Function2<*, *, *>)
        val webModifier = SizeModifiers.fillWidth(modifier, 1.0f)
        // webViewDebuggable is read from currentState() each time this body runs.
        val webViewDebuggable = (homeViewModel.currentState() as MainViewModelState).webViewDebuggable
        var obj13 = composerImpl.Q()
        if (obj13 === m.Companion.b) {
            obj13 = WebViewController()
            composerImpl.n0(obj13)
        }
        val controller = obj13 as WebViewController
        // The web client gets isTrustly and both popup states; it is rebuilt when the method
        // switches between "trustly" and any other value.
        val trustlyChanged = composerImpl.h(isTrustly)
        var obj14 = composerImpl.Q()
        if (trustlyChanged || obj14 === m.Companion.b) {
            obj14 = CheckoutWebClient(isTrustly, popupUrlState, popupViewState)
            composerImpl.n0(obj14)
        }
        val webClient = obj14 as CheckoutWebClient
        var obj15 = composerImpl.Q()
        if (obj15 === m.Companion.b) {
            obj15 = StateSetter(webViewHolder, 19)
            composerImpl.n0(obj15)
        }
        val onCreated = obj15 as Function1<*, *>
        // onAttach wraps payBridge and is rebuilt only when i reports a different bridge, which
        // happens only if the bridge slot is rebuilt.
        val bridgeChanged = composerImpl.i(payBridge)
        var obj16 = composerImpl.Q()
        if (bridgeChanged || obj16 === m.Companion.b) {
            obj16 = MultiCaseFunction1(payBridge, 18)
            composerImpl.n0(obj16)
        }
        val onAttach = obj16 as Function1<*, *>
        CheckoutWebView.Content(checkoutWebView2, webModifier, false, null, onCreated, null, controller, webClient, webViewDebuggable, onAttach, composerImpl, 18898944, 44)
        // The sheet's dismiss action and its content lambda both receive the same closePopup over
        // popupUrlState and popupViewState.
        SheetComposables.AdSheet(
            appColor(R.color.white),
            sheetState.state as ComponentState,
            false,
            closePopup,
            null,
            null,
            ComposableLambdas.composableLambda(-640717017, ScreenContentLambda(popupUrlState, viewModelHost, closePopup), composerImpl),
            composerImpl,
            1576320,
            48
        )
    } else {
        composerImpl.W()
        // When the body is skipped, the nullable callbacks go to the restart block as received; on
        // the composed path the resolved defaults are passed instead, so a later restart sees
        // non-null callbacks.
        pendingCallback = onPending
        readyCallback = onContentReady
        eventCallback = onBridgeEvent
    }
    val scopeUpdate = composerImpl.u()
    if (scopeUpdate != null) {
        scopeUpdate.block = CheckoutSheetRestart(
            clientSecret,
            merchantId,
            sdkMethod,
            sdkBaseUrl,
            submitTrigger,
            sdkPath,
            onProcessing,
            onSuccess,
            onFailure,
            modifier,
            pendingCallback,
            readyCallback,
            eventCallback,
            changed
        )
    }
}

/**
 * For each entry in collection, installs a disposable effect keyed on the entry's u value with an
 * EntryLifecycleObserver that receives list, the entry and the inspection-mode flag. The observer
 * is rebuilt when h reports the flag as different or i reports list or the entry as different.
 */
fun ObserveLifecycleStates(list: List<*>, collection: Collection<*>, composer: m?, changed: Int) {
    val composerImpl = composer as k0_2
    composerImpl.e0(1537894851)
    // The body is skipped only when the masked bits equal 18, the value both arguments give with
    // their lower flags (2 and 16) and a clear bit 0, and F() returns true.
    if ((((if (composerImpl.i(list)) 4 else 2) or changed or (if (composerImpl.i(collection)) 32 else 16)) and 0x13) == 18 && composerImpl.F()) {
        composerImpl.W()
    } else {
        val booleanValue = composerImpl.k(InspectionLocals.localInspectionMode) as Boolean
        for (element in collection) {
            val navBackStackEntry = element as o_2
            val lVar = navBackStackEntry.u
            val dirty = composerImpl.h(booleanValue) or composerImpl.i(list) or composerImpl.i(navBackStackEntry)
            var obj = composerImpl.Q()
            if (dirty || obj === m.Companion.b) {
                obj = EntryLifecycleObserver(list, navBackStackEntry, booleanValue)
                composerImpl.n0(obj)
            }
            ComposeUtils.disposableEffect(lVar, obj as Function1<*, *>, composerImpl)
        }
    }
    val scopeUpdate = composerImpl.u()
    if (scopeUpdate != null) {
        scopeUpdate.block = ListRestartBlock(list, changed, 5, collection)
    }
}

/**
 * Runs one effect keyed only on statusCheckerViewModel that hands the view model, scope, context,
 * snackbar dispatcher and every navigation and UI callback to a StatusEventCollector. The
 * collector object is rebuilt whenever effectChanged is true, which combines dirty-field tests for
 * the callbacks with i checks on the view model, scope and context.
 */
fun MainScreenEffects(
    statusCheckerViewModel: AppInitializer,
    snackBarHostState: MessageDispatcher,
    context: Context,
    scope: CoroutineScope,
    onLaunchCart: PrizeHandler,
    onLaunchIWCartSuccess: ComposableSlot,
    onRestartApp: Function0<Unit>,
    onLogOut: Function0<Unit>,
    onLaunchBalanceTooltip: Function0<Unit>,
    onOpenCompetitionFromHome: Function1<Any?, Unit>,
    onRefreshCart: Function0<Unit>,
    onRefetchFreeTickets: Function0<Unit>,
    onUpdateApp: Function0<Unit>,
    onShowSubscriptionPlans: Function1<Any?, Unit>,
    onShowPastDueCancelConfirmation: Function2<Any?, Any?, Unit>,
    composer: m?,
    changed: Int
) {
    val composerImpl = composer as k0_2
    composerImpl.e0(-1543151024)
    val dirtyViewModel = changed or (if (composerImpl.i(statusCheckerViewModel)) 4 else 2)
    val dirtyContext = dirtyViewModel or (if (composerImpl.i(context)) 256 else 128)
    val dirty = dirtyContext or (if (composerImpl.i(scope)) 2048 else 1024) or
        (if (composerImpl.i(onLaunchCart)) 16384 else 8192) or
        (if (composerImpl.i(onLaunchIWCartSuccess)) 131072 else 65536) or
        (if (composerImpl.i(onRestartApp)) 1048576 else 524288) or
        (if (composerImpl.i(onLogOut)) 8388608 else 4194304) or
        (if (composerImpl.i(onLaunchBalanceTooltip)) 67108864 else 33554432) or
        (if (composerImpl.i(onOpenCompetitionFromHome)) 536870912 else 268435456)
    // dirty2 holds the change flags of four callbacks that do not fit into dirty, plus a fixed
    // 0x6000.
    val dirty2 = 0x6000 or (if (composerImpl.i(onRefreshCart)) 4 else 2) or
        (if (composerImpl.i(onRefetchFreeTickets)) 32 else 16) or
        (if (composerImpl.i(onUpdateApp)) 256 else 128) or
        (if (composerImpl.i(onShowSubscriptionPlans)) 2048 else 1024)
    if (composerImpl.T(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x2493) != 9362)) {
        val effectChanged = ((dirty and 0xe000) == 16384) or
            (composerImpl.i(statusCheckerViewModel) or composerImpl.i(scope) or composerImpl.i(context)) or
            ((dirty and 0x70000) == 131072) or
            ((dirty and 0xe000000) == 67108864) or
            ((dirty and 0x70000000) == 536870912) or
            ((dirty2 and 0xe) == 4) or
            ((dirty and 0x380000) == 1048576) or
            ((dirty and 0x1c00000) == 8388608) or
            ((dirty2 and 0x70) == 32) or
            ((dirty2 and 0x380) == 256) or
            ((dirty2 and 0x1c00) == 2048)
        var obj = composerImpl.Q()
        if (effectChanged || obj === m.Companion.b) {
            val collector = StatusEventCollector(
                statusCheckerViewModel,
                scope,
                context,
                snackBarHostState,
                onLaunchCart,
                onLaunchIWCartSuccess,
                onLaunchBalanceTooltip,
                onOpenCompetitionFromHome,
                onRefreshCart,
                onRestartApp,
                onLogOut,
                onRefetchFreeTickets,
                onUpdateApp,
                onShowSubscriptionPlans,
                onShowPastDueCancelConfirmation,
                null
            )
            composerImpl.n0(collector)
            obj = collector
        }
        // Only statusCheckerViewModel is the effect key; the other inputs only decide which
        // collector object is passed.
        ComposeUtils.launchedEffect(statusCheckerViewModel, composerImpl, obj as Function2<*, *, *>)
    } else {
        composerImpl.W()
    }
    val composerScopeHolder = composerImpl.u()
    if (composerScopeHolder != null) {
        composerScopeHolder.block = MainEffectsRestart(
            statusCheckerViewModel,
            snackBarHostState,
            context,
            scope,
            onLaunchCart,
            onLaunchIWCartSuccess,
            onRestartApp,
            onLogOut,
            onLaunchBalanceTooltip,
            onOpenCompetitionFromHome,
            onRefreshCart,
            onRefetchFreeTickets,
            onUpdateApp,
            onShowSubscriptionPlans,
            onShowPastDueCancelConfirmation,
            changed
        )
    }
}

/**
 * Android's Trace.beginSection rejects section names longer than 127 characters, so longer names
 * are cut; e.g. a 200-character name keeps characters 0 to 126.
 */
fun beginTraceSection(str: String) {
    Trace.beginSection(if (str.length > 127) str.substring(0, 127) else str)
}

/**
 * Wraps t in a graphics layer with all four float arguments at zero, then attaches a
 * BottomFadeDraw built from Palette.fadeStart and Palette.fadeEnd.
 */
fun bottomFade(t: UiModifier): UiModifier {
    val dp0 = Palette.fadeStart
    val one49 = Palette.fadeEnd
    return DrawModifiers.drawWith(GraphicsLayers.layer(t, 0.0f, 0.0f, 0.0f, 0.0f, null, 458751), BottomFadeDraw(dp0, one49, 0))
}

/**
 * Throws NullPointerException with str as its message when obj is null and returns nothing
 * otherwise.
 */
fun requireNonNull(obj: Any?, str: String?) {
    if (obj == null) {
        throw NullPointerException(str)
    }
}

/**
 * Adds two longs and throws ArithmeticException on signed overflow. Overflow can only occur when
 * both operands share a sign and the sum's sign differs from it; e.g. Long.MAX_VALUE + 1 has j xor
 * j2 >= 0 and j xor j3 < 0, so it throws.
 */
fun checkedAdd3(j: Long, j2: Long): Long {
    val j3 = j + j2
    if (((j xor j2) < 0L) or ((j xor j3) >= 0L)) {
        return j3
    }
    throw ArithmeticException("overflow: checkedAdd($j, $j2)")
}

/**
 * Sums the sizes first, then copies the arrays in order into one buffer. With no arguments it
 * returns a new empty array; with exactly one it returns that same array object, so later writes
 * to the result also change the input.
 */
fun concatByteArrays(vararg byteArray: ByteArray): ByteArray {
    var totalLength = 0
    for (bytes in byteArray) {
        totalLength += bytes.size
    }
    val byteArray3: ByteArray
    if (byteArray.size == 0) {
        byteArray3 = ByteArray(0)
    } else if (byteArray.size == 1) {
        byteArray3 = byteArray[0]
    } else {
        val byteBuffer = ByteBuffer.allocate(totalLength)
        for (bytes in byteArray) {
            byteBuffer.put(bytes)
        }
        byteArray3 = byteBuffer.array()
    }
    return byteArray3
}

/**
 * Chooses a font class from a PDF font dictionary's Subtype. A missing or non-name Type entry
 * counts as Font, and any other Type is only logged. Type1 and MMType1 fonts whose descriptor
 * holds a FONT_FILE3 key become Type1CFont; TrueType, Type3 and Type0 map to their own classes,
 * and only Type3 also gets the resource cache. Both CID subtypes throw IOException, and any other
 * subtype logs a warning and falls back to Type1Font.
 */
@Throws(IOException::class)
fun loadPdfFont(d: PdfDictionary, f: ResourceCache): PdfFont {
    val j = UrlSegment.TYPE
    val m1 = UrlSegment.FONT
    val b = d.lookup(j)
    val j1: UrlSegment = if (b is UrlSegment) b else m1
    if (m1 != j1) {
        Log.e("PdfBox-Android", "Expected 'Font' dictionary but found '" + j1.name + "'")
    }
    val j2 = d.nameOf(UrlSegment.SUBTYPE)
    if (UrlSegment.TYPE1 == j2) {
        val b1 = d.lookup(UrlSegment.FONT_DESC)
        // The descriptor must itself be a PdfDictionary; any other value skips the FONT_FILE3 test
        // and falls back to Type1Font.
        if (b1 is PdfDictionary && b1.items.containsKey(UrlSegment.FONT_FILE3)) {
            return Type1CFont(d)
        }
        return Type1Font(d)
    }
    if (UrlSegment.MM_TYPE1 == j2) {
        val b2 = d.lookup(UrlSegment.FONT_DESC)
        if (b2 is PdfDictionary && b2.items.containsKey(UrlSegment.FONT_FILE3)) {
            return Type1CFont(d)
        }
        return MMType1Font(d)
    }
    if (UrlSegment.TRUE_TYPE == j2) {
        return TrueTypeFont(d)
    }
    if (UrlSegment.TYPE3 == j2) {
        return Type3Font(d, f)
    }
    if (UrlSegment.TYPE0 == j2) {
        return Type0Font(d)
    }
    if (UrlSegment.CID_FONT_TYPE0 == j2) {
        throw IOException("Type 0 descendant font not allowed")
    }
    if (UrlSegment.CID_FONT_TYPE2 == j2) {
        throw IOException("Type 2 descendant font not allowed")
    }
    Log.w("PdfBox-Android", "Invalid font subtype '" + j2 + "'")
    return Type1Font(d)
}

/**
 * Decodes the first i bytes of bArr and rotates the result by its EXIF Orientation tag. A null
 * decode throws the error built by DecodeErrors.create. A missing tag, or a NumberFormatException
 * while reading it, counts as orientation 1 and leaves the bitmap unrotated.
 */
@Throws(IOException::class)
fun decodeRotatedBitmap(i: Int, bArr: ByteArray): Bitmap {
    val decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, i, null)
    if (decodeByteArray == null) {
        throw DecodeErrors.create(IllegalStateException(), "Could not decode image data")
    }
    val g = ByteArrayInputStream(bArr).use { ExifReader(it) }
    val c = g.attribute("Orientation")
    val e2: Int
    if (c != null) {
        e2 = try {
            c.intValue(g.byteOrder)
        } catch (e: NumberFormatException) {
            1
        }
    } else {
        e2 = 1
    }
    // Orientation values pair up by angle: 3 and 4 give 180, 5 and 8 give 270, 6 and 7 give 90
    // degrees; e.g. 6 rotates by 90. Only a rotation is applied, and any value outside 3 to 8
    // returns the decoded bitmap as it is.
    val i2: Int = when (e2) {
        3, 4 -> 180
        5, 8 -> 270
        6, 7 -> 90
        else -> 0
    }
    if (i2 != 0) {
        val matrix = Matrix()
        matrix.postRotate(i2.toFloat())
        // The new bitmap spans the full source width and height through the matrix, so for 90 or
        // 270 degrees its width and height are swapped; filtering is off.
        return Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.width, decodeByteArray.height, matrix, false)
    }
    return decodeByteArray
}

/**
 * Divides j by j2 under the given RoundingMode. It starts from the truncated quotient j3 and
 * remainder j4: an exact division returns j3 for every mode, UNNECESSARY included. Otherwise each
 * mode either keeps j3 or steps one away from zero to j3 + i. A j2 of zero throws
 * ArithmeticException from the division itself.
 */
fun divideRounded(j: Long, j2: Long, roundingMode: RoundingMode): Long {
    val j3: Long = j / j2
    val j4 = j - j2 * j3
    if (j4 == 0L) {
        return j3
    }
    // (j xor j2) shr 63 is -1 when the signs differ and 0 when they agree; or 1 turns these into
    // -1 and 1.
    val i: Int = ((j xor j2) shr 63).toInt() or 1 // this is either 1 (positive) or -1 (negative)
    when (roundingMode) {
        RoundingMode.UNNECESSARY -> {
            if (j4 != 0L) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            return j3
        }
        RoundingMode.DOWN -> return j3
        // Example: -7 / 2 gives j3 = -3 and i = -1, so FLOOR falls through and returns -4.
        RoundingMode.FLOOR -> if (i >= 0) return j3
        RoundingMode.UP -> {}
        // Example: 7 / 2 gives j3 = 3 and i = 1, so CEILING falls through and returns 4, while -7
        // / 2 keeps -3.
        RoundingMode.CEILING -> if (i <= 0) return j3
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            // halfway is negative when the remainder is below half the divisor, zero at exactly
            // half and positive above it. Example: 7 / 2 with HALF_EVEN gives abs = 1 and halfway
            // = 1 - (2 - 1) = 0, and 3 is odd, so the result is 4; HALF_DOWN keeps 3.
            val abs = Math.abs(j4)
            val halfway = abs - (Math.abs(j2) - abs)
            val roundAway = if (halfway == 0L) {
                roundingMode == RoundingMode.HALF_UP || roundingMode == RoundingMode.HALF_EVEN && (1L and j3) != 0L
            } else {
                halfway > 0L
            }
            if (!roundAway) return j3
        }
        else -> throw AssertionError()
    }
    return j3 + i
}

/**
 * Reference equality is tested first, so two nulls are equal; a null obj with a non-null other
 * gives false without calling equals.
 */
fun objectsEqual(obj: Any?, other: Any?): Boolean {
    return obj === other || obj != null && obj.equals(other)
}

/**
 * Returns the value of the first "field": "value" pair that the regex finds, allowing whitespace
 * around the colon. Only string values without a double quote inside match, so numbers, booleans,
 * objects and JSON null give null, as does a null json. Example: {"id" : "42"} with field id
 * returns 42.
 */
fun extractJsonField(json: String?, field: String?): String? {
    if (json != null) {
        val match = Regex("\"" + field + "\"\\s*:\\s*\"([^\"]*)\"").find(json)
        if (match != null) {
            return match.groupValues.getOrNull(1)
        }
    }
    return null
}

/**
 * Binary GCD of two non-negative longs, after MathChecks checks both. Each value loses its
 * trailing zero bits, the odd parts are reduced by subtraction, and the shared power of two is
 * restored at the end; gcd(0, n) returns n. Example: gcd(12, 18) has odd parts 3 and 9 with 2 and
 * 1 zeros; 3 - 9 gives j9 = -6, so j5 becomes 3 and j4 = 6 shr 1 = 3, the loop ends, and 3 shl 1 =
 * 6.
 */
fun gcd(j: Long, j2: Long): Long {
    MathChecks.checkNonNegative(j, "a")
    MathChecks.checkNonNegative(j2, "b")
    if (j == 0L) {
        return j2
    }
    if (j2 == 0L) {
        return j
    }
    val iNumberOfTrailingZeros: Int = java.lang.Long.numberOfTrailingZeros(j)
    var j4: Long = j shr iNumberOfTrailingZeros
    val iNumberOfTrailingZeros2: Int = java.lang.Long.numberOfTrailingZeros(j2)
    var j5: Long = j2 shr iNumberOfTrailingZeros2
    // Binary GCD on the odd parts
    while (j4 != j5) {
        val j6 = j4 - j5
        val j9: Long = (j6 shr 63) and j6 // min(j6, 0)
        val j8 = j6 - j9 - j9 // |j6|
        // Adding the negative part makes j5 the smaller of the two odd values, and j4 takes the
        // odd part of the even difference, so both stay odd and positive until they meet.
        j5 += j9
        j4 = j8 shr java.lang.Long.numberOfTrailingZeros(j8)
    }
    return j4 shl minOf(iNumberOfTrailingZeros, iNumberOfTrailingZeros2)
}

/**
 * Calls android.text.EmojiConsistency.getEmojiConsistencySet() by reflection. A missing class or
 * method, any throwable, a null result or any element that is not an IntArray all give
 * Collections.EMPTY_SET; otherwise the returned set itself is passed on.
 */
fun loadEmojiConsistencySet(): Set<*> {
    try {
        val obj = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null)
        if (obj == null) {
            return Collections.EMPTY_SET
        }
        val set = obj as Set<*>
        val it2 = set.iterator()
        while (it2.hasNext()) {
            if (it2.next() !is IntArray) {
                return Collections.EMPTY_SET
            }
        }
        return set
    } catch (e: Throwable) {
        return Collections.EMPTY_SET
    }
}

/**
 * Negative j maps to DurationValue.negativeInfinite; zero and positive values map to
 * DurationValue.infinite.
 */
fun infiniteDurationOfSign(j: Long): Long {
    if (j < 0L) {
        return DurationValue.negativeInfinite
    }
    return DurationValue.infinite
}

/**
 * From API 29 it returns RewardsDialogs.isEnabled(). Below that, it looks up Trace.TRACE_TAG_APP
 * and Trace.isTagEnabled(long) by reflection, caches both in the top-level fields and invokes the
 * method with the tag. An exception thrown inside isTagEnabled is rethrown, as is when it is a
 * RuntimeException and wrapped otherwise; any other reflection failure is logged at verbose level
 * and gives false.
 */
fun isTraceTagEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        return RewardsDialogs.isEnabled()
    }
    try {
        if (isTagEnabledMethod == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
        }
        return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        if (e is InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            throw RuntimeException(cause)
        }
        Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
        return false
    }
}

/**
 * Multiplies with saturation instead of throwing: an overflowing product gives Long.MAX_VALUE when
 * the signs agree and Long.MIN_VALUE when they differ. The summed leading-zero counts of both
 * values and their complements measure how many bits the operands need: above 65 the plain product
 * is returned, below 64 the saturated value is returned directly, and 64 or 65 compute the product
 * and check it by dividing back. Example: MAX_VALUE times 2 sums 1 + 0 + 62 + 0 = 63, so MAX_VALUE
 * is returned.
 */
fun checkedMultiply(j: Long, j2: Long): Long {
    val iNumberOfTrailingZeros: Int = java.lang.Long.numberOfLeadingZeros(j) + java.lang.Long.numberOfLeadingZeros(j.inv()) +
        java.lang.Long.numberOfLeadingZeros(j2) + java.lang.Long.numberOfLeadingZeros(j2.inv())
    if (iNumberOfTrailingZeros > 65) {
        return j * j2
    }
    // The sign bit of j xor j2 is 1 exactly when the product is negative, and MAX_VALUE + 1 wraps
    // to MIN_VALUE.
    val j3: Long = ((j xor j2) ushr 63) + Long.MAX_VALUE // either MAX_VALUE or MIN_VALUE
    // j2 = MIN_VALUE with negative j is excluded from the divide-back test: -1 times MIN_VALUE
    // wraps to MIN_VALUE and MIN_VALUE / -1 also wraps to MIN_VALUE, so the test would pass; this
    // pair returns MAX_VALUE instead.
    if (!((iNumberOfTrailingZeros < 64) or ((j2 == Long.MIN_VALUE) and (j < 0L)))) {
        val j4: Long = j * j2
        if (j == 0L || j4 / j == j2) {
            return j4
        }
    }
    return j3
}

/**
 * Returns j - j2 as a duration in unit d. When the subtraction overflows and d compares below
 * MILLISECONDS, both values are divided by b from DurationUnits.convert(1L, millis, d); the
 * quotient difference is taken as milliseconds, the remainder difference in d, and the two
 * durations are added. For MILLISECONDS or coarser units the wrapped j3 carries the wrong sign, so
 * negating the infinity chosen from its sign gives the infinity of the true difference's sign.
 */
fun minusDuration(j: Long, j2: Long, d: TimeUnitKind): Long {
    val j3 = j - j2
    // The subtraction overflowed
    if (((j3 xor j) and (j3 xor j2).inv()) < 0L) {
        val millis = TimeUnitKind.MILLISECONDS
        if (d.compareTo(millis) < 0) {
            val b = DurationUnits.convert(1L, millis, d)
            val j4 = j / b - j2 / b
            val j5 = j % b - j2 % b
            return DurationValue.plus(DurationBuilders.toDuration(j4, millis), DurationBuilders.toDuration(j5, d))
        }
        return DurationValue.negate(infiniteDurationOfSign(j3))
    }
    return DurationBuilders.toDuration(j3, d)
}

/**
 * DEFAULT returns the list itself; every other attribute returns a new list from the stable
 * sortedWith, so equal items keep their input order. A_TO_Z compares by the key from
 * DispatchFunction(2) and breaks ties with DispatchFunction(3), and Z_TO_A reverses the wrapped
 * comparator.
 */
fun sortPrizesByAttribute(list: List<Any?>, sortAttribute: SortAttribute): List<Any?> {
    return when (sortAttribute) {
        SortAttribute.DEFAULT -> list
        SortAttribute.HIGH_TO_LOW -> list.sortedWith(PrizeComparator(8))
        SortAttribute.LOW_TO_HIGH -> list.sortedWith(PrizeComparator(7))
        SortAttribute.A_TO_Z -> list.sortedWith(compareBy(DispatchFunction(2), DispatchFunction(3)))
        SortAttribute.Z_TO_A -> {
            val comparator = ComparatorWrapper(PrizeComparator(6), 4).reversed()
            list.sortedWith(comparator)
        }
    }
}

/**
 * Builds a Pair from the two values in the given order.
 */
fun pairOf(obj: Any?, obj2: Any?): Pair<Any?, Any?> {
    return Pair(obj, obj2)
}

/**
 * Builds AdditionalPrizes from the dc section first and the ml section second, mapping each
 * PrizeResult through PrizeMappers.toPrize with envConfig. A missing section still gives a
 * RecommendedPrizes with a null title and an empty list, and a section without prizes keeps its
 * title with an empty list.
 */
fun prizes(
    response: AdditionalPrizeResponse,
    envConfig: EnvConfig
): AdditionalPrizes {
    val dcAdditionalPrizes: RecommendedPrizeResponse? = response.dcAdditionalPrizes
    val title: String? = dcAdditionalPrizes?.title
    val prizes3 = response.dcAdditionalPrizes?.prizes
    val c2 = prizes3?.map { result: PrizeResult -> PrizeMappers.toPrize(envConfig, result) } ?: emptyList()
    val prizes = RecommendedPrizes(title, c2)
    val mlAdditionalPrizes: RecommendedPrizeResponse? = response.mlAdditionalPrizes
    val title2: String? = mlAdditionalPrizes?.title
    val prizes4 = response.mlAdditionalPrizes?.prizes
    val c3 = prizes4?.map { result: PrizeResult -> PrizeMappers.toPrize(envConfig, result) } ?: emptyList()
    val prizes2 = RecommendedPrizes(title2, c3)
    return AdditionalPrizes(prizes, prizes2)
}

/**
 * Takes each 32-bit half of j as an Int, converts it to the nearest Float and packs that float's
 * raw IEEE 754 bits back into the same half. The low half is masked so sign extension cannot spill
 * into the high half. Example: high 1 and low 2 become 0x3F800000 and 0x40000000, the bits of 1.0f
 * and 2.0f.
 */
fun flipFloatBits(j: Long): Long {
    val high = java.lang.Float.floatToRawIntBits((j shr 32).toInt().toFloat()).toLong()
    return (java.lang.Float.floatToRawIntBits((j and 4294967295L).toInt().toFloat()).toLong() and 4294967295L) or (high shl 32)
}
