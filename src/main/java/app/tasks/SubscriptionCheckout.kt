/*
 * Parcelable pairing a subscription plan with the selected subscription type; it writes the plan
 * and then the type's name, and ParcelCreator tag 2 reads them back in that same order.
 */
package app.tasks

import android.os.Parcel
import android.os.Parcelable
import app.subscription.SubscriptionType
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan

internal data class SubscriptionCheckout(
    val subscriptionPlan: SubscriptionPlan,
    val selectedSubscriptionType: SubscriptionType
) : LoginParcelable() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeParcelable(subscriptionPlan, flags)
        // The type is stored by name, so renaming an enum constant breaks reading of parcels
        // written before the rename.
        dest.writeString(selectedSubscriptionType.name)
    }

    override fun toString(): String =
        "SUBSCRIPTION_CHECKOUT(subscriptionPlan=$subscriptionPlan, selectedSubscriptionType=$selectedSubscriptionType)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionCheckout> =
            ParcelCreator(2) as Parcelable.Creator<SubscriptionCheckout>
    }
}
