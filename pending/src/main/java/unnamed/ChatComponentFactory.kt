/*
 * Builds chat client components on demand from a ChatModule's configuration and shared parts. Each
 * component is held in a Lazy, so nothing is created until its value is first read. Most builders
 * read other parts through the module's own Lazy properties, such as
 * module.webSocketFactory.value, so one first read here may create several module parts before it.
 * chatClientApi stacks a Retrofit endpoint layer under an error-handling layer, a config-aware
 * wrapper and the client itself. Every builder except cdnApiService uses the default synchronized
 * lazy.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

import io.getstream.chat.android.client.api2.endpoint.ChannelApi
import io.getstream.chat.android.client.api2.endpoint.ConfigApi
import io.getstream.chat.android.client.api2.endpoint.DeviceApi
import io.getstream.chat.android.client.api2.endpoint.FileDownloadApi
import io.getstream.chat.android.client.api2.endpoint.GeneralApi
import io.getstream.chat.android.client.api2.endpoint.GuestApi
import io.getstream.chat.android.client.api2.endpoint.MessageApi
import io.getstream.chat.android.client.api2.endpoint.ModerationApi
import io.getstream.chat.android.client.api2.endpoint.UserApi
import io.getstream.chat.android.client.api2.endpoint.VideoCallApi

/**
 * Lazily creates the components of a [ChatModule].
 *
 * @property module the module whose configuration and shared components are used
 */
internal class ChatComponentFactory(
    private val module: ChatModule,
) {
    /**
     * Built from the API key and socket URL in module.config. The first read forces the module's
     * web socket factory, lifecycle observer and network state provider.
     */
    public val socketConnection: Lazy<SocketConnection> = lazy {
        SocketConnection(
            module.config.apiKey,
            module.config.socketUrl,
            module.tokenManager,
            module.webSocketFactory.value,
            module.scope,
            module.lifecycleObserver.value,
            module.networkStateProvider.value,
        )
    }

    public val currentUserFetcher: Lazy<CurrentUserFetcher> = lazy {
        CurrentUserFetcher(
            module.networkStateProvider.value,
            module.webSocketFactory.value,
            module.config,
        )
    }

    /**
     * The first read builds ten Retrofit instances at once, one per endpoint interface, all on
     * config.baseUrl.
     */
    public val chatClientApi: Lazy<ChatApiClient> = lazy {
        val config = module.config
        val scope = module.scope
        val cdnService = module.cdnApiService.value
        val baseUrl = config.baseUrl
        // Each endpoint gets a fresh JSON parser and its own tokenization key from
        // ChatModule.apiKeyOf, so the ten Retrofit builds share only the base URL and config.
        val userApi = module.buildRetrofit(baseUrl, config, module.createJsonParser(), ChatModule.apiKeyOf(UserApi::class.java))
            .create(UserApi::class.java)
        val guestApi = module.buildRetrofit(baseUrl, config, module.createJsonParser(), ChatModule.apiKeyOf(GuestApi::class.java))
            .create(GuestApi::class.java)
        val messageApi = module.buildRetrofit(baseUrl, config, module.createJsonParser(), ChatModule.apiKeyOf(MessageApi::class.java))
            .create(MessageApi::class.java)
        val channelApi = module.buildRetrofit(baseUrl, config, module.createJsonParser(), ChatModule.apiKeyOf(ChannelApi::class.java))
            .create(ChannelApi::class.java)
        val deviceApi = module.buildRetrofit(baseUrl, config, module.createJsonParser(), ChatModule.apiKeyOf(DeviceApi::class.java))
            .create(DeviceApi::class.java)
        val moderationApi = module.buildRetrofit(baseUrl, config, module.createJsonParser(), ChatModule.apiKeyOf(ModerationApi::class.java))
            .create(ModerationApi::class.java)
        val generalApi = module.buildRetrofit(baseUrl, config, module.createJsonParser(), ChatModule.apiKeyOf(GeneralApi::class.java))
            .create(GeneralApi::class.java)
        val configApi = module.buildRetrofit(baseUrl, config, module.createJsonParser(), ChatModule.apiKeyOf(ConfigApi::class.java))
            .create(ConfigApi::class.java)
        val videoCallApi = module.buildRetrofit(baseUrl, config, module.createJsonParser(), ChatModule.apiKeyOf(VideoCallApi::class.java))
            .create(VideoCallApi::class.java)
        val fileDownloadApi = module.buildRetrofit(baseUrl, config, module.createJsonParser(), ChatModule.apiKeyOf(FileDownloadApi::class.java))
            .create(FileDownloadApi::class.java)
        // The same module scope is passed for both scope parameters.
        val retrofitChatApi = RetrofitChatApi(
            cdnService,
            userApi,
            guestApi,
            messageApi,
            channelApi,
            deviceApi,
            moderationApi,
            generalApi,
            configApi,
            videoCallApi,
            fileDownloadApi,
            scope,
            scope,
        )
        // Layering order is fixed: the Retrofit API is wrapped for error handling, then by
        // ChatApiWrapper, then by ChatApiClient, and each layer takes the one built just before
        // it.
        val defaultChatClientWithErrorHandling = ChatApiWithErrorOwnerContract(scope, retrofitChatApi)
        // The lambda returns the config captured when this Lazy was first evaluated, not any later
        // module.config value.
        val apiWrapper = ChatApiWrapper(defaultChatClientWithErrorHandling) { config }
        ChatApiClient(scope, apiWrapper)
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so two threads reading this for the first time at
     * once may each build a CdnApiService; only single-thread access keeps one instance.
     */
    public val cdnApiService: Lazy<CdnApiService> = lazy(
        mode = LazyThreadSafetyMode.NONE,
    ) {
        // Uses cdnUrl rather than baseUrl, and the tokenization key for ChannelFileApi.
        CdnApiService(
            module.buildRetrofit(
                baseUrl = module.config.cdnUrl,
                config = module.config,
                parser = module.createJsonParser(),
                tokenizationApiKey = ChatModule.apiKeyOf(ChannelFileApi::class.java),
            ).create(ChannelFileApi::class.java),
        )
    }

    /**
     * Typed as Any because the two branches give unrelated types: a DeviceViewModel when push
     * notifications are enabled, otherwise the NoOpDeviceHandler object. A reader has to check or
     * cast the type to use it.
     */
    public val deviceViewModel: Lazy<Any> = lazy {
        val deviceConfig = module.deviceConfig
        val notificationConfig = module.notificationConfig
        if (notificationConfig.pushNotificationsEnabled) {
            DeviceViewModel(deviceConfig, notificationConfig, module.context)
        } else {
            NoOpDeviceHandler
        }
    }

    public val lifecycleObserver: Lazy<ChatLifecycleObserver> = lazy {
        ChatLifecycleObserver(module.scope, module.lifecycle)
    }

    public val clientState: Lazy<UserClientState> = lazy {
        UserClientState(module.networkStateProvider.value)
    }

    /**
     * Takes the connectivity system service from module.context, and the cast needs that service
     * to be a ConnectivityManager.
     */
    public val networkStateProvider: Lazy<NetworkStateProvider> = lazy {
        val scope = module.scope
        val connectivityManager =
            module.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        NetworkStateProvider(scope, connectivityManager)
    }

    public val webSocketFactory: Lazy<WebSocketFactory> = lazy {
        WebSocketFactory(module.createJsonParser(), module.tokenManager)
    }
}
