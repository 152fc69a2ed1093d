package type

import com.apollographql.apollo3.api.CustomScalarType

public class NaiveDateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("NaiveDateTime", "kotlin.Any")
  }
}
