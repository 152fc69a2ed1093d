/*
 * Opens a content URI for reading through a ContentResolver. With kind 0 it hands back the
 * AssetFileDescriptor; with any other kind it hands back that descriptor's ParcelFileDescriptor.
 * getDataClass reports the same type, and closeDescriptor closes an object of that type. Both
 * kinds open the URI with openAssetFileDescriptor in read mode "r", and a null result becomes a
 * FileNotFoundException whose message includes the URI.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorLoader extends BaseContentLoader {
    public final int kind;

    public FileDescriptorLoader(ContentResolver contentResolver, Uri uri, int kind) {
        super(1, uri, contentResolver);
        this.kind = kind;
    }

    @Override
    public final void closeDescriptor(Object obj) throws IOException {
        // obj is cast to the type getDataClass reports for this kind, so it must come from
        // openDescriptor on the same loader.
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                break;
            default:
                ((ParcelFileDescriptor) obj).close();
                break;
        }
    }

    @Override
    public final Object openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        switch (this.kind) {
            case 0:
                AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (descriptor == null) {
                    throw new FileNotFoundException(GeneralHelpers.appendUri(uri, "FileDescriptor is null for: "));
                }
                return descriptor;
            default:
                AssetFileDescriptor descriptor2 = contentResolver.openAssetFileDescriptor(uri, "r");
                if (descriptor2 == null) {
                    throw new FileNotFoundException(GeneralHelpers.appendUri(uri, "FileDescriptor is null for: "));
                }
                // Only the inner ParcelFileDescriptor is returned, so closeDescriptor later closes
                // that descriptor and not the AssetFileDescriptor around it.
                return descriptor2.getParcelFileDescriptor();
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }
}
