/*
 * Converts a quest app setting between Apollo's streamed JSON and QuestData.AppSetting. Reading
 * gathers each known field into a nullable local and then builds the object. The six boolean flags
 * are required, while the two URLs and the last flag may be missing. Writing emits all nine fields
 * in RESPONSE_NAMES order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestSettingsAdapter : Adapter<QuestData.AppSetting> {

  /**
   * selectName returns an index into this list, and the when in fromJson is keyed by those
   * indices, so adding or reordering a name means renumbering the branches.
   */
  private val RESPONSE_NAMES = listOf("selfPaced", "comingSoon", "storyblok", "disableLeaveQuest", "cxnCommunity",
      "enableReleaseChange", "homeSalesPageUrl", "shareImageUrl", "eveLearningAssistantEnabled")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestData.AppSetting {
    var selfPaced: Boolean? = null
    var comingSoon: Boolean? = null
    var storyblok: Boolean? = null
    var disableLeaveQuest: Boolean? = null
    var cxnCommunity: Boolean? = null
    var enableReleaseChange: Boolean? = null
    var homeSalesPageUrl: String? = null
    var shareImageUrl: String? = null
    var eveLearningAssistantEnabled: Boolean? = null

    // Reads until selectName yields a value outside 0 to 8, which reaches else and ends the loop.
    // A repeated field overwrites the earlier value, and fields never seen stay null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> selfPaced = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> comingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> storyblok = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> disableLeaveQuest = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> cxnCommunity = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> enableReleaseChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> homeSalesPageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> shareImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> eveLearningAssistantEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws NullPointerException when that required flag was never read; for example, an
    // object holding only selfPaced fails on comingSoon. The optional fields pass through as read.
    return QuestData.AppSetting(
      selfPaced = selfPaced!!,
      comingSoon = comingSoon!!,
      storyblok = storyblok!!,
      disableLeaveQuest = disableLeaveQuest!!,
      cxnCommunity = cxnCommunity!!,
      enableReleaseChange = enableReleaseChange!!,
      homeSalesPageUrl = homeSalesPageUrl,
      shareImageUrl = shareImageUrl,
      eveLearningAssistantEnabled = eveLearningAssistantEnabled)
  }

  /**
   * Writes names and values only, inside an object the caller has already begun. Null optional
   * fields are written as JSON null through the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: QuestData.AppSetting) {
    writer.name("selfPaced")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.selfPaced)
    writer.name("comingSoon")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.comingSoon)
    writer.name("storyblok")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.storyblok)
    writer.name("disableLeaveQuest")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.disableLeaveQuest)
    writer.name("cxnCommunity")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.cxnCommunity)
    writer.name("enableReleaseChange")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enableReleaseChange)
    writer.name("homeSalesPageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeSalesPageUrl)
    writer.name("shareImageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareImageUrl)
    writer.name("eveLearningAssistantEnabled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.eveLearningAssistantEnabled)
  }
}
