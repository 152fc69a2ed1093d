/*
 * Wires the product and quest view-model factories for one activity-scoped graph. Product data
 * flows from the Retrofit-made ProductsAPI through the remote data source. It then joins the local
 * data source, built from the products DAO, the quest DAO and image assets, and reaches screens
 * through ProductsRepository. All bindings are @ActivityScope, so within one component instance
 * the product and coming-soon factories share a single repository, while a new component builds a
 * fresh chain. ViewProfileModule is included so its bindings install alongside these.
 */
package com.obdavex.mva.quests.di

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.core.imageAsset.datasource.ImageAssetLocalDataSource
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.product.ProductsDao
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule
import com.obdavex.mva.quests.coming_soon.presentation.viewmodel.ComingSoonProgramViewModelFactory
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.enrolled.EnrolledQuestViewModelFactory
import com.obdavex.mva.quests.product.data.api.ProductsAPI
import com.obdavex.mva.quests.product.data.datasource.local.ProductLocalDataSource
import com.obdavex.mva.quests.product.data.datasource.local.ProductLocalDataSourceImpl
import com.obdavex.mva.quests.product.data.datasource.remote.ProductRemoteDataSource
import com.obdavex.mva.quests.product.data.datasource.remote.ProductRemoteDataSourceImpl
import com.obdavex.mva.quests.product.data.repository.ProductsRepository
import com.obdavex.mva.quests.product.data.repository.ProductsRepositoryImpl
import com.obdavex.mva.quests.product.presentation.viewmodel.ProductViewModelFactory
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(includes = [ViewProfileModule::class])
class QuestModule {

    /**
     * The enrolled-quest factory takes QuestsRepository from outside this module, so that
     * repository's lifetime is set where its binding is declared, not by this scope.
     */
    @ActivityScope
    @Provides
    fun provideEnrolledQuestViewModelFactory(questRepository: QuestsRepository): EnrolledQuestViewModelFactory {
        return EnrolledQuestViewModelFactory(questRepository)
    }

    /**
     * Combines product data with the profile use case and LoginModule. The factory is cached per
     * component, so repeated requests within one activity graph return the same factory.
     */
    @ActivityScope
    @Provides
    fun providesProductViewModelFactory(
        productsRepository: ProductsRepository,
        getProfileUseCase: GetProfileUseCase,
        loginModule: LoginModule
    ): ProductViewModelFactory {
        return ProductViewModelFactory(
            productRepository = productsRepository,
            profileUseCase = getProfileUseCase,
            loginModule = loginModule
        )
    }

    @ActivityScope
    @Provides
    fun providesProductsRepositoryImpl(
        productRemoteDataSource: ProductRemoteDataSource,
        productLocalDataSource: ProductLocalDataSource
    ): ProductsRepository {
        return ProductsRepositoryImpl(
            productRemoteDataSource = productRemoteDataSource,
            productLocalDataSource = productLocalDataSource
        )
    }

    @ActivityScope
    @Provides
    fun provideProductRemoteDataSourceImp(productsAPI: ProductsAPI): ProductRemoteDataSource {
        return ProductRemoteDataSourceImpl(productsAPI)
    }

    /**
     * Retrofit.create builds a proxy implementing ProductsAPI from whichever Retrofit is bound,
     * and that instance's base URL and converters decide how product requests are sent. Scoping
     * keeps the proxy from being rebuilt on each injection.
     */
    @ActivityScope
    @Provides
    fun providesProductsAPI(graphQL: Retrofit): ProductsAPI {
        return graphQL.create(ProductsAPI::class.java)
    }

    /**
     * The local source combines product rows, quest rows and image assets. The quest DAO is
     * whatever nullable Quest.IDao binding the graph supplies.
     */
    @ActivityScope
    @Provides
    fun provideProductLocalDataSourceImpl(
        productsDao: ProductsDao?,
        questDio: Quest.IDao?,
        imageAssetDataSource: ImageAssetLocalDataSource
    ): ProductLocalDataSource {
        return ProductLocalDataSourceImpl(
            productDao = productsDao,
            questDao = questDio,
            imageAssetLocalDataSource = imageAssetDataSource
        )
    }

    /**
     * The safe call turns a null AppDatabase into a null ProductsDao, which the nullable
     * local-source parameter accepts.
     */
    @ActivityScope
    @Provides
    fun provideProductsDao(appDatabase: AppDatabase?): ProductsDao? {
        return appDatabase?.productsDao()
    }

    /**
     * Reuses the scoped ProductsRepository, so coming-soon and product screens in the same
     * component read through one repository object.
     */
    @ActivityScope
    @Provides
    fun providesComingSoonViewModelFactory(productsRepository: ProductsRepository): ComingSoonProgramViewModelFactory {
        return ComingSoonProgramViewModelFactory(productRepository = productsRepository)
    }
}
