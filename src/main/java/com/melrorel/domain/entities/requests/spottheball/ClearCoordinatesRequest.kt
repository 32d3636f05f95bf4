/*
 * Request pairing a competition GUID with an entry number, for clearing that entry's coordinates.
 */
package com.melrorel.domain.entities.requests.spottheball

data class ClearCoordinatesRequest(val competitionGuid: String, val entryId: Int)
