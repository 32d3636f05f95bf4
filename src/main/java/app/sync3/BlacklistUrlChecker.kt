/*
 * Maps a URL to the action the app should take for it, using a fixed list of known links built on
 * the first check. Links with the tel, mailto or botbapp scheme match an entry with the same
 * scheme. https links match an entry with the same host. Any other scheme, or no match, yields a
 * Failure. loadAsync lets the same check run through the BasePlayer interface.
 */
package app.sync3

import android.net.Uri
import app.competitions.CmsRepository
import app.content2.ContentRepositoryImpl
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.blacklist.BlacklistAction
import com.melrorel.domain.entities.blacklist.BlacklistUrl
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.CoroutineScope

class BlacklistUrlChecker(
    private val cmsRepo: CmsRepository
) : BasePlayer<String, BlacklistUrl>() {

    /**
     * Filled on the first checkBlacklistUrl call and reused afterwards. Later changes to the
     * active environment do not reach the support URL entry.
     */
    private var blacklistUrls: List<BlacklistUrl>? = null

    suspend fun checkBlacklistUrl(url: String): ApiResult<BlacklistUrl> {
        if (blacklistUrls == null) {
            // Requires cmsRepo to be a ContentRepositoryImpl, or the cast throws. List order
            // matters because find returns the first matching entry.
            blacklistUrls = listOf(
                BlacklistUrl(
                    (cmsRepo as ContentRepositoryImpl).apiProvider.getActiveEnvironment().getSupportUrl(), BlacklistAction.OPEN_NATIVE),
                BlacklistUrl("botbapp:", BlacklistAction.OPEN_NATIVE),
                BlacklistUrl("mailto:", BlacklistAction.OPEN_EMAIL),
                BlacklistUrl("tel:", BlacklistAction.OPEN_DIAL),
                BlacklistUrl("https://www.feefo.com", BlacklistAction.OPEN_BROWSER),
                BlacklistUrl("https://uk.trustpilot.com", BlacklistAction.OPEN_BROWSER),
                BlacklistUrl("https://www.facebook.com", BlacklistAction.OPEN_BROWSER),
                BlacklistUrl("https://twitter.com", BlacklistAction.OPEN_BROWSER),
                BlacklistUrl("https://www.instagram.com", BlacklistAction.OPEN_BROWSER),
                BlacklistUrl("https://www.youtube.com", BlacklistAction.OPEN_BROWSER),
                BlacklistUrl("https://www.google.com/maps/d/viewer", BlacklistAction.OPEN_BROWSER),
                BlacklistUrl("https://maps.google.com", BlacklistAction.OPEN_BROWSER),
                BlacklistUrl("https://sectigo.com", BlacklistAction.OPEN_BROWSER),
                BlacklistUrl("https://cdn.prizes.example", BlacklistAction.OPEN_NATIVE)
            )
        }
        blacklistUrls?.let { blacklistUrls ->
            return Uri.parse(url)?.let { parsedUrl ->
                // Special links match on their scheme, web links on their host.
                blacklistUrls.find { blacklistUrl ->
                    when (parsedUrl.scheme) {
                        "tel", "mailto", "botbapp" -> blacklistUrl.parsedUrl.scheme == parsedUrl.scheme
                        "https" -> blacklistUrl.parsedUrl.host == parsedUrl.host
                        else -> false
                    }
                }?.let {
                    // copy keeps the matched entry's action but sets its first property to the URL
                    // that was checked, so callers receive the full link, not the list prefix.
                    Success(it.copy(url))
                }
            } ?: Failure(SWError.FeatureError.GENERIC_ERROR("Blacklist URLs not found"))
        }
        return Failure(SWError.FeatureError.GENERIC_ERROR("Blacklist URLs not found"))
    }

    /**
     * Delegates to checkBlacklistUrl, with params taken as the URL.
     */
    override suspend fun loadAsync(params: String, scope: CoroutineScope?): ApiResult<BlacklistUrl> {
        return checkBlacklistUrl(url = params)
    }
}
