/*
 * Wraps one SubscriptionSuccessConfig. The config alone sets equality, hash and toString, and its
 * fields are written inline into the parcel with no class header.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.config3.SubscriptionSuccessConfig

class SubscribeSuccessful(
    val config: SubscriptionSuccessConfig
) : AppScreen() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscribeSuccessful) return false

        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        return config.hashCode()
    }

    override fun toString(): String {
        return "SubscribeSuccessful(config=$config)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Pairs with parcelableCreator in CREATOR: the writer skips the class name, so the reader
        // must already know the type is SubscriptionSuccessConfig.
        config.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeSuccessful> = object : Parcelable.Creator<SubscribeSuccessful> {
            // A parcel written with writeParcelable would start with a class name, and this reader
            // does not expect one.
            override fun createFromParcel(parcel: Parcel): SubscribeSuccessful = SubscribeSuccessful(parcelableCreator<SubscriptionSuccessConfig>().createFromParcel(parcel))

            override fun newArray(size: Int): Array<SubscribeSuccessful?> = arrayOfNulls(size)
        }
    }

}
