package com.valvavio.init.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a photo or picks pictures through the system camera and gallery and hands back local file
 * paths. The result is received by a fragment without a view that is added to the activity for the
 * one request and removed afterwards, so callers need no onActivityResult of their own. The
 * activity must be a FragmentActivity; storage/camera permissions are the caller's business.
 */
public class BasePicture {

    private static final String TAG = "BasePicture";
    private static final int REQUEST_CAMERA = 0x5A1;
    private static final int REQUEST_GALLERY = 0x5A2;

    /**
     * Receives the path of one picture; called once per picture.
     */
    public interface OnPictureListener {
        void onPicture(String path);
    }

    /**
     * Takes one photo, saved as a JPEG in the app's cache directory.
     */
    public static void openCamera(Activity activity, OnPictureListener listener) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(photo));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(activity, intent, REQUEST_CAMERA, photo, listener);
    }

    /**
     * Picks one picture.
     */
    public static void openGallery(Activity activity, OnPictureListener listener) {
        start(activity, galleryIntent(false), REQUEST_GALLERY, null, listener);
    }

    /**
     * Picks any number of pictures; the listener is called for each.
     */
    public static void openGalleryMultiple(Activity activity, OnPictureListener listener) {
        start(activity, galleryIntent(true), REQUEST_GALLERY, null, listener);
    }

    private static Intent galleryIntent(boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        return intent;
    }

    private static void start(Activity activity, Intent intent, int requestCode, File photo,
                              OnPictureListener listener) {
        if (!(activity instanceof FragmentActivity) || listener == null) {
            LogUtils.e(TAG + ": needs a FragmentActivity and a listener");
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        ResultFragment fragment = new ResultFragment();
        fragment.photo = photo;
        fragment.listener = listener;
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // No camera or gallery app on the device.
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
            BaseToast.showShort("没有可用的相机或相册");
        }
    }

    /**
     * Receives the camera or gallery result and removes itself.
     */
    public static class ResultFragment extends Fragment {

        File photo;
        OnPictureListener listener;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == Activity.RESULT_OK && listener != null) {
                for (String path : paths(requestCode, data)) {
                    listener.onPicture(path);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        private List<String> paths(int requestCode, Intent data) {
            List<String> paths = new ArrayList<>();
            if (requestCode == REQUEST_CAMERA) {
                if (photo != null) {
                    paths.add(photo.getAbsolutePath());
                }
            } else if (requestCode == REQUEST_GALLERY && data != null) {
                List<Uri> uris = new ArrayList<>();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                // Content uris are copied to a local file where needed.
                for (Uri uri : uris) {
                    File file = UriUtils.uri2File(uri);
                    if (file != null) {
                        paths.add(file.getAbsolutePath());
                    }
                }
            }
            return paths;
        }
    }
}
