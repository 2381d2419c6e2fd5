package com.calvemex.libbase.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvemex.libbase.utils.ui.ToastUtils;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * Base of the app's Application (AdApp). It keeps the one instance reachable statically
 * ({@link #instance} for Kotlin callers, {@link #getInstance()} for both), hands the activity
 * injector to dagger-android (AndroidInjection.inject(activity) finds it here once the app's
 * component has injected this object), records every activity in {@link ActivityManager}, and
 * knows whether any activity is on screen ({@link #isOnScreen()}).
 */
public class BaseApplication extends Application implements HasActivityInjector {

    public static BaseApplication instance;

    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;

    /** Activities between onStart and onStop. */
    private int startedActivities = 0;

    public BaseApplication() {
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.INSTANCE.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                ActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (startedActivities > 0) {
                    startedActivities--;
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ActivityManager.getInstance().removeActivity(activity);
            }
        });
    }

    /** True while at least one of the app's activities is started (the app is in the foreground). */
    public boolean isOnScreen() {
        return startedActivities > 0;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }
}
