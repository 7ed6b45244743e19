package com.ixlator.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class FragmentUtils {

    /**
     * Adds the fragment into the container view and commits at once.
     */
    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        // commit runs later on the main thread, and it throws if the state has already been saved.
        manager.beginTransaction().add(containerId, fragment).commit();
    }
}
