/*
 * Immutable author record in which only name is required; toString prints the label Author instead
 * of the class name.
 */
package unnamed

data class Author19(val id: String?, val name: String, val portraitAsset: ProfileAvatar?, val avatarAsset: UrlInput?, val headline: String?, val description: String?) {

    override fun toString(): String {
        return "Author(id=$id, name=$name, portraitAsset=$portraitAsset, avatarAsset=$avatarAsset, headline=$headline, description=$description)"
    }
}
