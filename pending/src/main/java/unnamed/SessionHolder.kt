/*
 * Pairs a UserSession with a ConfigUtils base constructed with 23.
 */
package unnamed

class SessionHolder(val session: UserSession) : ConfigUtils(23)
