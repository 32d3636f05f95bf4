package com.melrorel.domain.entities.blacklist

import android.net.Uri
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize

/**
 * Where a link of the site leads inside the app (UrlDestinationUseCase resolves it, toScreen turns
 * it into a screen): a fixed screen, a screen for one competition, prize or ticket, an outside app
 * (browser, dialler, e-mail), or the web view when nothing matches.
 */
sealed class UrlDestinationDictionary {
    data object HOME_DEFAULT : UrlDestinationDictionary()
    data object LOGIN : UrlDestinationDictionary()
    data object SIGNIN : UrlDestinationDictionary()
    data object MENU : UrlDestinationDictionary()
    data object CHECKOUT : UrlDestinationDictionary()
    data object WINNERS : UrlDestinationDictionary()
    data object BLACK_FRIDAY_LEADERBOARD : UrlDestinationDictionary()
    data object RESET_PASSWORD : UrlDestinationDictionary()
    data object CHANGE_PASSWORD : UrlDestinationDictionary()
    data object HOW_TO_PLAY : UrlDestinationDictionary()
    data object TESTIMONIALS : UrlDestinationDictionary()
    data object CONTACT_US : UrlDestinationDictionary()
    data object TERMS_OF_PLAY : UrlDestinationDictionary()
    data object PRIVACY : UrlDestinationDictionary()
    data object COOKIES : UrlDestinationDictionary()
    data object IN_THE_PRESS : UrlDestinationDictionary()
    data object MY_COMPETITIONS : UrlDestinationDictionary()
    data object FREE_TICKET : UrlDestinationDictionary()
    data object GAME_CREDIT : UrlDestinationDictionary()
    data object PROFILE : UrlDestinationDictionary()
    data object RAF_SCREEN : UrlDestinationDictionary()
    data object RAFFLE_SCREEN : UrlDestinationDictionary()
    data object RAF_FOUNDER : UrlDestinationDictionary()
    data object RAF_PIONEERS : UrlDestinationDictionary()
    data object BOTB_PASS : UrlDestinationDictionary()
    data object BOTB_PASS_LP : UrlDestinationDictionary()

    data class CHECKOUT_COMPLETE(val orderId: String) : UrlDestinationDictionary()
    data class SPOT_THE_BALL(val guid: String) : UrlDestinationDictionary()
    data class PDF_PREVIEW(val url: String) : UrlDestinationDictionary()
    data class COMPETITION_TAB(val competition: Competition) : UrlDestinationDictionary()
    data class COMPETITION_DETAILS(val competition: Competition) : UrlDestinationDictionary()
    data class FREE_PRIZE_DETAILS(val competition: Competition) : UrlDestinationDictionary()
    data class PRIZE_DETAILS(
        val prize: Prize? = null,
        val cmsUrl: String? = null,
        val showTopBar: Boolean = false,
    ) : UrlDestinationDictionary()

    data class BROWSER(val url: String) : UrlDestinationDictionary()
    data class DIALLER(val phoneNumber: String) : UrlDestinationDictionary()
    data class EMAIL(val recipient: String) : UrlDestinationDictionary()
    data class WEBVIEW_UNMAPPED(val url: Uri) : UrlDestinationDictionary()
}

/**
 * The destination of an app [path] named with its link [type] (the deep-link view model asks for
 * "subscription", the BOTB Pass page, of type "undefined"); any other path opens in the web view.
 */
fun UrlDestinationDictionary(type: String, path: String): UrlDestinationDictionary = when (path) {
    "subscription" -> UrlDestinationDictionary.BOTB_PASS
    else -> UrlDestinationDictionary.WEBVIEW_UNMAPPED(Uri.parse(path))
}
