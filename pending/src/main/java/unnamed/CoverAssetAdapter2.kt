/*
 * Reads and writes a ProgramItemResponse as JSON with one optional coverAsset field, passing the
 * nested value through the same mh.b(mh.c(UrlAdapter18, false)) chain in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object CoverAssetAdapter2 : fh<ProgramItemResponse> {
  /**
   * The position of each name is the index that l0 is matched against in b, so coverAsset is 0.
   */
  public val RESPONSE_NAMES: List<String> = listOf("coverAsset")

  override fun b(reader: JsonReader2, customScalarAdapters: n94): ProgramItemResponse {
    var coverAsset: ProgramTitleResponse? = null
    while (true) {
      // Result 0 reads coverAsset. Any other result ends the loop.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> coverAsset = mh.b(mh.c(UrlAdapter18, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // coverAsset stays null when the field never appears.
    return ProgramItemResponse(
        coverAsset = coverAsset
    )
  }

  override fun a(writer: JsonWriter2, customScalarAdapters: n94, value: ProgramItemResponse) {
    // The field name is written before its value.
    writer.Z("coverAsset")
    mh.b(mh.c(UrlAdapter18, false)).a(writer, customScalarAdapters, value.coverAsset)
  }
}
