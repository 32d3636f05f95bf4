/*
 * Pairs a FirebaseRemoteConfigs value with a shouldNavigate flag that is false unless set.
 */
package com.melrorel.domain.entities

data class FirebaseRemoteConfigResult(
    val firebaseRemoteConfigs: FirebaseRemoteConfigs,
    val shouldNavigate: Boolean = false,
)
