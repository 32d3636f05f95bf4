/*
 * Turns the site's prize search results into the app's Prize. One mapping function holds every
 * field rule, and the two extension functions send a single result or a whole result list through
 * it. Each field of the result either falls back to an empty string, zero or false, or stays null
 * where Prize accepts null.
 */
package app.util

import app.config2.AppUrlConfig
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.PrizeDocumentType
import com.melrorel.domain.entities.responses.prizesearch.PrizeResult
import com.melrorel.domain.entities.responses.prizesearch.PrizeResults

/** Maps the site's prize search results to the app's Prize. */
object PrizeMappers {
    /**
     * A null result yields a Prize filled with defaults. documentType is the first entry whose docType
     * matches, or null. price renders the sale price as a Double, e.g. 5 gives "5.0".
     */
    fun toPrize(envConfig: AppUrlConfig, result: PrizeResult?): Prize {
        // The three ticket objects are read separately: the multibuy and formatted prices come
        // from activePrizeTicket, basePrice from basePrizeTicket and price from salePrizeTicket.
        // buyingAllowed copies userCanPurchase, and salePercentage copies overrideDiscountValue.
        // subcategory, quickViewText, competitionId and competitionEndDate stay null when missing,
        // unlike the defaulted fields. For example, a result without styles gives styles as an
        // empty list and firstStyle as "". A missing activePrice gives 0.0.
        return Prize(
            model = result?.model ?: "",
            make = result?.make ?: "",
            image = result?.thumbnailImage ?: "",
            formattedPrice = result?.activePrizeTicket?.formattedPrice ?: "",
            cashAlternative = result?.cashAlternative ?: "",
            id = result?.contentNodeId ?: 0,
            imageUrl = result?.url ?: "",
            name = result?.name ?: "",
            multiBuy5Price = result?.activePrizeTicket?.multiBuy5FormattedPrice ?: "",
            multiBuy10Price = result?.activePrizeTicket?.multiBuy10FormattedPrice ?: "",
            engine = result?.engine ?: "",
            position = result?.position ?: "",
            milesGallon = result?.milesGallon ?: "",
            power = result?.power ?: 0,
            torque = result?.torque ?: "",
            retailPriceGbp = result?.retailPriceGbp ?: 0,
            subcategory = result?.subcategory,
            co2 = result?.co2 ?: "",
            mphTime = result?.mphTime ?: "",
            topSpeed = result?.topSpeed ?: 0,
            review = result?.review ?: "",
            hideStatsTab = result?.hideStatsTab ?: false,
            quickViewText = result?.quickViewText,
            drivetrain = result?.drivetrain ?: "",
            hasCashAlternative = result?.hasCashAlternative ?: false,
            isDoubleUp = result?.isDoubleUp ?: false,
            buyingAllowed = result?.userCanPurchase ?: false,
            styles = result?.styles ?: emptyList(),
            activePrice = result?.activePrice ?: 0.0,
            movementType = result?.movementType ?: "",
            modelNumber = result?.modelNumber ?: "",
            caseMaterial = result?.caseMaterial ?: "",
            strapMaterial = result?.strapMaterial ?: "",
            waterResistant = result?.waterResistant ?: 0,
            caseSize = result?.caseSize ?: 0,
            watchType = result?.watchType ?: "",
            engineType = result?.engineType ?: "",
            engineSizeCC = result?.engineSizeCC ?: 0,
            kerbWeightKG = result?.kerbWeightKG ?: 0,
            torqueNM = result?.torqueNM ?: "",
            firstStyle = result?.styles?.firstOrNull() ?: "",
            documentType = PrizeDocumentType.entries.firstOrNull { it.docType == result?.documentType },
            batterySize = result?.batterySize ?: 0,
            range = result?.range ?: 0,
            basePrice = result?.basePrizeTicket?.formattedPrice,
            isFavourite = result?.isFavourite ?: false,
            competitionId = result?.competitionId,
            competitionEndDate = result?.competitionEndDate,
            salePercentage = result?.overrideDiscountValue,
            price = result?.salePrizeTicket?.price?.toDouble()?.toString(),
            hideCashAlternative = result?.hideCashAlternative ?: false,
            additionalCashText = result?.additionalCashText ?: "",
        )
    }
}

/**
 * This is the extension form for one non-null result. It goes through PrizeMappers.toPrize, so a
 * change to a field rule there applies both here and in toPrizes.
 */
fun PrizeResult.toPrize(envConfig: AppUrlConfig): Prize = PrizeMappers.toPrize(envConfig, this)

/**
 * A null result list maps to an empty list.
 */
fun PrizeResults.toPrizes(envConfig: AppUrlConfig): List<Prize> =
    prizeResults?.map { PrizeMappers.toPrize(envConfig, it) } ?: emptyList()
