/*
 * Gson type token that captures TelvonexBFLeaderboardResponseDto, so its type is available at
 * runtime when parsing.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.telvonex.TelvonexBFLeaderboardResponseDto

internal class TelvonexWSRepositoryLeaderboardTypeToken : TypeToken<TelvonexBFLeaderboardResponseDto>()
