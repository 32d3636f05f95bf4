package app.dispatch

/** Clock returning the current wall-clock time in milliseconds. */
object CurrentTimeReference : () -> Long {
    /**
     * Wall-clock time can jump when the device clock changes.
     */
    override fun invoke(): Long = System.currentTimeMillis()
}
