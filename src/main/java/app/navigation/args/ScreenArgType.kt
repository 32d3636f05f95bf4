/*
 * Reads, writes and parses one navigation argument whose type is chosen by an integer kind,
 * sending every operation through the same when on that kind. The enum constructor fixes the kind
 * at 9 and keeps the enum class in typeArg, while the other constructor takes the kind from the
 * caller and keeps a PayloadHolder in typeArg. Each branch casts typeArg to what it expects, so
 * the stored object has to match the kind. Bundle traffic uses the parcelable or serializable
 * getters and putters, string parsing uses the holder or the enum constants, and a companion
 * helper reads an enum back from a SavedStateHandle.
 */
package app.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.config3.CompetitionScreenConfig
import app.config3.SubscriptionSuccessConfig
import app.home.HomeBottomTab
import app.navigation.types.BundleValueProvider
import app.navigation3.AppScreen
import app.serialization.PayloadHolder
import app.tasks.LoginRedirectsTo
import com.melrorel.domain.entities.NewsPaperPage
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan

/**
 * Navigation argument type for parcelable screen arguments and enums.
 *
 * Kinds 0 to 8 store a parcelable value and parse it through a [PayloadHolder];
 * kind 9 stores an enum and parses it by its constant name, ignoring case.
 */
class ScreenArgType : BundleValueProvider {
    /**
     * Values 0 to 8 each name one parcelable type; any other value falls to the enum branch of
     * every when below.
     */
    private val kind: Int
    /**
     * Either the PayloadHolder or the enum Class, depending on the constructor used; a mismatch
     * with kind throws ClassCastException at the cast.
     */
    val typeArg: Any

    /**
     * With kind fixed at 9, every method takes its else branch for this instance.
     */
    constructor(enumType: Class<*>) : super(true) {
        kind = 9
        typeArg = enumType
    }

    /**
     * The caller must pass a kind from 0 to 8, since any other kind makes parseValue cast the
     * holder to Class.
     */
    constructor(stringSerializer: PayloadHolder, kind: Int) : super(true) {
        this.kind = kind
        typeArg = stringSerializer
    }

    /**
     * A missing key gives null, as the Bundle getters return; kind 5, for example, reads a Prize
     * with getParcelable.
     */
    override fun readValue(bundle: Bundle, key: String): Any? =
        when (kind) {
            0 -> bundle.getParcelable<AppScreen>(key)
            1 -> bundle.getParcelable<CompetitionScreenConfig>(key)
            2 -> bundle.getParcelable<HomeBottomTab>(key)
            3 -> bundle.getParcelable<LoginRedirectsTo>(key)
            4 -> bundle.getParcelable<NewsPaperPage>(key)
            5 -> bundle.getParcelable<Prize>(key)
            6 -> bundle.getParcelable<SubscriptionPlan>(key)
            7 -> bundle.getParcelable<SubscriptionSuccessConfig>(key)
            8 -> bundle.getParcelable<UserDetails>(key)
            else -> bundle.getSerializable(key) as Enum<*>?
        }

    override fun parseValue(value: String): Any? {
        // An empty string parses to null for every kind, before any decoding or enum lookup runs.
        if (value == "") return null
        return when (kind) {
            // Each parcelable branch decodes with the holder and casts to its kind's type, so a
            // payload of another type throws ClassCastException.
            0 -> (typeArg as PayloadHolder).decodeParcelable(value) as AppScreen
            1 -> (typeArg as PayloadHolder).decodeParcelable(value) as CompetitionScreenConfig
            2 -> (typeArg as PayloadHolder).decodeParcelable(value) as HomeBottomTab
            3 -> (typeArg as PayloadHolder).decodeParcelable(value) as LoginRedirectsTo
            4 -> (typeArg as PayloadHolder).decodeParcelable(value) as NewsPaperPage
            5 -> (typeArg as PayloadHolder).decodeParcelable(value) as Prize
            6 -> (typeArg as PayloadHolder).decodeParcelable(value) as SubscriptionPlan
            7 -> (typeArg as PayloadHolder).decodeParcelable(value) as SubscriptionSuccessConfig
            8 -> (typeArg as PayloadHolder).decodeParcelable(value) as UserDetails
            else -> {
                val enumType = typeArg as Class<*>
                // Matching ignores case, so "active" finds a constant named ACTIVE; if two
                // constants differ only in case, the first declared wins, and no match throws
                // IllegalArgumentException.
                enumType.enumConstants.firstOrNull { (it as Enum<*>).name.equals(value, ignoreCase = true) } as Enum<*>?
                    ?: throw IllegalArgumentException("Enum value $value not found for type ${enumType.name}.")
            }
        }
    }

    /**
     * Uses the same kind-to-type mapping as readValue; a null value is stored as null under the
     * key, and a value of the wrong type throws at the cast.
     */
    override fun writeValue(bundle: Bundle, key: String, value: Any?) {
        when (kind) {
            0 -> bundle.putParcelable(key, value as AppScreen?)
            1 -> bundle.putParcelable(key, value as CompetitionScreenConfig?)
            2 -> bundle.putParcelable(key, value as HomeBottomTab?)
            3 -> bundle.putParcelable(key, value as LoginRedirectsTo?)
            4 -> bundle.putParcelable(key, value as NewsPaperPage?)
            5 -> bundle.putParcelable(key, value as Prize?)
            6 -> bundle.putParcelable(key, value as SubscriptionPlan?)
            7 -> bundle.putParcelable(key, value as SubscriptionSuccessConfig?)
            8 -> bundle.putParcelable(key, value as UserDetails?)
            else -> bundle.putSerializable(key, value as Enum<*>?)
        }
    }

    companion object {
        /**
         * Casts the raw saved value to Enum; a missing key yields null and a non-enum value throws
         * ClassCastException.
         */
        @JvmStatic
        fun restoreEnum(
            savedStateHandle: SavedStateHandle,
            key: String,
        ): Enum<*>? = savedStateHandle.get<Any>(key) as Enum<*>?
    }
}
