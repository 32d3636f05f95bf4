package app.tasks

import android.content.Intent
import android.content.IntentSender
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import androidx.fragment.app.c1_2
import androidx.fragment.app.h1_2
import androidx.fragment.app.l1_2
import androidx.versionedparcelable.ParcelImpl
import app.auth.error.PendingPhoneState
import app.loading.LoadingActive
import app.loading.LoadingDone
import app.loading.LoadingFailed
import app.loading.LoadingIdle
import app.navigation3.AppScreen
import app.subscription.SubscriptionType
import com.auth0.android.jwt.JWT
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import app.util.codec.d0_2
import p.m0_2

/**
 * The type tag picks which class is rebuilt. Each CREATOR passes its own tag, and both methods
 * must map a tag to the same class. Unknown tags fall back to ParcelImpl.
 */
internal class ParcelCreator(private val type: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(
        parcel: Parcel
    ): Any? = when (type) {
        // Reads and drops one int so the parcel position moves past it; the result is always the
        // same RedirectTargets object.
        0 -> {
            parcel.readInt()
            RedirectTargets
        }
        // Throws NullPointerException if the parcel holds a null screen.
        1 -> OtherScreen(parcel.readParcelable<AppScreen>(OtherScreen::class.java.classLoader)!!)
        2 -> {
            val plan = parcel.readParcelable<SubscriptionPlan>(SubscriptionCheckout::class.java.classLoader)!!
            // The type travels as its enum name and is read after the plan; an unknown name makes
            // valueOf throw IllegalArgumentException.
            val subscriptionType = SubscriptionType.valueOf(parcel.readString()!!)
            SubscriptionCheckout(plan, subscriptionType)
        }
        3 -> MediaBrowserCompat.MediaItem(parcel)
        4 -> {
            // Rebuilds the compat description from a framework MediaDescription; a null result
            // yields null.
            val source: MediaDescription? = MediaDescription.CREATOR.createFromParcel(parcel)
            if (source != null) {
                val mediaId = android.support.v4.media.a_2.g(source)
                val title = android.support.v4.media.a_2.i(source)
                val subtitle = android.support.v4.media.a_2.h(source)
                val descriptionText = android.support.v4.media.a_2.c(source)
                val iconBitmap = android.support.v4.media.a_2.e(source)
                val iconUri = android.support.v4.media.a_2.f(source)
                var extras: Bundle? = android.support.v4.media.a_2.d(source)
                if (extras != null) {
                    extras = android.support.v4.media.session.b_2.m0(extras)
                }
                val mediaUriExtra: Uri? = extras?.getParcelable("android.support.v4.media.description.MEDIA_URI")
                var compatExtras: Bundle? = null
                if (mediaUriExtra != null) {
                    // Extras holding only the media URI and the null-bundle flag stand for no extras
                    if (!extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        || extras.size() != 2
                    ) {
                        extras.remove("android.support.v4.media.description.MEDIA_URI")
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        compatExtras = extras
                    }
                } else {
                    compatExtras = extras
                }
                // A URI kept in the extras takes precedence over the one read from source.
                val mediaUri = mediaUriExtra ?: android.support.v4.media.b_2.a(source)
                val compat = MediaDescriptionCompat(
                    mediaId, title, subtitle, descriptionText,
                    iconBitmap, iconUri, compatExtras, mediaUri
                )
                compat.v = source
                compat
            } else {
                null
            }
        }
        5 -> MediaMetadataCompat(parcel)
        6 -> {
            // Style is read before value, so the writer must keep that order.
            val ratingStyle = parcel.readInt()
            val ratingValue = parcel.readFloat()
            RatingCompat(ratingStyle, ratingValue)
        }
        7 -> androidx.fragment.app.b_2(parcel)
        8 -> androidx.fragment.app.c_2(parcel)
        9 -> {
            val info = c1_2()
            info.a = parcel.readString()
            info.b = parcel.readInt()
            info
        }
        10 -> {
            val state = h1_2()
            state.e = null
            state.f = ArrayList()
            state.i = ArrayList()
            // Fields are read in a fixed order; changing it on either side misreads every later
            // field.
            state.a = parcel.createStringArrayList()
            state.b = parcel.createStringArrayList()
            state.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR)
            state.d = parcel.readInt()
            state.e = parcel.readString()
            state.f = parcel.createStringArrayList()
            state.i = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
            state.u = parcel.createTypedArrayList(c1_2.CREATOR)
            state
        }
        11 -> l1_2(parcel)
        // Throws NullPointerException when the token string is null.
        12 -> JWT(parcel.readString()!!)
        13 -> {
            val holder = e.d_2()
            val binder = parcel.readStrongBinder()
            e.c_2.b
            var callback: e.b_2? = null
            // A null binder leaves holder.a null.
            if (binder != null) {
                // Uses a local implementation if present, otherwise wraps the remote binder
                val local = binder.queryLocalInterface(e.b_2.j)
                if (local != null && local is e.b_2) {
                    callback = local
                } else {
                    val proxy = e.a_2()
                    callback = proxy
                    proxy.a = binder
                }
            }
            holder.a = callback
            holder
        }
        14 -> {
            val state = e5.g_2(parcel)
            state.a = parcel.readInt()
            state
        }
        15 -> {
            val resultCode = parcel.readInt()
            // An int flag comes before the Intent: 0 means null, and nothing more is read.
            val data = if (parcel.readInt() != 0) Intent.CREATOR.createFromParcel(parcel) else null
            i.b_2(resultCode, data)
        }
        16 -> {
            // The sender is required and throws if null; the fill-in intent may be null.
            val sender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
            val fillInIntent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
            val flagsMask = parcel.readInt()
            val flagsValues = parcel.readInt()
            i.n_2(sender, fillInIntent, flagsMask, flagsValues)
        }
        17 -> m6.l_2(parcel)
        18 -> m6.k_2(parcel)
        19 -> d0_2(parcel)
        20 -> {
            val first = parcel.readString()
            // Each nullable Int is a flag then a value: flag 0 gives null, and flag 1 followed by
            // 42 gives 42.
            val second = if (parcel.readInt() == 0) null else parcel.readInt()
            val third = if (parcel.readInt() != 0) parcel.readInt() else null
            PendingPhoneState(first, second, third)
        }
        21 -> {
            // As with tag 0, one int is consumed and dropped; tags 21 to 24 each return their
            // single object.
            parcel.readInt()
            LoadingIdle
        }
        22 -> {
            parcel.readInt()
            LoadingActive
        }
        23 -> {
            parcel.readInt()
            LoadingDone
        }
        24 -> {
            parcel.readInt()
            LoadingFailed
        }
        25 -> {
            val state = m0_2(parcel)
            // Any nonzero byte reads as true.
            state.a = parcel.readByte().toInt() != 0
            state
        }
        26 -> q6.a_2(parcel)
        27 -> q6.e_2(parcel)
        28 -> q6.f_2(parcel)
        else -> ParcelImpl(parcel)
    }

    override fun newArray(
        size: Int
    ): Array<Any?> = when (type) {
        // Each branch creates an array of the tag's own class, so the result can be cast to that
        // class's array type.
        0 -> arrayOfNulls<RedirectTargets>(size)
        1 -> arrayOfNulls<OtherScreen>(size)
        2 -> arrayOfNulls<SubscriptionCheckout>(size)
        3 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
        4 -> arrayOfNulls<MediaDescriptionCompat>(size)
        5 -> arrayOfNulls<MediaMetadataCompat>(size)
        6 -> arrayOfNulls<RatingCompat>(size)
        7 -> arrayOfNulls<androidx.fragment.app.b_2>(size)
        8 -> arrayOfNulls<androidx.fragment.app.c_2>(size)
        9 -> arrayOfNulls<c1_2>(size)
        10 -> arrayOfNulls<h1_2>(size)
        11 -> arrayOfNulls<l1_2>(size)
        12 -> arrayOfNulls<JWT>(size)
        13 -> arrayOfNulls<e.d_2>(size)
        14 -> arrayOfNulls<e5.g_2>(size)
        15 -> arrayOfNulls<i.b_2>(size)
        16 -> arrayOfNulls<i.n_2>(size)
        17 -> arrayOfNulls<m6.l_2>(size)
        18 -> arrayOfNulls<m6.k_2>(size)
        19 -> arrayOfNulls<d0_2>(size)
        20 -> arrayOfNulls<PendingPhoneState>(size)
        21 -> arrayOfNulls<LoadingIdle>(size)
        22 -> arrayOfNulls<LoadingActive>(size)
        23 -> arrayOfNulls<LoadingDone>(size)
        24 -> arrayOfNulls<LoadingFailed>(size)
        25 -> arrayOfNulls<m0_2>(size)
        26 -> arrayOfNulls<q6.a_2>(size)
        27 -> arrayOfNulls<q6.e_2>(size)
        28 -> arrayOfNulls<q6.f_2>(size)
        else -> arrayOfNulls<ParcelImpl>(size)
    } as Array<Any?>
}
