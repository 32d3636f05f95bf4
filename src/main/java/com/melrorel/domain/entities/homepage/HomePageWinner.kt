package com.melrorel.domain.entities.homepage

import dt.TextParser
import dt.TextParserListener
import com.google.gson.annotations.SerializedName

data class HomePageWinner(
    @SerializedName("Name")
    val name : String,
    @SerializedName("Photo")
    val winnerPhotoUrl : String?,
    @SerializedName("Prize")
    val prizeString : String,
    @SerializedName("StoryPreview")
    val storyPreview : String?,
    @SerializedName("Url")
    val url : String? = null,
    @SerializedName("PrizeImages")
    val prizeImages : List<String>? = null,
    @SerializedName("IsBotbPassSubscriptionWinner")
    val isBotbPassSubscriptionWinner: Boolean = false,
    @SerializedName("Date")
    val winningDate: WinningDate?,
    @SerializedName("CloseUpPhoto")
    val closeUpPhotoUrl : String? = null

) {

    /**
     * Null only when both closeUpPhotoUrl and winnerPhotoUrl are null.
     */
    val avatarUrl: String?
        get() {
            return closeUpPhotoUrl ?: winnerPhotoUrl //show CloseUpPhoto instead of Photo
        }

    /**
     * Null when storyPreview is null. Otherwise the preview is parsed again on every access, and
     * the result is not cached.
     */
    val storyText: String?
        get() {
            storyPreview?.let {
                val parser = TextParser()
                parser.parse(it.reader(), TextParserListener(parser))
                // The output is read only after finish().
                parser.finish()
                return parser.output.toText()
            }
            return null
        }

}
