/*
 * Locates an object in a slot table by group index and data-slot offset, with a null offset
 * meaning the match was the group's node.
 */
package app.logging.core

class ObjectLocation(val dataOffset: Int?, val group: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectLocation) return false
        if (group != other.group) return false
        return dataOffset == other.dataOffset
    }

    override fun hashCode(): Int = group.hashCode() * 31 + (dataOffset?.hashCode() ?: 0)

    override fun toString(): String = "ObjectLocation(group=$group, dataOffset=$dataOffset)"
}
