/*
 * Holds one subscription plan's display, pricing and entry-count data, and lets it travel between
 * Android components through a Parcel. writeToParcel writes every property in a fixed sequence,
 * and Creator.createFromParcel reads them back in that same sequence, so the two lists must change
 * together. Nullable strings go through writeString and readString directly. Nullable numbers
 * carry an int presence flag before the value, and booleans travel as 0 or 1 ints.
 */
package com.melrorel.domain.entities.responses.subscription

import android.os.Parcel
import android.os.Parcelable

/**
 * When hasTag is not passed, it is true only if tagText, tagIconUrl and tagColor are all non-null.
 * A value passed explicitly overrides that check.
 */
data class SubscriptionPlan(
    val productId: String,
    val name: String,
    val description: String,
    val totalEntries : Int,
    val tagText: String?,
    val features: List<String>,
    val tagIconUrl: String?,
    val gradientStart: String?,
    val gradientEnd: String?,
    val tagColor: String?,
    val monthlyActivePrice: String,
    val yearlyActivePrice: String,
    val yearlyTotalPrice: String,
    val monthlyOriginalPrice: String?,
    val yearlyOriginalPrice: String?,
    val saveAmountYearly: String?,
    val yearlyPriceId: String?,
    val monthlyPricId: String?,
    val saveAmountMonthly: String?,
    val supportText: String?,
    val yearlyDiscountPercentageAmount: String?,
    val yearlyDiscountPercentage: Double?,
    val dreamHomeEntries : Int?,
    val dreamCarEntries : Int?,
    val luxuryCarEntries : Int?,
    val torsaVikEntries : Int?,
    val lifestyleEntries : Int?,
    val isMostPopular: Boolean,
    val isBestValue: Boolean,
    val hasTag: Boolean = tagText != null && tagIconUrl != null && tagColor != null,
    val monthlyPromotionFromPrice: String? = null,
    val yearlyPromotionFromPrice: String? = null,
    val yearlyPromotionMonthlyPrice: String? = null,
    val annualBillingSaving: String? = null,
    val annualBillingMonthlyPrice: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPlan> = Creator()
    }

    /**
     * Rebuilds a plan from a Parcel filled by writeToParcel, and creates typed arrays for the
     * Parcelable framework.
     */
    class Creator : Parcelable.Creator<SubscriptionPlan> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPlan {
            // Kotlin evaluates named arguments in the order they are written here, so this order
            // is the read order and must mirror writeToParcel. Moving one line shifts every later
            // field. Each !! throws if a required string or the features list comes back null. For
            // a nullable number, a flag of 0 means null and the value read is skipped; any other
            // flag means one more value is read.
            return SubscriptionPlan(
                productId = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                totalEntries = parcel.readInt(),
                tagText = parcel.readString(),
                features = parcel.createStringArrayList()!!,
                tagIconUrl = parcel.readString(),
                gradientStart = parcel.readString(),
                gradientEnd = parcel.readString(),
                tagColor = parcel.readString(),
                monthlyActivePrice = parcel.readString()!!,
                yearlyActivePrice = parcel.readString()!!,
                yearlyTotalPrice = parcel.readString()!!,
                monthlyOriginalPrice = parcel.readString(),
                yearlyOriginalPrice = parcel.readString(),
                saveAmountYearly = parcel.readString(),
                yearlyPriceId = parcel.readString(),
                monthlyPricId = parcel.readString(),
                saveAmountMonthly = parcel.readString(),
                supportText = parcel.readString(),
                yearlyDiscountPercentageAmount = parcel.readString(),
                yearlyDiscountPercentage = if (parcel.readInt() == 0) null else parcel.readDouble(),
                dreamHomeEntries = if(parcel.readInt() == 0) null else parcel.readInt(),
                dreamCarEntries = if(parcel.readInt() == 0) null else parcel.readInt(),
                luxuryCarEntries = if(parcel.readInt() == 0) null else parcel.readInt(),
                torsaVikEntries = if(parcel.readInt() == 0) null else parcel.readInt(),
                lifestyleEntries = if(parcel.readInt() == 0) null else parcel.readInt(),
                isMostPopular = parcel.readInt() != 0,
                isBestValue = parcel.readInt() != 0,
                hasTag = parcel.readInt() != 0,
                monthlyPromotionFromPrice = parcel.readString(),
                yearlyPromotionFromPrice = parcel.readString(),
                yearlyPromotionMonthlyPrice = parcel.readString(),
                annualBillingSaving = parcel.readString(),
                annualBillingMonthlyPrice = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<SubscriptionPlan?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes every property in the exact sequence that createFromParcel reads it back. The flags
     * argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(totalEntries)
        parcel.writeString(tagText)
        parcel.writeStringList(features)
        parcel.writeString(tagIconUrl)
        parcel.writeString(gradientStart)
        parcel.writeString(gradientEnd)
        parcel.writeString(tagColor)
        parcel.writeString(monthlyActivePrice)
        parcel.writeString(yearlyActivePrice)
        parcel.writeString(yearlyTotalPrice)
        parcel.writeString(monthlyOriginalPrice)
        parcel.writeString(yearlyOriginalPrice)
        parcel.writeString(saveAmountYearly)
        parcel.writeString(yearlyPriceId)
        parcel.writeString(monthlyPricId)
        parcel.writeString(saveAmountMonthly)
        parcel.writeString(supportText)
        parcel.writeString(yearlyDiscountPercentageAmount)
        // Presence flag pattern, shared by the five entry counts below. For example,
        // dreamHomeEntries = 5 writes 1 and then 5, while null writes only 0, so the reader takes
        // no second value.
        if (yearlyDiscountPercentage != null){
            parcel.writeInt(1)
            parcel.writeDouble(yearlyDiscountPercentage)
        }else{
            parcel.writeInt(0)
        }
        if(dreamHomeEntries != null){
            parcel.writeInt(1)
            parcel.writeInt(dreamHomeEntries)
        }else{
            parcel.writeInt(0)
        }
        if(dreamCarEntries != null){
            parcel.writeInt(1)
            parcel.writeInt(dreamCarEntries)
        }else{
            parcel.writeInt(0)
        }
        if(luxuryCarEntries != null){
            parcel.writeInt(1)
            parcel.writeInt(luxuryCarEntries)
        }else{
            parcel.writeInt(0)
        }
        if(torsaVikEntries != null){
            parcel.writeInt(1)
            parcel.writeInt(torsaVikEntries)
        }else{
            parcel.writeInt(0)
        }
        if(lifestyleEntries != null){
            parcel.writeInt(1)
            parcel.writeInt(lifestyleEntries)
        }else{
            parcel.writeInt(0)
        }
        // Booleans are stored as 1 for true and 0 for false. The reader treats any nonzero value
        // as true.
        parcel.writeInt(if (isMostPopular) 1 else 0)
        parcel.writeInt(if (isBestValue) 1 else 0)
        // hasTag is written as stored rather than recomputed, so a value passed explicitly to the
        // constructor survives the round trip.
        parcel.writeInt(if (hasTag) 1 else 0)
        parcel.writeString(monthlyPromotionFromPrice)
        parcel.writeString(yearlyPromotionFromPrice)
        parcel.writeString(yearlyPromotionMonthlyPrice)
        parcel.writeString(annualBillingSaving)
        parcel.writeString(annualBillingMonthlyPrice)
    }

    /**
     * Returning 0 declares that the written data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
