/*
 * An annotation kept at run time so it can be read by reflection; its value defaults to
 * DefaultLevel.DEFAULT.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetentionLevel {

  DefaultLevel value() default DefaultLevel.DEFAULT;
}
