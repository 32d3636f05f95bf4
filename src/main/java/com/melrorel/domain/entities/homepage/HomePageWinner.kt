/*
 * Models one winner entry that Gson fills from capitalised JSON keys, and adds two read-only
 * properties computed on every read. avatarUrl chooses between the two photo fields, and storyText
 * turns the preview into plain text.
 */
package com.melrorel.domain.entities.homepage

import androidx.core.text.HtmlCompat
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
    val winningDate: WinningDate? = null,
    @SerializedName("CloseUpPhoto")
    val closeUpPhotoUrl : String? = null

) {

    /**
     * Uses the close-up photo and falls back to Photo only when the close-up is null, so an empty
     * close-up string still wins.
     */
    val avatarUrl: String?
        get() {
            return closeUpPhotoUrl ?: winnerPhotoUrl //show CloseUpPhoto instead of Photo
        }

    val storyText: String?
        get() {
            // A null preview yields null; otherwise the legacy-mode parse turns tags into spans,
            // and toString keeps only the characters.
            storyPreview?.let {
                // The preview is markup; only its text is kept.
                return HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            }
            return null
        }

}
