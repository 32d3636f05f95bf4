/*
 * Retrofit service with two suspending GET calls returning the raw Response for CMS configuration
 * and country list.
 */
package app.content2

import cms.CmsConfig
import com.melrorel.utils.country.CountriesResponse
import retrofit2.Response
import retrofit2.http.GET

interface CmsApi {
    @GET("mkodocms/s/css/app/cms/cms-conf")
    suspend fun getCmsConfig(): Response<CmsConfig>

    @GET("mkodocms/s/css/app/cms/cms-countrylist")
    suspend fun getCountryList(): Response<CountriesResponse>
}
