/*
 * Describes the CurrentAchievements GraphQL query: it returns the operation's name, document text
 * and id, builds its response adapter from CurrentAchievementsAdapter, and passes the platform to
 * the writer as the query's only variable.
 */
package unnamed

/**
 * GraphQL query for the current user's achievements on the given platform.
 */
data class CurrentAchievementsQuery(
  val platform: ClientPlatform,
) : ztf {
  override fun name(): String = "CurrentAchievements"

  override fun b(): String = OPERATION_DOCUMENT

  override fun a(): u0e = mh.c(CurrentAchievementsAdapter, false)

  /**
   * The key "platform" must match the $platform variable that the document declares, and the value
   * passed is the enum's rawValue, not its Kotlin name.
   */
  override fun c(writer: tla, customScalarAdapters: n94) {
    writer.Z("platform")
    writer.z(platform.rawValue)
  }

  override fun id(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String =
      "b3a314db67c280066da050dd268610f48b57c0fec2c92f674eb2ea41a89093b0"

    /**
     * The fragment definitions follow the operation in the same string because its selections
     * spread them by name; latest asks for at most four entries.
     */
    const val OPERATION_DOCUMENT: String =
      "query CurrentAchievements(\$platform: InteractiveAssetsPlatform!) { currentAchievements { questsAndMeditations { locked { __typename ...LockedAchievementFields } unlocked { __typename ...UnlockedAchievementFields } } streaks { locked { __typename ...LockedAchievementFields } unlocked { __typename ...UnlockedAchievementFields } } latest(limit: 4) { name description status unlockedAt hint unlockedStaticImage { __typename ...StaticImageFields } interactiveAssets(platform: \$platform) { __typename ...InteractiveAssetsFields } } } }  fragment StaticImageFields on Asset { id name url thumbnailUrl }  fragment LockedAchievementFields on LockedAchievementBadge { name hint description lockedStaticImage { __typename ...StaticImageFields } }  fragment InteractiveAssetsFields on InteractiveAssets { revealAnimation { url name thumbnailUrl } interactiveBadge { name status url thumbnailUrl } }  fragment UnlockedAchievementFields on UnlockedAchievementBadge { name hint description unlockedAt unlockedStaticImage { __typename ...StaticImageFields } interactiveAssets(platform: \$platform) { __typename ...InteractiveAssetsFields } }"
  }
}
