/*
 * Runs one of three suspend bodies as a two-argument coroutine lambda, chosen by kind. Kind 0
 * passes payload, cast to Interaction, to handler.a on a Controller's active or inactive source.
 * Kind 1 passes an Animatable, a float chosen by active and payload as spec to z.c_2.d. Any other
 * kind hands a web request's URL to WebUrlHandler.handleUrl. invoke builds a fresh copy through
 * create and starts it; label records whether the suspending call has already been made, so a
 * resume goes straight to the failure check.
 */
package app.ui4

import android.webkit.WebResourceRequest
import app.checkout.CheckoutWebViewClient
import app.home.ConversionFunction
import app.home.DrawWinnersLambda
import app.reward.webview.WebUrlHandler
import interaction.Controller

class SuspendLambdaTask(
    val target: Any?,
    val active: Boolean,
    val payload: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val kind: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 once the suspending call was issued; any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    // A failed resume arrives as kotlin.Result.Failure, whose class is internal: rethrow its exception.
    private fun Any?.throwOnFailure() {
        if (this != null && javaClass.name == "kotlin.Result\$Failure") throw javaClass.getField("exception").get(this) as Throwable
    }

    /**
     * Stores request as payload and fixes kind at 2.
     */
    constructor(
        target: CheckoutWebViewClient,
        request: WebResourceRequest?,
        active: Boolean,
        completion: kotlin.coroutines.Continuation<Any?>?
    ) : this(target, active, request, completion, kind = 2)

    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<Any?>
    ): kotlin.coroutines.Continuation<Any?> = when (kind) {
        // Kinds 0 and 1 copy their fields as they are. Every other kind goes through the secondary
        // constructor, whose casts throw ClassCastException if target or payload have the wrong
        // type, and the copy ends up with kind 2.
        0 -> SuspendLambdaTask(
            target,
            active,
            payload,
            completion,
            0
        )

        1 -> SuspendLambdaTask(
            target,
            active,
            payload,
            completion,
            1
        )

        else -> SuspendLambdaTask(
            target as CheckoutWebViewClient, payload as WebResourceRequest?,
            active, completion
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call runs on a new instance with label 0, so concurrent invocations do not share
        // state; p1 must be a CoroutineScope, or the cast throws.
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<Any?>) as SuspendLambdaTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val controller = target as Controller
                        val handler = (if (active) controller.activeSource else controller.inactiveSource) as androidx.compose.foundation.interaction.MutableInteractionSource
                        val interaction = payload as androidx.compose.foundation.interaction.Interaction
                        // label is set before the call, so a later resume lands in branch 1
                        // instead of repeating the call.
                        label = 1
                        if (handler.a(interaction, this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val animator = target as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
                        // active picks 1.0f, otherwise 0.8f.
                        val delayScale = if (active) 1.0f else 0.8f
                        val spec = payload as androidx.compose.animation.core.AnimationSpec<Float>
                        label = 1
                        if (z.c_2.d(
                                animator,
                                delayScale,
                                spec,
                                null,
                                this,
                                12
                            ) === COROUTINE_SUSPENDED
                        )
                            return COROUTINE_SUSPENDED
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val it = target as CheckoutWebViewClient
                return when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val viewModel = it.viewModel
                        val request = payload as WebResourceRequest?
                        val url = request?.url.toString()
                        val function: Function1<*, *> =
                            if (active) DrawWinnersLambda(it, 2) else ConversionFunction(4)
                        label = 1
                        // Unlike kinds 0 and 1, this body returns handleUrl's own value, which is
                        // either COROUTINE_SUSPENDED or the final result.
                        WebUrlHandler.handleUrl(
                            viewModel,
                            url,
                            function,
                            this,
                            2
                        )
                    }

                    1 -> {
                        result.throwOnFailure()
                        // On resume, the delivered result becomes the coroutine's value once no
                        // failure is found.
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
