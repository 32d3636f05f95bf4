/*
 * Holds one frame of a Compose stack trace as a group key plus optional source info and offset,
 * and compares by value: equals and hashCode both use all three fields, so equal frames always
 * hash alike.
 */
package app.logging.core

class ComposeStackTraceFrame(
    val groupKey: Int,
    val sourceInfo: SourceInfo?,
    val groupOffset: Int?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeStackTraceFrame) return false

        if (groupKey != other.groupKey) return false
        if (sourceInfo != other.sourceInfo) return false
        return groupOffset == other.groupOffset
    }

    override fun hashCode(): Int {
        var result = groupKey.hashCode()
        // A null field adds 0 before the next multiply by 31.
        result = 31 * result + (sourceInfo?.hashCode() ?: 0)
        result = 31 * result + (groupOffset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComposeStackTraceFrame(groupKey=$groupKey, sourceInfo=${sourceInfo}, groupOffset=${groupOffset})"
    }
}
