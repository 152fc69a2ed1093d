package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReportPostViewModelFactory(
    val reportPostUseCase: ReportPostRepositoryHolder,
) : ViewModelProvider.Factory {
    /**
     * Always builds ReportPostViewModel whatever modelClass asks for, so the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReportPostViewModel(
            reportPostUseCase,
            DispatcherProvider2,
        ) as T
    }
}
