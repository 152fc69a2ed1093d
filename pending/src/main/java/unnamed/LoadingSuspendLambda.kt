/*
 * Sets the view model's cities value to MVResult.Loading when invoked, ignoring the scope
 * argument.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

internal class LoadingSuspendLambda(private val viewModel: CitySearchViewModel) : suspend (at3) -> Unit {
    override suspend operator fun invoke(scope: at3) {
        viewModel.cities.setValue(MVResult.Loading())
    }
}
