/*
 * Serializable pairing of a Description with a Throwable, whose text form is the description text,
 * a colon and a space, then whatever ThrowableFormatter.appendTo adds for the cause.
 */
package unnamed;

import java.io.Serializable;

public final class FailureReport implements Serializable {
    public final Throwable cause;
    public final Description description;

    public FailureReport(Description description, Throwable th) {
        this.cause = th;
        this.description = description;
    }

    @Override
    public final String toString() {
        return ThrowableFormatter.appendTo(this.cause, new StringBuilder().append(this.description.text).append(": "));
    }
}
