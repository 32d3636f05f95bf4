/*
 * Publishes the subscription status to feature.sharedFlow while holding the feature.scope lock, so
 * overlapping calls run one after another. Without forceRetry it emits one fresh value; with it,
 * it pauses the repository cache, emits true, then polls for a change.
 */
package app.competition2

import app.network2.NetworkAuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * Emits the subscription status under the lock; when forced, keeps polling while the status is unchanged.
 */
class RetryLoopAction(val feature: UserStatusFlow, val forceRetry: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

            feature.scope.withLock {
                // The pause covers the whole polling window; for example, timeoutMillis 1000,
                // retryLimit 5 and replayCount 1 give 6000 ms.
                if (forceRetry) {
                    (feature.accountRepo as NetworkAuthRepository).pauseCache(feature.timeoutMillis * (feature.retryLimit + feature.replayCount))
                }

                var hasSubscription = feature.hasSubscription()

                if (!forceRetry) {
                    feature.sharedFlow.emit(hasSubscription)
                } else {
                    feature.sharedFlow.emit(true)

                    val initialSubscription = hasSubscription
                    var retryLimit = 0

                    // Each pass waits timeoutMillis before asking again, so at most retryLimit
                    // checks run.
                    while (hasSubscription == initialSubscription && retryLimit < feature.retryLimit) {
                        delay(feature.timeoutMillis)
                        hasSubscription = feature.hasSubscription()
                        retryLimit += 1

                        if (forceRetry) {
                            // Only a change to true is emitted; a change to false just ends the
                            // loop.
                            if (hasSubscription) {
                                feature.sharedFlow.emit(hasSubscription)
                                return@withLock
                            }
                        } else {
                            feature.sharedFlow.emit(hasSubscription)
                        }
                    }
                }
            }
        }
}
