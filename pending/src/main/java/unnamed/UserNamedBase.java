/*
 * Passes the fixed name "user" to UserNamed for every subclass.
 */
package unnamed;

public abstract class UserNamedBase extends UserNamed {
    public UserNamedBase() {
        super("user");
    }
}
