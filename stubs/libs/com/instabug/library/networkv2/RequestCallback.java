// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.library.networkv2;

/** Receives the outcome of a request made through NetworkManager. */
public interface RequestCallback<T, E> {
    void onSucceeded(T response);

    void onFailed(E error);
}
