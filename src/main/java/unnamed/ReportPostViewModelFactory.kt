package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers

/**
 * A ViewModel factory that builds a ReportPostViewModel from the use case and Dispatchers.IO. It
 * does this whatever modelClass is requested, then casts the result unchecked to T.
 */
class ReportPostViewModelFactory(
    val reportPostUseCase: ReportPostUseCase,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReportPostViewModel(
            reportPostUseCase,
            Dispatchers.IO,
        ) as T
    }
}
