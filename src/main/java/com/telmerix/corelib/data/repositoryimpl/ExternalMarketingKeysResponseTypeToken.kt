/*
 * Captures ExternalMarketingKeysResponseDto as a Gson type, which is used when parsing marketing
 * key payloads.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.google.gson.reflect.TypeToken
import com.telmerix.corelib.domain.models.business.ExternalMarketingKeysResponseDto

internal class ExternalMarketingKeysResponseTypeToken :
    TypeToken<ExternalMarketingKeysResponseDto>()
