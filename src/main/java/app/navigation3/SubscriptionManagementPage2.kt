/*
 * A management screen described by two flags, openRenewDialog and openPayInvoice, both false by
 * default, so SubscriptionManagementPage2() means neither is set. Both flags drive equals,
 * hashCode and the parcel.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable

class SubscriptionManagementPage2(
    val openRenewDialog: Boolean = false,
    val openPayInvoice: Boolean = false,

    ) : AppScreen() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionManagementPage2) return false

        if (openRenewDialog != other.openRenewDialog) return false
        if (openPayInvoice != other.openPayInvoice) return false

        return true
    }

    override fun hashCode(): Int {
        // With both flags false the hash is 31 * 1237 + 1237 = 39584, and with both true it is 31
        // * 1231 + 1231 = 39392.
        var result = openRenewDialog.hashCode()
        result = 31 * result + openPayInvoice.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionManagementPage(openRenewDialog=$openRenewDialog, openPayInvoice=$openPayInvoice)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Written as openRenewDialog and then openPayInvoice, each as 1 or 0, and CREATOR's two
        // readInt calls run left to right in the same order.
        dest.writeInt(if (openRenewDialog) 1 else 0)
        dest.writeInt(if (openPayInvoice) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionManagementPage2> = object : Parcelable.Creator<SubscriptionManagementPage2> {
            override fun createFromParcel(parcel: Parcel): SubscriptionManagementPage2 = SubscriptionManagementPage2(parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<SubscriptionManagementPage2?> = arrayOfNulls(size)
        }
    }

}
