package app.analytics2

/**
 * Parameters of WalletPageDetailsFlow: with [forceRefresh] the details are requested again unless
 * the last request is younger than the cache lifetime.
 */
data class FlowEvent(val forceRefresh: Boolean = false)
