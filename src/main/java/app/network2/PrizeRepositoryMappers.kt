package app.network2

import app.config2.AppUrlConfig
import app.util.toPrize
import com.melrorel.domain.entities.prizes.InTheHeadlightPrizes
import com.melrorel.domain.entities.responses.AdditionalPrizeResponse
import com.melrorel.domain.entities.responses.AdditionalPrizes
import com.melrorel.domain.entities.responses.RecommendedPrizeResponse
import com.melrorel.domain.entities.responses.RecommendedPrizes
import com.melrorel.domain.entities.responses.intheheadlight.CMSContentResponseForDreamCars
import com.melrorel.domain.entities.responses.intheheadlight.InTheHeadlight

/** The recommended dream-car and lifestyle prizes of a competition, with prize images made absolute. */
internal fun AdditionalPrizeResponse.toAdditionalPrizes(envConfig: AppUrlConfig): AdditionalPrizes =
    AdditionalPrizes(dcAdditionalPrizes?.toRecommended(envConfig), mlAdditionalPrizes?.toRecommended(envConfig))

private fun RecommendedPrizeResponse.toRecommended(envConfig: AppUrlConfig) =
    RecommendedPrizes(title, prizes.map { it.toPrize(envConfig) })

/**
 * One "in the headlight" entry per CMS block that is present, named after its JSON property
 * (HeadlightViewModel matches it against the category's ithPropertyName); ids are the content
 * node ids of prize1..prize4 in that order.
 */
internal fun CMSContentResponseForDreamCars.toDreamCarsList(envConfig: AppUrlConfig): List<InTheHeadlightPrizes> =
    listOf(
        "dreamCarITH" to inTheHeadlight,
        "lifestyleCarsITH" to inTheHeadlightCars,
        "bikeITH" to inTheHeadlightBikes,
        "watchesITH" to inTheHeadlightWatches,
        "otherITH" to inTheHeadlightOther,
        "holidayITH" to inTheHeadlightHoliday,
        "cashITH" to inTheHeadlightCash,
    ).mapNotNull { (name, ith) -> ith?.toHeadlightPrizes(name, envConfig) }

private fun InTheHeadlight.toHeadlightPrizes(name: String, envConfig: AppUrlConfig): InTheHeadlightPrizes {
    val image = appImage?.url.orEmpty()
    return InTheHeadlightPrizes(
        ithName = name,
        title = title.orEmpty(),
        url = url.orEmpty(),
        clickThroughUrl = clickThroughUrl.orEmpty(),
        showAppCarousel = showAppCarousel,
        description = description.orEmpty(),
        backgroundImageUrl = if (image.isEmpty() || image.startsWith("http")) image else envConfig.getCdnUrl() + image,
        ids = listOfNotNull(prize1, prize2, prize3, prize4).mapNotNull { it.contentNodeId }
    )
}
