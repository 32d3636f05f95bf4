/*
 * Wraps a JetpackOptions instance and exposes it through a single field.
 */
package app.nav

import app.config.JetpackOptions

internal class BuilderHolder(
    jetpackBuilder: JetpackOptions,
) {
    @JvmField
    val builder: JetpackOptions = jetpackBuilder
}
