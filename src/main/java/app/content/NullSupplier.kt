/*
 * A single shared function object that takes no arguments and returns null each time.
 */
package app.content

object NullSupplier : (() -> Any?) {
    override fun invoke(): Any? {
        return null
    }
}
