/*
 * Builds a CommunityRepository on each get() call from one MVServices and one Community.IDao
 * pulled from the injected providers, with nothing cached here. The constructor takes the DAO
 * provider first, but the repository receives the services argument first.
 */
package com.obdavex.mva.community.data.repository;

import com.obdavex.mva.controller.network.retrofit_services.MVServices;
import com.obdavex.mva.database.entities.community.Community;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityRepository_Factory implements Factory {
    private Provider<Community.IDao> apiCommunityDaoProvider;
    private Provider<MVServices> apiProvider;

    public CommunityRepository_Factory(Provider<Community.IDao> apiCommunityDaoProvider, Provider<MVServices> apiProvider) {
        this.apiCommunityDaoProvider = apiCommunityDaoProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the services provider is asked first; if it
        // throws, the DAO provider is never asked.
        return new CommunityRepository(this.apiProvider.get(), this.apiCommunityDaoProvider.get());
    }
}
