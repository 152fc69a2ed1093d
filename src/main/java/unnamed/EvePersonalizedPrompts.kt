package unnamed

import com.apollographql.apollo3.api.Query

/**
 * Response data of GetEvePersonalizedPromptsQuery: the evePersonalizedPrompts list.
 */
public data class EvePersonalizedPrompts(
  public val personalizedPrompts: List<PersonalizedPrompt?>?,
) : Query.Data

public data class PersonalizedPrompt(
  public val prompt: String?,
  public val angle: String?,
)
