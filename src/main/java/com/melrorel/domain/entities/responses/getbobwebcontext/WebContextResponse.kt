package com.melrorel.domain.entities.responses.getbobwebcontext

import nj.JsonFieldName

/**
 * Every property is nullable, so a default fills only an omitted constructor argument and callers
 * must still handle null. With no arguments the object describes an anonymous user: anonymous is
 * true, flags are false, counts are 0 and the selector is BUTTONS. Key names can differ from
 * property names: "BuyTicketSelectorMode" feeds ticketSelectorType. Unlike every other property,
 * profileCompletedManually has no key annotation.
 */
data class WebContextResponse(
        @JsonFieldName("Anonymous")
        val anonymous: Boolean? = true,
        @JsonFieldName("UserEmailAddress")
        val userEmailAddress: String? = null,
        @JsonFieldName("FirstName")
        val firstName: String? = null,
        @JsonFieldName("Surname")
        val surname: String? = null,
        @JsonFieldName("FullName")
        val fullName: String? = null,
        @JsonFieldName("IsLockedOut")
        val isLockedOut: Boolean? = false,
        @JsonFieldName("IsApproved")
        val isApproved: Boolean? = false,
        @JsonFieldName("ForcePasswordReset")
        val forcePasswordReset: Boolean? = false,
        @JsonFieldName("CurrentLoyaltyClubLevelId")
        val currentLoyaltyClubLevelId: Int? = 0,
        @JsonFieldName("ImageProfileLink")
        val imageProfileLink: String? = null,
        @JsonFieldName("TotalGameCredits")
        val totalGameCredits: Int? = 0,
        @JsonFieldName("FormattedTotalGameCredits")
        val formattedTotalGameCredits: String? = null,
        @JsonFieldName("PreferredCurrencyCode")
        val preferredCurrencyCode: String? = null,
        @JsonFieldName("UserId")
        val userId: String? = null,
        @JsonFieldName("IsAccountValid")
        val isAccountValid: Boolean? = null,
        @JsonFieldName("CanPlayRewardCompetition")
        val canPlayRewardCompetition: Boolean? = null,
        @JsonFieldName("IsInternal")
        val isInternal: Boolean? = false,
        @JsonFieldName("HasSubscription")
        val hasSubscription: Boolean? = false,
        @JsonFieldName("IsSubscriptionPastDue")
        val isSubscriptionPastDue: Boolean? = false,
        @JsonFieldName("HadSubscription")
        val hadSubscription: Boolean? = false,
        @JsonFieldName("IsRAFEnabled")
        val isRafEnabled: Boolean? = false,
        @JsonFieldName("IsFounder")
        val isFounder: Boolean? = false,
        @JsonFieldName("IsPioneer")
        val isPioneer: Boolean? = false,
        @JsonFieldName("IsProfileComplete")
        val isProfileComplete: Boolean? = false,
        val profileCompletedManually: Boolean? = false,
        @JsonFieldName("BuyTicketSelectorMode")
        val ticketSelectorType: TicketSelectorType? = TicketSelectorType.BUTTONS,
        @JsonFieldName("ShowPastDueBanner")
        val showPastDueBanner: Boolean? = false,
        @JsonFieldName("ShowCancelationBanner")
        val showCancelationBanner: Boolean? = false
)
