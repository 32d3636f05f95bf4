/*
 * Exposes the connectivity manager's current default network, or null.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network

internal fun ConnectivityManager.getActiveNetwork(): Network? =
    activeNetwork
