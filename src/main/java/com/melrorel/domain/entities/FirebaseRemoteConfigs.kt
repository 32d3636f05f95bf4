/*
 * Carries remote configuration values as one Parcelable bundle so it can be passed between Android
 * components. writeToParcel emits each field in declaration order, and the secondary constructor
 * reads them back in that same order, so the two must change together. CREATOR sends all
 * unparcelling through that constructor.
 */
package com.melrorel.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.telmerix.corelib.autoupdate.domain.models.AppUpdateConfig

data class FirebaseRemoteConfigs(
    val welcomeMessage: Boolean? = null,
    val appUpdateConfig: AppUpdateConfig = AppUpdateConfig(),
    val maintenanceMessage: MaintenanceMessage? = null,
    val newsPaperPage: NewsPaperPage? = null,
    val appConfig: BotbAppConfig? = null,
    val limitedOffer: Boolean = false,
    val tournamentData: TournamentData? = null,
    val raffleData: RaffleData? = null,
    val referAFriendData: ReferAFriendData? = null,
) : Parcelable {
    // Every nullable value is preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readParcelable<AppUpdateConfig>(FirebaseRemoteConfigs::class.java.classLoader)!!,
        parcel.readInt().let { if (it == 0) null else MaintenanceMessage.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else NewsPaperPage.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else BotbAppConfig.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else TournamentData.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else RaffleData.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ReferAFriendData.CREATOR.createFromParcel(parcel) },
        ) {
    }

    /**
     * Field order here must match the parcel constructor exactly, since one write added or moved
     * shifts every later read. Nested values are written inline by their own writeToParcel, so the
     * reader calls each type's CREATOR directly instead of readParcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Boolean takes two ints, the flag and then 1 or 0: false writes 1,0 and null
        // writes only 0.
        dest.writeInt(welcomeMessage.let { if (it == null) 0 else 1 })
        welcomeMessage?.let {
            dest.writeInt(if (it) 1 else 0)
        }
        // Written with its class information so that readParcelable can rebuild it. The reader
        // asserts non-null, which holds because the property cannot be null.
        dest.writeParcelable(appUpdateConfig, flags)
        dest.writeInt(maintenanceMessage.let { if (it == null) 0 else 1 })
        maintenanceMessage?.writeToParcel(dest, flags)

        dest.writeInt(newsPaperPage.let { if (it == null) 0 else 1 })
        newsPaperPage?.writeToParcel(dest, flags)

        dest.writeInt(appConfig.let { if (it == null) 0 else 1 })
        appConfig?.writeToParcel(dest, flags)
        // Not nullable, so this is a single int with no presence flag.
        dest.writeInt(limitedOffer.let { if (it == false) 0 else 1 })

        dest.writeInt(tournamentData.let { if (it == null) 0 else 1 })
        tournamentData?.writeToParcel(dest, flags)

        dest.writeInt(raffleData.let { if (it == null) 0 else 1 })
        raffleData?.writeToParcel(dest, flags)

        dest.writeInt(referAFriendData.let { if (it == null) 0 else 1 })
        referAFriendData?.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirebaseRemoteConfigs> {
        override fun createFromParcel(parcel: Parcel): FirebaseRemoteConfigs {
            return FirebaseRemoteConfigs(parcel)
        }

        /**
         * Android uses this when unparcelling arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<FirebaseRemoteConfigs?> {
            return arrayOfNulls(size)
        }
    }
}
