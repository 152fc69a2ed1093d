package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Parses this JSON text as [type] with a default Gson.
 */
fun <T> String.fromJson(type: Type): T = Gson().fromJson(this, type)
