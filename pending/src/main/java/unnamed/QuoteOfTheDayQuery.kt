package unnamed

public class QuoteOfTheDayQuery : ztf<QuoteOfTheDayData> {
  public override fun b(): String =
      "query QuoteOfTheDay { quoteOfTheDay { text backgroundImageUrl author { id name avatarAsset { url } } } }"

  public override fun name(): String = "QuoteOfTheDay"

  public override fun id(): String = "70e94010d435ca4c40c83cafb95dcbab2e6ae5161bd3ddf9d8523c068bf1c55c"

  public override fun a(): u0e<QuoteOfTheDayData> = mh.c(QuoteOfTheDayDataAdapter, false)

  /**
   * The query takes no variables, so nothing is written.
   */
  public override fun c(writer: tla, customScalarAdapters: n94) {
  }

  /**
   * With no fields, all instances are equal, and hashCode also depends only on the class.
   */
  public override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

  public override fun hashCode(): Int = this::class.hashCode()
}
