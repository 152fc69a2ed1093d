package unnamed

import android.content.Context

/**
 * Supplies the application context.
 */
object ApplicationContextGetter3 : () -> Context {

  /**
   * Each call fetches the context again; nothing is cached here.
   */
  override fun invoke(): Context = getApplicationContext()

}
