/*
 * Assembles an EveRepositoryImp from seven providers. Two supply the Eve and learning assistant
 * remote data sources, and five supply mappers for chat responses, single threads, thread pages,
 * assistant data and memory snapshots. Each get() call reads every provider once and builds a
 * fresh repository, so whether repositories share collaborators depends on the providers passed
 * in.
 */
package com.obdavex.mva.eve.data.repository;

import com.obdavex.mva.eve.data.mapper.EveChatToEveChatResponseMapper;
import com.obdavex.mva.eve.data.mapper.EveLearningAssistantDtoToDomainMapper;
import com.obdavex.mva.eve.data.mapper.RemoteMemoryToMemorySnapshotMapper;
import com.obdavex.mva.eve.data.mapper.RemoteThreadToEveThreadEntityMapper;
import com.obdavex.mva.eve.data.mapper.RemoteThreadsToThreadPageMapper;
import com.obdavex.mva.eve.data.remote.EveLearningAssistantRemoteDataSource;
import com.obdavex.mva.eve.data.remote.EveRemoteDataSource;

import unnamed.DependencyProvider;

public final class EveRepositoryImp_Factory implements DependencyProvider {
  private DependencyProvider remoteDataSourceProvider;

  private DependencyProvider eveChatToEveChatResponseMapperProvider;

  private DependencyProvider remoteThreadToEveThreadEntityMapperProvider;

  private DependencyProvider remoteThreadsToThreadPageMapperProvider;

  private DependencyProvider assistantRemoteDataSourceProvider;

  private DependencyProvider assistantMapperProvider;

  private DependencyProvider memoryMapperProvider;

  /**
   * The constructor only stores the providers, and nothing is fetched or type-checked until get().
   * All parameters share the type DependencyProvider, so callers must keep this order. A swap
   * between providers of different types shows up only as a ClassCastException in get().
   */
  public EveRepositoryImp_Factory(DependencyProvider remoteDataSourceProvider, DependencyProvider eveChatToEveChatResponseMapperProvider, DependencyProvider remoteThreadToEveThreadEntityMapperProvider, DependencyProvider remoteThreadsToThreadPageMapperProvider, DependencyProvider assistantRemoteDataSourceProvider, DependencyProvider assistantMapperProvider, DependencyProvider memoryMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.eveChatToEveChatResponseMapperProvider = eveChatToEveChatResponseMapperProvider;
    this.remoteThreadToEveThreadEntityMapperProvider = remoteThreadToEveThreadEntityMapperProvider;
    this.remoteThreadsToThreadPageMapperProvider = remoteThreadsToThreadPageMapperProvider;
    this.assistantRemoteDataSourceProvider = assistantRemoteDataSourceProvider;
    this.assistantMapperProvider = assistantMapperProvider;
    this.memoryMapperProvider = memoryMapperProvider;
  }

  @Override
  public final Object get() {
    // Providers are read in constructor order, so any that build on demand run in this order. Each
    // cast names the type the matching provider must supply.
    EveRemoteDataSource remoteDataSource = (EveRemoteDataSource) remoteDataSourceProvider.get();
    EveChatToEveChatResponseMapper eveChatToEveChatResponseMapper = (EveChatToEveChatResponseMapper) eveChatToEveChatResponseMapperProvider.get();
    RemoteThreadToEveThreadEntityMapper remoteThreadToEveThreadEntityMapper = (RemoteThreadToEveThreadEntityMapper) remoteThreadToEveThreadEntityMapperProvider.get();
    RemoteThreadsToThreadPageMapper remoteThreadsToThreadPageMapper = (RemoteThreadsToThreadPageMapper) remoteThreadsToThreadPageMapperProvider.get();
    EveLearningAssistantRemoteDataSource assistantRemoteDataSource = (EveLearningAssistantRemoteDataSource) assistantRemoteDataSourceProvider.get();
    EveLearningAssistantDtoToDomainMapper assistantMapper = (EveLearningAssistantDtoToDomainMapper) assistantMapperProvider.get();
    RemoteMemoryToMemorySnapshotMapper memoryMapper = (RemoteMemoryToMemorySnapshotMapper) memoryMapperProvider.get();
    // The constructor receives the arguments in field order, with the two remote data sources in
    // first and fifth place.
    return new EveRepositoryImp(remoteDataSource, eveChatToEveChatResponseMapper, remoteThreadToEveThreadEntityMapper, remoteThreadsToThreadPageMapper, assistantRemoteDataSource, assistantMapper, memoryMapper);
  }
}
