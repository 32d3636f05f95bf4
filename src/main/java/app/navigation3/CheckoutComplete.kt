/*
 * Describes a checkout-complete destination by its order id. It passes the base ListState a path
 * with the id as the orderid query, so CheckoutComplete("42") gives
 * "/Checkout/Complete?orderid=42". Equality, hash and the parcel form all rest on orderid alone.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable

class CheckoutComplete(
    val orderid: String
) : ListState("/Checkout/Complete?orderid=$orderid") {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutComplete) return false

        if (orderid != other.orderid) return false

        return true
    }

    override fun hashCode(): Int {
        return orderid.hashCode()
    }

    override fun toString(): String {
        return "CheckoutComplete(orderid=$orderid)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutComplete> = object : Parcelable.Creator<CheckoutComplete> {
            // orderid is non-null, so writeToParcel never writes a null string; the !! throws if a
            // parcel holds one anyway.
            override fun createFromParcel(parcel: Parcel): CheckoutComplete = CheckoutComplete(parcel.readString()!!)

            override fun newArray(size: Int): Array<CheckoutComplete?> = arrayOfNulls(size)
        }
    }
}
