package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class GrowthProgressQuery(
  public val streakType: StreakType,
  public val platform: ClientPlatform,
) : Query<GrowthProgressQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("streakType")
    writer.value(streakType.rawValue)
    writer.name("platform")
    writer.value(platform.rawValue)
  }

  public override fun adapter(): Adapter<Data> = GrowthProgressQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .build()

  public data class Data(
    public val currentGrowthProgress: GrowthProgressQuery.CurrentGrowthProgress?,
  ) : Query.Data

  public data class CurrentGrowthProgress(
    public val achievementsEarned: Int,
    public val lessonsCompleted: Int,
    public val meditationsCompleted: Int,
    public val questsCompleted: Int,
    public val timeSpentMeditating: Int,
    public val latestAchievements: List<GrowthProgressQuery.LatestAchievement>,
    public val progressInCategories: List<GrowthProgressQuery.ProgressInCategory>,
    public val currentStreak: GrowthProgressQuery.CurrentStreak,
  )

  public data class LatestAchievement(
    public val name: String,
    public val description: String,
    public val status: AchievementStatus,
    public val unlockedAt: Any?,
    public val hint: String,
    public val unlockedStaticImage: GrowthProgressQuery.UnlockedStaticImage,
    public val interactiveAssets: GrowthProgressQuery.InteractiveAssets?,
  )

  public data class UnlockedStaticImage(
    public val __typename: String,
    public val staticImageFields: fragment.StaticImageFields,
  )

  public data class InteractiveAssets(
    public val __typename: String,
    public val interactiveAssetsFields: fragment.InteractiveAssetsFields,
  )

  public data class ProgressInCategory(
    public val category: GrowthProgressQuery.Category,
    public val progress: Double,
  )

  public data class Category(
    public val id: String?,
    public val name: String?,
    public val type: String?,
    public val iconAsset: GrowthProgressQuery.IconAsset?,
  )

  public data class IconAsset(
    public val url: String?,
  )

  public data class CurrentStreak(
    public val badge: GrowthProgressQuery.Badge,
    public val length: Int?,
    public val longestStreak: GrowthProgressQuery.LongestStreak,
    public val state: ItemState?,
    public val calendarWeek: List<GrowthProgressQuery.CalendarWeek>,
  )

  public data class Badge(
    public val __typename: String,
    public val streakBadgeFields: fragment.StreakBadgeFields,
  )

  public data class LongestStreak(
    public val length: Int?,
    public val badge: GrowthProgressQuery.Badge,
  )

  public data class CalendarWeek(
    public val date: Any,
    public val state: StreakState?,
    public val badge: GrowthProgressQuery.Badge,
  )

  public companion object {
    public const val OPERATION_ID: String = "fc827894672eec6174bc217ac113117e318e87d9b84019c4a4b7ef510b1fb38a"

    public val OPERATION_DOCUMENT: String
      get() = "query GrowthProgress(\$streakType: StreakType!, \$platform: InteractiveAssetsPlatform!) { currentGrowthProgress(streakType: \$streakType) { achievementsEarned lessonsCompleted meditationsCompleted questsCompleted timeSpentMeditating latestAchievements { name description status unlockedAt hint unlockedStaticImage { __typename ...StaticImageFields } interactiveAssets(platform: \$platform) { __typename ...InteractiveAssetsFields } } progressInCategories { category { id name type iconAsset { url } } progress } currentStreak { badge { __typename ...StreakBadgeFields } length longestStreak { length badge { __typename ...StreakBadgeFields } } state calendarWeek { date state badge { __typename ...StreakBadgeFields } } } } }  fragment StaticImageFields on Asset { id name url thumbnailUrl }  fragment InteractiveAssetsFields on InteractiveAssets { revealAnimation { url name thumbnailUrl } interactiveBadge { name status url thumbnailUrl } }  fragment StreakBadgeFields on StreakBadge { colorHex colorRgba { red green blue alpha } }"

    public const val OPERATION_NAME: String = "GrowthProgress"
  }
}
