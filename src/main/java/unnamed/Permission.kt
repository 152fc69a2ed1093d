/*
 * Access flags for one permission code within one role: create, destroy, edit and view.
 */
package unnamed

data class Permission(
    val code: String,
    val create: Boolean,
    val destroy: Boolean,
    val edit: Boolean,
    val view: Boolean,
    val roleId: String
)
