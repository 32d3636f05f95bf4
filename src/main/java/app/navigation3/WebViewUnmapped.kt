/*
 * Holds a raw url and hands the same string to the ListState constructor. The url is this screen's
 * identity for equals and hashCode and its only parcel value.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable

class WebViewUnmapped(
    val url: String
    ) : ListState(url) {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewUnmapped) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "WebViewUnmapped(url=$url)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewUnmapped> = object : Parcelable.Creator<WebViewUnmapped> {
            // A null string in the parcel fails at !!, which writeToParcel never produces because
            // url is non-null.
            override fun createFromParcel(parcel: Parcel): WebViewUnmapped = WebViewUnmapped(parcel.readString()!!)

            override fun newArray(size: Int): Array<WebViewUnmapped?> = arrayOfNulls(size)
        }
    }
}
