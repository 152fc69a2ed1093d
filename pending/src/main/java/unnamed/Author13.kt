/*
 * Holds an author's id, name, slug and portrait asset, all nullable.
 */
package unnamed

data class Author13(val id: String?, val name: String?, val slug: String?, val portraitAsset: UrlValue2?)
