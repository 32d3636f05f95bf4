/*
 * Defines the closed set of analytics events the app can record. Payment and purchase events are
 * data classes compared by value, while each Subscription subclass is a plain class that only
 * fixes its event name and forwards a chosen subset of arguments to the shared Subscription
 * constructor. Subscription fields carry Gson SerializedName keys, and any field a subclass does
 * not pass keeps its default: null for most, MOBILE for device, APP for medium and FTP for source.
 * The String.toSubPlanId extension lowercases its input, so "Premium" and "PREMIUM" both give
 * PREMIUM, and any other name, such as "Gold", falls back to ULTIMATE.
 */
package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Being sealed, new events can only be added in this file, and exhaustive when expressions without
 * an else branch must then cover the new case. REGISTRATION_FULL is a singleton object carrying no
 * data, and the region markers only group cases for reading.
 */
sealed class AnalyticsEvent {
    //region AppsFlyer
    data class APPS_FLYER(val status: String? = null, val message: String? = null) :
        AnalyticsEvent()
    //end region

    //region registration
    object REGISTRATION_FULL : AnalyticsEvent()
    //end region

    //region payment
    data class FIRST_DEPOSIT(
        val eventName: String = "first_deposit",
        val amount: Double,
        val currency: String?,
        val af_revenue: Double
    ) : AnalyticsEvent()

    /**
     * Same shape as FIRST_DEPOSIT, differing only in the default event name. Amount and af_revenue
     * are separate required values, so the caller supplies both, and as a data class two instances
     * with equal fields compare equal.
     */
    data class DEPOSIT_COMPLETED(
        val eventName: String = "deposit_completed",
        val amount: Double,
        val currency: String?,
        val af_revenue: Double
    ) : AnalyticsEvent()
    //end region

    //region subscription
    sealed class Subscription(
        val eventName: String,
        @SerializedName("subscription_id") val subscriptionId: String? = null,
        @SerializedName("plan_id") val subPlanId: SubPlanId? = null,
        @SerializedName("billing_period")
        val subBillingPeriod: SubBillingPeriod? = null,
        @SerializedName("user_status")
        val subUserStatus: SubUserStatus? = null,
        @SerializedName("device") val subDevice: SubDevice = SubDevice.MOBILE,
        @SerializedName("medium") val subMedium: SubMedium = SubMedium.APP,
        @SerializedName("journey") val journey: Journey? = null,
        @SerializedName("source") val source: Source = Source.FTP,
        @SerializedName("price") val price: Double? = null,
        @SerializedName("failure_reason")
        val failureReason: String? = null,
        @SerializedName("error_code") val errorCode: String? = null,
        @SerializedName("user_id") val userId: String? = null
    ) : AnalyticsEvent() {

        // Carries only the user status, so plan, price, billing period and the failure fields stay
        // null.
        class PageView(userStatus: SubUserStatus) :
            Subscription(
                eventName = "subscription_page_view",
                subUserStatus = userStatus
            )

        // The only subclass that fills subscriptionId, userId and journey, so every other
        // subscription event leaves those three null.
        class Activated(
            subscriptionIdValue: String,
            planId: SubPlanId,
            billingPeriod: SubBillingPeriod,
            userStatus: SubUserStatus,
            userIdValue: String, journeyValue: Journey
        ) : Subscription(
            eventName = "subscription_activated",
            subscriptionId = subscriptionIdValue,
            subPlanId = planId,
            subBillingPeriod = billingPeriod,
            subUserStatus = userStatus,
            userId = userIdValue, journey = journeyValue
        )

        // Records plan, price, billing period and user status, while the subscription, user,
        // journey and failure fields stay null.
        class CheckoutStart(
            planId: SubPlanId,
            priceValue: Double,
            billingPeriod: SubBillingPeriod,
            userStatus: SubUserStatus
        ) : Subscription(
            eventName = "subscription_checkout_start",
            subPlanId = planId,
            price = priceValue,
            subBillingPeriod = billingPeriod,
            subUserStatus = userStatus
        )

        // Same four fields as CheckoutStart, told apart only by its event name.
        class EmailEntry(
            planId: SubPlanId,
            priceValue: Double,
            billingPeriod: SubBillingPeriod,
            userStatus: SubUserStatus
        ) : Subscription(
            eventName = "subscription_email_entry",
            subPlanId = planId,
            price = priceValue,
            subBillingPeriod = billingPeriod,
            subUserStatus = userStatus
        )

        // Same fields as EmailEntry, and only the event name distinguishes the submit step from
        // the entry step.
        class EmailSubmitted(
            planId: SubPlanId,
            priceValue: Double,
            billingPeriod: SubBillingPeriod,
            userStatus: SubUserStatus
        ) : Subscription(
            eventName = "subscription_email_submitted",
            subPlanId = planId,
            price = priceValue,
            subBillingPeriod = billingPeriod,
            subUserStatus = userStatus
        )

        // Sent with the same four fields as the checkout steps, and failure reason and error code
        // stay null here; only PaymentFailed fills them.
        class PaymentAttempt(
            planId: SubPlanId,
            priceValue: Double,
            billingPeriod: SubBillingPeriod,
            userStatus: SubUserStatus
        ) : Subscription(
            eventName = "subscription_payment_attempt",
            subPlanId = planId,
            price = priceValue,
            subBillingPeriod = billingPeriod,
            subUserStatus = userStatus
        )

        // Same four fields as PaymentAttempt, with no subscription id, which only Activated
        // records.
        class PaymentCompleted(
            planId: SubPlanId,
            priceValue: Double,
            billingPeriod: SubBillingPeriod,
            userStatus: SubUserStatus
        ) : Subscription(
            eventName = "subscription_payment_completed",
            subPlanId = planId,
            price = priceValue,
            subBillingPeriod = billingPeriod,
            subUserStatus = userStatus
        )

        // Adds reason and code as failureReason and errorCode. Together with UpsellPaymentFail it
        // is the only event that sets them.
        class PaymentFailed(
            planId: SubPlanId,
            priceValue: Double,
            billingPeriod: SubBillingPeriod,
            userStatus: SubUserStatus,
            reason: String,
            code: String
        ) : Subscription(
            eventName = "subscription_payment_failed",
            subPlanId = planId,
            price = priceValue,
            subBillingPeriod = billingPeriod,
            subUserStatus = userStatus,
            failureReason = reason,
            errorCode = code
        )

        // Plan, price, billing period and user status, in the same shape as the checkout events.
        class PlanSelect(
            planId: SubPlanId,
            priceValue: Double,
            billingPeriod: SubBillingPeriod,
            userStatus: SubUserStatus
        ) : Subscription(
            eventName = "subscription_plan_select",
            subPlanId = planId,
            price = priceValue,
            subBillingPeriod = billingPeriod,
            subUserStatus = userStatus
        )

        /*Subscription Upsell*/
        class SubscriptionUpsellCheckoutStart(
            planId: SubPlanId,
            priceValue: Double,
            billingPeriod: SubBillingPeriod,
            userStatus: SubUserStatus
        ) : Subscription(
            eventName = "subscription_upsell_checkout_start",
            subPlanId = planId,
            price = priceValue,
            subBillingPeriod = billingPeriod,
            subUserStatus = userStatus
        )

        // Only the user status is passed, so source keeps its FTP default.
        class UpsellExit(userStatus: SubUserStatus) :
            Subscription(
                eventName = "subscription_upsell_exit",
                subUserStatus = userStatus
            )

        // Passes source as FTP explicitly, which equals the constructor default, so the resulting
        // values match an event built without it.
        class UpsellMaybeLater(userStatus: SubUserStatus) :
            Subscription(
                eventName = "subscription_upsell_maybe_later", subUserStatus = userStatus,
                source = Source.FTP
            )

        // Upsell counterpart of PaymentAttempt, with identical fields and its own event name.
        class UpsellPaymentAttempt(
            planId: SubPlanId,
            priceValue: Double,
            billingPeriod: SubBillingPeriod,
            userStatus: SubUserStatus
        ) : Subscription(
            eventName = "subscription_upsell_payment_attempt",
            subPlanId = planId,
            price = priceValue,
            subBillingPeriod = billingPeriod,
            subUserStatus = userStatus
        )

        // Upsell counterpart of PaymentCompleted, with plan, price, period and status all
        // required.
        class UpsellPaymentCompleted(
            planId: SubPlanId,
            priceValue: Double,
            billingPeriod: SubBillingPeriod,
            userStatus: SubUserStatus
        ) : Subscription(
            eventName = "subscription_upsell_payment_completed",
            subPlanId = planId,
            price = priceValue,
            subBillingPeriod = billingPeriod,
            subUserStatus = userStatus
        )

        // Its event name ends in payment_failed while the class name ends in Fail. Reason and code
        // map to failureReason and errorCode as in PaymentFailed.
        class UpsellPaymentFail(
            planId: SubPlanId,
            priceValue: Double,
            billingPeriod: SubBillingPeriod,
            userStatus: SubUserStatus,
            reason: String,
            code: String
        ) : Subscription(
            eventName = "subscription_upsell_payment_failed",
            subPlanId = planId,
            price = priceValue,
            subBillingPeriod = billingPeriod,
            subUserStatus = userStatus,
            failureReason = reason,
            errorCode = code
        )

        // Upsell counterpart of PlanSelect with the same four required values.
        class UpsellPlanSelect(
            planId: SubPlanId,
            priceValue: Double,
            billingPeriod: SubBillingPeriod,
            userStatus: SubUserStatus
        ) : Subscription(
            eventName = "subscription_upsell_plan_select",
            subPlanId = planId,
            price = priceValue,
            subBillingPeriod = billingPeriod,
            subUserStatus = userStatus
        )

        // Like UpsellMaybeLater it names FTP as source, the same value the default would give, and
        // records only the user status.
        class UpsellPopupView(
            userStatus: SubUserStatus
        ) : Subscription(
            eventName = "subscription_upsell_popup_view",
            subUserStatus = userStatus,
            source = Source.FTP
        )

        // Same fields as UpsellPopupView, and only the event name separates the retention popup
        // from the ordinary one.
        class UpsellRetentionPopupView(
            userStatus: SubUserStatus
        ) : Subscription(
            eventName = "subscription_upsell_retention_popup_view",
            subUserStatus = userStatus,
            source = Source.FTP
        )
    }
    //end region

    //region token
    data class TOKEN_FETCH_FAILED(
        val message: String? = null
    ) : AnalyticsEvent()
    //end region


    data class PURCHASE(
        val transaction_id: String? = null,
        val value: Double,
        val currency: String?,
        val items: List<PurchaseItemsDto>
    ) : AnalyticsEvent()
}

/** Convenience: map a plan name → SubPlanId (case-insensitive); anything else is ULTIMATE. */
fun  String.toSubPlanId():   SubPlanId   =   when  (lowercase())   {
  "essential" ->   SubPlanId.ESSENTIAL
  "premium" ->   SubPlanId.PREMIUM
  else ->   SubPlanId.ULTIMATE
}
