/*
 * Holds a named metric's count, sum, min, max and stdev as an immutable value whose equality, hash
 * and text form cover every field, with a fixed version and source platform added only to the hash
 * and string.
 */
package telemetry

class AggregatedMetric(
    val name: String,
    val count: Int,
    val sum: Double,
    val min: Double,
    val max: Double,
    val stdev: Double
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AggregatedMetric) return false

        // Double.compareTo treats NaN as equal to NaN and 0.0 as unlike -0.0, which matches
        // Double.hashCode below, so equal metrics always hash alike.
        return this.name == other.name &&
               this.count == other.count &&
               this.sum.compareTo(other.sum) == 0 &&
               this.min.compareTo(other.min) == 0 &&
               this.max.compareTo(other.max) == 0 &&
               this.stdev.compareTo(other.stdev) == 0
    }

    override fun hashCode(): Int {
        // The fixed version "3.8.1" and sourcePlatform 1 are part of the hash
        var result = "3.8.1".hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + count
        result = 31 * result + sum.hashCode()
        result = 31 * result + min.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + stdev.hashCode()
        result = 31 * result + 1
        return result
    }

    override fun toString(): String {
        return "AggregatedMetric(version=3.8.1, name=$name, count=$count, sum=$sum, min=$min, max=$max, stdev=$stdev, sourcePlatform=1)"
    }
}
