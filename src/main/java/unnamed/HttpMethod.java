/*
 * Two HTTP request methods, Get and Post, for code to choose between.
 */
package unnamed;

public enum HttpMethod {
    Get, Post;
}
