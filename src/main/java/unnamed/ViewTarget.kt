/*
 * Describes a view by its class, resource name, tag, text, accessibility label, source, hierarchy
 * and the ampIgnoreRageClick and ampIgnoreDeadClick flags. It acts as a value whose equality, hash
 * and string form cover all ten properties, including the View itself.
 */
package unnamed

import android.view.View

import java.lang.ref.WeakReference

class ViewTarget(
    val _view: View?,
    val className: String?,
    val resourceName: String?,
    val tag: String?,
    val text: String?,
    val accessibilityLabel: String?,
    val source: String,
    val hierarchy: String?,
    val ampIgnoreRageClick: Boolean,
    val ampIgnoreDeadClick: Boolean
) {
    init {
        WeakReference(_view)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewTarget) return false

        // Views compare with View.equals, which for an android View is identity unless a subclass
        // overrides it. Two targets for different View instances therefore differ even when all
        // their other properties match.
        if (_view != other._view) return false
        if (className != other.className) return false
        if (resourceName != other.resourceName) return false
        if (tag != other.tag) return false
        if (text != other.text) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (source != other.source) return false
        if (hierarchy != other.hierarchy) return false
        if (ampIgnoreRageClick != other.ampIgnoreRageClick) return false
        if (ampIgnoreDeadClick != other.ampIgnoreDeadClick) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses the 31-multiplier scheme in the same property order as equals, and each
        // null property contributes 0, which keeps hashCode consistent with equals.
        var result = (_view?.hashCode() ?: 0)
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (accessibilityLabel?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (hierarchy?.hashCode() ?: 0)
        result = 31 * result + ampIgnoreRageClick.hashCode()
        result = 31 * result + ampIgnoreDeadClick.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists every property in declaration order, with _view rendered through the View's own
        // toString.
        return "ViewTarget(" +
            "_view=$_view, " +
            "className=$className, " +
            "resourceName=$resourceName, " +
            "tag=$tag, " +
            "text=$text, " +
            "accessibilityLabel=$accessibilityLabel, " +
            "source=$source, " +
            "hierarchy=$hierarchy, " +
            "ampIgnoreRageClick=$ampIgnoreRageClick, " +
            "ampIgnoreDeadClick=$ampIgnoreDeadClick" +
            ")"
    }
}
