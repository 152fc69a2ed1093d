package type

public data class EventsLocation(
  public val lat: Double,
  public val locationAddress: String,
  public val locationId: String,
  public val locationName: String,
  public val long: Double,
)
