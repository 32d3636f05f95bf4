package app.ui.font

import ads.model.AdBannerData
import ads.model.BeaconParams
import android.net.Uri

private val linkHref = Regex("""<a\s[^>]*href\s*=\s*['"]([^'"]*)['"]""", RegexOption.IGNORE_CASE)
private val imgTag = Regex("""<img\s[^>]*>""", RegexOption.IGNORE_CASE)
private val beaconBlock = Regex("""<div[^>]*id\s*=\s*['"]beacon_[^'"]*['"][^>]*>(.*?)</div>""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

private fun String.attr(name: String): String? =
    Regex("""\b$name\s*=\s*['"]([^'"]*)['"]""", RegexOption.IGNORE_CASE).find(this)?.groupValues?.get(1)?.replace("&amp;", "&")

/**
 * Reads the parts of a Revive ad server banner from its html: the click link (and the landing
 * page in its "dest" parameter), the creative image with its size, and the view beacon with its
 * banner, campaign and zone ids. A part the html lacks is null.
 */
fun String.parseAdBanner(): AdBannerData {
    val beaconHtml = beaconBlock.find(this)?.groupValues?.get(1)
    val creative = imgTag.findAll(beaconBlock.replace(this, "")).firstOrNull()?.value
    val clickUrl = linkHref.find(this)?.groupValues?.get(1)?.replace("&amp;", "&")
    val beaconUrl = beaconHtml?.let { imgTag.find(it)?.value?.attr("src") }
    val beaconUri = beaconUrl?.let { Uri.parse(it) }
    return AdBannerData(
        clickUrl = clickUrl,
        destUrl = clickUrl?.let { Uri.parse(it).getQueryParameter("dest") },
        creativeImageUrl = creative?.attr("src"),
        creativeWidth = creative?.attr("width")?.toIntOrNull(),
        creativeHeight = creative?.attr("height")?.toIntOrNull(),
        beaconUrl = beaconUrl,
        beacon = beaconUri?.let {
            BeaconParams(
                bannerId = it.getQueryParameter("bannerid")?.toIntOrNull(),
                campaignId = it.getQueryParameter("campaignid")?.toIntOrNull(),
                zoneId = it.getQueryParameter("zoneid")?.toIntOrNull(),
                cb = it.getQueryParameter("cb"),
            )
        },
    )
}
