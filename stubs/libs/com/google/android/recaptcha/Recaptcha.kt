// Stand-in for reCAPTCHA Enterprise (not served on Maven Central): only the members this app calls.
// There is no reCAPTCHA service here: fetching a client fails.
package com.google.android.recaptcha

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Recaptcha {
  @JvmStatic
  fun fetchTaskClient(application: Application, siteKey: String): Task<RecaptchaTasksClient> =
    Tasks.forException(IllegalStateException("No reCAPTCHA service in this build"))
}

interface RecaptchaTasksClient {
  fun executeTask(action: RecaptchaAction): Task<String>
}

class RecaptchaAction private constructor(val action: String) {
  companion object {
    @JvmStatic
    fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
  }
}
