/*
 * Parcelable set of values passed to the subscription success screen, with parcel code generated
 * by @Parcelize.
 */
package app.config3

import android.os.Parcelable
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionSuccessConfig(
    val plan: SubscriptionPlan,
    val email: String?,
    val isMonthly: Boolean,
    val isFtd: Boolean
) : Parcelable
