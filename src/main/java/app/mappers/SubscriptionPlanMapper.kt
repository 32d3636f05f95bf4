package app.mappers

import com.melrorel.domain.entities.responses.subscription.BOTBSubscription
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.domain.entities.responses.subscription.SubscriptionPrice
import java.text.NumberFormat
import java.util.Locale

/**
 * A subscription package of the subscription API as the plan the pass screens show. The package
 * metadata is a list of [key, value] pairs (entry counts under the same keys as
 * CurrentSubscriptionPlan: total_entries, DC, LS, HC, XC, IW); prices are in minor units and are
 * shown in pounds, the price cards' own texts (metadata monthly_price_card, base_price) first.
 */
fun BOTBSubscription.toSubscriptionPlan(): SubscriptionPlan {
    val meta = metadata.filter { it.size >= 2 }.associate { it[0] to it[1] }
    val monthly = priceFor("month")
    val yearly = priceFor("year")
    val yearlyDiscount = yearly?.metadata?.yearlyDiscount
    return SubscriptionPlan(
        productId = productId,
        name = name,
        description = description.orEmpty(),
        totalEntries = meta["total_entries"]?.toIntOrNull() ?: 0,
        tagText = meta["tag_text"],
        features = features,
        tagIconUrl = meta["tag_icon_url"],
        gradientStart = meta["gradient_start"],
        gradientEnd = meta["gradient_end"],
        tagColor = meta["tag_color"],
        monthlyActivePrice = monthly?.metadata?.monthlyPriceCard ?: monthly?.let { pounds(it.unitAmount) }.orEmpty(),
        yearlyActivePrice = yearly?.metadata?.monthlyPriceCard ?: yearly?.let { pounds(it.unitAmount / 12) }.orEmpty(),
        yearlyTotalPrice = yearly?.let { pounds(it.unitAmount) }.orEmpty(),
        monthlyOriginalPrice = monthly?.metadata?.basePrice,
        yearlyOriginalPrice = yearly?.metadata?.basePrice,
        saveAmountYearly = yearlyDiscount?.let { "$it%" },
        yearlyPriceId = yearly?.id,
        monthlyPricId = monthly?.id,
        saveAmountMonthly = monthly?.metadata?.discountPercent?.let { "$it%" },
        supportText = meta["support_text"],
        yearlyDiscountPercentageAmount = yearlyDiscount,
        yearlyDiscountPercentage = yearlyDiscount?.toDoubleOrNull(),
        dreamHomeEntries = meta["HC"]?.toIntOrNull(),
        dreamCarEntries = meta["DC"]?.toIntOrNull(),
        luxuryCarEntries = meta["XC"]?.toIntOrNull(),
        torsaVikEntries = meta["IW"]?.toIntOrNull(),
        lifestyleEntries = meta["LS"]?.toIntOrNull(),
        isMostPopular = meta["most_popular"].toBoolean(),
        isBestValue = meta["best_value"].toBoolean(),
        monthlyPromotionFromPrice = monthly?.promotion?.discountedFrom?.let { pounds(it) },
        yearlyPromotionFromPrice = yearly?.promotion?.discountedFrom?.let { pounds(it) },
    )
}

/** The active price billed every [interval] ("month" or "year"), else any price of that interval. */
private fun BOTBSubscription.priceFor(interval: String): SubscriptionPrice? =
    prices.firstOrNull { it.isActive && it.interval == interval } ?: prices.firstOrNull { it.interval == interval }

private fun pounds(minorUnits: Int): String =
    NumberFormat.getCurrencyInstance(Locale.UK).format(minorUnits / 100.0)
