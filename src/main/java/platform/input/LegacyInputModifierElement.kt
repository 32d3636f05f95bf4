/*
 * Modifier element that creates a LegacyInputNode from an input service adapter, a field state and
 * a selection manager. On update it moves an existing node onto the element's current values. An
 * attached node is first released from its old adapter and then registered as the new adapter's
 * text input node.
 */
package platform.input

import checks.Preconditions
import fieldstate.FieldState
import modifier.ModifierNode
import nodes.NodeElement
import selection.FieldSelectionManager

internal data class LegacyInputModifierElement(
    val serviceAdapter: InputServiceAdapter,
    val legacyTextFieldState: FieldState,
    val textFieldSelectionManager: FieldSelectionManager,
) : NodeElement() {
    override fun create(): ModifierNode = LegacyInputNode(
        serviceAdapter, legacyTextFieldState, textFieldSelectionManager
    )

    override fun update(
        node: ModifierNode
    ) {
        (node as LegacyInputNode).apply {
            // An attached node stops input on its old adapter and is released from it before the
            // adapter is swapped.
            if (isAttached) {
                this.serviceAdapter.stopInput()
                this.serviceAdapter.releaseNode(this@apply)
            }
            val adapter = this@LegacyInputModifierElement.serviceAdapter
            this.serviceAdapter = adapter
            // Only an attached node registers with the new adapter, which must not already hold a
            // node; a detached node just has its fields replaced.
            if (isAttached) {
                if (adapter.textInputModifierNode != null) {
                    Preconditions.fail("Expected textInputModifierNode to be null")
                }
                adapter.textInputModifierNode = this@apply
            }
            this.legacyTextFieldState = this@LegacyInputModifierElement.legacyTextFieldState
            this.textFieldSelectionManager = this@LegacyInputModifierElement.textFieldSelectionManager
        }
    }

    override fun toString(): String =
        "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=$serviceAdapter, legacyTextFieldState=$legacyTextFieldState" +
                ", textFieldSelectionManager=$textFieldSelectionManager)"
}
