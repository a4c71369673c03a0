/*
 * Application subclass that prepares process-wide services before any screen starts. It enables
 * vector resources, installs MultiDex and sets the Fonty typefaces. It registers itself with the
 * process lifecycle so FunctionHelper.setLog records code 1 when the app returns to the foreground
 * and code 2 when it stops.
 */
package com.rennevo.expert.config;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.marcinorlowski.fonty.Fonty;

public class AppController extends Application implements LifecycleObserver {
    static {
        // Runs once when the class loads, before any activity inflates layouts.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    private FunctionHelper functionHelper;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here so classes from secondary dex files can be loaded before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        MultiDex.install(this.getApplicationContext());
        super.onCreate();

        // ProcessLifecycleOwner reports the app as a whole, so the resume and stop handlers below
        // fire on foreground and background transitions, not on each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Created after registration but before any resume or stop handler can use it.
        functionHelper = new FunctionHelper();

        Fonty.context(getApplicationContext())
                .normalTypeface("Vazir-Medium.ttf")
                .boldTypeface("Vazir-Medium.ttf")
                .italicTypeface("museo300_regular.otf")
                .done();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppResumed() {
        functionHelper.setLog(getApplicationContext(), 1, null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStopped() {
        functionHelper.setLog(getApplicationContext(), 2, null);
    }
}
