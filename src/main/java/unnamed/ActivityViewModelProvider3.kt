/*
 * Returns the host activity's view model store for kind 0 and its default creation extras
 * otherwise; requireActivity throws if the fragment is detached.
 */
package unnamed

import com.obdavex.mva.common.mvplayer.MVPlayerTrailerVideoFragment

class ActivityViewModelProvider3(
    val `$kind`: Int,
    val `$fragment`: MVPlayerTrailerVideoFragment,
) : Function0<Any> {
    override fun invoke(): Any =
        when (`$kind`) {
            0 -> `$fragment`.requireActivity().viewModelStore
            else -> `$fragment`.requireActivity().defaultViewModelCreationExtras
        }
}
