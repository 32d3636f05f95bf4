/*
 * Serves as the shared Parcelable.Creator for three LoginParcelable types: tag 0 maps to
 * RedirectTargets, 1 to OtherScreen and 2 to SubscriptionCheckout.
 */
package app.tasks

import android.os.Parcel
import android.os.Parcelable
import app.navigation3.AppScreen
import app.subscription.SubscriptionType
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan

/**
 * The type tag picks which class is rebuilt. Each CREATOR passes its own tag, and both methods
 * must map a tag to the same class.
 */
internal class ParcelCreator(private val type: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(
        parcel: Parcel
    ): Any? = when (type) {
        // Tag 0 consumes one int and returns RedirectTargets itself rather than building a new
        // instance.
        0 -> {
            parcel.readInt()
            RedirectTargets
        }
        1 -> OtherScreen(parcel.readParcelable<AppScreen>(OtherScreen::class.java.classLoader)!!)
        2 -> {
            // Reads the fields in the order SubscriptionCheckout.writeToParcel writes them, plan
            // first and then the type name, and !! throws if either comes back null.
            val plan = parcel.readParcelable<SubscriptionPlan>(SubscriptionCheckout::class.java.classLoader)!!
            // valueOf throws IllegalArgumentException when the stored name matches no
            // SubscriptionType constant.
            val subscriptionType = SubscriptionType.valueOf(parcel.readString()!!)
            SubscriptionCheckout(plan, subscriptionType)
        }
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    }

    override fun newArray(
        size: Int
    ): Array<Any?> = when (type) {
        // The array is typed to the tag's class and then cast to Array<Any?> to fit the generic
        // signature.
        0 -> arrayOfNulls<RedirectTargets>(size)
        1 -> arrayOfNulls<OtherScreen>(size)
        2 -> arrayOfNulls<SubscriptionCheckout>(size)
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    } as Array<Any?>
}
