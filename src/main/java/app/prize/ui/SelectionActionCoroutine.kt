/*
 * Suspend lambda whose kind, fixed at construction, picks one of six jobs to run against receiver,
 * and each branch casts receiver to the type it needs. Kind 0 passes the text and range from
 * m1_2.a to the behaviors in j and then sets B. Kind 1 suspends until a continuation it stores in
 * the tooltip is resumed. Kinds 2 and 4 forward the call to their receiver. Kind 3 makes a network
 * request and turns each failure into a Failure value, and the last branch scrolls a WebView back
 * to the top.
 */
package app.prize.ui

import api.ApiResponse
import app.ui2.l2_2
import app.prize.ui.m1_2
import app.prize.ui.u_2
import app.prize.ui.w_2
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import app.ui4.cc_2
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.dispatch.DispatchLambda
import app.network2.NetworkAuthRepository
import app.result.Failure
import app.botb.checkout.WebViewHolder
import co.touchlab.kermit.Logger
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import co.touchlab.kermit.Severity

class SelectionActionCoroutine(
    val kind: Int,
    val receiver: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val manager = receiver as m1_2
                manager.u()
                val pair = m1_2.a(manager)
                if (pair != null) {
                    val text = pair.first as String
                    val range = (pair.second as m3.y0_2).a
                    val behaviors = manager.j
                    if (behaviors != null) {
                        val impl = behaviors as w_2
                        // Empty text, or a range for which y0_2.c is true, skips the call.
                        // Otherwise withContext runs u_2 on impl.a and waits for it to finish.
                        if (text.length != 0 && !m3.y0_2.c(range)) {
                            val block = b0.d_2(impl, text, range, null, 1)
                            withContext(impl.a, u_2(impl, block, null))
                        }
                    }
                }
                // B is set on every path through this branch, including when m1_2.a returns null
                // or j is null.
                manager.B = true
                Unit
            }
            1 -> {
                val tooltip = receiver as cc_2
                // b.c is set to true and the continuation is stored in tooltip.c. The coroutine
                // stays suspended until code holding c resumes it or the coroutine is cancelled.
                suspendCancellableCoroutine<Unit> { continuation ->
                    tooltip.b.c.value = true
                    tooltip.c = continuation
                }
                Unit
            }
            // This branch returns whatever the receiver's invoke returns, while the other branches
            // return Unit or a result value.
            2 -> (receiver as r5.z_2).invoke()
            3 -> {
                val t = receiver as NetworkAuthRepository
                // Catch order matters: SocketTimeoutException extends InterruptedIOException,
                // which extends IOException, so the narrower cases must come first to keep their
                // own error and severity.
                try {
                    return ApiResponse.toResult(
                        t.serviceProvider.service().request()
                    )
                } catch (e: SocketTimeoutException) {
                    val logger = Logger.Companion
                    val severity = Severity.Debug
                    // Logging happens only when the configured minimum severity is at or below
                    // Debug. Each clause below guards its log call the same way.
                    if (logger.config.minSeverity.compareTo(severity) <= 0) {
                        logger.processLog(severity, "", e, "Socket timeout during network call")
                    }
                    return Failure(TimeoutError)
                } catch (e: CancellationException) {
                    val logger = Logger.Companion
                    val severity = Severity.Debug
                    if (logger.config.minSeverity.compareTo(severity) <= 0) {
                        logger.processLog(severity, "", e, "Coroutine cancelled during network call")
                    }
                    throw e
                } catch (e: InterruptedIOException) {
                    val logger = Logger.Companion
                    val severity = Severity.Error
                    if (logger.config.minSeverity.compareTo(severity) <= 0) {
                        logger.processLog(severity, "", e, "Network timeout or call cancelled")
                    }
                    return Failure(TimeoutError)
                } catch (e: IOException) {
                    val logger = Logger.Companion
                    val severity = Severity.Error
                    if (logger.config.minSeverity.compareTo(severity) <= 0) {
                        logger.processLog(severity, "", e, "Network IO error")
                    }
                    return Failure(NetworkIoError)
                } catch (e: Exception) {
                    val logger = Logger.Companion
                    val severity = Severity.Error
                    if (logger.config.minSeverity.compareTo(severity) <= 0) {
                        logger.processLog(severity, "", e, "Unexpected error in network call")
                    }
                    return Failure(UnknownError)
                }
            }
            4 -> {
                l2_2.f(receiver as l2_2, 0)
                Unit
            }
            else -> { // 5
                // Any kind other than 0 to 4 reaches this branch. When webView is null it returns
                // Unit at once.
                val t = receiver as WebViewHolder
                val wv = t.webView ?: return Unit
                val anim = Animatable(wv.scrollY.toFloat())
                // tween(300) runs over 300 ms, so a scrollY of 1200 animates from 1200f to 0f. The
                // block is called with the Animatable on each frame.
                val spec = tween<Float>(300)
                anim.animateTo(0f, spec, block = DispatchLambda(wv, 18))
                Unit
            }
        }
    }
}
