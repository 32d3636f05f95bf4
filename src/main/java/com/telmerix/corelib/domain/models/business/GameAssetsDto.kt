package com.telmerix.corelib.domain.models.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nj.b_2

@Parcelize
data class GameAssetsDto(

    @b_2("thumbnail")
    val thumbnail: String,

    @b_2("thumbnailAnimated")
    val thumbnailAnimated: String? = null,

    @b_2("provider")
    val provider: String
): Parcelable {
    
    /**
     * Prefers the animated thumbnail; a null, empty or whitespace-only value falls back to the
     * static one.
     */
    fun getThumbnailComputed(): String {

        thumbnailAnimated?.takeIf { !it.isBlank() }?.let {
            return it
        }

        return thumbnail
    }
}
