/*
 * Holds one lobby game entry: its names, its campaign text and terms, its tags, and a flag saying
 * whether trigger conditions matched.
 */
package com.telmerix.corelib.domain.models.business.wof

data class WSLobbyGameDto (
    val gameId: String,
    val gameName: String,
    val gameFriendlyName: String,
    val campaignId: String,
    val campaignDescription: String,
    val termsConditions: String,
    val shortTermsConditions: String,
    val triggerConditionsMatch: Boolean,
    val tags: List<String>
)
