package type

import com.apollographql.apollo3.api.ObjectType

public class IntroductionRecommendations {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "IntroductionRecommendations").build()
  }
}
