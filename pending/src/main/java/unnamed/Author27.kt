/*
 * Holds an author's name and optional avatar, comparing both fields for equality and hashing the
 * name together with the avatar's url.
 */
package unnamed

data class Author27(val name: String, val avatarAsset: AvatarAsset2?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Author27) return false
        val author = other
        if (name != author.name) return false
        if (avatarAsset != author.avatarAsset) return false
        return true
    }

    override fun hashCode(): Int {
        // For a name hashing to 5 and no avatar the result is 155; an avatar adds its url's hash
        // to that.
        val hash = name.hashCode() * 31
        val avatar: Int = if (avatarAsset == null) 0 else avatarAsset.url.hashCode()
        return hash + avatar
    }

    override fun toString(): String {
        return "Author(name=" + name + ", avatarAsset=" + avatarAsset + ")"
    }
}
