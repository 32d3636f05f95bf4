/*
 * Holds one profile attribute and moves it through Android Parcels by hand. writeToParcel and
 * Creator.createFromParcel must read and write the fields in the same order. Nullable enum and
 * Boolean fields get a leading int flag, while nullable strings go straight through writeString.
 */
package com.telmerix.corelib.domain.models.business

import android.os.Parcel
import android.os.Parcelable

data class ProfileAttributeDTO(
    val attributeName: ProfileAttributeName? = null,

    val value: String? = null,

    val type: String? = null,

    val defaultValue: String? = null,

    val editable: Boolean? = null,

    val attributeNameStr: String? = null,
    val attributeId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order here must stay in step with createFromParcel, because a Parcel keeps no field
     * names; adding a field means adding it at the same spot in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (attributeName == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum's name is written because createFromParcel rebuilds it with valueOf, which
            // looks it up by name.
            writeString(attributeName.name)
        }
        writeString(value)
        writeString(type)
        writeString(defaultValue)
        // A nullable Boolean takes two ints: a flag (0 = null), then 1 or 0 for true or false, so
        // false is written as 1, 0.
        if (editable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (editable) 1 else 0)
        }
        writeString(attributeNameStr)
        writeString(attributeId)
    }

    class Creator : Parcelable.Creator<ProfileAttributeDTO> {
        override fun createFromParcel(parcel: Parcel): ProfileAttributeDTO = with(parcel) {
            val attributeName = if (readInt() == 0) null else ProfileAttributeName.valueOf(readString()!!)
            val value = readString()
            val type = readString()
            val defaultValue = readString()
            // The second readInt runs only when the flag is non-zero, which matches the writer
            // that skips it for null.
            val editable = if (readInt() == 0) null else readInt() != 0
            val attributeNameStr = readString()
            val attributeId = readString()
            return ProfileAttributeDTO(attributeName, value, type, defaultValue, editable, attributeNameStr, attributeId)
        }

        override fun newArray(size: Int): Array<ProfileAttributeDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileAttributeDTO> = Creator()
    }
}
