/*
 * Builds a Client from its six arguments and passes them through, except that a null map source
 * becomes a new DefaultMapSource and a null listener becomes a NoOpSink event sink.
 */
package unnamed

import java.util.concurrent.ExecutorService

internal class ClientFactory2 : (GsonProvider, Api2, ExecutorService, MapSource?, SurveyRegistrationTask?, ValueListener?) -> Client {
  override fun invoke(
    config: GsonProvider,
    api: Api2,
    executor: ExecutorService,
    mapSource: MapSource?,
    surveyCallback: SurveyRegistrationTask?,
    listener: ValueListener?,
  ) = Client(
      gson = config,
      api = api,
      executor = executor,
      mapSource = mapSource ?: DefaultMapSource(),
      eventSink = listener ?: NoOpSink(),
      surveyCallback = surveyCallback,
    )
}
