/*
 * Starts a stub server and points ApiConfig at it through a system property. Builds a Retrofit
 * SubscriptionApi on the production environment's web URL. Checks that the plans parse into the
 * app's DTOs and that the plan endpoint answers 401 without a session. Every URL getter of the
 * config passed in throws, so the web URL has to come from the property.
 */
package app.config2

import app.competition2.AppEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The pass plans load through the app's SubscriptionApi from the environment the app's setting points at. */
class SubscriptionApiTest {
    /**
     * JUnit 4 creates a new instance for each test method, so every test gets its own server.
     */
    private val server = StubServer().apply { start(0) }

    /**
     * Clearing the property after each test keeps it from reaching tests that build ApiConfig
     * later.
     */
    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiConfig.LOCAL_SERVER_PROPERTY)
    }

    private fun api(): SubscriptionApi {
        // The property is set before environment() is called, because that call is where the
        // production environment is resolved.
        System.setProperty(ApiConfig.LOCAL_SERVER_PROPERTY, server.baseUrl())
        val env = ApiConfig(unused, unused, unused, null).environment(AppEnvironment.PRODUCTION)
        return Retrofit.Builder().baseUrl(env.getWebUrl()).addConverterFactory(GsonConverterFactory.create())
            .build().create(SubscriptionApi::class.java)
    }

    @Test
    fun plansParseIntoTheAppsDtosAndAPlanNeedsASession() = runBlocking {
        val api = api()
        val packages = api.getPackages()
        assertTrue(packages.isSuccessful)
        // first fails the test if no product has this id, and !! fails it on an empty body.
        val essential = packages.body()!!.first { it.productId == "prod_essential" }
        assertEquals(listOf("month", "year"), essential.prices.map { it.interval })
        // Metadata entries are two-element lists, so the tier is matched as the pair.
        assertTrue(essential.metadata.contains(listOf("tier", "ESSENTIAL")))
        // This Retrofit client has no cookie jar, so the plan request carries no session and the
        // server answers 401.
        val plan = api.getSubscriptionPlan()
        assertFalse(plan.isSuccessful)
        assertEquals(401, plan.code())
    }

    /**
     * It is initialised after api(), which is safe because api() runs only inside a test, once
     * construction has finished.
     */
    private val unused = object : AppUrlConfig {
        override fun getBaseUrl() = error("not the local server")
        override fun getCdnUrl() = error("not the local server")
        override fun getWebUrl() = error("not the local server")
        override fun getSupportUrl() = error("not the local server")
        override fun getPaymentMerchantUrl() = error("not the local server")
    }
}
