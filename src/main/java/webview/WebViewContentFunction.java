/*
 * Restart lambda for a composable. It captures every argument of WebViewComposables.webView and,
 * when invoked with a composer and an Integer, calls webView again with the same captured values.
 * The first change-flags word is passed through k1.g_2.J after its lowest bit is set. The second
 * word is passed unchanged.
 */
package webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewContentFunction implements Function2 {
    public final WebViewCallbacks callbacks;

    public final b2.t_2 modifier;

    public final boolean enabled;

    public final CheckoutState state;

    public final Function1 onLoad;

    public final Function1 onError;

    public final DestinationStyle interactions;

    public final MessageBridge messageSupplier;

    public final boolean visible;

    public final Function1 onEvent;

    public final int changed1;

    public final int changed2;

    public WebViewContentFunction(WebViewCallbacks callbacks, b2.t_2 modifier, boolean enabled, CheckoutState state, Function1 onLoad, Function1 onError, DestinationStyle interactions, MessageBridge messageSupplier, boolean visible, Function1 onEvent, int changed1, int changed2) {
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.onLoad = onLoad;
        this.onError = onError;
        this.interactions = interactions;
        this.messageSupplier = messageSupplier;
        this.visible = visible;
        this.onEvent = onEvent;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    public final Object invoke(Object p1, Object p2) {
        ((Integer)p2).getClass();
        // ORing with 1 sets the lowest bit before J processes the result. For example, a changed1
        // of 6 becomes 7 before the call.
        int updatedChanged = k1.g_2.J(this.changed1 | 1);
        // The composer arrives as the first untyped argument and must be a k1.m.
        WebViewComposables.webView(this.callbacks, this.modifier, this.enabled, this.state, this.onLoad, this.onError, this.interactions, this.messageSupplier, this.visible, this.onEvent, ((k1.m)p1), updatedChanged, this.changed2);
        return Unit.a;
    }
}
