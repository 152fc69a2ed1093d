/*
 * Abstract subclass of ApiResponse that declares no members and inherits everything unchanged.
 */
package unnamed;

public abstract class AbstractRecyclerBase extends ApiResponse {
}
