/*
 * Annotation kept at runtime for reflection, with one flag, allowUnsafeNonAsciiValues, false
 * unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiValuesAllowed {

  boolean allowUnsafeNonAsciiValues() default false;
}
