/*
 * Routes a single two-argument function object to one of many bodies, chosen by an integer kind
 * fixed at construction. Most kinds treat the first argument as the Compose Composer and the
 * second as change flags. They run a small composable through render and return Unit. The
 * composables are chevron or calendar icons, a divider, a progress indicator or screen sections.
 * Kinds 10 and 17 instead build a two-element list from their arguments. Kind 28 and every
 * unmatched kind treat the first argument as a Koin Scope and return a newly built ApkDownloader
 * or InstallVerifier.
 */
package subscription

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrorel.winyourdreamcar.R
import components.IconSize
import components.ProgressIndicator
import home.HomeContent
import m3.l0_2
import m3.y0_2
import offers.OffersContent
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ui.compose.u1_2
import app.io2.g0_2
import resources.colorRes
import rewards.RewardsContent
import rewards.RewardsFooter
import rewards.RewardsHeader
import updater.ApkDownloader
import updater.InstallVerifier
import updater.PackageChecker
import verification.VerifierFactory
import y9.s

/**
 * The kind value alone decides what invoke does, and it cannot change after construction.
 */
class LambdaDispatcher(kind: Int) : Function2<Any?, Any?, Any?> {
    val kind: Int = kind

    /**
     * The first argument is discarded, so the instance behaves exactly like one built from kind
     * alone.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composable kinds fall through to the final return Unit. Only kinds 10, 17, 28 and the
        // else branch return a value of their own.
        when (kind) {
            // render casts p1 to Composer and p2 to Int, so a caller passing other types gets a
            // ClassCastException.
            0 -> render(p1, p2) {
                Icon(painterResource(R.drawable.chevrons), "chevrons", Modifier.size(20.dp))
            }
            1 -> render(p1, p2) {
                Icon(painterResource(R.drawable.chevrons), "chevrons", Modifier.size(20.dp))
            }
            2 -> render(p1, p2) {
                Icon(
                    painterResource(R.drawable.chevrons), "chevrons", Modifier.size(16.dp),
                    colorResource(R.color.primary)
                )
            }
            3 -> render(p1, p2) {
                Icon(painterResource(R.drawable.chevrons), "chevrons", Modifier.size(16.dp))
            }
            4 -> render(p1, p2) { }
            5 -> render(p1, p2) {
                Icon(painterResource(R.drawable.chevrons), null, Modifier.size(20.dp))
            }
            // Kinds 6–9, 14 and 22–25 ignore p2 and always pass the fixed change-flag value 1 to
            // render.
            6 -> render(p1, 1) { SubscriptionContent() }
            7 -> render(p1, 1) { SubscriptionHeader() }
            8 -> render(p1, 1) { SubscriptionPlans() }
            9 -> render(p1, 1) { SubscriptionFooter() }
            10 -> {
                // p1 is unused here, and p2 must be a u1_2 or the cast throws. The list holds
                // position.a.h() followed by a boolean that is true only when position.f holds
                // Orientation.Vertical.
                val position = p2 as u1_2
                return listOf(position.a.h(), position.f.value == Orientation.Vertical)
            }
            11 -> render(p1, p2) {
                Icon(painterResource(R.drawable.chevrons), "chevrons", Modifier.size(20.dp))
            }
            12 -> render(p1, p2) { ProgressIndicator() }
            13 -> render(p1, p2) {
                Icon(painterResource(R.drawable.chevrons), null, Modifier.size(IconSize))
            }
            14 -> render(p1, 1) { OffersContent() }
            15 -> render(p1, p2) {
                Icon(painterResource(R.drawable.chevrons), "chevrons", Modifier.size(20.dp))
            }
            16 -> render(p1, p2) {
                Icon(painterResource(R.drawable.chevrons), "chevrons", Modifier.size(16.dp))
            }
            17 -> {
                // Like a Saver's save step, p1 is the SaverScope. The two list entries come from
                // value.a and from value.b wrapped in y0_2, each passed through l0_2.a with the
                // same scope.
                val scope = p1 as SaverScope
                val value = p2 as g0_2
                return listOf(
                    l0_2.a(value.a, l0_2.a, scope),
                    l0_2.a(y0_2(value.b), l0_2.p, scope)
                )
            }
            18 -> render(p1, p2) {
                Icon(painterResource(R.drawable.chevrons), "chevrons", Modifier.size(20.dp))
            }
            19 -> render(p1, p2) {
                Icon(painterResource(R.drawable.chevrons), "chevrons", Modifier.size(20.dp))
            }
            20 -> render(p1, p2) {
                Icon(painterResource(R.drawable.calendar), null, Modifier.size(20.dp))
            }
            21 -> render(p1, p2) {
                // Unlike the painter-based kinds, this icon gets its image from s.z() and has no
                // explicit size modifier.
                Icon(s.z(), null)
            }
            22 -> render(p1, 1) { HomeContent() }
            23 -> render(p1, 1) { RewardsHeader() }
            24 -> render(p1, 1) { RewardsContent() }
            25 -> render(p1, 1) { RewardsFooter() }
            26 -> render(p1, p2) {
                HorizontalDivider(
                    Modifier.fillMaxWidth(1.0F).height(1.5.dp),
                    color = colorRes(R.color.black).copy(alpha = 0.08F)
                )
            }
            27 -> render(p1, p2) {
                // Kind 27 uses the Material 2 Icon, imported as MaterialIcon, while the other icon
                // kinds use the Material 3 Icon.
                MaterialIcon(
                    painterResource(R.drawable.bf_chevrons), "chevrons", Modifier.size(16.dp),
                    colorRes(R.color.primary)
                )
            }
            28 -> {
                val scope = p1 as Scope
                // Koin resolves the OkHttpClient registered under the apkDownloadClient qualifier,
                // and every call builds a new ApkDownloader around it.
                val client = scope.get<OkHttpClient>(named("apkDownloadClient"))
                return ApkDownloader(client)
            }
            else -> {
                // Every kind not matched above lands here, including 29 and any negative value. p1
                // must be a Koin Scope with an Android context registered, or androidContext()
                // throws.
                val scope = p1 as Scope
                val context = scope.androidContext()
                scope.get<VerifierFactory>()
                return InstallVerifier(PackageChecker(context, 0))
            }
        }
        return Unit
    }

    // Runs a composable body with the composer and change flags this function was invoked with.
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }
}
