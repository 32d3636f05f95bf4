/*
 * Composable body for the checkout screen. It takes a Composer and a changed-flag mask and lays
 * out a full-size box holding a web view and two overlay layers. The captured fields go into three
 * things: a WebViewClient chosen by useHost, a BotbWebChromeClient built from stored callbacks,
 * and a WebViewSetup function. All three are handed to WebViewSpec.render together with the shared
 * checkoutModel and checkoutState. One layer's visibility follows the web view state and the other
 * follows whether checkout is open. Each callback is stored and reused, and it is rebuilt only on
 * the first run or when the input checks before it return true.
 */
package app.botb.checkout;

import android.net.Uri;

import app.analytics.ScriptBridgeCallbacks;
import app.common.CheckoutSpinnerContent;
import app.compose.DispatchingLambda;
import app.di3.ActionContext;
import app.home.HomeViewModel;
import app.home.MainViewModelState;
import app.navigation3.WebViewUnmapped;
import app.prize.ui2.StateSetter;
import app.ui.theme.LoginOutcome;
import app.webview.WebViewModel;

import app.layout.modifier.j0_2;
import app.layout.modifier.l2_2;

import i2.q0_2;

import app.compose2.c1_2;
import app.compose2.f1;
import app.compose2.k0_2;
import app.compose2.m1_2;
import app.compose2.u0_2;
import app.compose2.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import webview.CheckoutState;
import webview.WebViewIdle;
import webview.WebViewSpec;
import webview.WebViewState;
import webview.WebViewStateHolder;

import z2.s0_2;

/**
 * Implements Function2 so it can be invoked with a Composer and an Integer mask. Every constructor
 * argument is kept in a final field and read again on each invoke.
 */
public final class CheckoutContent implements Function2 {
    public final boolean useHost;
    public final WebViewModel webHolder;
    public final String title;
    public final String url;
    public final f.n_2 host;
    public final g.l_2 state;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showBanner;
    public final HomeViewModel session;
    public final WebViewStateHolder checkoutModel;
    public final CheckoutState checkoutState;
    public final WebViewHolder viewModel;
    public final ActionContext actionContext;
    public final ScriptBridgeCallbacks analytics;
    public final boolean hideActions;
    public final c1_2 config;
    public final m1_2 navigator;
    /**
     * Passed straight to AnimatedCheckoutOverlay and not read anywhere else here.
     */
    public final float paddingValues;

    public CheckoutContent(boolean useHost, WebViewModel webHolder, String title, String url, f.n_2 host, g.l_2 state, boolean showHeader, boolean showFooter, boolean showBanner,
            HomeViewModel session, WebViewStateHolder checkoutModel, CheckoutState checkoutState, WebViewHolder viewModel, ActionContext actionContext, ScriptBridgeCallbacks analytics,
            boolean hideActions, c1_2 config, m1_2 navigator, float paddingValues) {
        this.useHost = useHost;
        this.webHolder = webHolder;
        this.title = title;
        this.url = url;
        this.host = host;
        this.state = state;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showBanner = showBanner;
        this.session = session;
        this.checkoutModel = checkoutModel;
        this.checkoutState = checkoutState;
        this.viewModel = viewModel;
        this.actionContext = actionContext;
        this.analytics = analytics;
        this.hideActions = hideActions;
        this.config = config;
        this.navigator = navigator;
        this.paddingValues = paddingValues;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        final int changed = ((Number) obj2).intValue();
        final boolean shouldRender = (changed & 3) != 2;
        final int changedBit = changed & 1;
        final k0_2 composerImpl = (k0_2) composer;
        if (composerImpl.T(changedBit, shouldRender)) {
            final f1 localKey = k1.n_2.a;
            final androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            final j0_2 fillMaxSize = l2_2.c;
            modifier.getClass();
            b2.d_2.Companion.getClass();
            final s0_2 boxMeasurePolicy = h0.q_2.d(b2.b_2.b, false);
            final int compoundKeyHash = Long.hashCode(composerImpl.T);
            final w1_2 localMap = composerImpl.m();
            final androidx.compose.ui.Modifier materializedModifier = b2.a_2.c(fillMaxSize, composer);
            b3.h_2.Companion.getClass();
            final b3.f_2 nodeConstructor = b3.g_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            k1.g_2.G(boxMeasurePolicy, composer, b3.g_2.f);
            k1.g_2.G(localMap, composer, b3.g_2.e);
            k1.g_2.G(compoundKeyHash, composer, b3.g_2.g);
            k1.g_2.C(composer, b3.g_2.h);
            k1.g_2.G(materializedModifier, composer, b3.g_2.d);
            final boolean useHost = this.useHost;
            final WebViewModel webHolder = this.webHolder;
            final String title = this.title;
            final String url = this.url;
            // With useHost true, HostRedirectClient also receives the host part of url as parsed
            // by Uri. getHost can return null for a url with no authority, and that null is passed
            // on unchanged.
            final BotbWebViewClient botbWebViewClient = useHost ? new HostRedirectClient(webHolder, new WebViewUnmapped(title), Uri.parse(url).getHost()) : new BotbWebViewClient(webHolder, new WebViewUnmapped(title));
            Object rememberedValue = composerImpl.Q();
            androidx.compose.runtime.Composer.Companion.getClass();
            final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() is the Compose marker for a slot with no stored value.
            // Only in that case is the constant action created and handed to n0, so later runs
            // reuse the same instance.
            if (rememberedValue == empty) {
                rememberedValue = ConstantUnitAction.DEFAULT;
                composerImpl.n0(rememberedValue);
            }
            final Function0 defaultAction = (Function0) rememberedValue;
            Object rememberedValue2 = composerImpl.Q();
            if (rememberedValue2 == empty) {
                rememberedValue2 = ConstantUnitAction.ALTERNATE;
                composerImpl.n0(rememberedValue2);
            }
            final Function0 alternateAction = (Function0) rememberedValue2;
            Object rememberedValue3 = composerImpl.Q();
            if (rememberedValue3 == empty) {
                rememberedValue3 = NavigationLambda.BOOLEAN_NOOP;
                composerImpl.n0(rememberedValue3);
            }
            final Function1 booleanNoOp = (Function1) rememberedValue3;
            final g.l_2 fileChooserLauncher = this.state;
            final boolean launcherChanged = composerImpl.i(fileChooserLauncher);
            Object rememberedValue4 = composerImpl.Q();
            final c1_2 config = this.config;
            // Rebuilt on the first run, or whenever the check on the file chooser launcher returns
            // true. That way the callback is paired with the current launcher.
            if (launcherChanged || rememberedValue4 == empty) {
                rememberedValue4 = new DispatchingLambda(19, fileChooserLauncher, config);
                composerImpl.n0(rememberedValue4);
            }
            final Function1 showFileChooser = (Function1) rememberedValue4;
            Object rememberedValue5 = composerImpl.Q();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new StateSetter(config, 28);
                composerImpl.n0(rememberedValue5);
            }
            final Function0 clearFileChooser = (Function0) rememberedValue5;
            // Uses | rather than || so h and i are both called on every run, whatever the first
            // returns. Per DismissAction case 0, the resulting dismiss closes webHolder only when
            // useHost is false.
            final boolean dismissChanged = composerImpl.h(useHost) | composerImpl.i(webHolder);
            Object rememberedValue6 = composerImpl.Q();
            if (dismissChanged || rememberedValue6 == empty) {
                rememberedValue6 = new DismissAction(useHost, webHolder, 0);
                composerImpl.n0(rememberedValue6);
            }
            final Function0 dismiss = (Function0) rememberedValue6;
            final BotbWebChromeClient botbWebChromeClient = new BotbWebChromeClient(this.host, webHolder, defaultAction, alternateAction, booleanNoOp, showFileChooser, clearFileChooser, dismiss);
            // True only when header, footer and banner are all turned off. For example, showHeader
            // true with the other two false gives false.
            final boolean showChrome = !this.showHeader && !this.showFooter && !this.showBanner;
            final HomeViewModel session = this.session;
            // Read from the session state on every run. The cast requires getState to return a
            // MainViewModelState.
            final boolean googlePayWebviewEnabled = ((MainViewModelState) session.getState()).googlePayWebviewEnabled;
            final WebViewHolder viewModel = this.viewModel;
            // Each input is checked with non-short-circuit |, so every check call runs every time.
            // url goes through g, the booleans through h and the objects through i. WebViewSetup
            // is rebuilt when any of these checks returns true.
            final boolean changed1 = composerImpl.i(viewModel) | composerImpl.i(webHolder) | composerImpl.g(url);
            final ActionContext actionContext = this.actionContext;
            final boolean changed2 = changed1 | composerImpl.i(actionContext) | composerImpl.h(useHost) | composerImpl.i(session);
            final ScriptBridgeCallbacks analytics = this.analytics;
            final boolean changed3 = changed2 | composerImpl.i(analytics);
            Object rememberedValue7 = composerImpl.Q();
            if (changed3 || rememberedValue7 == empty) {
                rememberedValue7 = new WebViewSetup(viewModel, webHolder, url, analytics, actionContext, this.navigator, useHost, session);
                composerImpl.n0(rememberedValue7);
            }
            final Function1 webViewSetup = (Function1) rememberedValue7;
            final WebViewStateHolder webViewStateHolder = this.checkoutModel;
            final CheckoutState checkoutState = this.checkoutState;
            // render receives the shared state holder, the full-size modifier, the chrome flag,
            // the checkout state, the setup function and both clients. The two nulls and the
            // trailing integers are passed as they stand.
            WebViewSpec.render(webViewStateHolder, fillMaxSize, showChrome, checkoutState, webViewSetup, null, botbWebViewClient, botbWebChromeClient, googlePayWebviewEnabled, null, composer, 48, 544);
            final z.j0_2 animation = z.d_2.t("", composer, 0);
            final androidx.compose.ui.Modifier overlayModifier = b0.r_2.f(fillMaxSize, LoginOutcome.withAlpha(com.melrorel.winyourdreamcar.R.color.white, 0.0F, composer, 0, 1), q0_2.b);
            // The first argument is true whenever the current WebViewState is anything other than
            // WebViewIdle. It is re-read on each run, so the CheckoutSpinnerContent layer follows
            // the web view state.
            y.y_2.c(!((WebViewState) webViewStateHolder.state.getValue() instanceof WebViewIdle), overlayModifier, null, null, null,
                    u1.d_2.f(-921495290, new CheckoutSpinnerContent(animation, 1), composer), composer, 196608, 28);
            final b2.i_2 alignment = b2.b_2.j;
            final androidx.compose.ui.Modifier alignedModifier = h0.u_2.a.a(modifier, alignment);
            // True only when checkoutState.isOpen() and hideActions is false. The
            // AnimatedCheckoutOverlay layer receives paddingValues, checkoutState, useHost and
            // webHolder.
            y.y_2.c(checkoutState.isOpen() && !this.hideActions, alignedModifier, null, null, null,
                    u1.d_2.f(-920848785, new AnimatedCheckoutOverlay(this.paddingValues, checkoutState, useHost, webHolder), composer), composer, 196608, 28);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }

}
