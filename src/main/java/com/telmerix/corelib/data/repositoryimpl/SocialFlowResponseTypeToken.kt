/*
 * Supplies a Gson TypeToken for SocialFlowResponseDto, used when deserialising that type.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.business.SocialFlowResponseDto

internal class SocialFlowResponseTypeToken : TypeToken<SocialFlowResponseDto>()
