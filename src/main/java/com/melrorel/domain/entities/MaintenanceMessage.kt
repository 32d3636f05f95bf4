/*
 * Carries maintenance notice fields that Gson fills from JSON, mapping button_cta and button_text
 * onto camel-case properties, and passes them between Android components as a Parcelable. The
 * Parcel holds no field names, so writeToParcel and the private Parcel constructor must write and
 * read the fields in the same order.
 */
package com.melrorel.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MaintenanceMessage(
    val active: Boolean? = false,
    val forced: Boolean? = false,
    val title: String? = null,
    val message: String? = null,
    @field:SerializedName("button_cta") val buttonCta: String? = null,
    @field:SerializedName("button_text") val buttonText: String? = null
) : Parcelable {
    /**
     * Named arguments are evaluated in the order written, so this list mirrors writeToParcel. Each
     * nullable Boolean reads a presence flag before its value.
     */
    private constructor(parcel: Parcel) : this(
        active = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        forced = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        title = parcel.readString(),
        message = parcel.readString(),
        buttonCta = parcel.readString(),
        buttonText = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null Boolean writes only a 0 flag, true writes 1 then 1, and false writes 1 then 0.
        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (active) 1 else 0)
        }
        if (forced == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (forced) 1 else 0)
        }
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(buttonCta)
        dest.writeString(buttonText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceMessage> = object :
            Parcelable.Creator<MaintenanceMessage> {
            override fun createFromParcel(parcel: Parcel) = MaintenanceMessage(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MaintenanceMessage?>(size)
        }
    }
}
