/*
 * Suspending scroll to an index; index 0 uses offset 0 to return to the very start, others use the
 * visible state's value as pixel offset.
 */
package app.callbacks

import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListState

class UpdateLambda(
    private val controller: LazyListState,
    private val visibleState: State<Int>,
) {
    suspend operator fun invoke(index: Int) {
        val caller = if (index == 0) 0 else visibleState.value
        controller.scrollToItem(index, caller)
    }
}
