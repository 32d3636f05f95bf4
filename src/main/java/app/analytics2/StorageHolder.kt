/*
 * Carries a LocalRepository reference as a single value to pass along.
 */
package app.analytics2

import app.competitions.LocalRepository

class StorageHolder(
    val localRepo: LocalRepository,
)
