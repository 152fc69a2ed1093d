/*
 * Flattens an asset group into its items, followed by the optional extra asset.
 */
package unnamed

internal class AssetListMapper : Mapper<AssetGroup, List<Asset>> {
  override fun invoke(input: AssetGroup): List<Asset> {
    return buildList {
      addAll(input.items())
      input.extraItem()?.let { asset ->
        add(asset)
      }
    }
  }
}
