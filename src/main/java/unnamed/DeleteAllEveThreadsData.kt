package unnamed

import com.apollographql.apollo3.api.Mutation

/**
 * Response data of DeleteAllThreadsMutation: deleteAllEveThreads { successful }.
 */
public data class DeleteAllEveThreadsData(
  public val deleteAllEveThreads: SuccessfulField,
) : Mutation.Data

public data class SuccessfulField(
  public val successful: Boolean,
)
