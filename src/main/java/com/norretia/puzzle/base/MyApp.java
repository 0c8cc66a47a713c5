package com.norretia.puzzle.base;

import android.app.Activity;
import android.os.Bundle;

import com.liulishuo.filedownloader.FileDownloader;
import com.norretia.puzzle.BuildConfig;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.StylePhotoCollageApplication;
import com.norretia.puzzle.ui.DaoMaster;
import com.norretia.puzzle.ui.DaoSession;
import com.norretia.puzzle.ui.ad.util.AdSdk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * The application: the collage library's (fonts, memory class, settings; getContext() comes from
 * there) and the app's own. onCreate does only what needs no consent; the ad SDK waits for initUmeng,
 * which SplashActivity calls once the user has agreed to the privacy policy.
 */
public class MyApp extends StylePhotoCollageApplication {
    private static MyApp instances;

    /**
     * Activities created and not yet destroyed, oldest first; read by finishActivity.
     */
    private final List<Activity> mActivities = new ArrayList<>();
    private DaoSession mDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        // Must run before any FileDownloader.getImpl() (font downloads, cut-out images).
        FileDownloader.setup(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }
        });
    }


    public static MyApp getInstances() {
        return instances;
    }

    /**
     * Starts the ad SDK and hands it the channel, version and package. The analytics SDK this was
     * named after is not part of the build, so nothing else starts here.
     */
    public void initUmeng() {
        AdSdk.init(this, BuildConfig.FLAVOR, BuildConfig.VERSION_CODE, BuildConfig.APPLICATION_ID,
                getString(R.string.app_name));
    }

    /**
     * One session per application, opened on first use. PuzzleImgUtil calls this from worker
     * threads too, hence synchronized.
     */
    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            Database db = new DaoMaster.DevOpenHelper(this, "puzzle.db").getWritableDb();
            mDaoSession = new DaoMaster(db).newSession();
        }
        return mDaoSession;
    }

    /**
     * Finishes every live activity of exactly this class (not of its subclasses).
     */
    public static void finishActivity(Class<?> cls) {
        // A copy, since finishing can destroy and so unregister activities while iterating.
        for (Activity activity : new ArrayList<>(instances.mActivities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }
}
