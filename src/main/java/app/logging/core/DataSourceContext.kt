/*
 * Lets a ComposerImpl travel as a coroutine context element under KEY: readiness reports the
 * composer's isActive, getItems ignores its argument and returns sourcePath(), and fold applies
 * the operation to this element alone.
 */
package app.logging.core

import app.analytics2.AnalyticsTracker
import app.compose2.ComposerImpl
import app.tooling.InspectableElement
import kotlin.coroutines.CoroutineContext

class DataSourceContext(val dataSource: ComposerImpl) : SignalResponse, InspectableElement, CoroutineContext.Element {
    override fun isReady(): Boolean = dataSource.isActive
    override fun getItems(integer: Int?): List<Any?> = dataSource.sourcePath()

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    override val key: CoroutineContext.Key<*>
        get() = KEY

    companion object {
        val KEY = AnalyticsTracker(1)
    }
}
