package com.valvavio.init.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes saved pictures visible to the gallery through the media scanner.
 */
public class UpdatePicLirUtil {

    /**
     * Scans the file, or every file directly inside it when it is a directory. The listener (may be
     * null) is called once per scanned file.
     */
    public static void scanFileToImageLir(Context context, File file,
                                          MediaScannerConnection.OnScanCompletedListener listener) {
        if (context == null || file == null || !file.exists()) {
            return;
        }
        List<String> paths = new ArrayList<>();
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isFile()) {
                        paths.add(child.getAbsolutePath());
                    }
                }
            }
        } else {
            paths.add(file.getAbsolutePath());
        }
        if (paths.isEmpty()) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                paths.toArray(new String[0]), null, listener);
    }
}
