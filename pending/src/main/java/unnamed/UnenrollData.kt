package unnamed

/**
 * toString prints "Data(...)" rather than the class name.
 */
data class UnenrollData(val unenrollUser: UnenrollUserRequest) : Data2 {
    override fun toString(): String = "Data(unenrollUser=$unenrollUser)"
}
