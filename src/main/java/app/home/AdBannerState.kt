/*
 * Wraps one nullable AdBanner as state; null means no banner is held.
 */
package app.home

import ads.model.AdBanner

data class AdBannerState(
    val adBanner: AdBanner?
)
