/*
 * Holds the ids of games that have SVG thumbnails, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.telmerix.corelib.domain.models.games

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from the "ids" JSON key, and a missing key leaves it null.
 */
data class SvgThumbnailsDto(@field:SerializedName("ids") val gamesWithThumbnails: List<String>?): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list is written as a null marker, and createStringArrayList reads that back as
        // null.
        dest.writeStringList(gamesWithThumbnails)
    }

    companion object CREATOR: Parcelable.Creator<SvgThumbnailsDto> {
        override fun createFromParcel(parcel: Parcel): SvgThumbnailsDto {
            return SvgThumbnailsDto(
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<SvgThumbnailsDto?> {
            return arrayOfNulls(size)
        }
    }
}
