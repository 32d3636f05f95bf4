/*
 * Defines the app's prize entity and a rule for whether its cash alternative is shown. The parcel
 * write and read must stay in lockstep: writeToParcel emits each field in one fixed sequence and
 * CREATOR.createFromParcel consumes them in that same sequence. Adding, removing or reordering a
 * field therefore means changing both places at the same position, or every later field reads the
 * wrong bytes. The nested documentType is handed off to PrizeDocumentType's own parcel code. The
 * extension at the bottom reads only three of the fields.
 */
package com.melrorel.domain.entities.prizes

import android.os.Parcel
import android.os.Parcelable

/**
 * One prize as the app shows it, built from the site's prize search result (toPrize). Hand-written
 * Parcelable like Competition: writeToParcel and CREATOR go field by field in constructor order;
 * nullable numbers and booleans carry a presence int, strings carry null themselves.
 */
data class Prize(
    val model: String,
    val make: String,
    val image: String,
    val formattedPrice: String,
    val cashAlternative: String,
    val id: Int,
    val imageUrl: String,
    val name: String,
    val multiBuy5Price: String,
    val multiBuy10Price: String,
    val engine: String,
    val position: String,
    val milesGallon: String,
    val power: Int,
    val torque: String,
    val retailPriceGbp: Int,
    val subcategory: String?,
    val co2: String,
    val mphTime: String,
    val topSpeed: Int,
    val review: String?,
    val quickViewText: String?,
    val hideStatsTab: Boolean,
    val drivetrain: String,
    val hasCashAlternative: Boolean,
    val isDoubleUp: Boolean,
    val buyingAllowed: Boolean,
    val styles: List<String>,
    val activePrice: Double,
    val movementType: String,
    val modelNumber: String,
    val caseMaterial: String,
    val strapMaterial: String,
    val waterResistant: Int,
    val caseSize: Int,
    val watchType: String,
    val engineType: String,
    val engineSizeCC: Int,
    val kerbWeightKG: Int,
    val torqueNM: String,
    val firstStyle: String,
    val documentType: PrizeDocumentType? = null,
    val batterySize: Int,
    val range: Int,
    val basePrice: String?,
    val isFavourite: Boolean,
    val competitionId: Int?,
    val competitionEndDate: String?,
    val salePercentage: String?,
    val price: String?,
    val hideCashAlternative: Boolean = false,
    val additionalCashText: String?,
) : Parcelable {

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int = 0

    // Non-null strings are always written as real values, so the !! reads below never see null;
    // nullable strings go through writeString too, which records null so that readString gives
    // null back.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(model)
        dest.writeString(make)
        dest.writeString(image)
        dest.writeString(formattedPrice)
        dest.writeString(cashAlternative)
        dest.writeInt(id)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(multiBuy5Price)
        dest.writeString(multiBuy10Price)
        dest.writeString(engine)
        dest.writeString(position)
        dest.writeString(milesGallon)
        dest.writeInt(power)
        dest.writeString(torque)
        dest.writeInt(retailPriceGbp)
        dest.writeString(subcategory)
        dest.writeString(co2)
        dest.writeString(mphTime)
        dest.writeInt(topSpeed)
        dest.writeString(review)
        dest.writeString(quickViewText)
        // Booleans go as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if (hideStatsTab) 1 else 0)
        dest.writeString(drivetrain)
        dest.writeInt(if (hasCashAlternative) 1 else 0)
        dest.writeInt(if (isDoubleUp) 1 else 0)
        dest.writeInt(if (buyingAllowed) 1 else 0)
        // Written as a length-prefixed list; an empty styles list reads back as an empty
        // ArrayList, not null.
        dest.writeStringList(styles)
        // activePrice is the only double, read back with readDouble at the same slot.
        dest.writeDouble(activePrice)
        dest.writeString(movementType)
        dest.writeString(modelNumber)
        dest.writeString(caseMaterial)
        dest.writeString(strapMaterial)
        dest.writeInt(waterResistant)
        dest.writeInt(caseSize)
        dest.writeString(watchType)
        dest.writeString(engineType)
        dest.writeInt(engineSizeCC)
        dest.writeInt(kerbWeightKG)
        dest.writeString(torqueNM)
        dest.writeString(firstStyle)
        // A presence int comes first: 0 means null and nothing else follows; 1 is followed by the
        // enum's own write, which is its constant name, e.g. 1 then "Watch".
        if (documentType == null) dest.writeInt(0) else { dest.writeInt(1); documentType.writeToParcel(dest, flags) }
        dest.writeInt(batterySize)
        dest.writeInt(range)
        dest.writeString(basePrice)
        dest.writeInt(if (isFavourite) 1 else 0)
        // Uses the same presence scheme as documentType, because an Int has no null form in a
        // parcel: null gives one int 0, while 42 gives 1 then 42.
        if (competitionId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(competitionId) }
        dest.writeString(competitionEndDate)
        dest.writeString(salePercentage)
        dest.writeString(price)
        // Written even though it has a constructor default, since the reader always consumes this
        // slot.
        dest.writeInt(if (hideCashAlternative) 1 else 0)
        dest.writeString(additionalCashText)
    }

    // Holds the CREATOR that Android uses to rebuild a Prize from a parcel.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prize> = object : Parcelable.Creator<Prize> {
            // Arguments are evaluated left to right, so the reads follow the write order above.
            override fun createFromParcel(source: Parcel): Prize = Prize(
                model = source.readString()!!,
                make = source.readString()!!,
                image = source.readString()!!,
                formattedPrice = source.readString()!!,
                cashAlternative = source.readString()!!,
                id = source.readInt(),
                imageUrl = source.readString()!!,
                name = source.readString()!!,
                multiBuy5Price = source.readString()!!,
                multiBuy10Price = source.readString()!!,
                engine = source.readString()!!,
                position = source.readString()!!,
                milesGallon = source.readString()!!,
                power = source.readInt(),
                torque = source.readString()!!,
                retailPriceGbp = source.readInt(),
                subcategory = source.readString(),
                co2 = source.readString()!!,
                mphTime = source.readString()!!,
                topSpeed = source.readInt(),
                review = source.readString(),
                quickViewText = source.readString(),
                hideStatsTab = (source.readInt() != 0),
                drivetrain = source.readString()!!,
                hasCashAlternative = (source.readInt() != 0),
                isDoubleUp = (source.readInt() != 0),
                buyingAllowed = (source.readInt() != 0),
                styles = source.createStringArrayList()!!,
                activePrice = source.readDouble(),
                movementType = source.readString()!!,
                modelNumber = source.readString()!!,
                caseMaterial = source.readString()!!,
                strapMaterial = source.readString()!!,
                waterResistant = source.readInt(),
                caseSize = source.readInt(),
                watchType = source.readString()!!,
                engineType = source.readString()!!,
                engineSizeCC = source.readInt(),
                kerbWeightKG = source.readInt(),
                torqueNM = source.readString()!!,
                firstStyle = source.readString()!!,
                documentType = if (source.readInt() != 0) PrizeDocumentType.CREATOR.createFromParcel(source) else null,
                batterySize = source.readInt(),
                range = source.readInt(),
                basePrice = source.readString(),
                isFavourite = (source.readInt() != 0),
                competitionId = if (source.readInt() != 0) source.readInt() else null,
                competitionEndDate = source.readString(),
                salePercentage = source.readString(),
                price = source.readString(),
                hideCashAlternative = (source.readInt() != 0),
                additionalCashText = source.readString(),
            )

            // Lets the framework allocate typed arrays when unparceling arrays of Prize; every
            // slot starts as null.
            override fun newArray(size: Int): Array<Prize?> = arrayOfNulls(size)
        }
    }
}

/**
 * True only if the cash text is non-blank, isPiteste is false and hideCashAlternative is false.
 * For example, cashAlternative " " gives false whatever the flags, and "500" with both flags false
 * gives true.
 */
fun Prize.shouldShowCashAlternative(isPiteste: Boolean) =
    cashAlternative.isNotBlank() && !isPiteste && !hideCashAlternative
