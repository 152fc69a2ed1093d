/*
 * Supplies the host activity's default ViewModel factory for the trailer fragment. requireActivity
 * throws if the fragment is not attached.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerVideoFragment
import kotlin.jvm.internal.Lambda

class TrailerViewModelFactoryLambda(
	val fragment: MVPlayerTrailerVideoFragment,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		val requireActivity = fragment.requireActivity()
		return requireActivity.defaultViewModelProviderFactory
	}
}
