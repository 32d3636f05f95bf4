/*
 * Turns the relative competition thumbnail paths of a wallet-page response into full URLs.
 * absolutizePageThumbnails copies the response, each of its five ticket groups, and each ticket in
 * them, and changes only competitionThumbnailUrl. The input object is never modified.
 */
package app.network2

import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.WalletCategoryTicketsDto
import com.melrorel.domain.entities.responses.WalletCategoryTicketsGroupDto

/**
 * The wallet page sends competition thumbnails as site-relative paths: each one is joined onto
 * [baseUrl]; absolute URLs and missing values are kept as they are.
 */
internal fun absolutizePageThumbnails(raw: MyWalletPageDetailsResponseDto, baseUrl: String): MyWalletPageDetailsResponseDto {
    // With no free-tickets data there is nothing to rewrite, so the input object itself is
    // returned.
    val tickets = raw.myWalletFreeTicketsData ?: return raw
    return raw.copy(
        myWalletFreeTicketsData = tickets.copy(
            dreamCarTickets = tickets.dreamCarTickets?.absolutize(baseUrl),
            torsaVikTickets = tickets.torsaVikTickets?.absolutize(baseUrl),
            lifestyleTickets = tickets.lifestyleTickets?.absolutize(baseUrl),
            otherCompsTickets = tickets.otherCompsTickets?.absolutize(baseUrl),
            freeCompsTickets = tickets.freeCompsTickets?.absolutize(baseUrl)
        )
    )
}

private fun WalletCategoryTicketsGroupDto.absolutize(baseUrl: String) =
    copy(myWalletTickets = myWalletTickets?.map { it.absolutize(baseUrl) })

private fun WalletCategoryTicketsDto.absolutize(baseUrl: String): WalletCategoryTicketsDto {
    val url = competitionThumbnailUrl
    if (url.isNullOrBlank() || url.startsWith("http://") || url.startsWith("https://")) return this
    // Slashes are trimmed on both sides so that exactly one joins the parts: base "cdn/" with
    // "/img/a.png" gives "cdn/img/a.png".
    return copy(competitionThumbnailUrl = baseUrl.trimEnd('/') + "/" + url.trimStart('/'))
}
