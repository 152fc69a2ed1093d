/*
 * Holds one shared AttachmentQueryBuilder built with argument 14, created once when the class
 * initializes.
 */
package unnamed;

public abstract class ConfigurationHolder {
   public static final AttachmentQueryBuilder defaultConfig = new AttachmentQueryBuilder(14);
}
