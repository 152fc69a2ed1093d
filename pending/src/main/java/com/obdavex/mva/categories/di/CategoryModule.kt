/*
 * Builds the category data stack for an ActivityScope component. A local source over the
 * database's category DAO and a remote source over Firestore and the auth helper feed one
 * repository, and that repository plus the quests repository go into the view-model factory. The
 * database, Firestore, auth helper and quests repository come from outside this module. Within one
 * component instance, each scoped binding is created once and shared.
 */
package com.obdavex.mva.categories.di

import com.google.firebase.firestore.FirebaseFirestore
import com.obdavex.mva.categories.data.local.CategoryLocalDataSource
import com.obdavex.mva.categories.data.local.CategoryLocalDataSourceImpl
import com.obdavex.mva.categories.data.remote.CategoryRemoteDataSource
import com.obdavex.mva.categories.data.remote.CategoryRemoteDataSourceImpl
import com.obdavex.mva.categories.data.repository.CategoryRepository
import com.obdavex.mva.categories.data.repository.CategoryRepositoryImpl
import com.obdavex.mva.categories.presentation.viewmodel.QuestCategoryViewModelFactory
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.quests.data.repository.QuestsRepository
import dagger.Module
import dagger.Provides

/**
 * Category module contains all the dependencies needed for Quest Category module
 */
@Module
class CategoryModule {

    @Provides
    @ActivityScope
    fun provideCategoryLocalDataSourceImp(
        db: AppDatabase?
    ): CategoryLocalDataSource {
        // A null database is not rejected here; it becomes a null DAO handed to the local source.
        return CategoryLocalDataSourceImpl(db?.storeCategoryDao())
    }

    @Provides
    @ActivityScope
    fun provideCategoryRemoteDataSourceImp(
        firestore: FirebaseFirestore,
        firebaseAuthHelper: FirebaseAuthHelper
    ): CategoryRemoteDataSource {
        return CategoryRemoteDataSourceImpl(firestore, firebaseAuthHelper)
    }

    @Provides
    @ActivityScope
    fun providesCategoryRepository(
        remoteDataSource: CategoryRemoteDataSource,
        localDataSource: CategoryLocalDataSource
    ): CategoryRepository {
        // Dagger resolves both sources from the two providers above, so changing an implementation
        // there changes what this repository uses.
        return CategoryRepositoryImpl(remoteDataSource, localDataSource)
    }

    @Provides
    @ActivityScope
    fun providesViewModelFactory(
        categoryRepository: CategoryRepository,
        questsRepository: QuestsRepository
    ): QuestCategoryViewModelFactory {
        return QuestCategoryViewModelFactory(categoryRepository, questsRepository)
    }
}
