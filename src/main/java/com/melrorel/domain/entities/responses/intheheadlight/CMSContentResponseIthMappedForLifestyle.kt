/*
 * Gathers several CMSContentResponseITH entries into one list so they travel as a single value.
 */
package com.melrorel.domain.entities.responses.intheheadlight

data class CMSContentResponseIthMappedForLifestyle(

    val inTheHeadlightPrizes: List<CMSContentResponseITH>

)
