/*
 * Defines the CurrentAchievements GraphQL query for Apollo Kotlin: it supplies the operation id,
 * name and document, writes the platform variable, and names the response adapter that parses the
 * reply into the nested Data classes declared here. Achievements come in two groups,
 * quests-and-meditations and streaks, each split into locked and unlocked badges whose fields come
 * from fragment classes. A list of latest achievements is selected inline. The platform is used
 * only as the argument of the interactiveAssets fields.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class CurrentAchievementsQuery(
  public val platform: ClientPlatform,
) : Query<CurrentAchievementsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The document declares $platform non-null, so the enum's raw value is always written under this
   * key.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("platform")
    writer.value(platform.rawValue)
  }

  /**
   * Parsing is left to the response adapter for Data; obj() adapts it to read Data from a JSON
   * object.
   */
  public override fun adapter(): Adapter<Data> = CurrentAchievementsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, the field under which
   * Apollo reads the operation's result.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .build()

  /**
   * currentAchievements is nullable, so a reply with null there still parses into Data.
   */
  public data class Data(
    public val currentAchievements: CurrentAchievementsQuery.CurrentAchievements?,
  ) : Query.Data

  /**
   * latest is non-null, and the document caps it at four entries; either group may be null.
   */
  public data class CurrentAchievements(
    public val questsAndMeditations: CurrentAchievementsQuery.QuestsAndMeditations?,
    public val streaks: CurrentAchievementsQuery.Streaks?,
    public val latest: List<CurrentAchievementsQuery.Latest>,
  )

  public data class QuestsAndMeditations(
    public val locked: List<CurrentAchievementsQuery.Locked>,
    public val unlocked: List<CurrentAchievementsQuery.Unlocked>,
  )

  public data class Streaks(
    public val locked: List<CurrentAchievementsQuery.Locked>,
    public val unlocked: List<CurrentAchievementsQuery.Unlocked>,
  )

  /**
   * __typename sits beside the fragment because the document requests it on every spread; the
   * fragment class holds the badge's own fields.
   */
  public data class Locked(
    public val __typename: String,
    public val lockedAchievementFields: fragment.LockedAchievementFields,
  )

  public data class Unlocked(
    public val __typename: String,
    public val unlockedAchievementFields: fragment.UnlockedAchievementFields,
  )

  /**
   * unlockedAt is typed Any?, so callers must check its runtime type; unlockedStaticImage is
   * required while interactiveAssets may be null.
   */
  public data class Latest(
    public val name: String,
    public val description: String,
    public val status: AchievementStatus,
    public val unlockedAt: Any?,
    public val hint: String,
    public val unlockedStaticImage: CurrentAchievementsQuery.UnlockedStaticImage,
    public val interactiveAssets: CurrentAchievementsQuery.InteractiveAssets?,
  )

  public data class UnlockedStaticImage(
    public val __typename: String,
    public val staticImageFields: fragment.StaticImageFields,
  )

  public data class InteractiveAssets(
    public val __typename: String,
    public val interactiveAssetsFields: fragment.InteractiveAssetsFields,
  )

  public companion object {
    // Returned by id() for each request, apart from the document text below.
    public const val OPERATION_ID: String = "b3a314db67c280066da050dd268610f48b57c0fec2c92f674eb2ea41a89093b0"

    // A getter, not a const, so the string is produced on each access; each spread, such as
    // ...StaticImageFields, has its fragment definition in the same text.
    public val OPERATION_DOCUMENT: String
      get() = "query CurrentAchievements(\$platform: InteractiveAssetsPlatform!) { currentAchievements { questsAndMeditations { locked { __typename ...LockedAchievementFields } unlocked { __typename ...UnlockedAchievementFields } } streaks { locked { __typename ...LockedAchievementFields } unlocked { __typename ...UnlockedAchievementFields } } latest(limit: 4) { name description status unlockedAt hint unlockedStaticImage { __typename ...StaticImageFields } interactiveAssets(platform: \$platform) { __typename ...InteractiveAssetsFields } } } }  fragment StaticImageFields on Asset { id name url thumbnailUrl }  fragment LockedAchievementFields on LockedAchievementBadge { name hint description lockedStaticImage { __typename ...StaticImageFields } }  fragment InteractiveAssetsFields on InteractiveAssets { revealAnimation { url name thumbnailUrl } interactiveBadge { name status url thumbnailUrl } }  fragment UnlockedAchievementFields on UnlockedAchievementBadge { name hint description unlockedAt unlockedStaticImage { __typename ...StaticImageFields } interactiveAssets(platform: \$platform) { __typename ...InteractiveAssetsFields } }"

    public const val OPERATION_NAME: String = "CurrentAchievements"
  }
}
