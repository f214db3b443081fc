/*
 * Checks Android runtime permissions through the utilcode PermissionUtils and reports the outcome
 * to an onBackOkClick callback. Each method first tests whether its set is already held and, if
 * so, calls onOk(true) at once, inside the same call. Otherwise it requests the same set, and the
 * reply arrives later, after the system dialog closes. A grant forwards true, while a denial
 * forwards false and shows a short toast through BaseToast.
 */
package com.valvavio.init.utils;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * @描述: 权限
 */

public class BasePermission {

    public static void getCamera(final onBackOkClick click){
        // The same two strings are passed to the request below; keep both lists in step so the
        // check and the request cover one set.
        if (PermissionUtils.isGranted("CAMERA","STORAGE")){//已授权
            click.onOk(true);
        }else {//未授权，请求授权
            // With FullCallback, refusing any item in the set goes to onDenied, so a partial grant
            // reports false.
            PermissionUtils.permission("CAMERA","STORAGE")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            click.onOk(true);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            // Both denial lists are ignored, so the caller cannot tell a permanent
                            // refusal from a one-time one.
                            click.onOk(false);
                            BaseToast.showShort("权限被拒绝");
                        }
                    })
                    .request();
        }
    }

    public static void getStorage(final onBackOkClick click){
        // Same flow as getCamera, but with the storage set only.
        if (PermissionUtils.isGranted("STORAGE")){//已授权
            click.onOk(true);
        }else {//未授权，请求授权
            PermissionUtils.permission("STORAGE")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            click.onOk(true);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            click.onOk(false);
                            BaseToast.showShort("权限被拒绝");
                        }
                    })
                    .request();
        }
    }


    /**
     * All three are needed, and any missing one triggers a request for the whole set.
     */
    public static void getDevice(final onBackOkClick click){
        // These Manifest names must match the request list below item for item, or a request could
        // succeed while this check keeps failing.
        if (PermissionUtils.isGranted(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )){
            click.onOk(true);
        }else {//未授权，请求授权
            PermissionUtils.permission(                Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            click.onOk(true);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            click.onOk(false);
                            BaseToast.showShort("权限被拒绝");
                        }
                    })
                    .request();
        }
    }

    /*
     *@描述: 返回是否获得了权限回调
     */
    public interface onBackOkClick{
        /**
         * isOk is true when the set was already held or was granted now, and false on any denial.
         */
        void onOk(boolean isOk);
    }
}
