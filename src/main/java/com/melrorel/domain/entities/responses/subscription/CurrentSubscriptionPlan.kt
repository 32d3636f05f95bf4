/*
 * Models a subscription plan that Gson fills from JSON, with a default for each absent field, and
 * derives display values through getters. Metadata getters return raw strings from the metadata
 * map. Other getters parse the description, scale the amount from minor units, or turn the period
 * end from epoch seconds into days left and a date. Every getter recomputes on each read, so no
 * call order is needed.
 */
package com.melrorel.domain.entities.responses.subscription

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.Regex
import kotlin.text.RegexOption
import com.google.gson.annotations.SerializedName

data class CurrentSubscriptionPlan(
        @field:SerializedName("name")
        val name: String? = null,

        @field:SerializedName("description")
        val description: String? = null,

        @field:SerializedName("productId")
        val productId: String? = null,

        @field:SerializedName("metadata")
        val metadata: Map<String, String> = emptyMap(),

        @field:SerializedName("features")
        val features: List<String> = emptyList(),

        @field:SerializedName("amount")
        val price: Int = 0,

        @field:SerializedName("interval")
        val interval: String? = null,

        @field:SerializedName("cancel_at_period_end")
        val wasCanceled: Boolean = false,

        @field:SerializedName("current_period_end")
        val periodEnd: Long = 0L,

        @field:SerializedName("prices")
        val prices: List<PriceDto> = emptyList()
) {
    /**
     * Each metadata getter returns the raw string for its key, or null when the key is absent;
     * none parses the value.
     */
    val dreamCarTickets: String?
        get() = metadata["DC"]

    val lifestyleTickets: String?
        get() = metadata["LS"]

    val houseTickets: String?
        get() = metadata["HC"]

    val luxuryCarTickets: String?
        get() = metadata["XC"]

    val torsaVikTickets: String?
        get() = metadata["IW"]

    val grossMonthlySpend: String?
        get() = metadata["gross_monthly_spend"]

    val subscriberCompetitions: String?
        get() = metadata["SC"]

    val totalEntries: String?
        get() = metadata["total_entries"]

    val howItWorks: String?
        get() = metadata["how_it_works"]

    val totalPrizeWorth: String?
        get() = metadata["total_prize_worth"]

    /**
     * Finds the first number followed by "competitions" or "monthly competitions" in any case, so
     * "Enter 12 monthly competitions" gives 12. It gives 0 for a null description, for no match,
     * or for a number too large for Int.
     */
    val totalCompetitions: Int
        get() =
            description?.let { desc ->
                Regex("(\\d+)\\s+(?:monthly\\s+)?competitions", RegexOption.IGNORE_CASE)
                        .find(desc)
                        ?.groupValues
                        ?.get(1)
                        ?.toIntOrNull()
            }
                    ?: 0

    /**
     * Reads only the first entry of prices, and is null when the list is empty or the key is
     * missing.
     */
    val basePrice: String?
        get() = prices.firstOrNull()?.metadata?.get("base_price")

    val reducedPrice: String?
        get() = prices.firstOrNull()?.metadata?.get("monthly_price_card")

    val formattedPrice: String
        get() {
            // price holds minor units, so 1299 becomes 12.99 and formats as £12.99 under the UK
            // locale.
            val amount = price / 100.0
            return NumberFormat.getCurrencyInstance(Locale.UK).format(amount)
        }

    /**
     * Only an exact match counts as monthly; a null or any other interval is treated as yearly in
     * pricePerDay.
     */
    val isMonthly: Boolean
        get() = interval == "month"

    /**
     * Number of entries the plan grants for the given keyword: the leading number of the first
     * feature that mentions the keyword (case-insensitive), else the parsed fallback, else 0.
     */
    fun featureEntriesFor(keyword: String, fallback: String?): Int {
        val fromFeature = features.firstOrNull { it.contains(keyword, true) }
            ?.let { Regex("^\\s*(\\d+)").find(it)?.groupValues?.get(1)?.toIntOrNull() }
        if (fromFeature != null) return fromFeature
        return fallback?.toIntOrNull() ?: 0
    }

    /** Price in major units per day: total ÷ days in period. */
    val pricePerDay: Double
        get() = (price / 100.0) / if (isMonthly) 30 else 365

    /**
     * This is computed on each read from pricePerDay: 999 monthly gives 9.99 / 30 = 0.333,
     * shown as "0.33" in the default locale.
     */
    val formattedPricePerDay: String
        get() = "%.2f".format(pricePerDay)

    val daysTilEnd: String
        get() {
            if (periodEnd == 0L) return "—"
            val msPerDay = 86_400_000L
            val end = periodEnd * 1000
            val now = System.currentTimeMillis()
            // Integer division truncates, so 1.9 days left shows 1, and a past end shows 0 or a
            // negative count.
            val daysRemaining = (end - now) / msPerDay

            return daysRemaining.toInt().toString()
        }

    val endDate: String
        get() {
            if (periodEnd == 0L) return "—"
            val date = Date(periodEnd * 1000) // Convert seconds to milliseconds
            val formatter = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            return formatter.format(date)
        }
}
