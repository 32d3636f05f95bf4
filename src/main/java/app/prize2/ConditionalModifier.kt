package app.prize2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** Block for `conditional` that makes the modifier fill the available size. */
val fillWhenConditional: Modifier.() -> Modifier = { fillMaxSize() }

/** Block for `conditional` that leaves the modifier unchanged. */
val keepWhenConditional: Modifier.() -> Modifier = { this }
