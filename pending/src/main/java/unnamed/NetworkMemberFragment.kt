/*
 * Value type for a network member read from GraphQL, holding two required identifiers plus
 * optional profile fields and a location. equals, hashCode and toString are written by hand over
 * all eight fields, which gives it value semantics like a data class.
 */
package unnamed

class NetworkMemberFragment(
    val id: String,
    val auth0UserId: String,
    val avatar: String?,
    val firstName: String?,
    val lastName: String?,
    val workBio: String?,
    val primaryStatus: String?,
    val location: NetworkMemberLocation?
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkMemberFragment) return false

        if (this.id != other.id) return false
        if (this.auth0UserId != other.auth0UserId) return false
        if (this.avatar != other.avatar) return false
        if (this.firstName != other.firstName) return false
        if (this.lastName != other.lastName) return false
        if (this.workBio != other.workBio) return false
        if (this.primaryStatus != other.primaryStatus) return false
        if (this.location != other.location) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from id and auth0UserId, then folds each later field in declaration order as
        // (result + hash) * 31, with null fields counting as 0; location is added last without a
        // multiply.
        var result = HashCodes.combineString(this.id.hashCode() * 31, 31, this.auth0UserId)
        result = (result + (this.avatar?.hashCode() ?: 0)) * 31
        result = (result + (this.firstName?.hashCode() ?: 0)) * 31
        result = (result + (this.lastName?.hashCode() ?: 0)) * 31
        result = (result + (this.workBio?.hashCode() ?: 0)) * 31
        result = (result + (this.primaryStatus?.hashCode() ?: 0)) * 31
        result = result + (this.location?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed name is NetworkMemberFragmentGQL, not the Kotlin class name.
        return "NetworkMemberFragmentGQL(id=" + this.id + ", auth0UserId=" + this.auth0UserId + ", avatar=" + this.avatar + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", workBio=" + this.workBio + ", primaryStatus=" + this.primaryStatus + ", location=" + this.location + ")"
    }
}
