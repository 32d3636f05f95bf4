/*
 * Builds and refreshes a StateToggleableNode. Its ToggleState is set after construction and on
 * each update, and the node is invalidated only when a different state object arrives. The third
 * node argument is false and the fifth null in both create and update. equals and hashCode cover
 * the six constructor values, and equals compares state and onClick by identity.
 */
package app.ui.elements

import app.ui2.SectionTab
import interaction.InteractionSource
import node.LayoutInvalidator
import node.NodeElement
import semantics.Role
import toggle.ToggleState

/**
 * Element that creates a [StateToggleableNode] for an item switched between [ToggleState] values.
 */
internal class StateToggleableElement(
        private val state: ToggleState,
        private val interactionSource: InteractionSource?,
        private val indication: SectionTab?,
        private val enabled: Boolean,
        private val role: Role,
        private val onClick: () -> Unit,
    ) : NodeElement<StateToggleableNode>() {

        override fun create(): StateToggleableNode =
            StateToggleableNode(
                interactionSource,
                indication,
                false,
                enabled,
                null,
                role,
                onClick
            ).apply { this.state = this@StateToggleableElement.state }

        override fun update(node: StateToggleableNode) {
            // Reference comparison means an equal but distinct ToggleState instance still triggers
            // a write and an invalidation.
            if (node.state !== state) {
                node.state = state
                LayoutInvalidator.invalidateNode(node)
            }
            node.updateNode(interactionSource, indication, false, enabled, null, role, onClick)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StateToggleableElement) return false
            if (state !== other.state) return false
            if (interactionSource != other.interactionSource) return false
            if (indication != other.indication) return false
            if (enabled != other.enabled) return false
            if (role != other.role) return false
            if (onClick !== other.onClick) return false
            return true
        }

        /**
         * Folds the values with the 31 multiplier in declaration order, keeping a constant slot
         * between indication and enabled; false hashes to 1237.
         */
        override fun hashCode(): Int {
            var result = state.hashCode()
            result = 31 * result + (interactionSource?.hashCode() ?: 0)
            result = 31 * result + (indication?.hashCode() ?: 0)
            // the flag passed to the node as false
            result = 31 * result + false.hashCode()
            result = 31 * result + enabled.hashCode()
            result = 31 * result + role.hashCode()
            result = 31 * result + onClick.hashCode()
            return result
        }
    }
