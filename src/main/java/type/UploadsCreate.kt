package type

import com.apollographql.apollo3.api.Optional

public data class UploadsCreate(
  public val downloadUrl: Optional<String?> = Optional.Absent,
  public val file: Optional<Any?> = Optional.Absent,
)
