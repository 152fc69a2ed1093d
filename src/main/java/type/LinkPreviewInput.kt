package type

import com.apollographql.apollo3.api.Optional

public data class LinkPreviewInput(
  public val description: Optional<String?> = Optional.Absent,
  public val image: Optional<String?> = Optional.Absent,
  public val title: Optional<String?> = Optional.Absent,
  public val url: Optional<String?> = Optional.Absent,
)
