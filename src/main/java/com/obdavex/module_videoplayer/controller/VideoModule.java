package com.obdavex.module_videoplayer.controller;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

public class VideoModule {

  private static VideoModule instance;
  private boolean showDebugView;
  private String applicationName;

  /**
   * A lazy singleton. It is synchronized so that concurrent first calls still create only one
   * instance.
   */
  public static synchronized VideoModule getInstance() {
    if (instance == null) instance = new VideoModule();

    return instance;
  }

  public String getApplicationName() {
    return applicationName;
  }

  /**
   * Returns a file extension, not a MIME type. The result is empty when a non-content URI has no
   * path, and may be null for content of unknown type.
   */
  public String getMimeType(Context context, Uri uri) {
    String extension;
    //Check uri format to avoid null
    if ("content".equals(uri.getScheme())) {
      //If scheme is a content
      MimeTypeMap mime = MimeTypeMap.getSingleton();
      extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
    } else {
      //If scheme is a File
      //This will replace white spaces with %20 and also other special characters. This will avoid returning null values on file name with spaces and special characters.
      if (uri.getPath() != null) {
        extension =
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
      } else {
        extension = "";
      }
    }
    return extension;
  }

  public boolean isShowDebugView() {
    return showDebugView;
  }

  /**
   * A later call overwrites both settings. The context argument is not read.
   */
  public void initialize(VideoLibraryInitializer videoLibraryInitializer, Context context) {
    showDebugView = videoLibraryInitializer.isShowDebugView();
    applicationName = videoLibraryInitializer.getApplicationName();
  }
}
