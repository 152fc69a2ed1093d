/*
 * Adapts a one-argument callback so each AuthorProgram it receives goes, with the fixed category,
 * to the view model's quest-card click tracking.
 */
package unnamed

import com.obdavex.mva.authors.domain.model.AuthorProgram

class AuthorProgramForwarder(
    val handler: AuthorDetailsViewModel,
    val target: AuthorCategory,
    val caseIndex: Int,
) : Function1<AuthorProgram, Unit> {
    override fun invoke(value: AuthorProgram) {
        when (caseIndex) {
            0 -> handler.trackQuestCardClicked(target, value)
            else -> handler.trackQuestCardClicked(target, value)
        }
    }
}
