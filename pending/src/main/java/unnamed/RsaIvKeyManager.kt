/*
 * Keeps an RSA key pair in the Android Keystore and uses its public key to wrap IV bytes into a
 * Base64 string. generateRsaKeys must have run first, and it does nothing while
 * ServiceDispatcher.secondaryInstance has no delegate. encryptIv returns null when the keystore,
 * the alias or a private key entry is missing, or when encryption fails. Failures are caught
 * rather than thrown, and each one is logged and reported as a non-fatal through one helper.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.CipherOutputStream

/**
 * Constants:
 *
 * `IV_RSA_KEYS_ALIAS`: Alias for key saving and retrieving
 *
 * Entry points:
 *
 * `encryptIv`:           Encrypt IV using RSA
 *
 * `generateRsaKeys`:     Generate RSA keys
 */
object RsaIvKeyManager {

    private val KEY_STORE_ALIAS = "AndroidKeyStore"
    private const val RSA_KEY_SIZE = 2048
    private const val RSA_ALGORITHM = "RSA"
    private const val RSA_CIPHER_TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    private const val IV_RSA_KEYS_ALIAS = "iv_rsa_keys"

    /**
     * Loaded once on first use; if getInstance or load throws, the cached value stays null and
     * every encryptIv call returns null.
     */
    private val keyStore by lazy {
        try {
            KeyStore.getInstance(KEY_STORE_ALIAS).also { it.load(null) }
        } catch (e: Exception) {
            null
        }
    }

    fun generateRsaKeys() {
        // The delegate is only checked, never used; key generation is skipped while it is null.
        val context = ServiceDispatcher.secondaryInstance?.delegate
        context ?: return

        runCatching {
            // The key permits OAEP padding with SHA-256 or SHA-512 digests; the cipher
            // transformation below uses SHA-256, which is in that list.
            val keysSpecs = KeyGenParameterSpec.Builder(
                IV_RSA_KEYS_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setKeySize(RSA_KEY_SIZE)
                .build()

            // Naming the AndroidKeyStore provider makes generateKeyPair store the pair under the
            // alias; the returned pair itself is discarded.
            KeyPairGenerator.getInstance(RSA_ALGORITHM, KEY_STORE_ALIAS).apply {
                initialize(keysSpecs)
                generateKeyPair()
            }
        }.also {
            logResultError(it, "Error while generating RSA keys")
        }
    }

    fun encryptIv(iv: ByteArray): String? {
        // Each step yields null instead of throwing when its part is missing, e.g. an entry that
        // is not a PrivateKeyEntry.
        return keyStore?.takeIf { keyStore?.containsAlias(IV_RSA_KEYS_ALIAS) == true }
            ?.getEntry(IV_RSA_KEYS_ALIAS, null)
            ?.let { it as? KeyStore.PrivateKeyEntry }
            ?.certificate
            ?.publicKey
            ?.let { publicKey ->
                runCatching {
                    // Only the public key is needed to encrypt; a 2048-bit key yields 256 bytes of
                    // ciphertext for any IV within OAEP's size limit.
                    Cipher.getInstance(RSA_CIPHER_TRANSFORMATION).apply {
                        init(Cipher.ENCRYPT_MODE, publicKey)
                    }.let { encryptWithCipher(it, iv) }
                }.also {
                    // A failed Result gives null from getOrNull; a success is already the Base64
                    // String.
                    logResultError(it, "Error while encrypting IV using RSA")
                }.getOrNull() as? String
            }
    }

    private fun encryptWithCipher(cipher: Cipher, bytes: ByteArray): String =
        ByteArrayOutputStream().use { outputStream ->
            CipherOutputStream(outputStream, cipher).use { it.write(bytes) }
            // The buffer is read only after the inner use has closed the cipher stream, because
            // closing runs doFinal, which writes the RSA output; 256 bytes become 344 Base64
            // characters, and DEFAULT adds line breaks.
            Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        }

    private fun logResultError(result: Result<*>, message: String) {
        result.onFailure {
            logError(message, it)
        }
    }

    /**
     * Every failure goes both to the core log under a fixed tag and to non-fatal reporting with
     * code 0.
     */
    private fun logError(message: String, e: Throwable) {
        CoreLogger.logError("BELMETOR-Core", message, e)
        NonFatals.report(0, message, e)
    }
}
