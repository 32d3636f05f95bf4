/*
 * Renders an action bar as a callable composable: invoking it with an ActionContext places the
 * content built by ActionBarButtonContent inside an ActionButton. The constructor values are kept
 * as fields and passed on unchanged. The primary click callback serves twice, as the outer
 * button's onClick and as an argument to the inner content.
 */
package app.ticket.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import buttons.ActionButton

class ActionBarContent(
    private val onPrimaryClick: () -> Unit,
    private val primaryEnabled: Boolean,
    private val onSecondaryClick: () -> Unit,
    private val secondaryEnabled: Boolean,
    private val onTertiaryClick: () -> Unit,
    private val elevation : Dp,
    private val onDismiss: (Any?) -> Unit
){
    @Composable
    operator fun invoke(ac: ActionContext) {
        // Remembered so the same interaction source lives on across recompositions of this call
        // site.
        val interactionSource = remember { MutableInteractionSource() }
        ActionButton(onClick = { onPrimaryClick() }) {
            ActionBarButtonContent(
                interactionSource,
                onPrimaryClick,
                ac,
                primaryEnabled,
                onSecondaryClick,
                secondaryEnabled,
                onTertiaryClick,
                elevation,
                onDismiss
            )()
        }
    }
}
