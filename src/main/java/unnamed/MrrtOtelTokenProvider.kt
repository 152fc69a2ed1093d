/*
 * Keeps an access token cached in preferences under OTEL_ACCESS_TOKEN and renews it only when
 * needed. fetchWithRefreshToken returns early while the cached token is still valid. Otherwise it
 * renews through the auth client, using the user's refresh token and an extra audience parameter,
 * and stores the new access token. Failures are logged, not thrown.
 */
package unnamed

import android.util.Base64
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.di.OtelTokenProvider
import com.obdavex.mva.core.utils.PreferenceManager
import org.json.JSONObject
import timber.log.Timber

/**
 * Implements [OtelTokenProvider] using Multi-Resource Refresh Token (MRRT).
 * Calls Auth0's token endpoint with refresh_token + the OTel audience.
 */
class MrrtOtelTokenProvider(
    private val authClient: UserAuthenticator,
) : OtelTokenProvider {

    override suspend fun fetchWithRefreshToken() {
        val current = PreferenceManager.getString("OTEL_ACCESS_TOKEN", "")
        // A blank cached value always leads to a renewal.
        if (current.isNotBlank() && !isTokenExpired(current)) return

        // Without a stored refresh token the method returns silently and the cached token stays
        // unchanged.
        val refreshToken = LoginModule.getUserInfo().userToken?.refreshToken ?: return

        // Errors from the network call and from the store step both end up in onFailure.
        runCatching {
            authClient.renewAuth(refreshToken)
                .addParameter("audience", "https://otel.example")
                .await()
        }.mapCatching { credentials ->
            PreferenceManager.putString("OTEL_ACCESS_TOKEN", credentials.accessToken)
        }.onFailure { AppLogger.e(it, "OTel: MRRT token fetch failed") }
    }

    /** Returns true if the JWT payload `exp` is within 5 minutes of now. */
    private fun isTokenExpired(token: String): Boolean = runCatching {
        // The JWT payload is the second dot-separated segment; a token without one counts as
        // expired.
        val payload = token.split(".").getOrNull(1) ?: return@runCatching true
        val json = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
        // exp is in seconds, so the millisecond clock is divided by 1000; for example, exp = now +
        // 200 gives 200 < 300, which means expired.
        json.getLong("exp") - System.currentTimeMillis() / 1_000 < 300
    }.getOrElse {
        // A malformed payload or a missing exp lands here.
        Timber.w(it, "OTel: could not parse token expiry, treating as expired")
        true
    }
}
