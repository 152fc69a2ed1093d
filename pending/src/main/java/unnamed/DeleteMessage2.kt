/*
 * A data-class subtype of ActivityCallbacks2 that carries one Message by overriding its message
 * property.
 */
package unnamed

import io.getstream.chat.android.models.Message

data class Delete(override val message: Message) : ActivityCallbacks2()
