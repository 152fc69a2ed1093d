package type

import com.apollographql.apollo3.api.CustomScalarType

public class UUID4 {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("UUID4", "kotlin.Any")
  }
}
