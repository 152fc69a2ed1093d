package type

public data class InputMention(
  public val length: Int,
  public val offset: Int,
  public val userId: Any,
)
