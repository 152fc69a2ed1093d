package com.obdavex.connections.features.community.create_post.main.presentation.view

import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository
import com.obdavex.connections.features.community.create_post.main.presentation.viewmodel.CreateOrEditPostViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * CreateOrEditPostActivity is not a Hilt activity; it takes its view-model factory from the
 * application's component through this entry point.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CreateOrEditPostEntryPoint {
  fun createOrEditPostViewModelFactory(): CreateOrEditPostViewModel.Factory
  fun createPostRepository(): CreatePostRepository
}
