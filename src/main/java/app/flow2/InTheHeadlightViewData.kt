/*
 * Holds the headlight screen state: the prizes to show, the carousel flag, and the background and
 * click-through URLs. hashCode and toString are overridden so they include shouldShowITH, which is
 * computed and not stored.
 */
package app.flow2

import com.melrorel.domain.entities.prizes.InTheHeadlightPrize

data class InTheHeadlightViewData(
    val headlightPrizes: List<InTheHeadlightPrize>,
    val showAppCarousel: Boolean,
    val background: String,
    val clickThroughUrl: String
) {
    /**
     * This is always true, so it adds the same value to every hash.
     */
    val shouldShowITH: Boolean
        get() = true

    /**
     * Combines the fields with multiplier 31 in this order: background, URL, carousel, prizes,
     * then the constant flag. Equal instances still produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + clickThroughUrl.hashCode()
        result = 31 * result + showAppCarousel.hashCode()
        result = 31 * result + headlightPrizes.hashCode()
        return 31 * result + shouldShowITH.hashCode()
    }

    override fun toString(): String =
        "InTheHeadlightViewData(background=$background, clickThroughUrl=$clickThroughUrl, " +
            "showAppCarousel=$showAppCarousel, headlightPrizes=$headlightPrizes, shouldShowITH=$shouldShowITH)"
}
