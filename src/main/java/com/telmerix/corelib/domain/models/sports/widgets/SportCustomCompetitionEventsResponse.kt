/*
 * Wraps a list of SportCustomCompetitionEvent entries in its single avs property.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class SportCustomCompetitionEventsResponse(val avs: List<SportCustomCompetitionEvent>)
