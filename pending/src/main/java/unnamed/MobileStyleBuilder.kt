/*
 * Turns a tree of SessionReplayNode objects into M1 nodes that carry attribute maps and inline CSS
 * text. buildMobileTree recurses depth-first and calls buildNodeStyles for each node.
 * buildNodeStyles builds one style string and adds any background image it finds to the shared
 * imageContent list. buildBackgroundImageCss turns an encoded image into a CSS class rule.
 * joinStyles and stylesFromPairs render property maps as name:value; text.
 */
package unnamed

import android.graphics.Color
import android.graphics.Matrix
import com.amplitude.M1

internal object MobileStyleBuilder {
    /**
     * The recursion goes as deep as the node tree. When renderChildNodes is false, the node gets
     * an empty child list and none of its descendants are visited, so their images are not
     * collected.
     */
    fun buildMobileTree(
        mobileNode: SessionReplayNode,
        imageContent: ArrayList<ImageWithId>,
        renderChildNodes: Boolean,
    ): M1 {
        // Child nodes are built first, so their images are collected before the parent's.
        val childNodes =
            if (renderChildNodes && mobileNode.childNodes.isNotEmpty()) {
                mobileNode.childNodes.map {
                    buildMobileTree(
                        it,
                        imageContent,
                        renderChildNodes = true,
                    )
                }
            } else {
                ArrayList<M1>()
            }
        return M1(
            mobileNode.elementId(),
            mobileNode.tagName,
            buildNodeStyles(mobileNode, imageContent),
            childNodes,
        )
    }

    /**
     * Returns one rule for the class identifier: for example bg-ab12 gives .bg-ab12 {
     * background-image: url(data:image/webp;base64, followed by the encoded text and the flex and
     * background properties. The encoded text goes into the data URL unchanged.
     */
    fun buildBackgroundImageCss(
        encodedImage: EncodedImage,
        identifier: String,
    ): String {
        val background =
            stylesFromPairs(
                "display" to "flex",
                "align-items" to "stretch",
                "justify-content" to "center",
                "background-size" to "contain",
                "background-repeat" to "none",
            )
        val backgroundCss =
            buildList {
                // The light background is added only when the encoded value equals one fixed
                // placeholder string.
                if (encodedImage.encoded == "https://static.amplitude.com/onenav/static/img/image-icon.svg") {
                    add(stylesFromPairs("background" to "#ebf5ff"))
                }
            }.joinToString("\n")

        return ".$identifier { background-image: url(data:image/webp;base64,${encodedImage.encoded}); $background $backgroundCss}"
    }

    /**
     * For each non-null value, in the map's iteration order, appends key:value, then the
     * separator, then a semicolon. For example separator px with radius 8 gives
     * border-top-left-radius:8px; and a map of only nulls gives an empty string.
     */
    fun joinStyles(
        separator: String,
        pairs: Map<String, Any?>,
    ): String {
        var result = ""
        pairs.keys.forEach { key ->
            pairs[key]?.let { value -> result += "$key:$value$separator;" }
        }
        return result
    }

    /**
     * Copying into a LinkedHashMap keeps the pairs in their given order; a repeated key keeps its
     * first position but takes the last value.
     */
    fun stylesFromPairs(vararg pairs: Pair<String, Any?>): String {
        if (pairs.isEmpty()) {
            return ""
        }

        return joinStyles("", pairs.toMap(LinkedHashMap<String, Any?>()))
    }

    /**
     * This is appended last for interactive nodes, so its properties override earlier ones with
     * the same name.
     */
    val defaultImageStyle =
        mapOf(
            "background-color" to "#DEDFE2",
            "background-image" to
                    "url(https://static.amplitude.com/onenav/static/img/image-not-supported.svg)",
            "background-size" to "clamp(64px, 20%, 80%)",
            "background-repeat" to "no-repeat",
            "background-position" to "center",
            "border" to "dotted",
            "border-width" to "2px",
            "border-color" to "red",
        )

    /**
     * Mutates imageContent as a side effect, so calling this twice for the same node adds its
     * image twice.
     */
    fun buildNodeStyles(
        mobileNode: SessionReplayNode,
        imageContent: ArrayList<ImageWithId>,
    ): Map<String, Any?> {
        val classes = mutableListOf<String>()
        val backgroundColor = mobileNode.backgroundColor
        val id = mobileNode.nodeId
        val height = mobileNode.height
        val width = mobileNode.width
        val scrollTop = mobileNode.scrollY
        val scrollLeft = mobileNode.scrollX

        // Alpha 0 gives transparent and alpha 255 gives six hex digits, e.g. #336699 for
        // 0xFF336699. Any other alpha gives rgba with alpha scaled to 0..1, so 128 becomes about
        // 0.502. A null color stays null and joinStyles drops it.
        val formattedBackgroundColor =
            backgroundColor?.let {
                val backgroundAlpha = Color.alpha(it)
                when (backgroundAlpha) {
                    0 -> "transparent"
                    255 -> "#%06X".format(it and 0xffffff)
                    else -> {
                        val r = Color.red(it)
                        val g = Color.green(it)
                        val b = Color.blue(it)
                        val alpha = backgroundAlpha / 255f
                        "rgba($r, $g, $b, $alpha)"
                    }
                }
            }

        val styles =
            mutableMapOf<String, Any?>(
                "background-color" to formattedBackgroundColor,
                "opacity" to mobileNode.scaleX,
            )

        var hasClippedPath = false

        if (scrollLeft != 0 || scrollTop != 0) {
            styles["margin-top"] = (-scrollTop).toString()
            styles["margin-left"] = (-scrollLeft).toString()
            hasClippedPath = true
        }

        mobileNode.borderRadius?.let {
            styles["zoom"] = it.toString()
        }

        // Only enabled nodes are clipped. A scrolled node gets an xywh window at its scroll
        // offset: width 100, height 200 and scrollY 40 give xywh(0px 40px 100px 200px). An
        // unscrolled node just clips its overflow.
        if (mobileNode.isEnabled) {
            if (hasClippedPath) {
                styles["clip-path"] = "xywh(${scrollLeft}px ${scrollTop}px ${width}px ${height}px)"
            } else {
                styles["overflow"] = "clip"
            }
        }

        val borderRadius: MutableMap<String, String?> =
            mutableMapOf(
                "border-top-left-radius" to null,
                "border-top-right-radius" to null,
                "border-bottom-right-radius" to null,
                "border-bottom-left-radius" to null,
            )
        val baseStyles =
            stylesFromPairs(
                "position" to "absolute",
                "left" to "${mobileNode.positionX}px",
                "top" to "${mobileNode.positionY}px",
                "width" to "${width}px",
                "height" to "${height}px",
            )

        val zIndex = mobileNode.opacity.takeIf { it != 0f }?.let { "z-index" to it }
        val nodeStyles = mutableMapOf<String, Any?>()

        // The z-index pair is built but not applied to the node styles.
        if (zIndex != null) {
            zIndex.toString()
        }

        val transformations = mobileNode.transform
        // The six affine entries of Android's 3x3 matrix are reordered into CSS matrix(a, b, c, d,
        // tx, ty) order, and the origin is pinned to the top-left corner instead of the CSS
        // default of center.
        if (transformations != null && !transformations.isIdentity) {
            val transformValues = FloatArray(9)
            transformations.getValues(transformValues)
            val a = transformValues[Matrix.MSCALE_X]
            val b = transformValues[Matrix.MSKEW_Y]
            val c = transformValues[Matrix.MSKEW_X]
            val d = transformValues[Matrix.MSCALE_Y]
            val tx = transformValues[Matrix.MTRANS_X]
            val ty = transformValues[Matrix.MTRANS_Y]

            nodeStyles["transform"] =
                "matrix($a, $b, $c, $d, $tx, $ty)"
            nodeStyles["transform-origin"] = "0 0"
        }
        // The label is hashed to form the class name bg-hash, so identical data always maps to the
        // same class, and the image is queued on imageContent.
        mobileNode.accessibilityLabel?.let { image ->
            // Hex encoding of the digest of the image data.
            val bytes = image.toByteArray(Charsets.UTF_8)
            val digest = ImageHasher.messageDigest.digest(bytes)
            val hash =
                buildString(digest.size * 2) {
                    for (byte in digest) {
                        // shr 4 then and 0xf takes the high nibble even for negative bytes, which
                        // toInt sign-extends; byte -1 gives ff.
                        append("0123456789abcdef"[byte.toInt() shr 4 and 0xf])
                        append("0123456789abcdef"[byte.toInt() and 0xf])
                    }
                }
            val backgroundImage = EncodedImage(hash = hash, encoded = image)
            val backgroundImageClass = "bg-${backgroundImage.hash}"
            classes += backgroundImageClass
            imageContent.add(
                ImageWithId(backgroundImage, backgroundImageClass),
            )
            nodeStyles["background-repeat"] = "no-repeat"
            nodeStyles["background-position"] = "center"
            nodeStyles["background-size"] = "100% 100%"
        }
        val additionStyles = joinStyles("", nodeStyles)

        // Order matters because later declarations win in an inline style: placement, then
        // transform and background, radii, colors and clipping, and the interactive defaults last.
        val allStyles =
            baseStyles +
                    additionStyles +
                    joinStyles("px", borderRadius) +
                    joinStyles("", styles) +
                    (if (mobileNode.isInteractive) joinStyles("", defaultImageStyle) else "")

        // The node id fills both id and mobile-id. A non-null resource name passes through three
        // regex replacements in turn.
        var base: Map<String, Any?> =
            mutableMapOf(
                "id" to id,
                "style" to allStyles,
                "data-view-class" to mobileNode.viewClassName,
                "mobile-id" to id,
                "data-resource-name" to
                    mobileNode.resourceName?.let {
                        val result = ResourceNamePatterns.firstPattern.replace(it, ResourceNamePatterns.replacement)
                        val result2 = ResourceNamePatterns.secondPattern.replace(result, ResourceNamePatterns.replacement)
                        ResourceNamePatterns.thirdPattern.replace(result2, ResourceNamePatterns.replacement)
                    },
            )

        if (mobileNode.tagName == "iframe") {
            base =
                base
                    .plus("sandbox" to "allow-same-origin")
                    .plus("scrolling" to "no")
        }

        // Only the background image adds a class, so this attribute holds at most one name.
        if (classes.any()) {
            base = base.plus("class" to classes.joinToString(separator = " "))
        }

        return base
    }
}
