/*
 * Holds an immutable snapshot of the delete-account screen, changed by copying it with new values.
 * The request date and the subscription platform may be absent.
 */
package unnamed

import com.obdavex.mva.profile.billing.domain.model.BillingPlatform
import com.obdavex.mva.profile.settings.domain.model.ManageAccountUser
import java.time.LocalDateTime

internal data class DeleteAccountUiState(
    val user: ManageAccountUser,
    val loading: Boolean,
    val step: DeleteAccountStep,
    val biometricFailureDialog: Boolean,
    val deleteRequestDate: LocalDateTime?,
    val subscriptionPlatform: BillingPlatform?,
)
