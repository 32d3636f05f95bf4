/*
 * Acts as the three-argument transform handed to a flow combine. invoke stores the two latest
 * values in a new instance's first and second, then invokeSuspend computes the result from them at
 * once. For kind 0 the result is the achievements whose ids appear among the remotely configured
 * missions, in the order the configuration lists them. For other kinds it is the two values as a
 * Pair.
 */
package app.referral2

import com.melrorel.domain.entities.FirebaseRemoteConfigResult
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.lifestyle.LifestyleCollectionsResponse
import com.telmerix.corelib.domain.models.telvonex.raf.Achievement
import com.telmerix.corelib.domain.models.telvonex.raf.MissionsResponse
import kotlin.coroutines.Continuation

// Kind 0 combines the configured missions with the achievements; any other kind pairs a competition with its collections.
class ReferralMissionViewModel3(
    arity: Int,
    @JvmField val kind: Int,
    continuation: Continuation<Any?>?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * first and second carry invoke's arguments into invokeSuspend on a fresh instance, so no call
     * shares them with another.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> {
                val remoteConfigResult = p1 as FirebaseRemoteConfigResult?
                val missionsResponse = p2 as MissionsResponse?
                val lambda = ReferralMissionViewModel3(3, 0, completion as Continuation<Any?>?)
                lambda.first = remoteConfigResult
                lambda.second = missionsResponse
                return lambda.invokeSuspend(Unit)
            }
            else -> {
                val competition = p1 as Competition?
                val collections = p2 as LifestyleCollectionsResponse?
                val lambda = ReferralMissionViewModel3(3, 1, completion as Continuation<Any?>?)
                lambda.first = competition
                lambda.second = collections
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 requires a non-null remote config; this cast throws on null.
                val remoteConfigResult = first as FirebaseRemoteConfigResult
                val missionsResponse = second as MissionsResponse?
                val missions = remoteConfigResult.firebaseRemoteConfigs.referAFriendData?.missions ?: emptyList()
                // Each configured mission mapped to its position in the configuration
                val missionPositions = missions.withIndex().associate { it.value to it.index }
                val missionIds: Iterable<Any?> = missionPositions.keys
                // Missions [A, B, C] with achievements C, X, A keep C and A, then sort to A, C. A
                // duplicated mission id takes its last position, and a null response or
                // achievement list gives an empty list.
                val achievements = missionsResponse?.achievements
                    ?.filter { achievement: Achievement? -> missionIds.contains(achievement?.achId) }
                    ?.sortedBy { achievement -> missionPositions[achievement?.achId] }
                return achievements ?: emptyList<Any?>()
            }
            else -> {
                val competition = first as Competition?
                val collections = second as LifestyleCollectionsResponse?
                return Pair(competition, collections)
            }
        }
    }
}
