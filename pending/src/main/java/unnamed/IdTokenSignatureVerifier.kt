/*
 * Checks an ID token's signing algorithm and then its RSA signature, throwing on either failure.
 * The constructor binds a single SHA256withRSA Signature to the key, and every verify call reuses
 * it. A token is rejected first when its algorithm is not RS256. Otherwise the signed content is
 * rebuilt from the first two token parts and checked against the decoded third part.
 */
package unnamed

import android.util.Base64

import com.auth0.android.provider.IdTokenAlgorithmNotSupportedException
import com.auth0.android.provider.InvalidIdTokenSignatureException

import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature

/**
 * Verifies the signature of an ID token with the given RSA public key.
 */
class IdTokenSignatureVerifier @Throws(InvalidKeyException::class) constructor(key: PublicKey?) {

    private val supportedAlgorithms: List<String>
    private var signature: Signature? = null

    init {
        supportedAlgorithms = listOf("RS256")
        try {
            signature = Signature.getInstance("SHA256withRSA")
            // If getInstance fails, signature stays null and verify later returns false through
            // the elvis, so every token is rejected as an invalid signature.
            signature?.initVerify(key)
        } catch (e: NoSuchAlgorithmException) {
            // Without a signature instance every verification fails
        }
    }

    fun verify(token: ama) {

        val algorithm = token.d
        val message: String
        // The "none" check only matters if the list ever holds more than RS256. The contains check
        // is case-sensitive, so "rs256" is rejected.
        if (!supportedAlgorithms.contains(algorithm) || algorithm.equals("none", ignoreCase = true)) {
            // For example, algorithm "HS256" gives: Signature algorithm of "HS256" is not
            // supported. Expected the ID token to be signed with RS256.
            message = if (supportedAlgorithms.size == 1) {
                val messageBuilder = StringBuilder("Signature algorithm of \"")
                messageBuilder.append(algorithm)
                messageBuilder.append("\" is not supported. Expected the ID token to be signed with ")
                messageBuilder.append(supportedAlgorithms[0])
                messageBuilder.append('.')
                messageBuilder.toString()
            } else {
                "Signature algorithm of \"$algorithm\" is not supported. Expected the ID token to be signed with any of $supportedAlgorithms."
            }
            throw IdTokenAlgorithmNotSupportedException(message)
        }

        val tokenParts = token.c
        // The signed content is the header and payload segments joined by a dot, as in JWS,
        // encoded as UTF-8.
        val contentBytes = "${tokenParts[0]}.${tokenParts[1]}".toByteArray(StandardCharsets.UTF_8)

        var isValid = false
        try {
            // URL_SAFE matches the base64url alphabet used for JWS signatures. A decode or verify
            // exception, including a missing third part, leaves isValid false.
            val signatureBytes = Base64.decode(tokenParts[2], Base64.URL_SAFE or Base64.NO_WRAP)
            signature?.update(contentBytes)
            isValid = signature?.verify(signatureBytes) ?: false
        } catch (e: Exception) {/* ignore */
        }
        if (!isValid) {
            throw InvalidIdTokenSignatureException()
        }
    }
}
