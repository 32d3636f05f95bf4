/*
 * Parcelable.Creator whose behaviour is fixed by an integer type code given at construction, so
 * one class serves many screen destinations. createFromParcel reads the data each code expects and
 * returns the matching screen. newArray returns an array typed for that same code. Codes 0 to 28
 * are matched one by one, and any other value, including negatives, falls to the final branch.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable

class ScreenParcelCreator(private val type: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? = when (type) {
        // Screens without arguments read and discard one int so the parcel position moves past it,
        // then return the shared object.
        0    -> { parcel.readInt(); ProfileScreen }
        1    -> { parcel.readInt(); TicketsScreen }
        2    -> { parcel.readInt(); RewardsScreen }
        3    -> { parcel.readInt(); ResultsScreen }
        4    -> { parcel.readInt(); ChangePasswordScreen }
        5    -> { parcel.readInt(); CheckoutScreen }
        // The order id must be present, because a null string makes !! throw NullPointerException.
        6    -> { val orderId = parcel.readString()!!; CheckoutComplete(orderId) }
        7    -> { parcel.readInt(); ContactUsScreen }
        8    -> { parcel.readInt(); CookiesScreen }
        9    -> { parcel.readInt(); HowToPlayScreen }
        10   -> { parcel.readInt(); InThePressScreen }
        11   -> { parcel.readInt(); PrivacyScreen }
        12   -> { parcel.readInt(); TermsOfPlayScreen }
        13   -> { parcel.readInt(); FaqScreen }
        14   -> { parcel.readInt(); ResetPasswordScreen }
        15   -> { val url = parcel.readString()!!; WebViewUnmapped(url) }
        16   -> { parcel.readInt(); WinnersScreen }
        // Codes 17 to 27 pass the whole parcel to another call without reading it here.
        17   -> u7.b_2(parcel)
        18   -> u7.c_2(parcel)
        19   -> v7.a_2(parcel)
        20   -> v7.b_2(parcel)
        21   -> v7.c_2(parcel)
        22   -> v7.d_2(parcel)
        23   -> v7.e_2(parcel)
        24   -> v7.f_2(parcel)
        25   -> v7.l_2(parcel)
        26   -> v7.m(parcel)
        27   -> v7.n_2(parcel)
        // Reads in a fixed order: a required string, an optional string, then a required string
        // array that is converted before being passed on. A null first string or a null array
        // throws.
        28   -> { val first = parcel.readString()!!; val second = parcel.readString(); val array = parcel.createStringArray()!!; val list = oi.k0_2.p(array); v7.o_2(first, second, list)}
        else -> v7.p_2(parcel)
    }

    /**
     * Each branch builds an array of its own element type, which the unchecked cast widens to
     * Array<Any?>, while the runtime array type stays specific.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        0    -> arrayOfNulls<ProfileScreen>(size)
        1    -> arrayOfNulls<TicketsScreen>(size)
        2    -> arrayOfNulls<RewardsScreen>(size)
        3    -> arrayOfNulls<ResultsScreen>(size)
        4    -> arrayOfNulls<ChangePasswordScreen>(size)
        5    -> arrayOfNulls<CheckoutScreen>(size)
        6    -> arrayOfNulls<CheckoutComplete>(size)
        7    -> arrayOfNulls<ContactUsScreen>(size)
        8    -> arrayOfNulls<CookiesScreen>(size)
        9    -> arrayOfNulls<HowToPlayScreen>(size)
        10   -> arrayOfNulls<InThePressScreen>(size)
        11   -> arrayOfNulls<PrivacyScreen>(size)
        12   -> arrayOfNulls<TermsOfPlayScreen>(size)
        13   -> arrayOfNulls<FaqScreen>(size)
        14   -> arrayOfNulls<ResetPasswordScreen>(size)
        15   -> arrayOfNulls<WebViewUnmapped>(size)
        16   -> arrayOfNulls<WinnersScreen>(size)
        17   -> arrayOfNulls<u7.b_2>(size)
        18   -> arrayOfNulls<u7.c_2>(size)
        19   -> arrayOfNulls<v7.a_2>(size)
        20   -> arrayOfNulls<v7.b_2>(size)
        21   -> arrayOfNulls<v7.c_2>(size)
        22   -> arrayOfNulls<v7.d_2>(size)
        23   -> arrayOfNulls<v7.e_2>(size)
        24   -> arrayOfNulls<v7.f_2>(size)
        25   -> arrayOfNulls<v7.l_2>(size)
        26   -> arrayOfNulls<v7.m>(size)
        27   -> arrayOfNulls<v7.n_2>(size)
        28   -> arrayOfNulls<v7.o_2>(size)
        else -> arrayOfNulls<v7.p_2>(size)
    } as Array<Any?>
}
