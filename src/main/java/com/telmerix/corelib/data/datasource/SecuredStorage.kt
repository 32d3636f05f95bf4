/*
 * Stores values in a Preferences DataStore, each one encrypted with AES-GCM. set wraps a value in
 * an Envelope holding its class name and Gson tree, encrypts that JSON and writes it
 * Base64-encoded under a string key; get reads it, decrypts it and rebuilds the object from the
 * class name. The AES key is resolved lazily on first use. It comes from an existing or new
 * AndroidKeyStore key, then from a key kept in EncryptedSharedPreferences, then from one derived
 * from ANDROID_ID. Every public operation blocks its caller with runBlocking on Dispatchers.IO
 * until the DataStore read or write completes.
 */
package com.telmerix.corelib.data.datasource

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import analytics2.KeyValueStorage
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The preferencesDataStore delegate keeps one DataStore per process for this file, which DataStore
 * requires. Its work runs on an IO scope whose SupervisorJob keeps one failure from cancelling the
 * scope.
 */
internal val Context.secureDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "secure_datastore",
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
)

class SecuredStorage(context: Context) : KeyValueStorage {

    companion object {
        private const val TAG = "SecuredStorage"
    }

    internal val secureDataStorePreferences : DataStore<Preferences> = context.secureDataStore

    internal val gson = Gson()

    // ---- Crypto key from platform keystore (hardware-backed if available) ----
    private val ANDROID_KEYSTORE = "AndroidKeyStore"
    private val KEY_ALIAS = "secure_ds_key"
    private val AES_MODE = "AES/GCM/NoPadding"
    private val GCM_TAG_BITS = 128

    // Resolved on the first encrypt or tryDecrypt call, so the key lookup in getOrCreateAesKey
    // happens then rather than in the constructor.
    private val secretKey: SecretKey by lazy { getOrCreateAesKey(context) }

    // Derives the same 256-bit key on every call for a given ANDROID_ID and package name, since
    // the salt is the package name plus a fixed suffix and the iteration count is fixed.
    @SuppressLint("HardwareIds")
    private fun getDerivedKeyFromAndroidId(context: Context): SecretKey {
        // Get Android ID
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: "default_id" // fallback if null

        // Derive AES key using PBKDF2
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        val spec = PBEKeySpec(
            androidId.toCharArray(), // password/seed
            (context.packageName + ".secure_storage.salt").toByteArray(), // salt
            10_000, // iterations
            256 // key size in bits
        )
        val keyBytes = factory.generateSecret(spec).encoded
        return SecretKeySpec(keyBytes, "AES")
    }

    // Creates an AES-256 GCM key under KEY_ALIAS. Because randomized encryption is required, the
    // cipher generates the IV itself, which is why encrypt reads it back from cipher.iv.
    private fun generateKeystoreKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        val builder = KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .setRandomizedEncryptionRequired(true)

        // These builder options exist only from API 28. The key is not placed in StrongBox and
        // stays usable while the device is locked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setIsStrongBoxBacked(false) // Change to true if you want StrongBox
            builder.setUnlockedDeviceRequired(false)
        }

        keyGenerator.init(builder.build())
        val key = keyGenerator.generateKey()

        // Log success
        if (Logger.config.minSeverity <= Severity.Info) {
            Logger.log(Severity.Info, TAG, null, "Successfully generated hardware keystore key")
        }
        return key
    }

    // Keeps a 256-bit AES key, Base64-encoded, in the EncryptedSharedPreferences file
    // secure_fallback_prefs, which is protected by a MasterKey. The first call generates and
    // stores the key, and later calls decode the stored copy.
    private fun getEncryptedSharedPrefsKey(context: Context): SecretKey {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val prefs = EncryptedSharedPreferences.create(
            context,
            "secure_fallback_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        var keyString = prefs.getString("fallback_aes_key", null)

        if (keyString == null) {
            if (Logger.config.minSeverity <= Severity.Info) {
                Logger.log(Severity.Info, TAG, null, "Generating new EncryptedSharedPrefs key")
            }

            // Generate new AES key
            val keyGen = KeyGenerator.getInstance("AES")
            keyGen.init(256, java.security.SecureRandom())
            val secretKey = keyGen.generateKey()

            // Store it securely
            prefs.edit {
                putString("fallback_aes_key",
                    Base64.encodeToString(secretKey.encoded, Base64.NO_WRAP))
            }
            return secretKey
        } else {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, TAG, null, "Using existing EncryptedSharedPrefs key")
            }
            val keyBytes = Base64.decode(keyString, Base64.NO_WRAP)
            return SecretKeySpec(keyBytes, "AES")
        }
    }

    private fun getOrCreateAesKey(context: Context): SecretKey {
        val ks = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        (ks.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }

        // Try methods in order of preference
        var keyResult: Result<SecretKey> = runCatching {
            generateKeystoreKey()
        }

        // Runs only if keystore generation failed, and it replaces keyResult, so the check below
        // sees the EncryptedSharedPreferences attempt rather than the first failure.
        keyResult.onFailure { hardwareFail ->
            keyResult = runCatching {
                // Log the failure but don't throw yet
                if (Logger.config.minSeverity <= Severity.Warn) {
                    Logger.log(Severity.Warn, TAG, hardwareFail, "Hardware keystore failed, trying EncryptedSharedPrefs")
                }

                // Method 2: EncryptedSharedPreferences fallback
                getEncryptedSharedPrefsKey(context)
            }
        }

        // Sees a failure only when both earlier attempts failed; if either succeeded, this block
        // is skipped.
        keyResult.onFailure { prefsFail ->
            if (Logger.config.minSeverity <= Severity.Warn) {
                Logger.log(Severity.Warn, TAG, prefsFail, "All keystore methods failed, using Android ID as fallback")
            }

            // Method 3: Derived key fallback
            keyResult = runCatching {
                getDerivedKeyFromAndroidId(context)
            }
        }

        // If the ANDROID_ID derivation also fails, its exception is thrown, surfacing from the
        // lazy secretKey access.
        return keyResult.getOrThrow() // Will throw the last failure
    }

    // ---- AEAD helpers (IV||ciphertext, base64) ----
    private fun encrypt(plaintext: String): String {
        // Output is the IV followed by the ciphertext and its 16-byte tag, Base64-encoded without
        // line breaks. For example, 10 bytes of UTF-8 with a 12-byte IV give 38 bytes, which
        // encode to 52 Base64 characters.
        val cipher = Cipher.getInstance(AES_MODE)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val iv = cipher.iv
        val ct = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        val out = ByteArray(iv.size + ct.size)
        System.arraycopy(iv, 0, out, 0, iv.size)
        System.arraycopy(ct, 0, out, iv.size, ct.size)
        return Base64.encodeToString(out, Base64.NO_WRAP)
    }

    // Expects the layout encrypt writes with a 12-byte IV, so at least 13 bytes. On any failure,
    // including a bad tag or a wrong key, the input is returned unchanged, and the envelope parse
    // in get then decides the outcome.
    private fun tryDecrypt(ciphertextWithIvB64: String): String {
        return runCatching {
            val bytes = Base64.decode(ciphertextWithIvB64, Base64.NO_WRAP)
            require(bytes.size >= 12 + 1) { "too short for IV+GCM" }
            val iv = bytes.copyOfRange(0, 12)
            val ct = bytes.copyOfRange(12, bytes.size)
            val cipher = Cipher.getInstance(AES_MODE)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(GCM_TAG_BITS, iv))
            String(cipher.doFinal(ct), Charsets.UTF_8)
        }.getOrElse { ciphertextWithIvB64 }
    }

    // ------------------------
    // KeyValueStorage methods
    // ------------------------

    override fun <T> get(key: String, defaultValue: T?): T? {
        // Takes the first snapshot of the store. An IOException while reading is treated as an
        // empty store, so the key reads as missing and defaultValue is returned.
        val encValue = runBlocking(Dispatchers.IO) {
            secureDataStorePreferences.data
                .catch { e ->
                    if (e is IOException) emit(emptyPreferences()) else throw e
                }
                .map { preferences -> preferences[stringPreferencesKey(key)] }
                .first()
        }

        if (encValue == null) return defaultValue

        val json = tryDecrypt(encValue)
        // parse envelope
        val typed: T? = runCatching {
            val env = gson.fromJson(json, Envelope::class.java)
            val cls: Class<*> = Class.forName(env.className)
            val tree = env.data
            val targetType = TypeToken.get(cls).type
            val parsed: Any? = tree?.let { gson.fromJson(JsonTreeReader(it), targetType) }
            // T is erased at runtime, so this cast checks only against the stored class, not
            // against the caller's expected type.
            @Suppress("UNCHECKED_CAST")
            cls.cast(parsed) as T?
        }.getOrNull()

        return typed ?: defaultValue
    }

    override fun <T : Any?> set(key: String, value: T): Boolean  {
        // Do blocking write to ensure commit-like semantics
        runBlocking(Dispatchers.IO) {
            // runBlocking waits for the edit to finish, so the value is persisted when set
            // returns. A null value removes the key, and encryption errors propagate to the
            // caller.
            secureDataStorePreferences.edit { prefs ->
                if (value == null) {
                    prefs.remove(stringPreferencesKey(key))
                } else {
                    val className = value.javaClass.name
                    val dataTree = gson.toJsonTree(value)
                    val env = Envelope(className = className, data = dataTree)
                    val json = gson.toJson(env)
                    val enc = encrypt(json)
                    prefs[stringPreferencesKey(key)] = enc
                }
            }
        }
        return true
    }

    override fun remove(key: String) {
        runBlocking(Dispatchers.IO) {
            secureDataStorePreferences.edit { prefs ->
                prefs.remove(stringPreferencesKey(key))
            }
        }
    }

    override fun clear() {
        runBlocking(Dispatchers.IO) {
            secureDataStorePreferences.edit { prefs ->
                prefs.clear()
            }
        }
    }

    /** 
     * Replace all stored preferences 
     **/
    fun replaceAllCommitted(entries: Map<String, Any?>) {
        // Clears the store, then writes each entry through set as its own blocking edit, so null
        // values leave their keys absent.
        this.clear()
        entries.forEach { entry ->
            set(entry.key, entry.value)
        }
    }

    // Reports only whether an encrypted entry exists under key, without decrypting it.
    fun contains(key: String): Boolean = runBlocking(Dispatchers.IO) {
        secureDataStorePreferences.data.first().contains(stringPreferencesKey(key))
    }

}
