/*
 * Keeps a cached ISO country code for the device by listening for fused location updates and
 * reverse-geocoding each reported position. Updates arrive on a single background executor; the
 * geocoder writes the country code into a volatile field either directly or through an
 * asynchronous listener. fetchLocation only reads that cached value, so signalStarted must have
 * been called and at least one geocode must have finished before it returns Success. signalDone
 * removes the callback so no further updates arrive.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.os.Build
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import app.result.ApiResult
import app.result.Failure
import app.result.Success

class LocationRepositoryInterface(
    private val context: Context
) {
    /**
     * Written from the callback executor or the geocoder listener and read by fetchLocation's
     * caller, so it is volatile to make the latest write visible across threads; it stays null
     * until a geocode yields a country code.
     */
    @Volatile
    private var currentLocation: String? = null

    /**
     * A single thread runs every location callback in order, so the blocking geocoder call on
     * older APIs never runs on the main thread or concurrently with itself.
     */
    private val callbackExecutor: Executor = Executors.newSingleThreadExecutor()

    private var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * The builder's 1000 ms is the requested update interval, and locationInterval (2000 ms) sets
     * the fastest interval at which updates are delivered.
     */
    private val locationRequest: LocationRequest = LocationRequest
        .Builder(1000)
        .setWaitForAccurateLocation(false)
        .setMinUpdateIntervalMillis(locationInterval)
        .build()

    private val geocoder: Geocoder = Geocoder(context, Locale.getDefault())

    private var geocodeListener: Geocoder.GeocodeListener? = null

    private val locationCallback = object : LocationCallback() {

        // Any exception raised while geocoding or logging is caught and logged, so one failing
        // lookup does not stop later updates from being handled.
        override fun onLocationResult(locationResult: LocationResult) {
            try {
                val receivedMessage = "Received location result $locationResult"
                if (Logger.config.minSeverity <= Severity.Debug) {
                    Logger.processLog(Severity.Debug, "", null, receivedMessage)
                }
                for (location in locationResult.locations) {
                    val lat = location.latitude
                    val lon = location.longitude
                    val processingMessage = "For Processing ${lat} ${lon}"
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.processLog(Severity.Debug, "", null, processingMessage)
                    }
                    // On API 33+ the lookup is asynchronous, so countryMessage below may still
                    // show the previous value. Older APIs block on this thread, which is the
                    // background callback executor.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geocodeLocation(lat, lon)
                    } else {
                        // Asks for at most one address; a null or empty result sets
                        // currentLocation back to null, so fetchLocation then fails until a later
                        // lookup succeeds.
                        val geocodeResult = geocoder.getFromLocation(lat, lon, 1)
                        currentLocation = geocodeResult?.firstOrNull()?.countryCode
                    }
                    val countryMessage = "Processed country ${currentLocation}"
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.processLog(Severity.Debug, TAG, null, countryMessage)
                    }
                }
                val processedMessage = "Processed location result $currentLocation"
                if (Logger.config.minSeverity <= Severity.Debug) {
                    Logger.processLog(Severity.Debug, TAG, null, processedMessage)
                }
            } catch (e: Exception) {
                val message = e.message.toString()
                if (Logger.config.minSeverity <= Severity.Error) {
                    Logger.processLog(Severity.Error, "", e, message)
                }
            }
        }
    }

    /**
     * Only reached on API 33+, where makeGeocode always builds the listener, so the error branch
     * is a guard that logs and drops this lookup.
     */
    private fun geocodeLocation(lat: Double, lon: Double) {
        makeGeocode()
        if (geocodeListener != null) {
            geocoder.getFromLocation(lat, lon, 1, geocodeListener!!)
        } else {
            val error = Exception("Bad geocode setup")
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", error, "")
            }
        }
    }

    /**
     * Builds the listener once and reuses it for every later lookup; below API 33 it stays null
     * because Geocoder.GeocodeListener is unavailable there.
     */
    private fun makeGeocode() {
        if (geocodeListener == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                geocodeListener = Geocoder.GeocodeListener { geo ->
                    currentLocation = geo.firstOrNull()?.countryCode
                }
            }
        }
    }

    /**
     * The caller must already hold location permission; a SecurityException or any other failure
     * is only logged, and no updates then arrive.
     */
    @SuppressLint("MissingPermission")
    private fun startListening() {
        try {
            fusedLocationClient.requestLocationUpdates(
                locationRequest, callbackExecutor, locationCallback
            )
        } catch (e: Exception) {
            val message = e.message.toString()
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, message)
            }
        }
    }

    /**
     * Failures are logged and swallowed, so calling this without a prior start does not throw.
     */
    private fun stopListening() {
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        } catch (e: Exception) {
            val message = e.message.toString()
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, message)
            }
        }
    }

    /**
     * Does not wait for a fix: it returns whatever country code is cached at the moment, or a
     * Failure if none has been resolved yet.
     */
    suspend fun fetchLocation(): ApiResult<String> {
        val location = currentLocation
        if (location != null) {
            return Success(location)
        }
        return Failure(Exception("Failed to load country"))
    }

    /**
     *  Start the listening process for location updates
     */
    fun signalStarted() {
        startListening()
    }
    /**
     *  Stop the location listening process.
     */

    fun signalDone() {
        stopListening()
    }

    companion object {
        const val TAG = "LocationRepositoryInterface"
        const val locationMaxWaitTime = 500L
        const val locationInterval = 2000L
    }
}
