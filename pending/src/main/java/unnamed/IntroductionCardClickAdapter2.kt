/*
 * Function reference object that passes each IntroductionCardWithWhiteList it is invoked with to
 * onIntroductionCardClicked on its bound receiver.
 */
package unnamed

import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import kotlin.jvm.internal.FunctionReferenceImpl

class IntroductionCardClickAdapter2(arity: Int, flags: Int, owner: Class<*>?, receiver: Any?, name: String, signature: String) : FunctionReferenceImpl(
    arity,
    flags,
    owner,
    receiver,
    name,
    signature
),
    Function1<IntroductionEntity.IntroductionCardWithWhiteList, Unit> {

    /**
     * The receiver is cast on every call, so a receiver that is not a PeopleFragment fails here
     * with an exception.
     */
    override fun invoke(p0: IntroductionEntity.IntroductionCardWithWhiteList) {
        (this.receiver as PeopleFragment).onIntroductionCardClicked(p0)
    }
}
