/*
 * Carries the URL key that GetPrizeByUrlUseCase passes to getPrizeByKey.
 */
package app.sync3

data class GetprizeByUrlParams(
    val url: String
)
