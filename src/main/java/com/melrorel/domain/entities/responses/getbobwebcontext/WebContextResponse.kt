/*
 * Holds a user's account, subscription and loyalty state as read from a JSON response, with Gson
 * mapping each PascalCase key onto a Kotlin property through its SerializedName annotation.
 */
package com.melrorel.domain.entities.responses.getbobwebcontext

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can build the object through it, which means a key missing from the JSON keeps its default (for
 * example anonymous stays true), while a key sent as explicit null still sets the property to
 * null. profileCompletedManually has no SerializedName, so it is read only from a key spelled
 * exactly profileCompletedManually, and ticketSelectorType is filled from the differently named
 * BuyTicketSelectorMode key.
 */
data class WebContextResponse(
        @SerializedName("Anonymous")
        val anonymous: Boolean? = true,
        @SerializedName("UserEmailAddress")
        val userEmailAddress: String? = null,
        @SerializedName("FirstName")
        val firstName: String? = null,
        @SerializedName("Surname")
        val surname: String? = null,
        @SerializedName("FullName")
        val fullName: String? = null,
        @SerializedName("IsLockedOut")
        val isLockedOut: Boolean? = false,
        @SerializedName("IsApproved")
        val isApproved: Boolean? = false,
        @SerializedName("ForcePasswordReset")
        val forcePasswordReset: Boolean? = false,
        @SerializedName("CurrentLoyaltyClubLevelId")
        val currentLoyaltyClubLevelId: Int? = 0,
        @SerializedName("ImageProfileLink")
        val imageProfileLink: String? = null,
        @SerializedName("TotalGameCredits")
        val totalGameCredits: Int? = 0,
        @SerializedName("FormattedTotalGameCredits")
        val formattedTotalGameCredits: String? = null,
        @SerializedName("PreferredCurrencyCode")
        val preferredCurrencyCode: String? = null,
        @SerializedName("UserId")
        val userId: String? = null,
        @SerializedName("IsAccountValid")
        val isAccountValid: Boolean? = null,
        @SerializedName("CanPlayRewardCompetition")
        val canPlayRewardCompetition: Boolean? = null,
        @SerializedName("IsInternal")
        val isInternal: Boolean? = false,
        @SerializedName("HasSubscription")
        val hasSubscription: Boolean? = false,
        @SerializedName("IsSubscriptionPastDue")
        val isSubscriptionPastDue: Boolean? = false,
        @SerializedName("HadSubscription")
        val hadSubscription: Boolean? = false,
        @SerializedName("IsRAFEnabled")
        val isRafEnabled: Boolean? = false,
        @SerializedName("IsFounder")
        val isFounder: Boolean? = false,
        @SerializedName("IsPioneer")
        val isPioneer: Boolean? = false,
        @SerializedName("IsProfileComplete")
        val isProfileComplete: Boolean? = false,
        val profileCompletedManually: Boolean? = false,
        @SerializedName("BuyTicketSelectorMode")
        val ticketSelectorType: TicketSelectorType? = TicketSelectorType.BUTTONS,
        @SerializedName("ShowPastDueBanner")
        val showPastDueBanner: Boolean? = false,
        @SerializedName("ShowCancelationBanner")
        val showCancelationBanner: Boolean? = false
)
