package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps the discriminator value readable through reflection while the program
 * runs.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Discriminator {
    String discriminator();
}
