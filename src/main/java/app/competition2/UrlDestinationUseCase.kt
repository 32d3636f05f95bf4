/*
 * Turns a link into an in-app navigation destination. resolveBlacklistUrl strips an optional
 * deep-link prefix, makes site-relative paths absolute against baseUrl, and asks the blacklist
 * checker how the link should be opened. Browser, dial and email actions map directly, while
 * native actions split the URI into a section name and remaining segments. mapPathToDestination
 * then matches that section against fixed routes, using cached active competitions for prize pages
 * and falling back to an unmapped web view of the URI.
 */
package app.competition2

import android.net.Uri
import app.analytics2.GetActiveCompetitionsUseCase
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import app.sync3.BlacklistUrlChecker
import co.touchlab.kermit.Logger
import com.melrorel.domain.entities.blacklist.BlacklistAction
import com.melrorel.domain.entities.blacklist.UrlDestinationDictionary
import com.melrorel.domain.entities.prizes.Competition
import kotlinx.coroutines.CoroutineScope

class UrlDestinationUseCase(
    private val checkUrlActionUseCase: BlacklistUrlChecker,
    private val baseUrl: String,
    private val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
) : BasePlayer<UrlBlacklistedParams, UrlDestinationDictionary>() {
    suspend fun resolveBlacklistUrl(params: UrlBlacklistedParams): ApiResult<UrlDestinationDictionary> {

        // Only the text after the prefix is used, and only when it is non-empty:
        // 'dp:go&url=/login' gives '/login', while a bare 'dp:go&url=' falls back to the whole
        // original string.
        val cleanUrl = if (params.url.startsWith("dp:go&url=")) {
            params.url.removePrefix("dp:go&url=").takeIf { it.isNotEmpty() }?.trim()
        } else {
            null
        } ?: params.url

        val updatedLink = when {
            // trimEnd prevents a double slash when a baseUrl ending in '/' is joined to '/login'.
            // Absolute URLs pass through unchanged.
            cleanUrl.startsWith("/") -> baseUrl.trimEnd('/') + cleanUrl
            else -> cleanUrl
        }

        // The checker runs with no scope, and its failure is rewrapped with the same exception
        // instead of producing a destination.
        return when (val result = checkUrlActionUseCase.execute(updatedLink, null)) {
            is Success -> {
                val blacklistUrl = result.value

                val navDestination =
                    when (blacklistUrl.type) {
                        BlacklistAction.OPEN_BROWSER -> UrlDestinationDictionary.BROWSER(blacklistUrl.url)
                        // 'tel:0123' becomes '0123'. A URL without 'tel:' is passed whole, because
                        // the second argument is returned when the delimiter is missing.
                        BlacklistAction.OPEN_DIAL -> UrlDestinationDictionary.DIALLER(blacklistUrl.url.substringAfter("tel:", blacklistUrl.url))
                        BlacklistAction.OPEN_EMAIL -> UrlDestinationDictionary.EMAIL(blacklistUrl.url)
                        BlacklistAction.OPEN_NATIVE -> {
                            // This reads only the replay cache, so it never suspends for a load;
                            // with nothing cached the list is empty and no prize link can match a
                            // competition.
                            val activeCompetitions = getActiveCompetitionsUseCase.flow.replayCache.firstOrNull()?.competitions ?: emptyList()

                            val uri = blacklistUrl.parsedUrl
                            Logger.d("URL $uri blacklisted for NATIVE with extra params: ${uri.path}")
                            val backupDestination = UrlDestinationDictionary.WEBVIEW_UNMAPPED(uri)

                            val orderId = uri.getQueryParameter("orderid")

                            // For the app's own scheme, the host names the section and every path
                            // segment stays in pathParts. For other URLs, the first path segment
                            // is the section and is removed, so '/account/profile' gives section
                            // 'account' and pathParts ['profile'].
                            when (uri.scheme == "botbapp") {
                                true -> mapPathToDestination(
                                    backupDestination = backupDestination,
                                    scheme = uri.host,
                                    pathParts = uri.pathSegments,
                                    activeCompetitions = activeCompetitions,
                                    uri = uri,
                                    orderId = orderId,
                                )

                                false -> {
                                    val scheme = uri.pathSegments.firstOrNull()
                                    val pathParts = uri.pathSegments.toMutableList().also { if (scheme != null) it.remove(scheme) }

                                    mapPathToDestination(
                                        uri = uri,
                                        backupDestination = backupDestination,
                                        scheme = scheme,
                                        pathParts = pathParts,
                                        activeCompetitions = activeCompetitions,
                                        orderId = orderId,
                                    )
                                }
                            }
                        }
                    }

                Success(navDestination)
            }

            is Failure -> Failure(result.exception)
        }


    }


    /**
     * Works in two passes: the first when returns early for sections that have their own
     * sub-rules, and every other section, including an unknown or null one, goes on to the second
     * mapping below.
     */
    fun mapPathToDestination(
        uri: Uri,
        scheme: String?,
        pathParts: List<String>,
        backupDestination: UrlDestinationDictionary.WEBVIEW_UNMAPPED,
        orderId: String?,
        activeCompetitions: List<Competition>,
    ): UrlDestinationDictionary {
        when (scheme) {
            "login" -> return UrlDestinationDictionary.LOGIN
            "signup" -> return UrlDestinationDictionary.SIGNIN
            "account" -> return pathParts.firstOrNull()?.let { path ->
                when (path) {
                    "profile" -> UrlDestinationDictionary.PROFILE
                    "game-credit" -> UrlDestinationDictionary.GAME_CREDIT
                    "competitions" -> UrlDestinationDictionary.MY_COMPETITIONS
                    "my-free-tickets" -> UrlDestinationDictionary.FREE_TICKET
                    "botb-pass-founder" -> UrlDestinationDictionary.RAF_FOUNDER
                    "botb-pass-pioneers" -> UrlDestinationDictionary.RAF_PIONEERS
                    "wins", "instant-win", "fun-centre-win", "other-wins", "loyalty-club", -> backupDestination
                    else -> null
                }
            } ?: UrlDestinationDictionary.MENU

            "checkout" -> return UrlDestinationDictionary.CHECKOUT
            "Checkout" -> return pathParts.firstOrNull()?.let { path ->
                when (path.contains("Complete")) {
                    true -> {
                        // CHECKOUT_COMPLETE needs a first segment containing 'Complete' and a
                        // non-empty orderid query value. Capitalised 'Checkout' is matched
                        // separately from lowercase 'checkout'.
                        if (!orderId.isNullOrEmpty()) {
                            UrlDestinationDictionary.CHECKOUT_COMPLETE(orderId)
                        } else {
                            backupDestination
                        }
                    }

                    else -> {
                        backupDestination
                    }
                }
            } ?: backupDestination

            "prizes" -> {
                // The lookup uses the URI's full path rather than pathParts: '/prizes/dream-car'
                // gives 'prizes/dream-car', which matches a cmsPath of '/prizes/dream-car/' once
                // its trailing slash is trimmed, or any deeper cmsPath under it.
                val path = uri.pathSegments.joinToString("/")
                val competition: Competition? = activeCompetitions.firstOrNull {
                    val cmsPath = it.cmsPath.trimEnd('/')
                    cmsPath == "/$path" || cmsPath.startsWith("/$path/")
                }

                // For web URLs, pathParts excludes the section, so size 1 is '/prizes/x' and size
                // 2 is '/prizes/a/b'. In both cases reward competitions take precedence over
                // ordinary ones.
                return when (pathParts.size) {
                    2 -> {
                        if (competition?.isRewardCompetition == true) {
                            UrlDestinationDictionary.FREE_PRIZE_DETAILS(competition)
                        } else if (competition != null) {
                            UrlDestinationDictionary.COMPETITION_DETAILS(competition)
                        } else {
                            // Only the two-segment case tries a CMS prize page built from the raw
                            // path before falling back to the web view.
                            uri.path?.let {
                                UrlDestinationDictionary.PRIZE_DETAILS(cmsUrl = it, showTopBar = true)
                            } ?: backupDestination
                        }
                    }

                    1 -> {
                        if (competition?.isRewardCompetition == true) {
                            UrlDestinationDictionary.FREE_PRIZE_DETAILS(competition)
                        } else if (competition != null) {
                            UrlDestinationDictionary.COMPETITION_DETAILS(competition)
                        } else {
                            backupDestination
                        }
                    }

                    else -> {
                        backupDestination
                    }
                }
            }

            "spot-the-ball" -> {
                val cguid = uri.getQueryParameter("cguid")
                // Any cguid query parameter, even an empty one, opens the game; only a missing one
                // falls back.
                return when (cguid != null) {
                    true -> {
                        UrlDestinationDictionary.SPOT_THE_BALL(cguid)
                    }

                    else -> {
                        backupDestination
                    }
                }
            }
        }

        val webUrl = backupDestination.url.toString()

        return when {
            // The PDF check runs before section matching, so a '.pdf' path under any section that
            // reaches this point opens a preview of the full URL.
            uri.path?.endsWith(".pdf") == true -> UrlDestinationDictionary.PDF_PREVIEW(webUrl)
            else -> {
                when (scheme) {
                    "refer-a-friend" -> UrlDestinationDictionary.RAF_SCREEN
                    "big7-draws" -> UrlDestinationDictionary.RAFFLE_SCREEN
                    "reset-password" -> UrlDestinationDictionary.RESET_PASSWORD
                    "blackfriday-leaderboard" -> UrlDestinationDictionary.BLACK_FRIDAY_LEADERBOARD
                    "everybody-wins-leaderboard" -> UrlDestinationDictionary.BLACK_FRIDAY_LEADERBOARD
                    "how-to-play" -> UrlDestinationDictionary.HOW_TO_PLAY
                    "testimonials" -> UrlDestinationDictionary.TESTIMONIALS
                    "contact-us" -> UrlDestinationDictionary.CONTACT_US
                    "terms" -> UrlDestinationDictionary.TERMS_OF_PLAY
                    "privacy" -> UrlDestinationDictionary.PRIVACY
                    "cookies" -> UrlDestinationDictionary.COOKIES
                    "winners" -> UrlDestinationDictionary.WINNERS
                    "botb-pass" -> UrlDestinationDictionary.BOTB_PASS
                    "about" -> when (pathParts.firstOrNull()) {
                        "press" -> UrlDestinationDictionary.MY_COMPETITIONS
                        else -> backupDestination
                    }

                    "botb-pass-members" -> UrlDestinationDictionary.BOTB_PASS_LP

                    // A null section means the URI had no host or no path segments. Such a link
                    // opens home only when its full URL starts with baseUrl.
                    null -> {
                        when (webUrl.startsWith(baseUrl)) {
                            true -> UrlDestinationDictionary.HOME_DEFAULT
                            else -> backupDestination
                        }
                    }

                    else -> backupDestination
                }
            }
        }
    }

    /**
     * The scope argument is not used.
     */
    override suspend fun loadAsync(params: UrlBlacklistedParams, scope: CoroutineScope?): ApiResult<UrlDestinationDictionary> =
        resolveBlacklistUrl(params)
}
