/*
 * Callback that forwards each banner it receives to BannerViewModel.openBanner, whatever its kind.
 */
package app.screens

import ads.model.AdBanner
import app.home.BannerViewModel

class ResultConsumer(val kind: Int, val handler: BannerViewModel) : (AdBanner) -> Unit {
    override fun invoke(it: AdBanner) {
        handler.openBanner(it)
    }
}
