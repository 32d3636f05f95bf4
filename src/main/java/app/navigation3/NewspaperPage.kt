/*
 * Wraps one NewsPaperPage entity as an AppScreen. The entity is the whole identity of the screen,
 * used for equals, hashCode, toString and the parcel.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import com.melrorel.domain.entities.NewsPaperPage

class NewspaperPage(
    val newspaperPage: NewsPaperPage,
) : AppScreen() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewspaperPage) return false

        if (newspaperPage != other.newspaperPage) return false

        return true
    }

    override fun hashCode(): Int {
        return newspaperPage.hashCode()
    }

    override fun toString(): String {
        return "NewspaperPage(newspaperPage=$newspaperPage)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The entity is nested with its class name, which readParcelable in CREATOR needs to pick
        // the entity's creator.
        dest.writeParcelable(newspaperPage, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewspaperPage> = object : Parcelable.Creator<NewspaperPage> {
            // Uses this class's loader to find the entity class, and a null entity in the parcel
            // fails at !!.
            override fun createFromParcel(parcel: Parcel): NewspaperPage = NewspaperPage(parcel.readParcelable(NewspaperPage::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<NewspaperPage?> = arrayOfNulls(size)
        }
    }
}
