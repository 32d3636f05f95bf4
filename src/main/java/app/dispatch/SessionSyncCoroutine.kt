/*
 * Packs five unrelated suspend routines into one function object, where caseId picks the routine
 * and payload and attachment carry its number and target. Case 0 reads the updater's stored
 * session and reports downloaded against total bytes. Case 1 ticks a producer at a fixed period.
 * Cases 2 and 3 hand payload to their attachment, and any other id waits and then fails a pending
 * continuation. The attachment must match the type the chosen case casts to, or a
 * ClassCastException is thrown.
 */
package app.dispatch

import com.telmerix.corelib.autoupdate.domain.models.UpdateSession
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

class SessionSyncCoroutine(
    private val caseId: Int,
    private var payload: Long,
    private var attachment: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Any caseId outside 0 to 3 falls through to syncWithDelay instead of failing here.
     */
    override suspend fun invoke(p1: Any?): Any? =
        when (caseId) {
            0 -> syncSession((p1 as Number).toLong())
            1 -> syncCollector(p1 as ProducerScope<Unit>)
            2 -> syncComposed()
            3 -> syncBytes()
            else -> syncWithDelay()
        }

    private suspend fun syncSession(downloadedBytes: Long): Any? {
        val owner = attachment as ApkUpdater
        // The session is fetched through a SessionTransform built with the same byte count, and
        // its totalBytes becomes the progress total.
        val session: UpdateSession = owner.store.getSession(SessionTransform(owner, 0, downloadedBytes))
        owner.progressNotifier.update(downloadedBytes, session.totalBytes)
        return Unit
    }

    // Sends Unit every [payload] milliseconds, starting after the first period.
    private suspend fun syncCollector(scope: ProducerScope<Unit>): Nothing {
        delay(payload)
        while (true) {
            scope.send(Unit)
            delay(payload)
        }
    }

    private suspend fun syncComposed(): Any? {
        val animatable = attachment as z.c_2<h2.d_2, *>
        animatable.animateTo(h2.d_2(payload), b1.u0_2.d)
        return Unit
    }

    private suspend fun syncBytes(): Any? {
        val holder = attachment as b4.l_2
        holder.a.c(payload)
        return Unit
    }

    // Waits [payload] milliseconds in two steps, then fails the pending continuation, if any.
    private suspend fun syncWithDelay(): Any? {
        val handler = attachment as v2.o0_2
        // The two waits add up to payload, so payload 100 waits 92 ms and then 8 ms. With payload
        // 5, delay(-3) returns at once and the total wait is 8 ms.
        delay(payload - 8)
        delay(8L)
        handler.c?.resumeWithException(v2.o_2(payload))
        return Unit
    }
}
