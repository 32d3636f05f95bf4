/*
 * Holds one in-the-headlight entry. Its text fields, image URL string and first prize are
 * required, while prizes two to four and the click-through URL may be null.
 */
package com.melrorel.domain.entities.responses.intheheadlight

data class CMSContentResponseITH(
    val ithName: String,
    val title: String,
    val description: String,
    val appImage: String,
    val url: String ,
    val clickThroughUrl: String? ,
    val showAppCarousel: Boolean? = false,
    val prize1: InTheHeadlightPrize,
    val prize2: InTheHeadlightPrize?,
    val prize3: InTheHeadlightPrize?,
    val prize4: InTheHeadlightPrize?
)
