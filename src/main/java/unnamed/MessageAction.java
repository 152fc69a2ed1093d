/*
 * Two message actions: showing in chat, or quoting.
 */
package unnamed;

public enum MessageAction {
    SHOW_IN_CHAT,
    QUOTE
}
