/*
 * Models one view as an element node in a session-replay tree, with its geometry, style, text and
 * accessibility data, and children added through addChild. addChild links each new child to the
 * previous last child through nextSiblingIndex. copy clones a single node without its children,
 * while equals and hashCode compare the whole subtree, so they are deep and recursive.
 */
package unnamed

import android.graphics.Matrix
import com.amplitude.c2

internal class SessionReplayNode(
    val nodeId: Int,
    val viewClassName: String,
    val resourceName: String? = null,
    val isInteractive: Boolean = false,
    val tagName: String = "div",
    val positionX: Int,
    val positionY: Int,
    val opacity: Float = 0f,
    val width: Int,
    val height: Int,
    val scrollX: Int = 0,
    val scrollY: Int = 0,
    val transform: Matrix? = null,
    var backgroundColor: Int? = null,
    val text: String? = null,
    var siblingIndex: Int? = null,
    val childNodes: MutableList<SessionReplayNode> = arrayListOf(),
    val isEnabled: Boolean = false,
    val borderRadius: Float? = null,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    @Transient var accessibilityLabel: String? = null,
    @Transient val transientProps: TransientProps = TransientProps()
) : c2(nodeId, NodeType.Element.getValue()) {

    /**
     * nextSiblingIndex is set only by the parent's addChild and is not a constructor parameter, so
     * copy leaves it null.
     */
    var nextSiblingIndex: Int? = null

    fun addChild(child: SessionReplayNode) {
        // The child's siblingIndex is set to this node's a() value, not the child's.
        child.siblingIndex = a()

        // On an empty list there is no previous child, so nothing is linked.
        childNodes.lastOrNull()?.also { last ->
            last.nextSiblingIndex = child.a()
        }

        childNodes.add(child)
    }

    /**
     * The copy has no children, a fresh TransientProps and a null nextSiblingIndex, and it shares
     * the same transform Matrix reference. It therefore differs from the original under equals
     * whenever the original has children or a next sibling.
     */
    fun copy() = SessionReplayNode(
        nodeId = this.nodeId,
        viewClassName = this.viewClassName,
        resourceName = this.resourceName,
        isInteractive = this.isInteractive,
        tagName = this.tagName,
        positionX = this.positionX,
        positionY = this.positionY,
        opacity = this.opacity,
        width = this.width,
        height = this.height,
        scrollX = this.scrollX,
        scrollY = this.scrollY,
        transform = this.transform,
        backgroundColor = this.backgroundColor,
        text = this.text,
        siblingIndex = this.siblingIndex,
        childNodes = arrayListOf(),
        isEnabled = this.isEnabled,
        borderRadius = this.borderRadius,
        scaleX = this.scaleX,
        scaleY = this.scaleY,
        accessibilityLabel = this.accessibilityLabel,
        transientProps = TransientProps()
    )

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SessionReplayNode) return false

		// Floats are compared with compareTo, so NaN equals NaN but 0.0f and -0.0f differ.
		// childNodes is compared element by element and recursively.
		return nodeId == other.nodeId &&
			viewClassName == other.viewClassName &&
			resourceName == other.resourceName &&
			isInteractive == other.isInteractive &&
			tagName == other.tagName &&
			positionX == other.positionX &&
			positionY == other.positionY &&
			opacity.compareTo(other.opacity) == 0 &&
			width == other.width &&
			height == other.height &&
			scrollX == other.scrollX &&
			scrollY == other.scrollY &&
			transform == other.transform &&
			backgroundColor == other.backgroundColor &&
			text == other.text &&
			siblingIndex == other.siblingIndex &&
			nextSiblingIndex == other.nextSiblingIndex &&
			childNodes == other.childNodes &&
			isEnabled == other.isEnabled &&
			borderRadius == other.borderRadius &&
			scaleX.compareTo(other.scaleX) == 0 &&
			scaleY.compareTo(other.scaleY) == 0 &&
			accessibilityLabel == other.accessibilityLabel &&
			transientProps == other.transientProps
	}

	override fun hashCode(): Int {
		// Fields are combined in the same order as in equals with multiplier 31, and overflow
		// wraps silently. Float.hashCode agrees with compareTo, so nodes that are equal get equal
		// hashes.
		var result = nodeId
		result = 31 * result + viewClassName.hashCode()
		result = 31 * result + (resourceName?.hashCode() ?: 0)
		// 961 = 31 * 31: one empty slot before this field
		result = 961 * result + isInteractive.hashCode()
		result = 31 * result + tagName.hashCode()
		result = 31 * result + positionX
		result = 31 * result + positionY
		result = 31 * result + opacity.hashCode()
		result = 31 * result + width
		result = 31 * result + height
		result = 31 * result + scrollX
		result = 31 * result + scrollY
		result = 31 * result + (transform?.hashCode() ?: 0)
		// 29791 = 31 * 31 * 31: two empty slots before this field
		result = 29791 * result + (backgroundColor?.hashCode() ?: 0)
		// 29791 = 31 * 31 * 31: two empty slots before this field
		result = 29791 * result + (text?.hashCode() ?: 0)
		result = 31 * result + (siblingIndex?.hashCode() ?: 0)
		result = 31 * result + (nextSiblingIndex?.hashCode() ?: 0)
		// Hashing childNodes walks the whole subtree, so the cost grows with tree size.
		result = 31 * result + childNodes.hashCode()
		result = 31 * result + isEnabled.hashCode()
		result = 31 * result + (borderRadius?.hashCode() ?: 0)
		result = 31 * result + scaleX.hashCode()
		result = 31 * result + scaleY.hashCode()
		result = 31 * result + (accessibilityLabel?.hashCode() ?: 0)
		result = 31 * result + transientProps.hashCode()
		return result
	}

    /**
     * Prints only the class name, resource name, position and size. A null resourceName prints as
     * "null".
     */
    override fun toString(): String {
        return "[$viewClassName $resourceName] [xy=$positionX,$positionY] [wh=${width}x$height]"
    }
}
