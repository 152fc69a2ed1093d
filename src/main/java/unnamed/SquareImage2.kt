/*
 * Holds an image url; toString prints it under the name SquareImage.
 */
package unnamed

data class SquareImage2(val url: String) {
    override fun toString(): String = "SquareImage(url=$url)"
}
