package unnamed

import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView

class OriginViewHelper(view: View, handlerProvider: HandlerProvider) :
    TouchTarget(view, handlerProvider) {
    /**
     * Re-read on every access; once viewReference yields null, any use throws
     * IllegalArgumentException.
     */
    private val originView
        get() =
            viewReference.get()
                ?: throw IllegalArgumentException(
                    "Origin View is null",
                )

    // get child view at specified index
    // note: can return null
    fun getChildViewAt(index: Int): TouchTarget? {
        // cast origin view to acceptable class
        val view =
            originView as? ViewGroup
                ?: return null

        // get child view
        val childView =
            runCatching { view.getChildAt(index) }.getOrNull()
                ?: return null

        // try to create touch target and return created value
        return runCatching { TouchTarget.create(childView) }.getOrNull()
    }

    // return the child count of the view
    // note: returns 0 if the view is not a ViewGroup
    fun getChildCount(): Int {
        // cast origin view to acceptable class
        val view =
            originView as? ViewGroup
                ?: return 0

        // get child count
        return view.childCount
    }

    // get type flags of original view
    // note: returns 0 if the flags can't be read
    fun getViewTypeFlags(): Int {
        // runCatching turns any failure, including the throw from originView when the view is
        // gone, into 0.
        return runCatching {
            // origin view
            val view = originView

            // Bits combine: 1 text, 2 input field, 4 image-like. For example, an EditText is also
            // a TextView, so it yields 1 or 2 = 3.
            var flags = 0

            // check if text view or similar
            if (view is TextView) {
                flags = flags or 1
            }

            // check if input field or similar
            if (view is EditText
                || view is SearchView
                || view is android.widget.SearchView
            ) {
                // set bit for input field
                flags = flags or 2
            }

            // check if image view or similar
            if (view is ImageView
                || view is ImageSwitcher
                || view is SurfaceView
                || view is TextureView
            ) {
                // set bit for image view
                flags = flags or 4
            }

            // return complete flags
            flags
        }.getOrDefault(0)
    }
}
