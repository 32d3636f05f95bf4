package app.home

import com.melrorel.domain.entities.responses.subscription.BannerListContent

/** The banners of the referral offer shown on the founders page. */
data class ReferralBanners(
    val items: List<BannerListContent> = emptyList(),
)
