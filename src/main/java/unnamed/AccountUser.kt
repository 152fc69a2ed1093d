package unnamed

data class AccountUser(
    val uid: String,
    val name: String,
    val email: String,
    val avatar: String,
    val outcomes: List<Any?>,
) {
    /**
     * Printed as User rather than AccountUser, and the text includes the email.
     */
    override fun toString(): String =
        "User(uid=$uid, name=$name, email=$email, avatar=$avatar, outcomes=$outcomes)"
}
