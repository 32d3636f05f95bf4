package app.content2

import cms.CmsConfig
import com.melrorel.utils.country.CountriesResponse
import ft.r0_2
import jt.f_2

/**
 * Both calls suspend, so callers must invoke them from a coroutine.
 */
interface CmsApi {
    @f_2("mkodocms/s/css/app/cms/cms-conf")
    suspend fun getCmsConfig(): r0_2<CmsConfig>

    @f_2("mkodocms/s/css/app/cms/cms-countrylist")
    suspend fun getCountryList(): r0_2<CountriesResponse>
}
