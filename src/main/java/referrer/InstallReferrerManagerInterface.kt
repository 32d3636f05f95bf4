package referrer

/**
 * Reads the Play install referrer: initialise starts the connection, getInstallReferrer waits for
 * its answer and returns null when none came.
 */
interface InstallReferrerManagerInterface {
    fun initialise()
    suspend fun getInstallReferrer(): String?
}
