/*
 * Carries a page's versions list, maxVersion and notice text, which Gson fills from JSON, and
 * passes them between Android components as a Parcelable. Its write and read orders must match
 * field for field.
 */
package com.melrorel.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewsPaperPage(
    val versions: List<String> = listOf(),
    val maxVersion: String? = null,
    val active: Boolean? = false,
    val title: String? = null,
    val message: String? = null,
    @field:SerializedName("button_cta") val buttonCta: String? = null,
    @field:SerializedName("button_text") val buttonText: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        versions = parcel.createStringArrayList() ?: listOf(),
        maxVersion = parcel.readString(),
        active = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        title = parcel.readString(),
        message = parcel.readString(),
        buttonCta = parcel.readString(),
        buttonText = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(versions)
        dest.writeString(maxVersion)
        // This uses the same two-int encoding as the reader: null is 0 alone, and false is 1 then
        // 0.
        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (active) 1 else 0)
        }
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(buttonCta)
        dest.writeString(buttonText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsPaperPage> = object : Parcelable.Creator<NewsPaperPage> {
            override fun createFromParcel(parcel: Parcel) = NewsPaperPage(parcel)
            override fun newArray(size: Int) = arrayOfNulls<NewsPaperPage>(size)
        }
    }
}
