package com.melrorel.domain.entities.responses.intheheadlight

import nj.b_2

/**
 * All fields are nullable; property names differ from their b_2 keys, e.g. inTheHeadlight carries
 * dreamCarITH.
 */
data class CMSContentResponseForDreamCars(
    @b_2("dreamCarITH") val inTheHeadlight: InTheHeadlight?,
    @b_2("lifestyleCarsITH") val inTheHeadlightCars: InTheHeadlight?,
    @b_2("bikeITH") val inTheHeadlightBikes: InTheHeadlight?,
    @b_2("watchesITH") val inTheHeadlightWatches: InTheHeadlight?,
    @b_2("otherITH") val inTheHeadlightOther: InTheHeadlight?,
    @b_2("holidayITH") val inTheHeadlightHoliday: InTheHeadlight?,
    @b_2("cashITH") val inTheHeadlightCash: InTheHeadlight?,
    @b_2("appLifestyleImage") val lifestyleImage: Image?,
    @b_2("appDreamCarImage") val dreamCarImage: Image?,
)
