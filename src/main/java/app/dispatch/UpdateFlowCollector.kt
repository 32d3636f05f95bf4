/*
 * Bundles six flow bodies, chosen by caseId, that each take a FlowCollector and an upstream value
 * and emit into that collector. The attachment supplies each body's helper and must match that
 * case's cast. Sessions in an active phase expand into a progress flow, while all other sessions
 * pass through once. A Boolean switches between the updater's directiveFlow and the installer's
 * results, and the last body follows a download by its id. Cases 1 to 3 emit exactly one value
 * computed from the payload.
 */
package app.dispatch

import android.util.Log
import app.competition2.FeatureFlagCheck
import app.download.ApkUpdateData
import app.monitor.DownloadMonitor
import app.progress.SessionProgressBlock
import app.update.telemetry.UpdateManager
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class UpdateFlowCollector(
    private val caseId: Int,
    private var attachment: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Any? {

    /**
     * caseId 5, or any other unlisted value, selects collectDownload.
     */
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?): Any? =
        when (caseId) {
            0 -> collectSession(p1, p2)
            1 -> collectStream(p1, p2)
            2 -> collectFeature(p1, p2)
            3 -> collectPrizes(p1, p2)
            4 -> collectDirective(p1, p2)
            else -> collectDownload(p1, p2)
        }

    private suspend fun collectSession(collector: FlowCollector<Any?>, payload: Any?): Any? {
        val session = payload as UpdateSession
        val flow: Flow<Any?> =
            if (session.phase in ApkUpdater.activePhases) {
                kotlinx.coroutines.flow.flow(SessionProgressBlock(session, attachment as ApkUpdater, null, 1) as suspend FlowCollector<Any?>.() -> Unit)
            } else {
                kotlinx.coroutines.flow.flowOf(session)
            }
        // emitAll suspends until the chosen flow completes, so this body returns only after every
        // inner value has been emitted.
        collector.emitAll(flow)
        return Unit
    }

    private suspend fun collectStream(collector: FlowCollector<Any?>, payload: Any?): Any? {
        val transform = attachment as suspend (Any?) -> Any?
        collector.emit(transform(payload))
        return Unit
    }

    private suspend fun collectFeature(collector: FlowCollector<Any?>, payload: Any?): Any? {
        // The payload must have at least three items, mapped in order to the check's arguments. A
        // shorter array throws ArrayIndexOutOfBoundsException.
        val values = payload as Array<Any?>
        val check = attachment as FeatureFlagCheck
        collector.emit(check.invoke(values[0], values[1], values[2]))
        return Unit
    }

    private suspend fun collectPrizes(collector: FlowCollector<Any?>, payload: Any?): Any? {
        // Only the first two items are used, and a shorter array throws.
        val values = payload as Array<Any?>
        val transform = attachment as suspend (Any?, Any?) -> Any?
        collector.emit(transform(values[0], values[1]))
        return Unit
    }

    private suspend fun collectDirective(collector: FlowCollector<Any?>, payload: Any?): Any? {
        val manager = attachment as UpdateManager
        val flow: Flow<Any?> =
            if (payload as Boolean) {
                // The true branch requires manager.updater to be an ApkUpdater, or the cast
                // throws.
                ar.i0_2(3, (manager.updater as ApkUpdater).directiveFlow, manager)
            } else {
                ar.t0_2(manager.installer.results, 4)
            }
        collector.emitAll(flow)
        return Unit
    }

    private suspend fun collectDownload(collector: FlowCollector<Any?>, payload: Any?): Any? {
        val data = payload as ApkUpdateData
        val downloadId = data.downloadId
        val flow: Flow<Any?> =
            if (downloadId == null) {
                kotlinx.coroutines.flow.flow(d0.w1_2(2, 1, null) as suspend FlowCollector<Any?>.() -> Unit)
            } else {
                Log.d("Updater", "NEW FLOW STARTED FOR " + downloadId + " + " + data.newAppVersion)
                kotlinx.coroutines.flow.flow(androidx.lifecycle.q0_2(attachment as DownloadMonitor, downloadId, null, 27) as suspend FlowCollector<Any?>.() -> Unit)
            }
        collector.emitAll(flow)
        return Unit
    }
}
