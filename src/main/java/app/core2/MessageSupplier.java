/*
 * Single Function0 implementation whose invoke returns a fixed value chosen by the integer type
 * code given at construction. The values are log message strings for failure paths, Unit, freshly
 * built objects, or values read from static fields. The type code is the only state.
 */
package app.core2;

import java.util.LinkedHashMap;

import app.compose2.g3_2;
import app.compose2.m1_2;
import app.compose2.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import webview.WebViewComposables;

import y1.h_2;

import zk.m;

public final class MessageSupplier implements Function0 {
    public final int type;
    public MessageSupplier(int index){ this.type = index; }
    /**
     * Codes with no case fall through to default and yield Unit instead of failing, so an
     * out-of-range code gives no error.
     */
    @Override public Object invoke(){ switch (type) {
case 0: return "install result observer failed to start";
case 1: return "owned downloader kill-switch check failed";
case 2: return "Failed to evaluate update notification";
case 3: {
    // Reading the static field makes sure its class is initialized
    int flags = WebViewComposables.flags;
    return "GooglePay WebView setup failed";
}
case 4: return new m1_2(0);
case 5: return new m1_2(0);
case 6: return Unit.INSTANCE;
case 7: return Unit.INSTANCE;
case 8: return Unit.INSTANCE;
case 9: return "[facade] download state stream failed";
case 10: return "Flow collector is no longer active";
case 11: return Unit.INSTANCE;
case 12: {
    g3_2 compositionLocal = w1.b_2.a;
    return w1.a_2.a;
}
case 13: return Unit.INSTANCE;
// Case 14 returns a boxed Integer 2, not a message, so callers must cast by case.
case 14: return 2;
// Cases 15 and 16 both describe a message queue that was found empty.
case 15: return "SAMESSAGEQUEUE >>> No priority found, QUEUE EMPTY";
case 16: return "SAMESSAGEQUEUE >>> Index of first item not found, QUEUE EMPTY";
case 17: {
    v_2 compositionLocal = x0.f_2.a;
    return null;
}
case 18: return "login status check failed";
// Each call builds a new object around a new LinkedHashMap, so results are never shared between
// invocations.
case 19: return new y1.d_2(new LinkedHashMap<>());
case 20: {
    g3_2 compositionLocal = h_2.a;
    return null;
}
case 21: return Unit.INSTANCE;
case 22: return Unit.INSTANCE;
case 23: return Unit.INSTANCE;
case 24: {
    g3_2 compositionLocal = zk.b_2.a;
    return zk.a_2.a;
}
// A fresh m is created on every call, unlike the shared Unit results.
case 25: return new m();
default: return Unit.INSTANCE;
} }
}
