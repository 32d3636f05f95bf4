/*
 * Persists the chosen sign-in method by its enum name under one fixed key and reads it back.
 */
package com.telmerix.corelib.data.repositoryimpl

import analytics2.KeyValueStorage
import com.telmerix.corelib.domain.models.social.SignInMethod

const val SIGN_IN_METHOD_KEY = "signInMethodKey"

class SignInMethodStore(private val storage: KeyValueStorage) {

    fun read(): SignInMethod? {
        val stored: String? = storage.get(SIGN_IN_METHOD_KEY, null)
        // Returns null when nothing is stored or when the stored name matches no current entry.
        return stored?.let { value ->
            SignInMethod.entries.find { it.name == value }
        }
    }

    fun save(method: SignInMethod) {
        storage.set(SIGN_IN_METHOD_KEY, method.name)
    }
}
