package com.norretia.puzzle.bao_1.others;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.norretia.puzzle.bao_1.StylePhotoCollageApplication;

public class AppPackages {

    /** The label of an installed package, or the package name when it can't be found. */
    public static String getAppName(String packageName) {
        PackageManager pm = StylePhotoCollageApplication.getContext().getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
