/*
 * Holds a user's id, optional first name, last name and avatar, plus auth0UserId, compared and
 * hashed over all five fields.
 */
package unnamed

public class UserProfile(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val auth0UserId: String,
) {
    override fun toString(): String {
        // The label reads User1, not the class name.
        return "User1(id=$id, firstName=$firstName, lastName=$lastName, avatar=$avatar, auth0UserId=$auth0UserId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfile) return false
        if (id != other.id) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (avatar != other.avatar) return false
        if (auth0UserId != other.auth0UserId) return false

        return true
    }

    /**
     * Fields fold in declaration order with multiplier 31, and null optional fields add 0; with
     * all three optional fields null, the result is 923521 * id.hashCode() +
     * auth0UserId.hashCode().
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (auth0UserId.hashCode())
        return result
    }
}
