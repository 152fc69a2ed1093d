/*
 * Gathers channel ids parsed from a remote config string, the user's level and a label, then
 * passes all of them with the language to the callback. After that it runs onNonEnglish, but only
 * when the language is not "en".
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.core.extensions.getUserLevel

class ChannelSeriesLoader {

  suspend fun load(
      callback: (channelIds: Array<String>, language: String, userLevel: Int, label: String) -> Unit,
      language: String,
      onNonEnglish: () -> Unit
  ) {
    val channelsJson = (ComponentRegistry.getInstance().getComponent(RemoteConfigProvider::class.java) as RemoteConfigProvider)
        .forNamespace("firebase").getString("channels_level_2_series")
    val channelIds = FirebaseHelper.getStringsFromString(channelsJson)
    val level = LoginModule.getUserLevel()
    // With no held context the label falls back to an empty string instead of failing.
    val context = AppContextHolder.contextRef?.get() as Context?
    val label = if (context != null) ContextCompat.getString(context, 2132019174) else ""
    callback(channelIds, language, level, label)
    if (language != "en") {
      onNonEnglish()
    }
  }
}
