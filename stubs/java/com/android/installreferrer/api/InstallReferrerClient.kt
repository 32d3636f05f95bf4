// Stand-in for the Play Install Referrer library (com.android.installreferrer:installreferrer),
// which only Google's repository serves. Only the members the app calls. Off a device there is no
// Play Store to answer, so a connection always finishes with SERVICE_UNAVAILABLE and no referrer is
// ever read.
package com.android.installreferrer.api

import android.content.Context
import android.os.RemoteException

abstract class InstallReferrerClient {

    object InstallReferrerResponse {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2
        const val DEVELOPER_ERROR = 3
        const val PERMISSION_ERROR = 4
    }

    abstract fun isReady(): Boolean

    abstract fun startConnection(listener: InstallReferrerStateListener)

    abstract fun endConnection()

    @get:Throws(RemoteException::class)
    abstract val installReferrer: ReferrerDetails

    class Builder internal constructor(private val context: Context) {
        fun build(): InstallReferrerClient = UnavailableClient()
    }

    private class UnavailableClient : InstallReferrerClient() {
        override fun isReady(): Boolean = false

        override fun startConnection(listener: InstallReferrerStateListener) {
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE)
        }

        override fun endConnection() = Unit

        override val installReferrer: ReferrerDetails
            get() = throw RemoteException("Install referrer service not connected")
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
