/*
 * The data the prizes screen shows, filled by FetchPrizesCoroutine, with an optional featured
 * banner.
 */
package torsavik.viewmodel

import ads.model.AdBanner
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.TorsaVikPrize

data class TorsaVikPrizesState(
    val prizes: List<TorsaVikPrize>,
    val competitions: List<Competition>,
    val featuredSectionBanner: AdBanner?)
