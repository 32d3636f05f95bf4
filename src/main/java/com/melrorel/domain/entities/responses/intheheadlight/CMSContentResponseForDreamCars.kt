package com.melrorel.domain.entities.responses.intheheadlight

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; property names differ from their @SerializedName keys, e.g. inTheHeadlight carries
 * dreamCarITH.
 */
data class CMSContentResponseForDreamCars(
    @SerializedName("dreamCarITH") val inTheHeadlight: InTheHeadlight?,
    @SerializedName("lifestyleCarsITH") val inTheHeadlightCars: InTheHeadlight?,
    @SerializedName("bikeITH") val inTheHeadlightBikes: InTheHeadlight?,
    @SerializedName("watchesITH") val inTheHeadlightWatches: InTheHeadlight?,
    @SerializedName("otherITH") val inTheHeadlightOther: InTheHeadlight?,
    @SerializedName("holidayITH") val inTheHeadlightHoliday: InTheHeadlight?,
    @SerializedName("cashITH") val inTheHeadlightCash: InTheHeadlight?,
    @SerializedName("appLifestyleImage") val lifestyleImage: Image?,
    @SerializedName("appDreamCarImage") val dreamCarImage: Image?,
)
