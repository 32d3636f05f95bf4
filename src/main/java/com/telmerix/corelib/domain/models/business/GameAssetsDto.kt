/*
 * Gson-mapped, Parcelable image assets for a game, choosing which thumbnail to show.
 */
package com.telmerix.corelib.domain.models.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class GameAssetsDto(

    @SerializedName("thumbnail")
    val thumbnail: String,

    @SerializedName("thumbnailAnimated")
    val thumbnailAnimated: String? = null,

    @SerializedName("provider")
    val provider: String
): Parcelable {
    
    fun getThumbnailComputed(): String {

        // A null or blank thumbnailAnimated, such as "  ", falls back to thumbnail.
        thumbnailAnimated?.takeIf { !it.isBlank() }?.let {
            return it
        }

        return thumbnail
    }
}
