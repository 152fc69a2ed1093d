/*
 * A plain value holder for a user's profile, compared field by field over all seven properties;
 * hashCode combines the same fields, so equal profiles hash alike.
 */
package unnamed

class UserProfile2(
    val id: String,
    val auth0UserId: String,
    val avatar: String?,
    val firstName: String?,
    val lastName: String?,
    val profession: String?,
    val primaryStatus: String?
) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfile2) return false
        if (id != other.id) return false
        if (auth0UserId != other.auth0UserId) return false
        if (avatar != other.avatar) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (profession != other.profession) return false
        if (primaryStatus != other.primaryStatus) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field's hash, and a null field adds 0;
        // with all five nullable fields null, the result is (31 * id.hashCode() +
        // auth0UserId.hashCode()) * 31^5, in Int arithmetic that wraps on overflow.
        var result = id.hashCode()
        result = 31 * result + auth0UserId.hashCode()
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (profession?.hashCode() ?: 0)
        result = 31 * result + (primaryStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "User(id=$id, auth0UserId=$auth0UserId, avatar=$avatar, firstName=$firstName, lastName=$lastName, profession=$profession, primaryStatus=$primaryStatus)"
    }
}
