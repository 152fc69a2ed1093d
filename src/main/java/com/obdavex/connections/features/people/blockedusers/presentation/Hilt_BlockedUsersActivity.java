/*
 * Base for BlockedUsersActivity that plugs an AppCompatActivity into Hilt. Both constructors
 * register a listener that calls inject() when the context becomes available, so injection happens
 * inside super.onCreate. inject() passes the instance to BlockedUsersEntryPoint only once.
 * componentManager() lazily builds the single ActivityComponentManager used for the component and
 * the saved-state handle holders.
 */
package com.obdavex.connections.features.people.blockedusers.presentation;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.BlockedUsersEntryPoint;

public abstract class Hilt_BlockedUsersActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_BlockedUsersActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Fires from ComponentActivity.onCreate, so fields are already injected when a subclass's
        // onCreate continues after calling super.
        inject();
      }
    });
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guards against a second injection, for example if inject() is also called directly.
        if (!injected) {
            injected = true;
            ((BlockedUsersEntryPoint) generatedComponent()).injectBlockedUsersActivity(UnsafeCasts.<BlockedUsersActivity>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the listener has already injected this
        // instance.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field plus the recheck under componentManagerLock keep concurrent first
        // calls from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_BlockedUsersActivity(int contentLayoutId) {
        super(contentLayoutId);
        // Needed here too; an instance built through this constructor would otherwise never
        // register the listener and never be injected.
        _initHiltInternal();
    }
}
