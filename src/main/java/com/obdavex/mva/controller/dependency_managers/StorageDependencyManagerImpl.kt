package com.obdavex.mva.controller.dependency_managers

import com.obdavex.module_downloadmanager.controller.AbstractStorageDependencyManager
import com.obdavex.module_downloadmanager.controller.FinishedDownload
import com.obdavex.mva.common.extensions.TaskExecutor
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.SavedItem
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Implementation of StorageDependencyManager using Dao
 */
class StorageDependencyManagerImpl : AbstractStorageDependencyManager() {

  /**
   * Save new finished download
   */
  override fun saveNewFinishedDownload(
      uriString: String,
      downloadRef: Long,
      size: Int,
      downloadLocation: String
  ) {
    // The Dao is looked up on the calling thread; with no database instance every call becomes a
    // no-op.
    val iDao = AppDatabase.getInstance()?.savedItemDao()

    val item = SavedItem()
    item.uriString = uriString
    item.downloadRef = downloadRef
    item.size = size
    item.downloadLocation = downloadLocation
    // Runs through TaskExecutor, so this returns before the row is written.
    TaskExecutor.executeTask {
      iDao?.allItems
      iDao?.addItem(item)
      iDao?.allItems
    }
  }

  /**
   * Recover finished download
   */
  override fun recoverFinishedDownload(uri: String) {
    val iDao = AppDatabase.getInstance()?.savedItemDao()
    TaskExecutor.executeTask {
      iDao?.recoverFinishedDownload(uri)
    }
  }

  /**
   * Flush downloads, deleting their files
   */
  override fun flushDownloads() {
    val iDao = AppDatabase.getInstance()?.savedItemDao()
    TaskExecutor.executeTask {
      // Files are deleted before the rows are cleared; a file that fails to delete still loses its
      // row.
      val itemsList = iDao?.allItems
      itemsList?.forEach { item ->
        File(item.downloadLocation).delete()
      }
      iDao?.clear()
    }
  }

  /**
   * Gets finished download by URL
   */
  override fun getFinishedDownloadByURL(url: String): FinishedDownload? {
    val iDao = AppDatabase.getInstance()?.savedItemDao()

    var download: SavedItem? = null
    // Blocks the caller until the lookup finishes; returns null when no row matches or there is no
    // Dao.
    // The executor is shut down once the task is queued, so its thread ends after the lookup.
    val executor = Executors.newSingleThreadExecutor()
    return executor.submit(Callable<FinishedDownload?> {
      download = iDao?.getItemByUrl(url)
      download
    }).also { executor.shutdown() }.get()
  }

  /**
   * Removes download by URL, deleting its file
   */
  override fun removeDownload(uri: String) {
    val iDao = AppDatabase.getInstance()?.savedItemDao()
    TaskExecutor.executeTask {
      val savedItem = iDao?.getItemByUrl(uri)
      // A URI with no saved row does nothing; otherwise the file is deleted, then the row is
      // removed.
      if (savedItem != null) {
        File(savedItem.downloadLocation).delete()
        iDao?.removeDownload(uri)
      }
    }
  }

  /**
   * Gets all finished downloads
   */
  override fun getAllFinishedDownloads(): List<FinishedDownload>? {
    val iDao = AppDatabase.getInstance()?.savedItemDao()

    var finishedDownloads: List<SavedItem>? = null
    // Blocks the caller until the query finishes; returns null when there is no database.
    // The executor is shut down once the task is queued, so its thread ends after the lookup.
    val executor = Executors.newSingleThreadExecutor()
    return executor.submit(Callable<List<SavedItem>?> {
      finishedDownloads = iDao?.allItems
      finishedDownloads
    }).also { executor.shutdown() }.get()
  }
}
