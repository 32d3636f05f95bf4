/*
 * Holds modifier lambdas: one returns its receiver unchanged, and two have identical bodies that
 * apply fillMaxSize.
 */
package app.prize.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/**
 * Modifier blocks handed to `conditional`.
 */
val keepModifier: Modifier.() -> Modifier = { this }

val fillMaxSizeModifier: Modifier.() -> Modifier = { fillMaxSize() }

val fillMaxSizeModifierSecondary: Modifier.() -> Modifier = { fillMaxSize() }
