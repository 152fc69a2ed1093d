/*
 * Binder stub that turns incoming transactions into BundleCallback calls. For each handled code it
 * reads one Bundle from the parcel and checks that the parcel has been fully read. It then calls
 * the callback method that matches the code. Codes it does not know are reported back as
 * unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleServiceStub extends BinderBase implements BundleCallback {
    /**
     * Creates a {@link BundleServiceStub}.
     * @param interfaceName Unique name for the interface supported by this binder.
     */
    public BundleServiceStub(String interfaceName) {
        super(interfaceName); }

    @Override
    public final boolean dispatchTransaction(
            int code,
              Parcel data,
              Parcel reply,
            int flags) {
        // Stays true for codes 2 to 5 and becomes false for any other code, which makes
        // dispatchTransaction report the transaction as not handled.
        boolean responseWritten = true;
        Bundle result;
        switch (code) {
            case 2:
                result = (Bundle) ParcelHelper.readObject(data);
                // Runs before the callback, so any check on leftover parcel data happens before
                // onSuccess sees the Bundle; the other cases follow the same order.
                ParcelHelper.ensureFullyRead(data);
                onSuccess(result);
                break;
            case 3:
                result = (Bundle) ParcelHelper.readObject(data);
                ParcelHelper.ensureFullyRead(data);
                onProgress(result);
                break;
            case 4:
                result = (Bundle) ParcelHelper.readObject(data);
                ParcelHelper.ensureFullyRead(data);
                onFailure(result);
                break;
            case 5:
                result = (Bundle) ParcelHelper.readObject(data);
                ParcelHelper.ensureFullyRead(data);
                onCancel(result);
                break;
            default:
                responseWritten = false;
                break; }
        return responseWritten; } }
