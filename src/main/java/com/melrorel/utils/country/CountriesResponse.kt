package com.melrorel.utils.country

/** The CMS country list (CmsApi.getCountryList). */
data class CountriesResponse(
    val countries: List<CountryPrefix> = emptyList(),
)
