/*
 * Adapts a bound function reference into a one-argument callback that forwards a clicked
 * introduction card to the bound PeopleFragment's onIntroductionCardClicked.
 */
package unnamed

import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import kotlin.jvm.internal.FunctionReferenceImpl

class IntroductionCardClickAdapter(arity: Int, flags: Int, owner: Class<*>, boundReceiver: Any?, name: String, signature: String) :
    FunctionReferenceImpl(arity, flags, owner, boundReceiver, name, signature),
    Function1<IntroductionEntity.IntroductionCardWithWhiteList, Unit> {
    /**
     * The cast throws ClassCastException when the bound receiver is not a PeopleFragment.
     */
    override fun invoke(card: IntroductionEntity.IntroductionCardWithWhiteList) {
        (this.receiver as PeopleFragment).onIntroductionCardClicked(card)
    }
}
