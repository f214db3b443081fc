package com.valvavio.init.base;

import android.app.Application;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.io.File;

/**
 * Application base: sets up the utility library and the MMKV store (UserCache) before the app's own
 * onCreate runs, and names the app's download directories.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // Must run before the first use of BaseMMKV, whose store is opened when it is loaded.
        MMKV.initialize(this);
    }

    /**
     * Directory for downloaded chat files, created if missing.
     */
    public File getFile() {
        return getDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * Directory for saved pictures, created if missing.
     */
    public File getImageFile() {
        return getDirectory(Environment.DIRECTORY_PICTURES);
    }

    /**
     * The app's external files directory of that type, or one inside the internal files directory
     * when external storage is not available.
     */
    private File getDirectory(String type) {
        File dir = getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
