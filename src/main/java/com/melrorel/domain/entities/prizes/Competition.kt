/*
 * Holds one competition as an immutable value and passes it between Android components as a
 * Parcelable. writeToParcel and the CREATOR's createFromParcel form a pair. The first writes every
 * constructor property in a fixed order, and the second reads them back in that same order to
 * rebuild the object, so the two must change together. Nested PrizeCategory, Prize and
 * CompetitionTypeID values are written by their own writeToParcel and read by their own CREATOR. A
 * few computed members derive display values from the stored fields and the device clock: a ticket
 * progress percentage, days to the end date, a weekday name and whether a prize boost is active.
 */
package com.melrorel.domain.entities.prizes

import android.icu.text.DecimalFormat
import android.os.Parcel
import android.os.Parcelable
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory
import datetime.parseIsoToLocal
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Although this is a data class, equals, hashCode and toString are written out by hand below, and
 * Kotlin uses these instead of generating its own. Adding, removing or reordering a constructor
 * property therefore means updating writeToParcel, createFromParcel, equals, hashCode and toString
 * together. copy() and the componentN functions are still generated and follow the change on their
 * own.
 */
data class Competition(
    val id: Int,
    val type: String,
    val secondsRemaining: Long,
    val typeId: Int,
    val guid: String,
    val maxTickets: Int?,
    val isMultiBuy: Boolean,
    val mobileTitle: String?,
    val defaultTicketCount: Int,
    val prizeCategories: List<PrizeCategory>,
    val title: String,
    val additionalCashText: String,
    val isRewardCompetition: Boolean,
    val hasTorsaVik: Boolean = false,
    val showOnMobileAppNav: Boolean,
    val cmsPath: String,
    val endDate: String?,
    val maxEntries: Int?,
    val liveEntries: Int?,
    val quickBuyQuantityOne: Int?,
    val quickBuyQuantityTwo: Int?,
    val quickBuyQuantityThree: Int?,
    val competitionThumbnailPicture: String?,
    val competitionBanner: String? = null,
    val subtitleText: String?,
    val subtitleTextValidated: String?,
    val percentageEntries: Double?,
    val prizeList: List<Prize> = emptyList(),
    val prizeListLoadError: Boolean? = null,
    val hideTickets: Boolean?,
    val competitionButtonColor: String?,
    val isMobileOnlyCompetition: Boolean?,
    val supportsMultibuy: Boolean = false,
    val multibuyLowerPercent: Double? = null,
    val multibuyUpperPercent: Double? = null,
    val multibuyLowerQuantity: Int? = null,
    val multibuyUpperQuantity: Int? = null,
    val featuredPrizeId: Int? = null,
    val featuredPrizeMake: String? = null,
    val featuredPrizeModel: String? = null,
    val featuredPrizeThumbnail: String? = null,
    val currencySymbol: String? = null,
    val formattedPriceWithoutCurrency: String? = null,
    val formattedPrice: String? = null,
    val formattedOriginalPrice: String? = null,
    val percentOffValue: Int? = null,
    val overrideDiscountValue: String? = null,
    val isSinglePrizeMode: Boolean = false,
    val overrideCompetitionTypeID: CompetitionTypeID? = null,
    val shouldShowPrizeBoost: Boolean? = false,
    val prizeBoostLowerValue: Int? = null,
    val prizeBoostLowerQuantity: Int? = null,
    val prizeBoostUpperValue: Int? = null,
    val prizeBoostUpperQuantity: Int? = null,
    val prizeBoostImageUrl: String? = null,
    val prizeBoostEndDate: Long? = null,
    val prizeBoostPromoText: String? = null,
    val ticketsSoldPercent: Double? = null,
    val formattedTicketsSoldPercent: String? = null,
    val formattedTicketsSold: String? = null,
    val formattedMaxTickets: String? = null,
    val formattedTicketsLeft: String? = null,
    val featuredPrize: Prize?
):  Parcelable {

    // Prefers formattedTicketsSoldPercent. Only when that is null does it format
    // safeTicketsSoldPercent with the pattern #.#, which keeps at most one decimal digit and drops
    // a trailing zero, and then appends a percent sign. For example, 12.5 gives 12.5%, 40.0 gives
    // 40% and one third of 100 gives 33.3%. emptyCompetition gives 0%.
    val safeTicketsProgressFormatted: String
        get() = formattedTicketsSoldPercent ?: "${DecimalFormat("#.#").format(safeTicketsSoldPercent)}%"

    // Returns the full weekday name, uppercased, for the date that lies the given number of days
    // after today on the device clock and default time zone. 0 gives today and 1 gives tomorrow,
    // so on a Friday getWeekday(1) returns SATURDAY. It reads no property of the competition, and
    // Locale.UK fixes the language whatever the device locale is.
    fun getWeekday(days: Long) = LocalDate.now().plusDays(days).dayOfWeek.getDisplayName(
        TextStyle.FULL, Locale.UK).uppercase()

    // Falls back from ticketsSoldPercent to liveEntries divided by maxEntries, times 100. A null
    // liveEntries counts as 0, and a null or zero maxEntries becomes 1 through nonZero, so the
    // division never hits zero. The count is widened to Double first, so fractions survive: 250
    // live of 1000 max gives 25.0, and 1 of 3 gives about 33.33.
    val safeTicketsSoldPercent: Double
        get() = ticketsSoldPercent ?: ((liveEntries ?: 0).toDouble() / (maxEntries?.nonZero ?: 1)) * 100.0

    // Returns null when endDate is missing or parseIsoToLocal cannot read it. DAYS.between on the
    // two dates counts calendar days. An end later today gives 0, an end tomorrow gives 1, and an
    // end on an earlier date gives a negative number.
    fun remainingDays(): Long? {
        val endDateIso = endDate ?: return null
        // From here the local endDate shadows the String property and holds the parsed value, so
        // the next line works on the parsed date rather than the ISO text.
        val endDate = parseIsoToLocal(endDateIso) ?: return null
        return ChronoUnit.DAYS.between(LocalDate.now(), endDate.toLocalDate())
    }

    // True when at least one boost tier has both a positive quantity and a positive value, and the
    // boost end time has not passed. For example, lower quantity 10 and lower value 5 with no end
    // date gives true. The same tier with a value of 0 and no upper tier gives false.
    val showBooster: Boolean
        get() {
            // Current time in whole epoch seconds. prizeBoostEndDate is compared with it directly,
            // so it must be stored in seconds; a millisecond value would compare as far in the
            // future.
            val now: Long = System.currentTimeMillis() / 1000
            // Null quantities and values count as 0, so a tier with either part missing is
            // inactive.
            val lowerBoost =
                (prizeBoostLowerQuantity ?: 0) > 0 && (prizeBoostLowerValue ?: 0) > 0
            val upperBoost =
                (prizeBoostUpperQuantity ?: 0) > 0 && (prizeBoostUpperValue ?: 0) > 0
            // A null end date means no expiry. The comparison is strict, so the boost counts as
            // over at the exact second the end date equals now.
            val notExpired = prizeBoostEndDate == null || prizeBoostEndDate > now
            // Example: upper quantity 20, upper value 2 and an end date one hour ahead give true.
            // Once that hour passes, the result turns false even though the tier values are
            // unchanged.
            return (lowerBoost || upperBoost) && notExpired
        }


    // 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every constructor property in declaration order, and createFromParcel reads them back
    // field by field. Parcel carries no field names, so an extra, missing or reordered write
    // shifts every later read and corrupts or crashes the rebuild. flags is passed on unchanged to
    // the nested PrizeCategory, Prize and CompetitionTypeID writers.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(type)
        dest.writeLong(secondsRemaining)
        dest.writeInt(typeId)
        dest.writeString(guid)
        // maxTickets
        if (maxTickets == null) {
            // Nullable numbers and Booleans use a presence flag: a single 0 for null, or 1
            // followed by the value. The reader takes the flag first and reads the value only when
            // the flag is not 0. For example, maxTickets 500 writes 1 then 500, and null writes
            // just 0.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxTickets)
        }
        // Non-null Booleans go out as 1 or 0, and the reader turns any non-zero int back into
        // true.
        dest.writeInt(if (isMultiBuy) 1 else 0)
        // Nullable Strings need no flag, because writeString records null itself and readString
        // returns it.
        dest.writeString(mobileTitle)
        dest.writeInt(defaultTicketCount)
        // Write prizeCategories
        dest.writeInt(prizeCategories.size)
        // The element count goes first, so the reader knows how many items follow, and an empty
        // list writes only 0. Each item writes its own fields with no class tag. The reader
        // rebuilds them with PrizeCategory.CREATOR, so every item must use that layout.
        for (pc in prizeCategories) {
            pc.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(additionalCashText)
        dest.writeInt(if (isRewardCompetition) 1 else 0)
        dest.writeInt(if (hasTorsaVik) 1 else 0)
        dest.writeInt(if (showOnMobileAppNav) 1 else 0)
        dest.writeString(cmsPath)
        // endDate goes through as the ISO text, not a parsed date, so remainingDays works the same
        // after unparcelling.
        dest.writeString(endDate)
        // maxEntries
        if (maxEntries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxEntries)
        }
        // liveEntries
        if (liveEntries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(liveEntries)
        }
        // quickBuyQuantityOne
        if (quickBuyQuantityOne == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quickBuyQuantityOne)
        }
        // quickBuyQuantityTwo
        if (quickBuyQuantityTwo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quickBuyQuantityTwo)
        }
        // quickBuyQuantityThree
        if (quickBuyQuantityThree == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quickBuyQuantityThree)
        }
        dest.writeString(competitionThumbnailPicture)
        dest.writeString(competitionBanner)
        dest.writeString(subtitleText)
        dest.writeString(subtitleTextValidated)

        // Doubles follow the flag via writeDouble, and the matching read must use readDouble.
        // Reading one as an int would desynchronise every later field.
        if (percentageEntries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(percentageEntries)
        }

        // Write prizeList
        dest.writeInt(prizeList.size)
        // Uses the same count-then-items layout as prizeCategories and is read back through
        // Prize.CREATOR.
        for (p in prizeList) {
            p.writeToParcel(dest, flags)
        }

        // prizeListLoadError
        if (prizeListLoadError == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A nullable Boolean takes three forms: 0 for null, 1 then 0 for false, and 1 then 1
            // for true.
            dest.writeInt(if (prizeListLoadError) 1 else 0)
        }

        // hideTickets
        if (hideTickets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hideTickets) 1 else 0)
        }
        dest.writeString(competitionButtonColor)

        // isMobileOnlyCompetition
        if (isMobileOnlyCompetition == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMobileOnlyCompetition) 1 else 0)
        }

        // supportsMultibuy is non-null, so no presence flag precedes it and the reader reads
        // exactly one int here.
        dest.writeInt(if (supportsMultibuy) 1 else 0)


        // multibuyLowerPercent
        if (multibuyLowerPercent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(multibuyLowerPercent)
        }

        // multibuyUpperPercent
        if (multibuyUpperPercent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(multibuyUpperPercent)
        }

        // multibuyLowerQuantity
        if (multibuyLowerQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(multibuyLowerQuantity)
        }

        // multibuyUpperQuantity
        if (multibuyUpperQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(multibuyUpperQuantity)
        }

        // featuredPrizeId
        if (featuredPrizeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(featuredPrizeId)
        }


        // featuredPrizeMake, featuredPrizeModel and featuredPrizeThumbnail are plain nullable
        // Strings. They are written back to back, separately from the nested featuredPrize object
        // written last.
        dest.writeString(featuredPrizeMake)
        dest.writeString(featuredPrizeModel)

        dest.writeString(featuredPrizeThumbnail)

        dest.writeString(currencySymbol)
        dest.writeString(formattedPriceWithoutCurrency)
        dest.writeString(formattedPrice)
        dest.writeString(formattedOriginalPrice)
        // percentOffValue follows the same flag-then-Int pattern, even without a marker comment.
        if (percentOffValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(percentOffValue)

        }
        dest.writeString(overrideDiscountValue)
        dest.writeInt(if (isSinglePrizeMode) 1 else 0)

        // overrideCompetitionTypeID
        if (overrideCompetitionTypeID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The flag is followed by whatever CompetitionTypeID writes for itself. The reader
            // hands the parcel to CompetitionTypeID.CREATOR at the same point.
            overrideCompetitionTypeID.writeToParcel(dest,flags)
        }
        // shouldShowPrizeBoost
        if (shouldShowPrizeBoost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // shouldShowPrizeBoost defaults to false but is nullable, so an explicit null still
            // round-trips as a single 0.
            dest.writeInt(if (shouldShowPrizeBoost) 1 else 0)
        }

        // prizeBoostLowerValue
        if (prizeBoostLowerValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prizeBoostLowerValue)
        }

        // prizeBoostLowerQuantity
        if (prizeBoostLowerQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prizeBoostLowerQuantity)
        }
        // prizeBoostUpperValue
        if (prizeBoostUpperValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prizeBoostUpperValue)
        }
        if (prizeBoostUpperQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prizeBoostUpperQuantity)
        }

        dest.writeString(prizeBoostImageUrl)
        //nullable longs
        if (prizeBoostEndDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // prizeBoostEndDate is a Long, so it is written with writeLong and read back with
            // readLong after the same flag.
            dest.writeLong(prizeBoostEndDate)
        }

        dest.writeString(prizeBoostPromoText)
        if (ticketsSoldPercent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(ticketsSoldPercent)
        }
        dest.writeString(formattedTicketsSoldPercent)
        dest.writeString(formattedTicketsSold)
        dest.writeString(formattedMaxTickets)
        dest.writeString(formattedTicketsLeft)


        if (featuredPrize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // featuredPrize comes last. When it is present, Prize writes its fields after the
            // flag, and the reader consumes them with Prize.CREATOR. Any new field must be
            // appended at the end of both this method and createFromParcel.
            featuredPrize.writeToParcel(dest, flags)
        }


    }



    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Competition> {
            // Reads the fields in exactly the order writeToParcel wrote them, holding each in a
            // local before building the object. No version or length marker is read, so both sides
            // must come from the same class layout.
            override fun createFromParcel(source: Parcel): Competition {
                val id = source.readInt()
                // type, guid, title, additionalCashText and cmsPath are non-null properties. A
                // null read for any of them throws a NullPointerException instead of building an
                // invalid object.
                val type = source.readString()!!
                val secondsRemaining = source.readLong()
                val typeId = source.readInt()
                val guid = source.readString()!!

                // A flag of 0 means no value follows; any other flag means the next int is the
                // value.
                val maxTicketsNonNull = source.readInt() != 0
                val maxTickets = if (maxTicketsNonNull) source.readInt() else null


                val isMultiBuy = source.readInt() != 0
                val mobileTitle = source.readString()
                val defaultTicketCount = source.readInt()

                val pcCount = source.readInt()
                // Capacity comes from the written count, and the loop consumes exactly that many
                // PrizeCategory records before moving on to title.
                val prizeCategories = ArrayList<PrizeCategory>(pcCount)
                for (i in 0 until pcCount) {
                    // Each call advances the parcel past one PrizeCategory record, so the number
                    // of values it reads must equal what PrizeCategory.writeToParcel wrote.
                    prizeCategories.add(PrizeCategory.CREATOR.createFromParcel(source))
                }

                val title = source.readString()!!
                val additionalCashText = source.readString()!!
                val isRewardCompetition = source.readInt() != 0
                val hasTorsaVik = source.readInt() != 0
                val showOnMobileAppNav = source.readInt() != 0
                val cmsPath = source.readString()!!
                val endDate = source.readString()

                val maxEntriesNonNull = source.readInt() != 0
                val maxEntries = if (maxEntriesNonNull) source.readInt() else null

                val liveEntriesNonNull = source.readInt() != 0
                val liveEntries = if (liveEntriesNonNull) source.readInt() else null

                val quickBuyQuantityOneNonNull = source.readInt() != 0
                val quickBuyQuantityOne = if (quickBuyQuantityOneNonNull) source.readInt() else null

                val quickBuyQuantityTwoNonNull = source.readInt() != 0
                val quickBuyQuantityTwo = if (quickBuyQuantityTwoNonNull) source.readInt() else null

                val quickBuyQuantityThreeNonNull = source.readInt() != 0
                val quickBuyQuantityThree = if (quickBuyQuantityThreeNonNull) source.readInt() else null

                val competitionThumbnailPicture = source.readString()
                val competitionBanner = source.readString()
                val subtitleText = source.readString()
                val subtitleTextValidated = source.readString()

                val percentageEntriesNonNull = source.readInt() != 0
                val percentageEntries = if (percentageEntriesNonNull) source.readDouble() else null

                val prizeListSize = source.readInt()
                val prizeList = ArrayList<Prize>(prizeListSize)
                for (i in 0 until prizeListSize) {
                    // Each Prize record is consumed in full before the prizeListLoadError flag is
                    // read.
                    prizeList.add(Prize.CREATOR.createFromParcel(source))
                }

                val prizeListLoadErrorNonNull = source.readInt() != 0
                // The inner != 0 recovers the Boolean, and the outer flag decides between that
                // value and null.
                val prizeListLoadError = if (prizeListLoadErrorNonNull) (source.readInt() != 0) else null

                val hideTicketsNonNull = source.readInt() != 0
                val hideTickets = if (hideTicketsNonNull) (source.readInt() != 0) else null

                val competitionButtonColor = source.readString()

                val isMobileOnlyCompetitionNonNull = source.readInt() != 0
                val isMobileOnlyCompetition = if (isMobileOnlyCompetitionNonNull) (source.readInt() != 0) else null


                // supportsMultibuy has no flag, matching the plain 1 or 0 written for it.
                val supportsMultibuy = source.readInt() != 0

                // multibuy fields
                val multibuyLowerPercentNonNull = source.readInt() != 0
                // Read with readDouble to match the writeDouble used for these percent fields.
                val multibuyLowerPercent = if (multibuyLowerPercentNonNull) source.readDouble() else null

                val multibuyUpperPercentNonNull = source.readInt() != 0
                val multibuyUpperPercent = if (multibuyUpperPercentNonNull) source.readDouble() else null

                val multibuyLowerQuantityNonNull = source.readInt() != 0
                val multibuyLowerQuantity = if (multibuyLowerQuantityNonNull) source.readInt() else null

                val multibuyUpperQuantityNonNull = source.readInt() != 0
                val multibuyUpperQuantity = if (multibuyUpperQuantityNonNull) source.readInt() else null

                val featuredPrizeIdNonNull = source.readInt() != 0
                val featuredPrizeId = if (featuredPrizeIdNonNull) source.readInt() else null

                val featuredPrizeMake = source.readString()
                val featuredPrizeModel = source.readString()
                val featuredPrizeThumbnail = source.readString()

                val currencySymbol = source.readString()
                val formattedPriceWithoutCurrency = source.readString()
                val formattedPrice = source.readString()

                val formattedOriginalPrice = source.readString()

                val percentOffValueNonNull = source.readInt() != 0
                val percentOffValue = if (percentOffValueNonNull) source.readInt() else null

                val overrideDiscountValue = source.readString()

                val isSinglePrizeMode = source.readInt() != 0

                val overrideCompetitionTypeIDNonNull = source.readInt() != 0
                // CompetitionTypeID.CREATOR consumes its own fields only when the flag was set,
                // mirroring the write side.
                val overrideCompetitionTypeID = if (overrideCompetitionTypeIDNonNull)
                    CompetitionTypeID.CREATOR.createFromParcel(source)
                else null

                val shouldShowPrizeBoostNonNull = source.readInt() != 0
                val shouldShowPrizeBoost = if (shouldShowPrizeBoostNonNull) (source.readInt() != 0) else null

                val prizeBoostLowerValueNonNull = source.readInt() != 0
                val prizeBoostLowerValue = if (prizeBoostLowerValueNonNull) source.readInt() else null

                val prizeBoostLowerQuantityNonNull = source.readInt() != 0
                val prizeBoostLowerQuantity = if (prizeBoostLowerQuantityNonNull) source.readInt() else null

                val prizeBoostUpperValueNonNull = source.readInt() != 0
                val prizeBoostUpperValue = if (prizeBoostUpperValueNonNull) source.readInt() else null

                val prizeBoostUpperQuantityNonNull = source.readInt() != 0
                val prizeBoostUpperQuantity = if (prizeBoostUpperQuantityNonNull) source.readInt() else null

                val prizeBoostImageUrl = source.readString()

                val prizeBoostEndDateNonNull = source.readInt() != 0
                val prizeBoostEndDate = if (prizeBoostEndDateNonNull) source.readLong() else null

                val prizeBoostPromoText = source.readString()

                val ticketsSoldPercentNonNull = source.readInt() != 0
                // ticketsSoldPercent comes back null when its flag is 0, and
                // safeTicketsSoldPercent then recomputes the value from the entry counts.
                val ticketsSoldPercent = if (ticketsSoldPercentNonNull) source.readDouble() else null

                val formattedTicketsSoldPercent = source.readString()
                val formattedTicketsSold = source.readString()
                val formattedMaxTickets = source.readString()
                val formattedTicketsLeft = source.readString()

                val featuredPrizeNonNull = source.readInt() != 0
                // This is the last read; when the flag is 0, nothing more is consumed.
                val featuredPrize = if (featuredPrizeNonNull) Prize.CREATOR.createFromParcel(source) else null

                // Every property is passed by name, so constructor defaults never apply here. A
                // parcelled false or null comes back as written, not replaced by a default.
                return Competition(
                    id = id,
                    type = type,
                    secondsRemaining = secondsRemaining,
                    typeId = typeId,
                    guid = guid,
                    maxTickets = maxTickets,
                    isMultiBuy = isMultiBuy,
                    mobileTitle = mobileTitle,
                    defaultTicketCount = defaultTicketCount,
                    prizeCategories = prizeCategories,
                    title = title,
                    additionalCashText = additionalCashText,
                    isRewardCompetition = isRewardCompetition,
                    hasTorsaVik = hasTorsaVik,
                    showOnMobileAppNav = showOnMobileAppNav,
                    cmsPath = cmsPath,
                    endDate = endDate,
                    maxEntries = maxEntries,
                    liveEntries = liveEntries,
                    quickBuyQuantityOne = quickBuyQuantityOne,
                    quickBuyQuantityTwo = quickBuyQuantityTwo,
                    quickBuyQuantityThree = quickBuyQuantityThree,
                    competitionThumbnailPicture = competitionThumbnailPicture,
                    competitionBanner = competitionBanner,
                    subtitleText = subtitleText,
                    subtitleTextValidated = subtitleTextValidated,
                    percentageEntries = percentageEntries,
                    prizeList = prizeList,
                    prizeListLoadError = prizeListLoadError,
                    hideTickets = hideTickets,
                    competitionButtonColor = competitionButtonColor,
                    isMobileOnlyCompetition = isMobileOnlyCompetition,
                    supportsMultibuy = supportsMultibuy,
                    multibuyLowerPercent = multibuyLowerPercent,
                    multibuyUpperPercent = multibuyUpperPercent,
                    multibuyLowerQuantity = multibuyLowerQuantity,
                    multibuyUpperQuantity = multibuyUpperQuantity,
                    featuredPrizeId = featuredPrizeId,
                    featuredPrizeMake = featuredPrizeMake,
                    featuredPrizeModel = featuredPrizeModel,
                    featuredPrizeThumbnail = featuredPrizeThumbnail,
                    currencySymbol = currencySymbol,
                    formattedPriceWithoutCurrency = formattedPriceWithoutCurrency,
                    formattedPrice = formattedPrice,
                    formattedOriginalPrice = formattedOriginalPrice,
                    percentOffValue = percentOffValue,
                    overrideDiscountValue = overrideDiscountValue,
                    isSinglePrizeMode = isSinglePrizeMode,
                    overrideCompetitionTypeID = overrideCompetitionTypeID,
                    shouldShowPrizeBoost = shouldShowPrizeBoost,
                    prizeBoostLowerValue = prizeBoostLowerValue,
                    prizeBoostLowerQuantity = prizeBoostLowerQuantity,
                    prizeBoostUpperValue = prizeBoostUpperValue,
                    prizeBoostUpperQuantity = prizeBoostUpperQuantity,
                    prizeBoostImageUrl = prizeBoostImageUrl,
                    prizeBoostEndDate = prizeBoostEndDate,
                    prizeBoostPromoText = prizeBoostPromoText,
                    ticketsSoldPercent = ticketsSoldPercent,
                    formattedTicketsSoldPercent = formattedTicketsSoldPercent,
                    formattedTicketsSold = formattedTicketsSold,
                    formattedMaxTickets = formattedMaxTickets,
                    formattedTicketsLeft = formattedTicketsLeft,
                    featuredPrize = featuredPrize
                )
            }

            // Only sizes the array; every slot starts null.
            override fun newArray(size: Int): Array<Competition?> = arrayOfNulls(size)
        }


        /**
         * Shared placeholder instance. It is immutable, so sharing is harmless. Fields not listed
         * take their constructor defaults: hasTorsaVik false, prizeList empty, and the other
         * nullable extras null. endDate is null, so remainingDays() returns null for it. quickBuy
         * quantities are 1, 2 and 3, and both entry counts are 0.
         */
        val emptyCompetition = Competition(
            id = 0,
            type = "",
            secondsRemaining = 0,
            typeId = 0,
            guid = "",
            maxTickets = 0,
            isMultiBuy = false,
            mobileTitle = "",
            defaultTicketCount = 0,
            prizeCategories = emptyList(),
            title = "",
            additionalCashText = "",
            isRewardCompetition = false,
            showOnMobileAppNav = false,
            cmsPath = "",
            endDate = null,
            maxEntries = 0,
            liveEntries = 0,
            quickBuyQuantityOne = 1,
            quickBuyQuantityTwo = 2,
            quickBuyQuantityThree = 3,
            competitionThumbnailPicture = "",
            subtitleText = "",
            subtitleTextValidated = "",
            percentageEntries = 0.0,
            hideTickets = false,
            competitionButtonColor = "#6878B3",
            isMobileOnlyCompetition = false,
            featuredPrize = null
        )
    }

    // Compares every constructor property one by one and stops at the first difference. Computed
    // members such as safeTicketsSoldPercent and showBooster are not compared, since they derive
    // from stored fields or the clock.
    override fun equals(other: Any?): Boolean {
        // The same reference is always equal, which skips the field checks.
        if (this === other) return true
        // Data classes are final, so this check admits only Competition instances; it also rejects
        // null.
        if (other !is Competition) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (secondsRemaining != other.secondsRemaining) return false
        if (typeId != other.typeId) return false
        if (guid != other.guid) return false
        if (maxTickets != other.maxTickets) return false
        if (isMultiBuy != other.isMultiBuy) return false
        if (mobileTitle != other.mobileTitle) return false
        if (defaultTicketCount != other.defaultTicketCount) return false
        // List equality compares elements in order using PrizeCategory's equals, so the same
        // categories in a different order count as different.
        if (prizeCategories != other.prizeCategories) return false
        if (title != other.title) return false
        if (additionalCashText != other.additionalCashText) return false
        if (isRewardCompetition != other.isRewardCompetition) return false
        if (hasTorsaVik != other.hasTorsaVik) return false
        if (showOnMobileAppNav != other.showOnMobileAppNav) return false
        if (cmsPath != other.cmsPath) return false
        if (endDate != other.endDate) return false
        if (maxEntries != other.maxEntries) return false
        if (liveEntries != other.liveEntries) return false
        if (quickBuyQuantityOne != other.quickBuyQuantityOne) return false
        if (quickBuyQuantityTwo != other.quickBuyQuantityTwo) return false
        if (quickBuyQuantityThree != other.quickBuyQuantityThree) return false
        if (competitionThumbnailPicture != other.competitionThumbnailPicture) return false
        if (competitionBanner != other.competitionBanner) return false
        if (subtitleText != other.subtitleText) return false
        if (subtitleTextValidated != other.subtitleTextValidated) return false
        if (percentageEntries != other.percentageEntries) return false
        if (prizeList != other.prizeList) return false
        if (prizeListLoadError != other.prizeListLoadError) return false
        if (hideTickets != other.hideTickets) return false
        if (competitionButtonColor != other.competitionButtonColor) return false
        if (isMobileOnlyCompetition != other.isMobileOnlyCompetition) return false
        if (supportsMultibuy != other.supportsMultibuy) return false
        if (multibuyLowerPercent != other.multibuyLowerPercent) return false
        if (multibuyUpperPercent != other.multibuyUpperPercent) return false
        if (multibuyLowerQuantity != other.multibuyLowerQuantity) return false
        if (multibuyUpperQuantity != other.multibuyUpperQuantity) return false
        if (featuredPrizeId != other.featuredPrizeId) return false
        if (featuredPrizeMake != other.featuredPrizeMake) return false
        if (featuredPrizeModel != other.featuredPrizeModel) return false
        if (featuredPrizeThumbnail != other.featuredPrizeThumbnail) return false
        if (currencySymbol != other.currencySymbol) return false
        if (formattedPriceWithoutCurrency != other.formattedPriceWithoutCurrency) return false
        if (formattedPrice != other.formattedPrice) return false
        if (formattedOriginalPrice != other.formattedOriginalPrice) return false
        if (percentOffValue != other.percentOffValue) return false
        if (overrideDiscountValue != other.overrideDiscountValue) return false
        if (isSinglePrizeMode != other.isSinglePrizeMode) return false
        if (overrideCompetitionTypeID != other.overrideCompetitionTypeID) return false
        if (shouldShowPrizeBoost != other.shouldShowPrizeBoost) return false
        if (prizeBoostLowerValue != other.prizeBoostLowerValue) return false
        if (prizeBoostLowerQuantity != other.prizeBoostLowerQuantity) return false
        if (prizeBoostUpperValue != other.prizeBoostUpperValue) return false
        if (prizeBoostUpperQuantity != other.prizeBoostUpperQuantity) return false
        if (prizeBoostImageUrl != other.prizeBoostImageUrl) return false
        if (prizeBoostEndDate != other.prizeBoostEndDate) return false
        if (prizeBoostPromoText != other.prizeBoostPromoText) return false
        if (ticketsSoldPercent != other.ticketsSoldPercent) return false
        if (formattedTicketsSoldPercent != other.formattedTicketsSoldPercent) return false
        if (formattedTicketsSold != other.formattedTicketsSold) return false
        if (formattedMaxTickets != other.formattedMaxTickets) return false
        if (formattedTicketsLeft != other.formattedTicketsLeft) return false
        // featuredPrize is compared through Prize's equals, so two competitions holding equal but
        // distinct Prize objects still match.
        if (featuredPrize != other.featuredPrize) return false

        return true
    }

    // Combines the properties used by equals, in the same order, with the usual multiply-by-31
    // step, so equal competitions always hash alike. Int overflow simply wraps. Lists contribute
    // their element-based hash, and every null contributes 0.
    override fun hashCode(): Int {
        // Seeds with id itself; typeId and defaultTicketCount below are also Ints and are added
        // directly, without hashCode().
        var result = id
        result = 31 * result + type.hashCode()
        // secondsRemaining is a Long, so its hashCode folds the high and low 32 bits into one Int.
        result = 31 * result + secondsRemaining.hashCode()
        result = 31 * result + typeId
        result = 31 * result + guid.hashCode()
        result = 31 * result + (maxTickets?.hashCode() ?: 0)
        result = 31 * result + isMultiBuy.hashCode()
        result = 31 * result + (mobileTitle?.hashCode() ?: 0)
        result = 31 * result + defaultTicketCount
        result = 31 * result + prizeCategories.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + additionalCashText.hashCode()
        result = 31 * result + isRewardCompetition.hashCode()
        result = 31 * result + hasTorsaVik.hashCode()
        result = 31 * result + showOnMobileAppNav.hashCode()
        result = 31 * result + cmsPath.hashCode()
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (maxEntries?.hashCode() ?: 0)
        result = 31 * result + (liveEntries?.hashCode() ?: 0)
        result = 31 * result + (quickBuyQuantityOne?.hashCode() ?: 0)
        result = 31 * result + (quickBuyQuantityTwo?.hashCode() ?: 0)
        result = 31 * result + (quickBuyQuantityThree?.hashCode() ?: 0)
        result = 31 * result + (competitionThumbnailPicture?.hashCode() ?: 0)
        result = 31 * result + (competitionBanner?.hashCode() ?: 0)
        result = 31 * result + (subtitleText?.hashCode() ?: 0)
        result = 31 * result + (subtitleTextValidated?.hashCode() ?: 0)
        result = 31 * result + (percentageEntries?.hashCode() ?: 0)
        result = 31 * result + prizeList.hashCode()
        result = 31 * result + (prizeListLoadError?.hashCode() ?: 0)
        result = 31 * result + (hideTickets?.hashCode() ?: 0)
        result = 31 * result + (competitionButtonColor?.hashCode() ?: 0)
        result = 31 * result + (isMobileOnlyCompetition?.hashCode() ?: 0)
        result = 31 * result + supportsMultibuy.hashCode()
        result = 31 * result + (multibuyLowerPercent?.hashCode() ?: 0)
        result = 31 * result + (multibuyUpperPercent?.hashCode() ?: 0)
        result = 31 * result + (multibuyLowerQuantity?.hashCode() ?: 0)
        result = 31 * result + (multibuyUpperQuantity?.hashCode() ?: 0)
        result = 31 * result + (featuredPrizeId?.hashCode() ?: 0)
        result = 31 * result + (featuredPrizeMake?.hashCode() ?: 0)
        result = 31 * result + (featuredPrizeModel?.hashCode() ?: 0)
        result = 31 * result + (featuredPrizeThumbnail?.hashCode() ?: 0)
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        result = 31 * result + (formattedPriceWithoutCurrency?.hashCode() ?: 0)
        result = 31 * result + (formattedPrice?.hashCode() ?: 0)
        result = 31 * result + (formattedOriginalPrice?.hashCode() ?: 0)
        result = 31 * result + (percentOffValue?.hashCode() ?: 0)
        result = 31 * result + (overrideDiscountValue?.hashCode() ?: 0)
        result = 31 * result + isSinglePrizeMode.hashCode()
        result = 31 * result + (overrideCompetitionTypeID?.hashCode() ?: 0)
        result = 31 * result + (shouldShowPrizeBoost?.hashCode() ?: 0)
        result = 31 * result + (prizeBoostLowerValue?.hashCode() ?: 0)
        result = 31 * result + (prizeBoostLowerQuantity?.hashCode() ?: 0)
        result = 31 * result + (prizeBoostUpperValue?.hashCode() ?: 0)
        result = 31 * result + (prizeBoostUpperQuantity?.hashCode() ?: 0)
        result = 31 * result + (prizeBoostImageUrl?.hashCode() ?: 0)
        result = 31 * result + (prizeBoostEndDate?.hashCode() ?: 0)
        result = 31 * result + (prizeBoostPromoText?.hashCode() ?: 0)
        result = 31 * result + (ticketsSoldPercent?.hashCode() ?: 0)
        result = 31 * result + (formattedTicketsSoldPercent?.hashCode() ?: 0)
        result = 31 * result + (formattedTicketsSold?.hashCode() ?: 0)
        result = 31 * result + (formattedMaxTickets?.hashCode() ?: 0)
        result = 31 * result + (formattedTicketsLeft?.hashCode() ?: 0)
        // featuredPrize is hashed through Prize.hashCode, which must agree with Prize's equals for
        // this method to stay consistent with equals above.
        result = 31 * result + (featuredPrize?.hashCode() ?: 0)

        return result
    }

    // Lists every constructor property by name, including nested lists and featuredPrize through
    // their own toString. The computed members are left out.
    override fun toString(): String {
        // Values appear without quotes, so an empty string shows as nothing after the equals sign
        // while a null shows as null.
        return "Competition(id=$id, " +
                "type=$type, " +
                "secondsRemaining=$secondsRemaining, " +
                "typeId=$typeId, " +
                "guid=$guid, " +
                "maxTickets=$maxTickets, " +
                "isMultiBuy=$isMultiBuy, " +
                "mobileTitle=$mobileTitle, " +
                "defaultTicketCount=$defaultTicketCount, " +
                "prizeCategories=$prizeCategories, " +
                "title=$title, " +
                "additionalCashText=$additionalCashText, " +
                "isRewardCompetition=$isRewardCompetition, " +
                "hasTorsaVik=$hasTorsaVik, " +
                "showOnMobileAppNav=$showOnMobileAppNav, " +
                "cmsPath=$cmsPath, " +
                "endDate=$endDate, " +
                "maxEntries=$maxEntries, " +
                "liveEntries=$liveEntries, " +
                "quickBuyQuantityOne=$quickBuyQuantityOne, " +
                "quickBuyQuantityTwo=$quickBuyQuantityTwo, " +
                "quickBuyQuantityThree=$quickBuyQuantityThree, " +
                "competitionThumbnailPicture=$competitionThumbnailPicture, " +
                "competitionBanner=$competitionBanner, " +
                "subtitleText=$subtitleText, " +
                "subtitleTextValidated=$subtitleTextValidated, " +
                "percentageEntries=$percentageEntries, " +
                "prizeList=$prizeList, " +
                "prizeListLoadError=$prizeListLoadError, " +
                "hideTickets=$hideTickets, " +
                "competitionButtonColor=$competitionButtonColor, " +
                "isMobileOnlyCompetition=$isMobileOnlyCompetition, "+
                "supportsMultibuy=$supportsMultibuy, "+
                "multibuyLowerPercent=$multibuyLowerPercent, "+
                "multibuyUpperPercent=$multibuyUpperPercent, "+
                "multibuyLowerQuantity=$multibuyLowerQuantity, "+
                "multibuyUpperQuantity=$multibuyUpperQuantity, "+
                "featuredPrizeId=$featuredPrizeId, "+
                "featuredPrizeMake=$featuredPrizeMake, "+
                "featuredPrizeModel=$featuredPrizeModel, " +
                "featuredPrizeThumbnail=$featuredPrizeThumbnail, "+
                "currencySymbol=$currencySymbol, "+
                "formattedPriceWithoutCurrency=$formattedPriceWithoutCurrency, " +
                "formattedPrice=$formattedPrice, " +
                "formattedOriginalPrice=$formattedOriginalPrice, " +
                "percentOffValue=$percentOffValue, " +
                "overrideDiscountValue=$overrideDiscountValue, " +
                "isSinglePrizeMode=$isSinglePrizeMode, " +
                "overrideCompetitionTypeID=$overrideCompetitionTypeID, " +
                "shouldShowPrizeBoost=$shouldShowPrizeBoost, "+
                "prizeBoostLowerValue=$prizeBoostLowerValue, "+
                "prizeBoostLowerQuantity=$prizeBoostLowerQuantity, "+
                "prizeBoostUpperValue=$prizeBoostUpperValue, "+
                "prizeBoostUpperQuantity=$prizeBoostUpperQuantity, "+
                "prizeBoostImageUrl=$prizeBoostImageUrl, "+
                "prizeBoostEndDate=$prizeBoostEndDate, "+
                "prizeBoostPromoText=$prizeBoostPromoText, "+
                "ticketsSoldPercent=$ticketsSoldPercent, "+
                "formattedTicketsSoldPercent=$formattedTicketsSoldPercent, "+
                "formattedTicketsSold=$formattedTicketsSold, "+
                "formattedMaxTickets=$formattedMaxTickets, "+
                "formattedTicketsLeft=$formattedTicketsLeft, "+
                "featuredPrize=$featuredPrize)"
    }

}

/**
 * Turns 0 into 1 and leaves every other Int unchanged, negative ones included: 0 gives 1, 5 gives
 * 5 and -3 gives -3. safeTicketsSoldPercent uses it to keep its divisor from being zero.
 */
val Int.nonZero: Int
    get() = if (this == 0) 1 else this
