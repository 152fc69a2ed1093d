/*
 * Final subclass of RenderNode2 that declares no members of its own.
 */
package unnamed;

public final class DefaultSessionConfig extends RenderNode2 {
}
