package app.callbacks

import androidx.compose.runtime.State
import j0.x_2

class UpdateLambda(
    private val controller: x_2,
    private val visibleState: State<Int>,
) {
    suspend operator fun invoke(index: Int) {
        // Index 0 always passes 0 as the caller; other indexes pass the current visible value.
        val caller = if (index == 0) 0 else visibleState.value
        controller.f(index, caller)
    }
}
