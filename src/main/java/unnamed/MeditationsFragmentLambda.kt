/*
 * Wraps a MeditationsFragment in a Function0 so it can be passed where a Function0<Any> is
 * expected.
 */
package unnamed

import com.obdavex.mva.meditation.tabs.common.presentation.view.fragement.MeditationsFragment

class MeditationsFragmentLambda(
    private val fragment: MeditationsFragment,
    private val variant: Int,
) : Function0<Any> {

    // Every variant supplies the fragment itself.
    override fun invoke(): Any = when (variant) {
        0 -> fragment
        1 -> fragment
        2 -> fragment
        else -> fragment
    }
}
