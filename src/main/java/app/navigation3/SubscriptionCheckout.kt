/*
 * Captures a checkout screen's inputs: a SubscriptionPlan, the chosen SubscriptionType and the
 * ftdMode flag. All three feed equals, hashCode and the parcel. hashCode and the parcel take them
 * in plan, type, flag order, while the constructor takes plan, flag, type, so CREATOR reorders
 * them on the way back.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.subscription.SubscriptionType
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan

class SubscriptionCheckout(
    val subscriptionPlan: SubscriptionPlan,
    val ftdMode: Boolean,
    val selectedSubscriptionType: SubscriptionType,
) : AppScreen() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionCheckout) return false

        if (subscriptionPlan != other.subscriptionPlan) return false
        if (selectedSubscriptionType != other.selectedSubscriptionType) return false
        if (ftdMode != other.ftdMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subscriptionPlan.hashCode()
        result = 31 * result + selectedSubscriptionType.hashCode()
        result = 31 * result + ftdMode.hashCode()

        return result
    }

    override fun toString(): String {
        return "SubscriptionCheckout(" +
                "subscriptionPlan=$subscriptionPlan, " +
                "selectedSubscriptionType=$selectedSubscriptionType, " +
                "ftdMode=$ftdMode)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(subscriptionPlan, flags)

        // The enum is stored by its constant name, so the value read back depends on the name and
        // not on the order of SubscriptionType's constants.
        dest.writeString(selectedSubscriptionType.name)

        dest.writeInt(if (ftdMode) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionCheckout> = object : Parcelable.Creator<SubscriptionCheckout> {
            override fun createFromParcel(parcel: Parcel): SubscriptionCheckout = run {
                val plan = parcel.readParcelable<SubscriptionPlan>(SubscriptionCheckout::class.java.classLoader)!!
                // valueOf throws IllegalArgumentException if the stored name matches no
                // SubscriptionType constant.
                val type = SubscriptionType.valueOf(parcel.readString()!!)
                // The flag is read after the type to match the write order, then passed second to
                // fit the constructor.
                SubscriptionCheckout(plan, parcel.readInt() != 0, type)
            }

            override fun newArray(size: Int): Array<SubscriptionCheckout?> = arrayOfNulls(size)
        }
    }
}
