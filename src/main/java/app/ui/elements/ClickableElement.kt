/*
 * Builds and refreshes a SwitchNode from a fixed set of toggle inputs. create copies every
 * constructor value into a new node. update writes this element's values into an existing node and
 * invalidates layout only when the checked value differs. equals and hashCode cover the same six
 * inputs, and equals compares the callback by identity.
 */
package app.ui.elements

import interaction.InteractionSource
import node.LayoutInvalidator
import node.NodeElement
import semantics.Role

/**
 * Element that creates a [SwitchNode] for an on/off toggle and keeps it up to date.
 */
internal class ToggleableElement(
        private val toggleableState: Boolean,
        private val interactionSource: InteractionSource?,
        private val enabled: Boolean,
        private val autoselectAutohilight: Boolean,
        private val role: Role,
        private val onCheckedChange: (Boolean) -> Unit,
    ) : NodeElement<SwitchNode>() {

        override fun create(): SwitchNode {
            return SwitchNode(
                toggleableState,
                interactionSource,
                enabled,
                autoselectAutohilight,
                role,
                onCheckedChange
            )
        }

        override fun update(node: SwitchNode) {
            // The checked flag is written and the node invalidated only on a real change, so
            // repeated updates with the same state cause no layout work.
            if (node.checked != toggleableState) {
                node.checked = toggleableState
                LayoutInvalidator.invalidateNode(node)
            }

            node.onCheckedChange = onCheckedChange

            // Indication goes in as null, and the node's own existing click handler is handed back
            // to it rather than replaced.
            node.updateNode(interactionSource, null, enabled, autoselectAutohilight, null, role, node.onClick)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToggleableElement) return false
            if (toggleableState != other.toggleableState) return false
            if (interactionSource != other.interactionSource) return false
            if (enabled != other.enabled) return false
            if (autoselectAutohilight != other.autoselectAutohilight) return false
            if (role != other.role) return false
            if (onCheckedChange !== other.onCheckedChange) return false
            return true
        }

        override fun hashCode(): Int {
            var result = toggleableState.hashCode()
            result = 31 * result + (interactionSource?.hashCode() ?: 0)
            // no indication is held, its slot hashes as 0
            result = 31 * result
            result = 31 * result + enabled.hashCode()
            result = 31 * result + autoselectAutohilight.hashCode()
            result = 31 * result + role.hashCode()
            result = 31 * result + onCheckedChange.hashCode()
            return result
        }
    }
