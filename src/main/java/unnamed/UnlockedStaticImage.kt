/*
 * Pairs the __typename string with a StaticImageFields fragment value.
 */
package unnamed

import fragment.StaticImageFields

data class UnlockedStaticImage(
    val __typename: String,
    val staticImageFields: StaticImageFields,
)
