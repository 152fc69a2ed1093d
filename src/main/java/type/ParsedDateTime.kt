package type

import com.apollographql.apollo3.api.CustomScalarType

public class ParsedDateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ParsedDateTime", "kotlin.Any")
  }
}
