/*
 * Rebuilds navigation screen values from a Parcel, with one creator class serving many screen
 * types and the kind number given at construction choosing among them. createFromParcel reads
 * fields in a fixed order for each kind, and newArray builds an array typed to the same screen.
 * Both methods map kind values identically, so a creator made for one screen produces that
 * screen's instances and arrays.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import app.home.RafStatus
import app.config3.SubscriptionSuccessConfig
import app.subscription.SubscriptionType

class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            // Singleton screens read and discard one int, which advances the parcel position past
            // it before the object is returned, and every object kind below repeats this pattern.
            parcel.readInt(); NavigateUpScreen
        }

        1 -> {
            parcel.readInt(); CloseScreen
        }

        2 -> {
            parcel.readInt(); BackScreen
        }

        3 -> PdfPreviewScreen(
            parcel.readString()
        )

        // Reads the prize, then a string, then an int flag where any nonzero value means true, and
        // this order must match how the parcel was written.
        4 -> PrizeDetailsScreen(
            parcel.readParcelable<Prize>(PrizeDetailsScreen::class.java.classLoader),
            parcel.readString(),
            parcel.readInt() != 0
        )

        5 -> {
            parcel.readInt(); HomeScreen
        }

        6 -> {
            parcel.readInt(); WinnersScreen
        }

        7 -> {
            parcel.readInt(); DeepLinkState
        }

        // The status is restored by enum name, so a null string throws at the !! and an unknown
        // name makes valueOf throw.
        8 -> ReferralFoundersScreen(
            RafStatus.valueOf(parcel.readString()!!)
        )

        9 -> SignUpScreen(
            parcel.readParcelable<UserDetails>(SignUpScreen::class.java.classLoader),
            parcel.readParcelable(SignUpScreen::class.java.classLoader)
        )

        // Each nullable int is a presence flag followed by a value only when the flag is nonzero,
        // so the ints 1, 42, 0 followed by a string yield 42, null and that string.
        10 -> TelvonexPage(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()
        )

        11 -> {
            parcel.readInt(); ProfileScreen
        }

        12 -> SpotTheBall(
            parcel.readString()
        )

        // Delegates to the config's own creator, which reads its fields inline at the current
        // position instead of going through readParcelable.
        13 -> SubscribeSuccessful(
            SubscriptionSuccessConfig.CREATOR.createFromParcel(parcel)
        )

        14 -> {
            parcel.readInt(); LoginScreen
        }

        15 -> {
            parcel.readInt(); LogoutScreen
        }

        16 -> Subscription(
            parcel.readInt() != 0
        )

        17 -> {
            parcel.readInt(); TermsScreen
        }

        18 -> {
            // The type is written before the flag
            val plan = parcel.readParcelable<SubscriptionPlan>(SubscriptionCheckout::class.java.classLoader)
            val type = SubscriptionType.valueOf(parcel.readString()!!)
            val flag = parcel.readInt() != 0
            // The constructor takes the flag before the type, but the reads above follow parcel
            // order, so swapping those two reads would misparse the data.
            SubscriptionCheckout(plan, flag, type)
        }

        19 -> {
            parcel.readInt(); ShopScreen
        }

        20 -> SubscriptionManagementPage2(
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        21 -> {
            parcel.readInt(); FaqScreen
        }

        22 -> {
            parcel.readInt(); RewardsScreen
        }

        23 -> {
            parcel.readInt(); CompetitionScreen
        }

        24 -> {
            parcel.readInt(); AccountScreen
        }

        25 -> {
            parcel.readInt(); TextScreen
        }

        26 -> {
            parcel.readInt(); BenefitsScreen
        }

        27 -> {
            parcel.readInt(); ListScreen
        }

        28 -> {
            parcel.readInt(); ExpiryScreen
        }

        else -> {
            // Any kind outside 0 to 28 falls back to TicketScreen after discarding one int.
            parcel.readInt(); TicketScreen
        }
    }

    /**
     * Each branch creates an array whose runtime element type is that screen class, and because
     * the unchecked cast only changes the static type, storing a different type still throws
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<NavigateUpScreen>(size)
        1 -> arrayOfNulls<CloseScreen>(size)
        2 -> arrayOfNulls<BackScreen>(size)
        3 -> arrayOfNulls<PdfPreviewScreen>(size)
        4 -> arrayOfNulls<PrizeDetailsScreen>(size)
        5 -> arrayOfNulls<HomeScreen>(size)
        6 -> arrayOfNulls<WinnersScreen>(size)
        7 -> arrayOfNulls<DeepLinkState>(size)
        8 -> arrayOfNulls<ReferralFoundersScreen>(size)
        9 -> arrayOfNulls<SignUpScreen>(size)
        10 -> arrayOfNulls<TelvonexPage>(size)
        11 -> arrayOfNulls<ProfileScreen>(size)
        12 -> arrayOfNulls<SpotTheBall>(size)
        13 -> arrayOfNulls<SubscribeSuccessful>(size)
        14 -> arrayOfNulls<LoginScreen>(size)
        15 -> arrayOfNulls<LogoutScreen>(size)
        16 -> arrayOfNulls<Subscription>(size)
        17 -> arrayOfNulls<TermsScreen>(size)
        18 -> arrayOfNulls<SubscriptionCheckout>(size)
        19 -> arrayOfNulls<ShopScreen>(size)
        20 -> arrayOfNulls<SubscriptionManagementPage2>(size)
        21 -> arrayOfNulls<FaqScreen>(size)
        22 -> arrayOfNulls<RewardsScreen>(size)
        23 -> arrayOfNulls<CompetitionScreen>(size)
        24 -> arrayOfNulls<AccountScreen>(size)
        25 -> arrayOfNulls<TextScreen>(size)
        26 -> arrayOfNulls<BenefitsScreen>(size)
        27 -> arrayOfNulls<ListScreen>(size)
        28 -> arrayOfNulls<ExpiryScreen>(size)
        else -> arrayOfNulls<TicketScreen>(size)
    } as Array<Any?>
}
