package com.melrorel.domain.entities.homepage

import dt.TextParser
import dt.TextParserListener
import nj.JsonFieldName

data class HomePageWinner(
    @JsonFieldName("Name")
    val name : String,
    @JsonFieldName("Photo")
    val winnerPhotoUrl : String?,
    @JsonFieldName("Prize")
    val prizeString : String,
    @JsonFieldName("StoryPreview")
    val storyPreview : String?,
    @JsonFieldName("Url")
    val url : String? = null,
    @JsonFieldName("PrizeImages")
    val prizeImages : List<String>? = null,
    @JsonFieldName("IsBotbPassSubscriptionWinner")
    val isBotbPassSubscriptionWinner: Boolean = false,
    @JsonFieldName("Date")
    val winningDate: WinningDate?,
    @JsonFieldName("CloseUpPhoto")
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
