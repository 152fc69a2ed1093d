package unnamed

object CountryByCodeAdapter : fh<CountryByCodeData> {
  val COUNTRY_BY_CODE_NAMES: List<String> = listOf("countryByCode")

  override fun b(reader: oka, customScalarAdapters: n94): CountryByCodeData {
    var countryByCode: PricingTierData.Country? = null

    while (true) {
      // Reads until l0 returns an index other than 0; countryByCode stays null if absent.
      when (reader.l0(COUNTRY_BY_CODE_NAMES)) {
        0 -> countryByCode = mh.b(mh.c(CountryAdapter, false)).b(reader, customScalarAdapters)
        else -> return CountryByCodeData(
          countryByCode = countryByCode
        )
      }
    }
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: CountryByCodeData
  ) {
    writer.Z("countryByCode")
    // Uses the same adapter chain as b, so null is written too.
    mh.b(mh.c(CountryAdapter, false)).a(writer, customScalarAdapters, value.countryByCode)
  }
}
