package app.slider

import app.ui.node.AddTicketContinuation

/**
 * Singleton element whose [createNode] always returns a fresh
 * [LoggerCompanion]. Updating a node does nothing. The element is
 * equal only to itself and hashes by identity.
 */
object IdentityElement : AddTicketContinuation<LoggerCompanion>() {

    /**
     * Each call builds a new node, so no node state is shared between uses.
     */
    override fun createNode(): LoggerCompanion = LoggerCompanion()
    override fun updateNode(node: LoggerCompanion) = Unit
    /**
     * Being a singleton, every use of this element compares equal.
     */
    override fun equals(other: Any?): Boolean = other === this
    /**
     * Identity hash stays consistent with the identity-based equals.
     */
    override fun hashCode(): Int = System.identityHashCode(this)
}
