/*
 * Pairs a __typename with StaticImageFields; toString names the type UnlockedStaticImage, without
 * the 3.
 */
package unnamed

import fragment.StaticImageFields

data class UnlockedStaticImage3(
    val `__typename`: String,
    val `staticImageFields`: StaticImageFields
) {
    override fun toString(): String {
        return "UnlockedStaticImage(__typename=$__typename, staticImageFields=$staticImageFields)"
    }
}
