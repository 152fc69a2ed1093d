/*
 * Immutable holder for every field of one quest's details, with nested objects for assets,
 * authors, releases, webinars, community, settings and progress. Being a data class, its equality,
 * hash and copy cover all twenty-five properties.
 */
package unnamed

/**
 * The authors property is typed ArrayList, while releases and webinars are nullable lists, so for
 * those two a null list and an empty list compare as different values.
 */
public data class DetailsQuestFragment(
  public val description: String,
  public val id: String,
  public val name: String,
  public val slug: String,
  public val type: String,
  public val owned: Boolean,
  public val duration: Double,
  public val language: String,
  public val globalId: String,
  public val membership: Boolean,
  public val isFavourite: Boolean,
  public val enrollmentsCount: Int,
  public val brandIdentity: DetailsQuestBrandIdentity?,
  public val coverAsset: DetailsQuestCoverAsset,
  public val wordmarkAsset: DetailsQuestWordmarkAsset?,
  public val trailerCoverAsset: TrailerCoverAsset2?,
  public val delphiAssistant: DelphiAssistant2?,
  public val authors: ArrayList<Author10?>,
  public val releases: List<DetailsQuestRelease>?,
  public val trailerAsset: TrailerAsset4?,
  public val webinars: List<Webinar3?>?,
  public val community: DetailsQuestCommunity?,
  public val settings: Settings5,
  public val userProgress: UserProgress3,
  public val accessDestination: AccessDestination2?
)
