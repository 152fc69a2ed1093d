/*
 * Runs one preference step chosen by classId: 0 puts value under key in a PrefsCommitter's editor
 * and returns that committer; any other id reads the float at key with value as the default.
 */
package unnamed

public class PreferenceFloatTask(
  public val target: Any,
  public val key: String,
  public val classId: Int,
  public val value: Float,
) : BugFetchCallback {

  override fun run(): Any {
    return when (classId) {
      0 -> {
        val committer = target as PrefsCommitter
        committer.editor.putFloat(key, value)
        committer
      }
      else -> {
        val preferences = target as ExecutorSharedPreferences
        preferences.preferences.getFloat(key, value)
      }
    }
  }
}
