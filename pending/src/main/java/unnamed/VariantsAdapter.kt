/*
 * Converts Variants to and from a single variants field, a list of PlayStoreId values handled by
 * PlayStoreIdAdapter.
 */
package unnamed

public object VariantsAdapter : fh<Variants> {
  public override fun b(reader: oka, customScalarAdapters: n94): Variants {
    var variants: List<PlayStoreId>? = null
    while (true) {
      // Any result other than 0 ends reading; if variants was never read, the !! throws.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> variants = mh.a(mh.c(PlayStoreIdAdapter, false)).c(reader, customScalarAdapters)
        else -> return Variants(variants!!)
      }
    }
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: Variants,
  ) {
    writer.Z("variants")
    mh.a(mh.c(PlayStoreIdAdapter, false)).e(writer, customScalarAdapters, value.variants)
  }

  public val RESPONSE_NAMES: List<String> = listOf("variants")
}
