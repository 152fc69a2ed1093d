/*
 * An auth method and identifier for one social login type. It equals any other SocialLogin with
 * the same type and is hashed by that type alone.
 */
package unnamed

import com.obdavex.loginmodule.model.SocialLoginType

public class SocialLogin(
    public val type: SocialLoginType,
) : AuthMethod, AuthIdentifier {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialLogin) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "Social(type=$type)"
    }
}
