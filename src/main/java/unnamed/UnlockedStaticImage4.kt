package unnamed

import fragment.StaticImageFields

/**
 * POJO representative object for the `UnlockedStaticImage` type
 */
data class UnlockedStaticImage4(
  val __typename: String,
  val staticImageFields: StaticImageFields
)
