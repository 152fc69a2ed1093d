/*
 * Holds a file-private property reference to DispatchEvent's count.
 */
package unnamed

private object CountPropertyReference {
    val COUNT = DispatchEvent::count
}
