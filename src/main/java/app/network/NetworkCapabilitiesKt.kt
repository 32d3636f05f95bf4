/*
 * Thin wrappers for reading network capabilities and unregistering callbacks.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

internal fun ConnectivityManager.getCapabilities(network: Network?): NetworkCapabilities? =
    getNetworkCapabilities(network)

/**
 * Inside the body the call resolves to the platform member, since members take precedence over
 * extensions.
 */
internal fun NetworkCapabilities.hasCapability(capability: Int): Boolean =
    hasCapability(capability)

internal fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) =
    unregisterNetworkCallback(networkCallback)
