/*
 * Holds app-wide feature flags and two optional TelvonexConfig blocks, read from JSON through Gson
 * and passed between Android components as a Parcelable. The parcel carries no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package com.melrorel.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Booleans default to false except googlePayWebviewEnabled, which defaults to true; the
 * subscription flag is read from the JSON key subscriptionFeatureFlagV2.
 */
data class BotbAppConfig(
    val dailySpinFeatureFlag: Boolean = false,
    val dailySpinConfig: TelvonexConfig? = null,
    val fpSpinConfig: TelvonexConfig? = null,
    @field:SerializedName("subscriptionFeatureFlagV2")
    val subscriptionFeatureFlag: Boolean = false,
    val showJoinFounderPage: Boolean = false,
    val showRAFfoundersCongratsPage: Boolean = false,
    val googlePayWebviewEnabled: Boolean = true,
    val showSubscriptionPlans: Boolean = false,
    val showDailyWinnersFeed: Boolean = false,
    @field:SerializedName("payComSdkQuery")
    val payComSdkQuery: String? = null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Each Boolean is stored as 1 or 0 and read back as readInt() != 0.
            writeInt(if (dailySpinFeatureFlag) 1 else 0)
            // A 0/1 marker comes before each nullable config so the reader knows whether a
            // TelvonexConfig follows.
            if (dailySpinConfig == null) {
                writeInt(0)
            } else {
                writeInt(1)
                dailySpinConfig.writeToParcel(this, flags)
            }
            if (fpSpinConfig == null) {
                writeInt(0)
            } else {
                writeInt(1)
                fpSpinConfig.writeToParcel(this, flags)
            }
            writeInt(if (subscriptionFeatureFlag) 1 else 0)
            writeInt(if (showJoinFounderPage) 1 else 0)
            writeInt(if (showRAFfoundersCongratsPage) 1 else 0)
            writeInt(if (googlePayWebviewEnabled) 1 else 0)
            writeInt(if (showSubscriptionPlans) 1 else 0)
            writeInt(if (showDailyWinnersFeed) 1 else 0)
            // Parcel.writeString accepts null, so this field needs no marker; readString returns
            // the null again.
            writeString(payComSdkQuery)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BotbAppConfig> {
        override fun createFromParcel(parcel: Parcel): BotbAppConfig {
            // Kotlin evaluates these positional arguments left to right, so the reads follow
            // writeToParcel's order; a nonzero marker means TelvonexConfig reads the next values.
            return BotbAppConfig(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else TelvonexConfig.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) TelvonexConfig.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BotbAppConfig?> {
            return arrayOfNulls(size)
        }
    }

}
