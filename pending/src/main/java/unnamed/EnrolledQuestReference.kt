/*
 * A bound function reference: invoke casts the receiver to TodayViewModel and passes the quest to
 * BanUserContent.handleQuestClick with the source "today".
 */
package unnamed

import com.obdavex.mva.programs.domain.model.EnrolledQuest
import kotlin.jvm.internal.FunctionReferenceImpl

class EnrolledQuestReference(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    receiver: Any?,
    name: String?,
    signature: String?
) : Function1<EnrolledQuest, Unit>, FunctionReferenceImpl(arity, flags, owner, receiver, name, signature) {

    override fun invoke(quest: EnrolledQuest) {
        BanUserContent.handleQuestClick(receiver as TodayViewModel, quest, "today")
    }
}
