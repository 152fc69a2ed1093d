package unnamed

import com.apollographql.apollo3.api.Optional
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.handleResult
import javax.inject.Inject
import type.ReportReasonInput
import view_profile.ReportUserMutation

/**
 * Reports a user with the reason's key (a ReportReasonInput name) and optional free text; true
 * when the server accepted the report.
 */
class ReportUseCase @Inject constructor(private val apollo: ApolloNetworkService) {

    suspend operator fun invoke(userId: String, reasonType: String, description: String?): Boolean =
        apollo.mutate(
            ReportUserMutation(
                userId = userId,
                reason = ReportReasonInput.valueOf(reasonType),
                description = Optional.presentIfNotNull(description),
            )
        ).handleResult().reportUser?.result ?: false
}
