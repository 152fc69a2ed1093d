package type

import com.apollographql.apollo3.api.Optional

public data class UploadsUpdate(
  public val downloadUrl: Optional<String?> = Optional.Absent,
  public val file: Optional<Any?> = Optional.Absent,
  public val id: Optional<String?> = Optional.Absent,
  public val url: Optional<String?> = Optional.Absent,
)
