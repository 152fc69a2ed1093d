/*
 * Pairs a type name with its interactive asset fields; toString labels it InteractiveAssets.
 */
package unnamed

import fragment.InteractiveAssetsFields

data class InteractiveAssets3(
    val __typename: String,
    val interactiveAssetsFields: InteractiveAssetsFields,
) {
    override fun toString(): String =
        "InteractiveAssets(__typename=$__typename, interactiveAssetsFields=$interactiveAssetsFields)"
}
