/*
 * Binds TodayViewModel.trackEnrolledQuestClicked as a function taking a quest and a flag.
 */
package unnamed

import com.obdavex.mva.programs.domain.model.EnrolledQuest
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class QuestToggleFunction(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String?,
    signature: String?
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature),
    Function2<EnrolledQuest, Boolean, Unit> {
    /**
     * receiver must be a TodayViewModel, or this cast throws ClassCastException.
     */
    override fun invoke(p0: EnrolledQuest, p1: Boolean) {
        (this.receiver as TodayViewModel).trackEnrolledQuestClicked(p0, p1)
    }
}
