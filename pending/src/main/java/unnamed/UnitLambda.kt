/*
 * Returns Unit and only casts its argument to the type picked by index, so a mismatched argument
 * throws. Indexes not listed must receive an Int.
 */
package unnamed

import com.obdavex.mva.profile.settings.domain.model.ProfileItem

class UnitLambda(val index: Int) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
     when (index) {
      0, 3, 18, 19 -> p1 as String?

      1 -> p1 as CallbackItem

      2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,14,15,16,17,20,21,22,23,24,28 -> p1 as String


      25 -> p1 as MediaData?

      26 -> p1 as Boolean


      27 -> p1 as ProfileItem


      else-> p1 as Int

    }
  }
}
