/*
 * Subclassing TypeToken keeps TelvonexBFLeaderboardResponseDto in the superclass signature, so
 * Gson can read it.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.TelvonexBFLeaderboardResponseDto

internal class BFLeaderboardResponseTypeToken : TypeToken<TelvonexBFLeaderboardResponseDto>()
