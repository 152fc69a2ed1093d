/*
 * Runtime-visible annotation whose single element is an array of name strings.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface ResourceNames {
    String[] names();
}
