/*
 * Abstract subclass of ApiResponse that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseModel extends ApiResponse {
}
