package com.telmerix.corelib.data.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The delegate keeps one instance for this file name. SupervisorJob stops one failed job from
 * cancelling the whole scope.
 */
internal val Context.secureDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "secure_datastore",
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
)
