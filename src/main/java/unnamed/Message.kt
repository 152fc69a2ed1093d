/*
 * Holds a message text, a required code and an optional field.
 */
package unnamed

data class Message(val message:String?,val code:String,val field:String?)
