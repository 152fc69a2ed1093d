/*
 * Exposes a bound reference to PeopleFragment.onPeopleCardActionClicked as a three-argument
 * function, so the card, action type and Int arrive through one callback.
 */
package unnamed

import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import kotlin.jvm.internal.FunctionReferenceImpl

class PeopleCardActionReference(
  arity: Int,
  flags: Int,
  owner: Class<*>,
  boundReceiver: Any?,
  name: String,
  signature: String,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function3<IntroductionEntity.IntroductionCardWithWhiteList, ButtonActionType, Int, Unit> {
  /**
   * The bound receiver is cast on each call, so a receiver of another type throws
   * ClassCastException.
   */
  public override operator fun invoke(
    p0: IntroductionEntity.IntroductionCardWithWhiteList,
    p1: ButtonActionType,
    p2: Int,
  ) {
    (receiver as PeopleFragment).onPeopleCardActionClicked(p0, p1, p2)
  }
}
