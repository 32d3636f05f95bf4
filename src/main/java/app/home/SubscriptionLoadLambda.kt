/*
 * Coroutine body for SnoozeCancelViewModel. Variant 0 calls the snooze use case. Any other variant
 * loads the current subscription and turns it into whole days left and a total entry count. On
 * Failure the state is left as it was.
 */
package app.home

import com.melrorel.domain.entities.responses.subscription.CurrentSubscriptionPlan
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import app.result.Failure
import app.result.Success

class SubscriptionLoadLambda(
    private val viewModel: SnoozeCancelViewModel,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> viewModel.snoozeSubCancellationUseCase(Unit, null)
            else -> loadSubscription()
        }
    }

    private suspend fun loadSubscription() {
        when (val result = viewModel.getCurrentSubscriptionUseCase(Unit, null)) {
            is Success<*> -> {
                // Unchecked cast: data of another type throws here.
                val subscription = result.data as CurrentSubscriptionPlan
                // Example: a periodEnd of 1,000,000 s and a now of 913,600,000 ms leave 86,400,000
                // ms, one day. toDays truncates, and an end already past is clamped to 0.
                val now = System.currentTimeMillis()
                // periodEnd is given in seconds
                val remaining = TimeUnit.MILLISECONDS.toDays(subscription.periodEnd * 1000 - now)
                    .toInt()
                    .coerceAtLeast(0)
                // isLoading is carried over so this load doesn't change it.
                val current = viewModel.getData()
                // A missing or non-numeric totalEntries becomes 0.
                viewModel.updateState(
                    SnoozeCancelState(
                        remaining,
                        subscription.totalEntries?.toIntOrNull() ?: 0,
                        current.isLoading
                    )
                )
            }
            is Failure -> Unit
        }
    }
}
