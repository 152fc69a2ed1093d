/*
 * Bundles the four Input<String> parts of a link preview into a value object. Instances are equal
 * only when every field is equal.
 */
package unnamed

public class LinkPreviewInput(
  public val description: Input<String>,
  public val image: Input<String>,
  public val title: Input<String>,
  public val url: Input<String>,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LinkPreviewInput) return false
    if (description != other.description) return false
    if (image != other.image) return false
    if (title != other.title) return false
    if (url != other.url) return false
    return true
  }

  /**
   * The fields are folded in the same order equals checks them, so equal inputs give equal hashes
   * if Input's own equals and hashCode agree.
   */
  public override fun hashCode(): Int {
    var result = description.hashCode()
    result = 31 * result + image.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + url.hashCode()
    return result
  }

  public override fun toString(): String =
      "LinkPreviewInput(description=$description, image=$image, title=$title, url=$url)"
}
