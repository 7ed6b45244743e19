package com.ixlator;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.DeviceUtils;
import com.ixlator.utils.UserInfoHolder;

/**
 * The application: keeps the process-wide instance and loads the stored user and settings at start.
 */
public class JXMApplication extends Application {

    /**
     * First part of the time token (utils.SecurityUtils.getTimeToken).
     */
    public static String tokenPrefix = "JXM";

    private static JXMApplication instance;

    private final AppComponent appComponent = new AppComponent() {
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the loads below, so getInstance() and getContext() already return this app
        // while they run.
        instance = this;
        UserInfoHolder.getUserInfo();
        DeviceUtils.getSetting();
    }

    /**
     * Null until onCreate has run.
     */
    public static JXMApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The installed version code, 0 when the package is not found.
     */
    public static int getVersionCode() {
        // Throws NullPointerException if called before onCreate, because instance is still null.
        try {
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
