package app.di2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Launched from a click handler to move a bottom sheet: mode 16 hides it, every other mode (11)
 * shows it.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ComponentRoutine(
    private val sheetState: SheetState,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 16) sheetState.hide() else sheetState.show()
    }
}
