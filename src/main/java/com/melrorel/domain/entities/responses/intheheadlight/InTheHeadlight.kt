/*
 * Holds in-the-headlight content in which nearly every field may be null, unlike
 * CMSContentResponseITH, whose image is a plain string. ithName and showAppCarousel have defaults,
 * so callers may omit them.
 */
package com.melrorel.domain.entities.responses.intheheadlight

data class InTheHeadlight(
    val title: String?,
    val description: String?,
    val appImage: Image?,
    val ithName: String = "",
    val url : String?,
    val clickThroughUrl : String?,
    val showAppCarousel : Boolean? = false,
    val prize1: InTheHeadlightPrize?,
    val prize2: InTheHeadlightPrize?,
    val prize3: InTheHeadlightPrize?,
    val prize4: InTheHeadlightPrize?
)
