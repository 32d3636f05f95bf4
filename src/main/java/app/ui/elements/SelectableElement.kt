/*
 * Builds and refreshes a SignalList node for a selectable item. create passes the interaction
 * inputs to the constructor and then sets selected on the new node. update sets selected first,
 * invalidating the node only on a change, and then hands every other input to updateNode. equals
 * and hashCode cover all seven constructor values, and equals compares onClick by identity.
 */
package app.ui.elements

import app.ui2.SectionTab
import interaction.InteractionSource
import node.LayoutInvalidator
import node.NodeElement
import semantics.Role

/**
 * Element that creates a [SignalList] node for a selectable item and keeps it up to date.
 */
internal class SelectableElement(
        private val selected: Boolean,
        private val interactionSource: InteractionSource?,
        private val indication: SectionTab?,
        private val enabled: Boolean,
        private val autoselectAutohilight: Boolean,
        private val role: Role?,
        private val onClick: () -> Unit,
    ) : NodeElement<SignalList>() {

        /**
         * selected is assigned on the built node inside apply, after the constructor has run.
         */
        override fun create(): SignalList =
            SignalList(
                interactionSource,
                indication,
                enabled,
                autoselectAutohilight,
                null,
                role,
                onClick
            ).apply { this.selected = this@SelectableElement.selected }

        override fun update(node: SignalList) {
            if (node.selected != selected) {
                node.selected = selected
                LayoutInvalidator.invalidateNode(node)
            }
            node.updateNode(interactionSource, indication, enabled, autoselectAutohilight, null, role, onClick)
        }

        /**
         * Folds the seven fields in equals order with the multiply-by-31 step, and null fields
         * count as 0; for example, selected true gives 1231, and a null interaction source then
         * makes it 1231 * 31 = 38161.
         */
        override fun hashCode(): Int {
            var result = selected.hashCode()
            result = 31 * result + (interactionSource?.hashCode() ?: 0)
            result = 31 * result + (indication?.hashCode() ?: 0)
            result = 31 * result + enabled.hashCode()
            result = 31 * result + autoselectAutohilight.hashCode()
            result = 31 * result + (role?.hashCode() ?: 0)
            result = 31 * result + onClick.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is SelectableElement) return false

            if (selected != other.selected) return false
            if (interactionSource != other.interactionSource) return false
            if (indication != other.indication) return false
            if (enabled != other.enabled) return false
            if (autoselectAutohilight != other.autoselectAutohilight) return false
            if (role != other.role) return false
            // Lambdas are compared by reference, so a freshly created lambda with the same body
            // still makes the two elements unequal.
            if (onClick !== other.onClick) return false

            return true
        }

    }
