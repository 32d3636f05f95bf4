package app.dispatch

import java.io.File

/**
 * Checks that a downloaded file is a readable APK before it is offered for install.
 */
fun interface StructuralCheck {
    fun isValidApk(file: File): Boolean
}
