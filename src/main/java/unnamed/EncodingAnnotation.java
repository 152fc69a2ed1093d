/*
 * A runtime-visible annotation, readable by reflection, carrying a value string and an encoding
 * name that defaults to binary.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingAnnotation {
    String encoding() default "binary";

    String value() default "";
}
