package com.melrorel.domain.entities.prizes

import android.os.Parcel
import android.os.Parcelable

/**
 * Competition type that the server can force on a competition through overrideCompetitionTypeId.
 * id is the number the server sends; raffleTicketsNr is how many raffle tickets a row shows (callers
 * take 3 when it is null) and pointsForTournament the leaderboard points per ticket (null: the type
 * takes no part in a tournament).
 */
enum class CompetitionTypeID(
    val id: Int,
    val raffleTicketsNr: Int? = null,
    val pointsForTournament: Int? = null,
) : Parcelable {
    DreamCar(1),
    House(2),
    Supercar(3),
    SuperDrives(4),
    TorsaVikA(5),
    TorsaVikB(6),
    Lifestyle(7),
    FreeCompetition(8),
    SubscriberCompetition(9),
    SubscriberIntroductoryCompetition(10),
    SubscriberMainCompetition(11),
    InstantEntryCompetition(12),
    ClubCompetition(13),
    AnimatedOverlayCompetition(14),
    Other(15);

    override fun describeContents(): Int = 0

    /** Written by constant name, as PrizeDocumentType does. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CompetitionTypeID> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<CompetitionTypeID?> = arrayOfNulls(size)
    }
}
