/*
 * Resolves a link by sending a HEAD request that follows redirects, reading af_dp and af_web_dp
 * from the final URL, and posting the result as an Event to canShowReferralProgram.
 */
package unnamed

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.obdavex.mva.core.utils.Event
import okhttp3.OkHttpClient
import okhttp3.Request

class ResolveDeepLinkAction(
  private val uri: Uri,
  private val owner: ReferralProgramViewModel
) {

  suspend operator fun invoke() {
    val ok = owner.canShowReferralProgram
    val testUri = uri

    runCatching {
      FirebasePerfOkHttpClient.execute(
        OkHttpClient.Builder()
          .followRedirects(true)
          .followSslRedirects(true)
          .build()
          .newCall(
            Request.Builder()
              .url(testUri.toString())
              .head()
              .build()
          )
      )
        .use { response ->
          // The final URL after redirects carries the app and web deep links as query parameters.
          var resultNested = Uri.parse(response.request.url.toString())
          val appLink = resultNested.getQueryParameter("af_dp")?.let { Uri.parse(it) }
          val webLink = resultNested.getQueryParameter("af_web_dp")?.let { Uri.parse(it) }

          // The web URI falls back to the final redirected URL when af_web_dp is absent; the app
          // URI stays null when af_dp is absent.
          if (webLink != null) {
            resultNested = webLink
          }
          ok.postValue(
            Event(
              AppsFlyerUriResolved(
                webUri = resultNested,
                mobileUri = appLink,
              )
            )
          )
        }
    }.onFailure {
      // Any failure, such as a network error or an unparsable URL, posts the original uri as the
      // web link with no app link, so observers get a result either way.
      ok.postValue(
        Event(
          AppsFlyerUriResolved(
            webUri = testUri,
            mobileUri = null,
          )
        )
      )
    }
  }
}
