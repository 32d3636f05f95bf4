/*
 * Fetches the Play install referrer string through an InstallReferrerClient connection and hands
 * it to suspending callers. initialise starts the connection. The listener callback later stores
 * the referrer, but only on an OK response, and sets a volatile flag when it handles an outcome.
 * getInstallReferrer polls that flag rather than awaiting the callback, so the two volatile fields
 * are the only link between the client's callback and the coroutine. initialise has to run first,
 * or the poll runs out its time and returns null.
 */
package com.telmerix.corelib.data.eventLogger

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.delay
import referrer.InstallReferrerManagerInterface

class InstallReferrerManager(private val referrerClient: InstallReferrerClient): InstallReferrerManagerInterface {
    /**
     * Stays null unless the OK branch reads a referrer; it is written from the client callback and
     * read by getInstallReferrer, hence volatile.
     */
    @Volatile
    private var referer: String? = null
    /**
     * Set once an outcome is known: success, an error response or a disconnect. Nothing resets it,
     * so once it is set, later calls to getInstallReferrer return at once with the stored value.
     */
    @Volatile
    private var coroutineSignal: Boolean = false

    // Listen to response from play store.
    private fun startListening() {
        // Returns immediately; the result arrives later through this listener.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Response codes not listed here fall through without setting the flag, which
                // leaves the waiter to time out.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established
                        try {
                            // If this read throws, the flag is not set in this branch, so the
                            // waiter uses its full timeout and gets null.
                            referer = referrerClient.installReferrer.installReferrer
                            coroutineSignal = true
                        } catch (e: Exception) {
                            val logger = Logger
                            val message = e.message.toString()
                            val level = Severity.Warn
                            // Logging is skipped when Kermit's minimum severity is above Warn; the
                            // same check guards every log call in these files.
                            if (logger.config.minSeverity <= level) {
                                logger.log(level, "", e, message)
                            }
                        } finally {
                            // Closes the connection after the single read, whether the read
                            // succeeded or threw.
                            referrerClient.endConnection()
                        }
                    }
                    // This and the following error codes log a warning and set the flag without a
                    // referrer, so the waiter stops early and returns null.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // The API is not supported
                        try {
                            val logger = Logger
                            val exception = Exception("Install referrer response: FEATURE_NOT_SUPPORTED")
                            val level = Severity.Warn
                            if (logger.config.minSeverity <= level) {
                                logger.log(level, "", exception, "")
                            }
                            coroutineSignal = true
                        } catch (e: Exception) {
                            val logger = Logger
                            val message = e.message.toString()
                            val level = Severity.Warn
                            if (logger.config.minSeverity <= level) {
                                logger.log(level, "", e, message)
                            }
                        }
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        try {
                            val logger = Logger
                            val exception = Exception("Install referrer response: SERVICE_UNAVAILABLE")
                            val level = Severity.Warn
                            if (logger.config.minSeverity <= level) {
                                logger.log(level, "", exception, "")
                            }
                            coroutineSignal = true
                        } catch (e: Exception) {
                            val logger = Logger
                            val message = e.message.toString()
                            val level = Severity.Warn
                            if (logger.config.minSeverity <= level) {
                                logger.log(level, "", e, message)
                            }
                        }
                    }
                    InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                        try {
                            val logger = Logger
                            val exception = Exception("Install referrer response: DEVELOPER_ERROR")
                            val level = Severity.Warn
                            if (logger.config.minSeverity <= level) {
                                logger.log(level, "", exception, "")
                            }
                            coroutineSignal = true
                        } catch (e: Exception) {
                            val logger = Logger
                            val message = e.message.toString()
                            val level = Severity.Warn
                            if (logger.config.minSeverity <= level) {
                                logger.log(level, "", e, message)
                            }
                        }
                    }
                    InstallReferrerClient.InstallReferrerResponse.PERMISSION_ERROR -> {
                        try {
                            val logger = Logger
                            val exception = Exception("Install referrer response: PERMISSION_ERROR")
                            val level = Severity.Warn
                            if (logger.config.minSeverity <= level) {
                                logger.log(level, "", exception, "")
                            }
                            coroutineSignal = true
                        } catch (e: Exception) {
                            val logger = Logger
                            val message = e.message.toString()
                            val level = Severity.Warn
                            if (logger.config.minSeverity <= level) {
                                logger.log(level, "", e, message)
                            }
                        }
                    }
                }
            }

            // Sets the flag so a waiter stops polling after the connection is lost; referer keeps
            // whatever was read before.
            override fun onInstallReferrerServiceDisconnected() {
                val logger = Logger
                val exception = Exception("Install referrer service has been disconnected")
                val level = Severity.Warn
                if (logger.config.minSeverity <= level) {
                    logger.log(level, "", exception, "")
                }
                coroutineSignal = true
            }
        })
    }

    /**
     * A failure while starting the connection is only logged, not rethrown, so the caller carries
     * on.
     */
    override fun initialise() {
        try {
            startListening()
        } catch (e: Exception) {
            val logger = Logger
            val message = e.message.toString()
            val level = Severity.Warn
            if (logger.config.minSeverity <= level) {
                logger.log(level, "", e, message)
            }
        }
    }

    // Waits up to about two seconds for the referrer callback to arrive.
    override suspend fun getInstallReferrer(): String? {
        // count runs from 0 through 20, so with no signal the loop sleeps 21 times at 100 ms,
        // about 2.1 seconds, before giving up.
        var count = 0
        // delay suspends rather than blocks, so the caller's thread stays free while polling.
        while (!coroutineSignal && count <= 20) {
            delay(100)
            count++
        }
        // A null here covers a timeout, an error response and a failed read alike; the warning
        // does not tell them apart.
        if (referer == null) {
            val logger = Logger
            val exception = Exception("Install referer was null")
            val level = Severity.Warn
            if (logger.config.minSeverity <= level) {
                logger.log(level, "", exception, "")
            }
        }
        return referer
    }
}
