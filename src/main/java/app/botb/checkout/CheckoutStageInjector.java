package app.botb.checkout;

import android.webkit.WebView;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that either calls setIntValue(1) on controller or injects the checkout-stage script into
 * the held WebView. create rebuilds it with the same captured fields for each run.
 */
public final class CheckoutStageInjector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean disct;
    public final MutableIntState controller;
    public final WebViewHolder holder;
    public final State<Boolean> stageFlow;

    public CheckoutStageInjector(boolean disct, WebViewHolder holder, State<Boolean> stageFlow, MutableIntState controller, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.disct = disct;
        this.holder = holder;
        this.stageFlow = stageFlow;
        this.controller = controller;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new CheckoutStageInjector(this.disct, this.holder, this.stageFlow, this.controller, continuation);
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckoutStageInjector) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // setIntValue(1) is called when disct is false or stageFlow is false. The script runs only when both
        // are true.
        if (this.disct == false) {
            this.controller.setIntValue(1);
        } else {
            if (((Boolean) this.stageFlow.getValue()).booleanValue()) {
                final WebView webView = this.holder.webView;
                // With no WebView attached, nothing happens, not even setIntValue(1). The script retries
                // every 200 ms up to 50 times, about 10 s. It reports 1 when no stage is set, and
                // marks the scope so a second injection adds no second watcher.
                if (webView != null) {
                    // Polls for the Angular checkout scope and reports each stage change to the native bridge.
                    webView.evaluateJavascript("(function() {\n    var tries = 0;\n    var timer = setInterval(function() {\n        var el = document.querySelector('[ng-controller=\"BotB.CheckoutController\"]');\n        var scope = window.angular && el && angular.element(el).scope();\n        if (scope) {\n            clearInterval(timer);\n            botbCheckoutStage.onStage(scope.checkoutStage || 1);\n            if (scope.__botbStageWatch) return;\n            scope.__botbStageWatch = true;\n            scope.$watch('checkoutStage', function(stage) {\n                botbCheckoutStage.onStage(stage || 1);\n            });\n        } else if (++tries > 50) {\n            clearInterval(timer);\n        }\n    }, 200);\n})();", null);
                }
            } else {
                this.controller.setIntValue(1);
            }
        }
        return Unit.INSTANCE;
    }

}
