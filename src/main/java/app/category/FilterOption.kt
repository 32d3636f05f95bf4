package app.category

class FilterOption(
    val labelRes: Int,
    val labelArgs: List<Any>,
    val value: FilterKey,
    val position: Int,
    val enabled: Boolean,
) {
    // Equality covers only the label and the value; position and enabled are ignored.
    override fun equals(other: Any?): Boolean {
        if (other !is FilterOption) return false
        return labelRes == other.labelRes && labelArgs == other.labelArgs && value == other.value
    }

    override fun hashCode(): Int {
        val result = (labelRes * 31 + labelArgs.hashCode()) * 31
        return value.hashCode() + result
    }

    companion object
}
