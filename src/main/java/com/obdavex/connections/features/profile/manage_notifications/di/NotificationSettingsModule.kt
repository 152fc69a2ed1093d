/*
 * Dagger module that wires the notification-settings stack. An Apollo-backed remote data source
 * feeds one repository, three use cases wrap that repository, and three screen view-model
 * factories get the use cases they need. Every binding has ActivityScope, so all consumers in one
 * component share one repository and one instance of each use case. ApolloNetworkService and
 * MVAnalyticsHelper are not provided here, so Dagger has to resolve them through the
 * ConnectionsComponent dependency or an injectable constructor.
 */
package com.obdavex.connections.features.profile.manage_notifications.di

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.profile.manage_notifications.ManageNotificationViewModelFactory
import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepository
import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepositoryImpl
import com.obdavex.connections.features.profile.manage_notifications.data.data_sources.ManageNotificationsRemoteDataSource
import com.obdavex.connections.features.profile.manage_notifications.data.data_sources.ManageNotificationsRemoteDataSourceImpl
import com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications.EventNotificationSettingViewModelFactory
import com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications.FriendsNotificationSettingViewModelFactory
import com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications.PostCommentNotificationSettingViewModelFactory
import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationCategorySettingUseCase
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.di.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * Adding a binding here with ActivityScope works only because the owning component carries that
 * same scope, and Dagger rejects a mismatch.
 */
@Module
class NotificationSettingsModule {

    /**
     * Binds the interface to the Apollo implementation, so code that asks for
     * ManageNotificationsRemoteDataSource gets this one scoped instance.
     */
    @Provides
    @ActivityScope
    fun provideManageNotificationRemoteDataSource(
        apollo: ApolloNetworkService
    ): ManageNotificationsRemoteDataSource =
        ManageNotificationsRemoteDataSourceImpl(apollo)

    /**
     * The single repository for the scope, which all three use cases receive.
     */
    @Provides
    @ActivityScope
    fun provideManageNotificationRepository(
        remoteDataSource: ManageNotificationsRemoteDataSource
    ): ManageNotificationSettingsRepository =
        ManageNotificationSettingsRepositoryImpl(remoteDataSource)

    /**
     * Needs only analytics and no use cases, unlike the per-screen factories below.
     */
    @ActivityScope
    @Provides
    fun provideManageNotificationViewModelFactory(
        analyticsHelper: MVAnalyticsHelper
    ): ManageNotificationViewModelFactory =
        ManageNotificationViewModelFactory(analyticsHelper)

    /**
     * Category-level update, handed to the friends and post/comment factories but not to the
     * events factory.
     */
    @ActivityScope
    @Provides
    fun provideUpdateNotificationCategorySettingsUseCase(
        repository: ManageNotificationSettingsRepository
    ): UpdateNotificationCategorySettingUseCase =
        UpdateNotificationCategorySettingUseCase(repository)

    /**
     * Type-level update, injected into all three screen factories.
     */
    @ActivityScope
    @Provides
    fun provideUpdateNotificationTypeSettingsUseCase(
        repository: ManageNotificationSettingsRepository
    ): UpdateNotificationTypeSettingUseCase =
        UpdateNotificationTypeSettingUseCase(repository)

    /**
     * Read path shared by all three screens; since it is scoped, they share one instance within a
     * component.
     */
    @ActivityScope
    @Provides
    fun provideGetNotificationCategorySettingsUseCase(
        repository: ManageNotificationSettingsRepository
    ): GetNotificationCategorySettingsUseCase =
        GetNotificationCategorySettingsUseCase(repository)

    /**
     * The return type is inferred, so the binding key is the concrete
     * EventNotificationSettingViewModelFactory. This factory receives only the get and type-update
     * use cases, so the events screen gets no category-level toggle use case from here.
     */
    @ActivityScope
    @Provides
    fun provideEventNotificationSettingViewModelFactory(
        getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
        updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase
    ) = EventNotificationSettingViewModelFactory(
        getNotificationCategorySettingsUseCase,
        updateNotificationTypeSettingUseCase
    )

    /**
     * Receives the get use case, the category-update use case and the type-update use case, in the
     * order of the factory constructor; the binding key is the inferred concrete factory type.
     */
    @ActivityScope
    @Provides
    fun provideFriendsNotificationSettingViewModelFactory(
        getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
        updateNotificationCategorySettingUseCase: UpdateNotificationCategorySettingUseCase,
        updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase
    ) =
        FriendsNotificationSettingViewModelFactory(
            getNotificationCategorySettingsUseCase,
            updateNotificationCategorySettingUseCase,
            updateNotificationTypeSettingUseCase
        )

    /**
     * Same three use cases as the friends factory, each passed as the scoped instance shared in
     * this component.
     */
    @ActivityScope
    @Provides
    fun providePostCommentNotificationSettingViewModelFactory(
        getNotificationCategorySettingsUseCase: GetNotificationCategorySettingsUseCase,
        updateNotificationCategorySettingUseCase: UpdateNotificationCategorySettingUseCase,
        updateNotificationTypeSettingUseCase: UpdateNotificationTypeSettingUseCase
    ) =
        PostCommentNotificationSettingViewModelFactory(
            getNotificationCategorySettingsUseCase,
            updateNotificationCategorySettingUseCase,
            updateNotificationTypeSettingUseCase
        )
}
