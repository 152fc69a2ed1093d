/*
 * Handles a broadcast that carries a system download ID. It queries the system DownloadManager for
 * that ID and, when the row reports STATUS_SUCCESSFUL, passes the URI, total size, ID column value
 * and local URI to Module_DownloadManager.onDownloadCompleted.
 */
package com.obdavex.module_downloadmanager.controller;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.obdavex.module_downloadmanager.Module_DownloadManager;

public class DownloadBroadcastReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    // Any Exception from the steps below, such as a null bundle when the intent has no extras, is
    // caught and only printed.
    try {
      Bundle bundle = intent.getExtras();
      DownloadManager.Query query = new DownloadManager.Query();

      query.setFilterById(bundle.getLong(DownloadManager.EXTRA_DOWNLOAD_ID));
      DownloadManager downloadManager =
          (DownloadManager) context.getSystemService(context.DOWNLOAD_SERVICE);

      Cursor cursor = downloadManager.query(query);
      // An ID with no matching row leaves the cursor empty, so nothing is reported; downloads with
      // any status other than successful are also ignored.
      if (cursor.moveToFirst()) {
        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        if (status == DownloadManager.STATUS_SUCCESSFUL) {

          String url = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
          int size = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
          long progress = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
          String local_uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
          Module_DownloadManager.onDownloadCompleted(url, size, local_uri, progress);
        }
      }
      cursor.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
