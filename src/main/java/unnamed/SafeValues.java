/*
 * A runtime-retained annotation holding a required string array and a flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SafeValues {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
