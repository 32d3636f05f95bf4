/*
 * Builds, for each input request, an input lambda and a suspend block that both hold this
 * collector. It hands them, with the shared lastJob reference, to CoroutineLauncher; the Nothing
 * return type means the call never returns normally.
 */
package app.layout

import android.view.View

import java.util.concurrent.atomic.AtomicReference

import androidx.lifecycle.q0_2
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import app.ui.modifier.MultiCaseLambda
import session.InputRequest
import app.tasks.SuspendBlock
import textinput.TextInputHost

class LifecycleFlowCollector(val view: View, val host: TextInputHost, val delegate: CoroutineScope) : CoroutineScope by delegate {
  suspend fun collectWithLifecycle(r: InputRequest): Nothing {
    val inputLambda = MultiCaseLambda(2, r, this)
    val suspendBlock = SuspendBlock(24, null, this)
    return CoroutineLauncher.loadActiveCompetitions(q0_2(inputLambda, lastJob, suspendBlock, null))
  }
  /**
   * Starts as null, and the same reference is passed on every collectWithLifecycle call, so all
   * calls share it.
   */
  val lastJob: AtomicReference<Any?> = AtomicReference(null)
}
