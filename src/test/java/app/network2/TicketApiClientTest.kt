/*
 * Adds tickets to the cart through TicketApiClient against a stub server. The test's ApiServices
 * builds only the primary BotbApiService, on an OkHttp client whose cookie jar stores every
 * response cookie in a test-wide list. Because the server's session cookie comes back on each
 * call, the cart persists between adds. Two and then three tickets give a total of 5, and a
 * quantity of zero must map to SWError.ServerError.BAD_REQUEST.
 */
package app.network2

import app.competition2.AppEnvironment
import app.config2.ApiConfig
import app.config2.ApiServices
import app.config2.AppUrlConfig
import app.config2.BotbApiService
import app.result.ApiResult
import com.melrorel.domain.entities.requests.cart.AddTicketsRequest
import com.melrorel.domain.entities.responses.cart.AddTicketsResponse
import kotlinx.coroutines.runBlocking
import com.melrorel.domain.entities.usecases.base.SWError
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** Tickets go into the cart through the app's TicketApiClient, and the cart total grows. */
class TicketApiClientTest {
    /**
     * Each test instance starts its own server.
     */
    private val server = StubServer().apply { start(0) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiConfig.LOCAL_SERVER_PROPERTY)
    }

    /**
     * Declared before services, so the list exists before the cookie jar can write to it.
     */
    private val cookies = mutableListOf<Cookie>()

    private val services = object : ApiServices {
        // The property is set inside the initialiser before environment() runs; the empty-string
        // URL config is there only because the constructor needs one.
        private val env = run {
            System.setProperty(ApiConfig.LOCAL_SERVER_PROPERTY, server.baseUrl())
            val none = object : AppUrlConfig {
                override fun getBaseUrl() = ""; override fun getCdnUrl() = ""; override fun getWebUrl() = ""
                override fun getSupportUrl() = ""; override fun getPaymentMerchantUrl() = ""
            }
            ApiConfig(none, none, none, null).environment(AppEnvironment.PRODUCTION)
        }
        private val primary = Retrofit.Builder().baseUrl(env.getBaseUrl())
            .client(OkHttpClient.Builder().cookieJar(object : CookieJar {
                // Every cookie from every response is appended, repeats included.
                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) { this@TicketApiClientTest.cookies += cookies }
                // The whole list is sent on each request, whatever its URL.
                override fun loadForRequest(url: HttpUrl) = this@TicketApiClientTest.cookies.toList()
            }).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(BotbApiService::class.java)
        override fun createPrimaryApi() = primary
        // The secondary and tertiary APIs throw, so the test fails if TicketApiClient ever uses
        // them.
        override fun createSecondaryApi() = error("not used")
        override fun createTertiaryApi() = error("not used")
        override fun getActiveEnvironment() = env
    }

    @Test
    fun addingTicketsGrowsTheCartAndABadQuantityIsABadRequest() = runBlocking {
        val client = TicketApiClient(services)
        // The cast fails the test with ClassCastException if the call did not succeed.
        val first = client.addTickets(AddTicketsRequest(101, 5101, 2)) as ApiResult.Success<AddTicketsResponse>
        assertEquals(2, first.value.cart?.totalTicketCount)
        val second = client.addTickets(AddTicketsRequest(101, 5101, 3)) as ApiResult.Success<AddTicketsResponse>
        // 2 + 3 = 5 holds only because the jar sent back the session cookie from the first add.
        assertEquals(5, second.value.cart?.totalTicketCount)
        // A zero quantity should be refused by the server and come back as a Failure.
        val bad = client.addTickets(AddTicketsRequest(101, 5101, 0))
        assertTrue(bad is ApiResult.Failure && bad.exception is SWError.ServerError.BAD_REQUEST)
    }
}
