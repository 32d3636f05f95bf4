/*
 * Identifies a game screen by an id plus two flags, useBonus and isDemo. All three enter equals,
 * hashCode and the parcel, so two pages differing only in isDemo are distinct.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable

class GamePage(
    val gameId: String,
    val useBonus: Boolean,
    val isDemo: Boolean
) : AppScreen() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamePage) return false

        if (gameId != other.gameId) return false
        if (useBonus != other.useBonus) return false
        if (isDemo != other.isDemo) return false

        return true
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag shifts the hash,
        // and the id's hash ends up multiplied by 961.
        var result = gameId.hashCode()
        result = 31 * result + useBonus.hashCode()
        result = 31 * result + isDemo.hashCode()
        return result
    }

    override fun toString(): String {
        return "GamePage(gameId=$gameId, useBonus=$useBonus, isDemo=$isDemo)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(gameId)
        // Booleans travel as the ints 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (useBonus) 1 else 0)
        dest.writeInt(if (isDemo) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GamePage> = object : Parcelable.Creator<GamePage> {
            // Arguments are evaluated left to right, so the two readInt calls return useBonus and
            // then isDemo, matching the write order.
            override fun createFromParcel(parcel: Parcel): GamePage = GamePage(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<GamePage?> = arrayOfNulls(size)
        }
    }

}
