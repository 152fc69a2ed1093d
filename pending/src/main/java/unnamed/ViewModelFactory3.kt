/*
 * Builds a CacheEntryViewModel around the given store for any requested class it can be assigned
 * to, including ViewModel itself. Any other class throws IllegalArgumentException.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory3(val repository: CacheEntryStore) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = if (modelClass.isAssignableFrom(CacheEntryViewModel::class.java)) {
        CacheEntryViewModel(repository) as T
    } else {
        throw IllegalArgumentException("unknown model class $modelClass")
    }
}
