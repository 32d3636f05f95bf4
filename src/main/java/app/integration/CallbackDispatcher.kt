/*
 * One class implements six callback interfaces, and the constructor's kind picks the branch taken
 * in onResult, parseKey and onCompleted. create, createExtractors and createPostRequest ignore
 * kind. parseKey turns a proto key serialization into a key object in fixed steps: check the type
 * URL, parse the proto, require version 0, build parameters, then build the key from those
 * parameters, the key bytes and the ID requirement. create wraps an HmacKey in a chunked HMAC
 * primitive behind a FIPS compatibility check. onCompleted forwards a boolean flag to one static
 * hook chosen by kind.
 */
package app.integration

import app.activityresult.ResultCallback
import app.activityresult.ResultData
import app.builder.Controller
import app.builder.HmacParametersBuilder
import bytes.ByteData
import app.container.ContainerExtractor
import app.crypto.KeyParser
import app.crypto.KeySerialization
import app.crypto.PrimitiveFactory
import app.extractor.Extractor
import app.extractor.ExtractorFactory
import com.google.crypto.tink.config.internal.TinkFipsUtil
import app.keys.KeyObject
import com.google.crypto.tink.mac.HmacKey
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl
import app.serialization.PayloadHolder
import app.proto.AesCmacKeyProto
import app.proto.HmacKeyProto
import app.proto.OutputPrefix
import app.util.codec.ArgumentHelpers
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.internal.FeatureManager
import com.facebook.login.widget.LoginButton
import com.google.crypto.tink.shaded.protobuf.c0_2
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.crypto.tink.shaded.protobuf.o_2
import com.telmerix.corelib.autoupdate.ui.UpdateInstallerActivity
import org.json.JSONObject
import java.security.GeneralSecurityException

// Shared callback implementation; kind selects what each interface method does.
class CallbackDispatcher(private val kind: Int) : PrimitiveFactory, KeyParser, ExtractorFactory, ResultCallback,
    FacebookSdk.GraphRequestCreator, FeatureManager.Callback {

    /**
     * Both branches cast the result without a check, so a null or wrongly typed argument throws.
     * The casts target non-null types.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            4 -> {
                result as ResultData
                UpdateInstallerActivity.requestCode
            }

            else -> {
                LoginButton.d(result as CallbackManager.ActivityResultParameters)
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun create(key: KeyObject): Any {
        // A key that is not an HmacKey throws ClassCastException before the FIPS check is reached.
        key as HmacKey
        val primitive = ChunkedHmacImpl(key)
        // The primitive holds the key and is returned only when the FIPS check holds; otherwise
        // GeneralSecurityException is thrown.
        if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
            throw GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
        }
        return primitive
    }

    /**
     * Each call returns a new one-element array holding a new ContainerExtractor.
     */
    override fun createExtractors(): Array<Extractor> = arrayOf(ContainerExtractor())

    /**
     * All four arguments, nulls included, are passed unchanged to FacebookSdk.b.
     */
    override fun createPostRequest(
        token: AccessToken?,
        path: String?,
        jsonObject: JSONObject?,
        callback: GraphRequest.Callback?,
    ): GraphRequest = FacebookSdk.b(token, path, jsonObject, callback)

    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: KeySerialization): KeyObject {
        // Kind 0 parses an AES-CMAC key, and every other kind parses an HMAC key.
        when (kind) {
            0 -> {
                // This check sits outside the try, so a wrong type URL escapes as
                // IllegalArgumentException and is not turned into GeneralSecurityException.
                if (serialization.typeUrl as String != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
                }
                try {
                    val aes = AesCmacKeyProto.parse(serialization.value as h_2, o_2.a())
                    // The version error is thrown inside the try, but neither catch matches it, so
                    // it keeps its own message.
                    if (aes.version() != 0) throw GeneralSecurityException("Only version 0 keys are accepted")
                    val paramsBuilder = Controller(6, false)
                    // The builder fields are cleared and the default variant is set first. Later
                    // assignments overwrite them with the proto values.
                    paramsBuilder.first = null
                    paramsBuilder.second = null
                    paramsBuilder.third = SignalList.defaultAesCmacVariant
                    // The key size is the byte length of the stored key value.
                    paramsBuilder.setKeySize(aes.keyValue().size())
                    val tagSize = aes.params().tagSize()
                    // Accepted tag sizes run from 10 to 16 inclusive. For example, 9 and 17 are
                    // rejected and 10 and 16 pass, and a rejected 17 produces "Invalid tag size
                    // for AesCmacParameters: 17".
                    if (tagSize < 10 || 16 < tagSize) {
                        throw GeneralSecurityException(ArgumentHelpers.appendInt("Invalid tag size for AesCmacParameters: ", tagSize))
                    }
                    paramsBuilder.second = tagSize
                    // The serialization's output prefix decides the variant and replaces the
                    // default.
                    paramsBuilder.third = AesCmacProtoConversions.toVariant(serialization.outputPrefix as OutputPrefix)
                    val parameters = paramsBuilder.buildParameters()
                    val keyBuilder = Controller(5, false)
                    keyBuilder.second = null
                    keyBuilder.third = null
                    // Parameters must be built before the key builder gets them. Building them
                    // runs before the key bytes are read.
                    keyBuilder.first = parameters
                    val bs = aes.keyValue().i()
                    keyBuilder.second = PayloadHolder(ByteData.wrap(bs), 17)
                    // The cast to a nullable Int lets a missing ID requirement pass through as
                    // null.
                    keyBuilder.third = serialization.idRequirement as Int?
                    return keyBuilder.buildAesCmacKey()
                } catch (e: c0_2) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                }
            }
            else -> {
                // The HMAC branch follows the same order as the AES-CMAC branch. It adds a
                // hash-type conversion and has no tag-size range check in this method.
                if (serialization.typeUrl as String != "type.googleapis.com/google.crypto.tink.HmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
                }
                try {
                    val hmac = HmacKeyProto.parse(serialization.value as h_2, o_2.a())
                    if (hmac.version() != 0) throw GeneralSecurityException("Only version 0 keys are accepted")
                    val paramsBuilder = HmacParametersBuilder()
                    paramsBuilder.keySizeBytes = null
                    paramsBuilder.tagSizeBytes = null
                    paramsBuilder.hashType = null
                    paramsBuilder.variant = SignalList.defaultHmacVariant
                    paramsBuilder.keySizeBytes = hmac.keyValue().size()
                    // The tag size is taken from the proto as is, unlike the AES-CMAC branch,
                    // which rejects values outside 10 to 16.
                    paramsBuilder.tagSizeBytes = hmac.params().tagSize()
                    // The proto hash type is mapped to the parameter hash type before build()
                    // runs.
                    paramsBuilder.hashType = HmacProtoConversions.toHashType(hmac.params().hashType())
                    paramsBuilder.variant = HmacProtoConversions.toVariant(serialization.outputPrefix as OutputPrefix)
                    val parameters = paramsBuilder.build()
                    val keyBuilder = Controller(7, false)
                    keyBuilder.second = null
                    keyBuilder.third = null
                    keyBuilder.first = parameters
                    val bs = hmac.keyValue().i()
                    keyBuilder.second = PayloadHolder(ByteData.wrap(bs), 17)
                    keyBuilder.third = serialization.idRequirement as Int?
                    return keyBuilder.buildHmacKey()
                } catch (e: c0_2) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                }
            }
        }
    }

    override fun onCompleted(enabled: Boolean) {
        // Kinds 6 through 26 each call exactly one distinct static hook with the flag. Every other
        // kind, 0 to 5 included, falls through to the else branch.
        when (kind) {
            6 -> {
                FacebookSdk.g(enabled)
            }
            7 -> {
                FacebookSdk.f(enabled)
            }
            8 -> {
                FacebookSdk.a(enabled)
            }
            9 -> {
                FacebookSdk.c(enabled)
            }
            10 -> {
                FacebookSdk.h(enabled)
            }
            11 -> {
                // Kinds 11 to 26 call the single-letter methods in the order listed, which is not
                // alphabetical, so a kind can't be derived from a method letter.
                `AppEventsManager$start$1`.j(enabled)
            }
            12 -> {
                `AppEventsManager$start$1`.k(enabled)
            }
            13 -> {
                `AppEventsManager$start$1`.i(enabled)
            }
            14 -> {
                `AppEventsManager$start$1`.o(enabled)
            }
            15 -> {
                `AppEventsManager$start$1`.c(enabled)
            }
            16 -> {
                `AppEventsManager$start$1`.e(enabled)
            }
            17 -> {
                `AppEventsManager$start$1`.a(enabled)
            }
            18 -> {
                `AppEventsManager$start$1`.h(enabled)
            }
            19 -> {
                `AppEventsManager$start$1`.d(enabled)
            }
            20 -> {
                `AppEventsManager$start$1`.b(enabled)
            }
            21 -> {
                `AppEventsManager$start$1`.g(enabled)
            }
            22 -> {
                `AppEventsManager$start$1`.l(enabled)
            }
            23 -> {
                `AppEventsManager$start$1`.f(enabled)
            }
            24 -> {
                `AppEventsManager$start$1`.p(enabled)
            }
            25 -> {
                `AppEventsManager$start$1`.n(enabled)
            }
            26 -> {
                `AppEventsManager$start$1`.m(enabled)
            }
            else -> {
                // This is the default for every kind not listed above, including kinds that select
                // branches in the other methods.
                ActivityLifecycleTracker.c(enabled)
            }
        }
    }
}
