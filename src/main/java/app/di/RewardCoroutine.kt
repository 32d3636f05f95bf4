/*
 * Coroutine helpers that drive the prize and reward screens through the view models passed in,
 * using their use cases, mutexes and event senders. The prize path loads documents for the prize's
 * type and writes them into state under the view model's mutex. It then starts a step fetch and
 * emits two events in a fixed order. The guarded mutation lets a new caller take the slot and
 * cancel the previous holder, but the block still waits on a shared lock. The reward path calls
 * the claim use case only after the address save succeeds.
 */
package app.di

import app.events.PrizeDetailLoaded
import app.events.PrizeDocumentsLoaded
import app.home.PrizeDetailViewModel
import app.home.PrizeStepCoroutine
import app.home.WalletPrizesCoroutine
import app.home.loadDocuments
import app.result.Failure
import app.result.Success
import app.status.StatusType
import callbacks.PressCallback
import com.melrorel.domain.entities.passreward.UserAddressDetail
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.PrizeDocumentType
import com.melrorel.winyourdreamcar.R
import foundation.ChannelTarget
import foundation.MutationHolder
import foundation.MutationPriority
import foundation.PriorityMutex
import gestures.GestureBlock
import gestures.PressScope
import gestures.awaitGestures
import graphics.GraphicsValue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import pointer.PointerScope

class RewardCoroutine {

    /**
     * Wraps the pointer scope in a PressScope and hands it, this coroutine scope and all four
     * handlers to one GestureBlock; a null handler is passed on as null.
     */
    suspend fun CoroutineScope.awaitGestureBlocks(
        pointerScope: PointerScope,
        gestureHandler: Function1<*, *>?,
        followUpHandler: Function1<*, *>?,
        pressHandler: PressCallback?,
        completionHandler: Function1<*, *>?
    ) {
        val pressScope = PressScope(pointerScope)
        awaitGestures(
            pointerScope,
            GestureBlock(this, pressScope, gestureHandler, followUpHandler, pressHandler, completionHandler, null)
        )
    }

    suspend fun loadPrizeDocuments(prize: Prize, viewModel: PrizeDetailViewModel) {
        // The document type picks the view model step that loadDocuments uses. WATCH and
        // WATCH_STATS share one step, and any other type gives an empty list without calling
        // loadDocuments.
        val documents = when (prize.documentType) {
            PrizeDocumentType.SPEC -> loadDocuments(viewModel, prize, viewModel.prizeSpecStep)
            PrizeDocumentType.STATS -> loadDocuments(viewModel, prize, viewModel.prizeStatsStep)
            PrizeDocumentType.WATCH, PrizeDocumentType.WATCH_STATS ->
                loadDocuments(viewModel, prize, viewModel.watchStatsStep)
            else -> emptyList()
        }
        // The read and write happen under stateMutex, so another update between currentState and
        // setState is not lost. A successful load also clears any earlier documentsError.
        viewModel.stateMutex.withLock {
            val state = viewModel.currentState()
            viewModel.setState(state.copy(prize = prize, documents = documents, documentsError = null))
        }
        // This fetch for prize.id starts only after state already holds the new prize and
        // documents.
        viewModel.intFetchStep(
            prize.id,
            null,
            WalletPrizesCoroutine(viewModel, null, 1),
            PrizeStepCoroutine(viewModel, null, 1)
        )
        // PrizeDocumentsLoaded is always sent before PrizeDetailLoaded, and both are sent only
        // after the fetch call above returns.
        viewModel.sendEvent(PrizeDocumentsLoaded)
        viewModel.sendEvent(PrizeDetailLoaded)
    }

    // Handles every value from the channel, skipping ahead to the newest one already buffered.
    suspend fun CoroutineScope.launchForLatest(
        channel: Channel<Any?>,
        target: ChannelTarget,
        fromValue: GraphicsValue,
        toValue: GraphicsValue
    ) {
        for (item in channel) {
            // tryReceive takes at most one more buffered value without suspending, and item is
            // used when the buffer is empty. For example, with A and B buffered, A is received, B
            // replaces it, and A is never launched.
            val latest = channel.tryReceive().getOrNull() ?: item
            // Each chosen value starts its own child coroutine in this scope, so the loop does not
            // wait for earlier launches to finish.
            launch(block = androidx.lifecycle.q0_2(latest, target, fromValue, toValue, null, 22))
        }
    }

    // Takes over the current mutation slot, cancelling the previous holder, then runs the block under the lock.
    suspend fun <R> CoroutineScope.guardedMutation(priorityMutex: PriorityMutex, block: suspend () -> R): R {
        // The caller's Job identifies this mutation, and the !! throws if the scope's context has
        // no Job.
        val holder = MutationHolder(this.coroutineContext[Job]!!)
        val current = priorityMutex.currentHolder
        // The loop retries until the compare-and-set installs holder. The inner loop repeats only
        // while the slot still holds the same previous value; otherwise the outer loop reads the
        // slot again.
        outer@ while (true) {
            val previous = current.get()
            if (previous != null) {
                val priority = MutationPriority.Default
                if (priority < priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            do {
                if (current.compareAndSet(previous, holder)) {
                    if (previous != null) {
                        // The earlier holder's job is cancelled only after the swap succeeds, so
                        // the slot never goes empty between holders.
                        previous.job.cancel(androidx.lifecycle.u_2("Mutation interrupted", 1))
                    }
                    break@outer
                }
            } while (current.get() === previous)
        }
        // The lock is taken after the slot is claimed, so the block waits until a cancelled
        // previous holder has released the lock.
        return priorityMutex.lock.withLock {
            try {
                block()
            } finally {
                // The slot is cleared only while it still holds this holder. If a newer mutation
                // has replaced it, the loop exits and leaves that holder in place.
                while (!current.compareAndSet(holder, null) && current.get() === holder) {
                }
            }
        }
    }

    suspend fun saveAddressAndClaim(
        firstName: String,
        lastName: String,
        addressLine1: String,
        addressLine2: String,
        addressLine3: String,
        viewModel: RewardViewModel
    ) {
        val detail = UserAddressDetail("", firstName, lastName, addressLine1, addressLine2, addressLine3)
        // The claim runs only after the address save returns Success. A failed save shows the same
        // generic error as a failed claim, and the claim use case is never called.
        when (viewModel.saveUserAddressUseCase(detail, null)) {
            is Success -> {
                val rewardId = viewModel.params.rewardId
                // A successful claim only emits NavigateBack, and no State field such as
                // showSuccessDialog is changed here.
                when (viewModel.claimRewardUseCase(rewardId, null)) {
                    is Success -> viewModel.setEvent { RewardEvent.NavigateBack }

                    is Failure -> viewModel.showStatus(R.string.something_went_wrong, StatusType.ERROR)
                }
            }

            is Failure -> viewModel.showStatus(R.string.something_went_wrong, StatusType.ERROR)
        }
    }

}
