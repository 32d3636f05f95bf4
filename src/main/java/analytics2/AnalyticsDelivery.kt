/*
 * Holds one analytics call's outcome: an action label, an optional reason and a delivered flag,
 * with shared successful log_event and set_screen instances.
 */
package analytics2

data class AnalyticsDelivery(
    val action: String,
    val reason: String? = null,
    val delivered: Boolean
) {
    /**
     * Folds delivered, then action, then reason by 31; a null reason adds 0.
     */
    override fun hashCode(): Int {
        var result = delivered.hashCode()
        result = result * 31 + action.hashCode()
        result = result * 31 + (reason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AnalyticsDelivery(delivered=$delivered, action=$action, reason=$reason)"

    companion object {
        val logEvent = AnalyticsDelivery(
            "log_event",
            delivered = true
        )
        val setScreen = AnalyticsDelivery(
            "set_screen",
            delivered = true
        )
    }
}
