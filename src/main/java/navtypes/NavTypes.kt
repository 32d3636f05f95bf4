/*
 * Adapts Parcelable and enum argument types to compose-destinations navigation. Each Parcelable
 * argument gets one ParcelableNavType instance, which turns values into route text and back
 * through the library serializer and stores them unchanged in a Bundle or SavedStateHandle. The
 * top-level values are those per-argument instances, and the enum ones use the library's enum nav
 * type.
 */
package navtypes

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.config3.CompetitionScreenConfig
import app.home.HomeBottomTab
import app.config3.SubscriptionSuccessConfig
import app.home.RafStatus
import app.navigation3.AppScreen
import app.subscription.SubscriptionType
import app.tasks.LobbyTab
import app.tasks.LoginParcelable
import com.melrorel.domain.entities.NewsPaperPage
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * Nav type of a Parcelable argument, as compose-destinations generates it: the route carries the
 * value as a Base64 parcel (DefaultParcelableNavTypeSerializer), the Bundle and the
 * SavedStateHandle hold the Parcelable itself.
 */
class ParcelableNavType<T : Parcelable>(type: Class<T>) : DestinationsNavType<T?>() {

    /**
     * Built once per argument type from its class, and every route conversion below goes through
     * it.
     */
    private val serializer = DefaultParcelableNavTypeSerializer(type)

    /** The route form of [value], not yet encoded for the route. */
    @Suppress("UNCHECKED_CAST")
    fun toRouteString(value: T): String = serializer.toRouteString(value)

    override fun put(bundle: Bundle, key: String, value: T?) {
        bundle.putParcelable(key, value)
    }

    /**
     * The untyped getParcelable overload is deprecated on newer platform versions, hence the
     * suppression.
     */
    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): T? = bundle.getParcelable(key)

    /**
     * The null marker checked here is the one serializeValue writes, in percent-decoded form; any
     * other text goes to the serializer and is cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun parseValue(value: String): T? =
        if (value == "\u0002null\u0003") null else serializer.fromRouteString(value) as T

    /**
     * Null gets its own marker; other values become route text through the serializer and are then
     * encoded with encodeForRoute before going into the route.
     */
    override fun serializeValue(value: T?): String =
        if (value == null) "%02null%03" else encodeForRoute(toRouteString(value))

    /**
     * Saved state holds the Parcelable itself, so no route conversion happens in either direction.
     */
    override fun get(savedStateHandle: SavedStateHandle, key: String): T? = savedStateHandle.get<T>(key)

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: T?) {
        savedStateHandle[key] = value
    }
}

val screenConfigsNavType = ParcelableNavType(CompetitionScreenConfig::class.java)

val homeBottomTabNavType = ParcelableNavType(HomeBottomTab::class.java)

val opensNavType = ParcelableNavType(AppScreen::class.java)

val userDetailsNavType = ParcelableNavType(UserDetails::class.java)

val redirectsToNavType = ParcelableNavType(LoginParcelable::class.java)

val newspaperPageNavType = ParcelableNavType(NewsPaperPage::class.java)

val prizeNavType = ParcelableNavType(Prize::class.java)

val subscriptionSuccessConfigNavType = ParcelableNavType(SubscriptionSuccessConfig::class.java)

val subscriptionPlanNavType = ParcelableNavType(SubscriptionPlan::class.java)

val lobbyTabNavType = DestinationsEnumNavType(LobbyTab::class.java)

val rafStatusNavType = DestinationsEnumNavType(RafStatus::class.java)

val subscriptionTypeNavType = DestinationsEnumNavType(SubscriptionType::class.java)
