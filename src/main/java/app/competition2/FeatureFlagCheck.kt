/*
 * Combines three inputs into one flag: the remote-config subscription flag, the passed hasActive
 * value and feature.isUKUser(); the status argument does not affect the result.
 */
package app.competition2

import com.melrorel.domain.entities.AuthenticationStatus
import com.melrorel.domain.entities.FirebaseRemoteConfigResult

/**
 * Checks whether the currently loaded status should activate the feature.
 */
class FeatureFlagLoader(val feature: UserStatusFlow) : suspend (FirebaseRemoteConfigResult, AuthenticationStatus, Boolean) -> Boolean {

    override suspend fun invoke(result: FirebaseRemoteConfigResult, status: AuthenticationStatus, hasActive: Boolean): Boolean {
        val isEnabledForUKUsers = feature.isUKUser()

        val config = result.firebaseRemoteConfigs.appConfig?.subscriptionFeatureFlag ?: false

        // This equals config && !hasActive && isEnabledForUKUsers; a missing appConfig makes
        // config false, so the result is false.
        return !(!config || hasActive || !isEnabledForUKUsers)
    }
}
