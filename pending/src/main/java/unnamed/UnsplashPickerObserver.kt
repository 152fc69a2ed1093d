/*
 * Observes picker LiveData values and reacts according to an operation code that is fixed at
 * construction. The first constructor binds the picker activity with a caller-given code for
 * toasts, the progress bar or the photo list. The second wraps a callback and fixes the code at 4,
 * which routes to the one-shot event branch. onChanged casts target and value according to the
 * code, so each code must be paired with the matching target and value type.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter

import com.unsplash.pickerandroid.photopicker.R
import com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity

class UnsplashPickerObserver : Observer<Any?> {
    // 0: error toast, 1: message toast, 2: loading state, 3: photo list, otherwise a one-shot event
    val operation: Int

    val target: Any

    constructor(activity: UnsplashPickerActivity, operation: Int) {
        this.operation = operation
        this.target = activity
    }

    constructor(onEventUnhandledContent: (Any) -> Unit) {
        this.operation = 4
        this.target = onEventUnhandledContent
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (operation) {
            0 -> {
                Toast.makeText(target as UnsplashPickerActivity, "error", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                val errorMessage = value as String?
                Toast.makeText(target as UnsplashPickerActivity, errorMessage, Toast.LENGTH_SHORT).show()
            }
            2 -> {
                val isLoading = value as Boolean?
                val progressBarLayout = (target as UnsplashPickerActivity)
                    .t(R.id.unsplash_picker_progress_bar_layout) as LinearLayout
                // A null loading value hides the progress bar, the same as false.
                progressBarLayout.visibility = if (isLoading == true) View.VISIBLE else View.GONE
            }
            3 -> {
                val itemsList = value as PagedList<*>?
                val activity = target as UnsplashPickerActivity
                val noResultTextView = activity.t(R.id.unsplash_picker_no_result_text_view) as TextView
                // The no-result text shows for a null or empty list; for example, an empty
                // PagedList shows it and a list of 3 photos hides it. The list is submitted to the
                // adapter in either case.
                noResultTextView.visibility =
                    if (itemsList != null && !itemsList.isEmpty()) View.GONE else View.VISIBLE
                (activity.mAdapter as PagedListAdapter<Any, *>).submitList(itemsList as PagedList<Any>?)
            }
            else -> {
                val event = value as Event<*>
                // The first delivery marks the event handled and passes its content on. Any later
                // delivery of the same event, and any null content, reach no callback.
                val content = if (event.hasBeenHandled) {
                    null
                } else {
                    event.hasBeenHandled = true
                    event.content
                }
                if (content != null) {
                    (target as (Any) -> Unit).invoke(content)
                }
            }
        }
    }
}
