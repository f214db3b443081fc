/*
 * Calls the backend to report an offline incoming call for the current user's extension and to
 * check for a newer app version. getUploadFlowable turns the version check into a dialog-driven
 * flow. It fetches the version info, then on the main thread shows an update dialog unless no
 * version came back or the user already declined that exact version. The flow emits the dto and
 * completes when the user declines, when an optional download starts, or when an optional download
 * is cancelled or fails. For a forced upgrade, nothing is emitted once the download begins, so the
 * subscriber keeps waiting.
 */
package com.valvavio.service.ui.ad.model;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.AppVersionDto;
import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.messgae.viewholderl.TextItemProvider;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.nightwhistler.htmlspanner.HtmlSpanner;

import retrofit2.Response;

public class SplashViewModel extends BaseViewModel {

    /**
     * Sends a single "callee" parameter, taken from the logged-in user's extension name, and wraps
     * the Retrofit publisher as a Flowable.
     */
    public Flowable<Response<BaseDataBean<String>>> offlineCallComming() {
        Map<String, String> params = new HashMap<>();
        params.put("callee", UserManager.getInstance().getUserInfo().getExtensionUserName());
        return Flowable.fromPublisher(RetrofitHelp.Companion.getInstance().offlineCallComming(params));
    }

    /**
     * 升级app
     */
    public Flowable<AppVersionDto> updateApp() {
        // The parameters pass through handlerRequestData, and unWrapReponseFlowable unwraps the
        // response into an AppVersionDto.
        Map<String, Object> params = new HashMap<>();
        params.put("systemVersion", 3);// 版本类型，0：默认，1：Android,2：IOS  3:通用
        params.put("versionNumber", "v" + AppUtils.getAppVersionName());//当前版本例如v1.0.0
        params.put("versionCode", AppUtils.getAppVersionCode());//当前版本
        return unWrapReponseFlowable(getApiService().updateApp(handlerRequestData(params)));
    }

    /**
     * When isNoHiddenCancel is true, the dialog is shown even for a version the user chose to
     * skip. The splash passes false. Each dto from updateApp is handled in order through
     * concatMap.
     */
    public Flowable<AppVersionDto> getUploadFlowable(Activity activity, boolean isNoHiddenCancel) {
        return this.updateApp()
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(dto -> Flowable.<AppVersionDto>create(emitter -> {
                    //判断是否有版本更新
                    if (dto != null && !StringUtils.isTrimEmpty(dto.getVersionNumber())
                            && (isNoHiddenCancel || !dto.getVersionNumber().equalsIgnoreCase(UserCache.getNotUpdateVersion()))) {
                        // This one flag controls the whole dialog: it hides the cancel button,
                        // shows a blocking progress dialog and withholds emission while the
                        // download runs.
                        Boolean isForcedUpgrade = dto.getIsForcedUpgrade();//是否强制升级
                        Dialog dialog = new Dialog(activity, R.style.BaseDialog);
                        // Disposing the subscriber dismisses the update dialog.
                        emitter.setCancellable(dialog::dismiss);
                        dialog.show();
                        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_check_update, null);
                        SpannableStringBuilder spannableStringBuilder = TextItemProvider.parseSpannableStringBuilder(activity, new HtmlSpanner(), dto.getReleaseNotes());
                        // Release notes go through HtmlSpanner. The parsed plain text is used when
                        // parsing returns a result, otherwise the raw notes.
                        String content = spannableStringBuilder == null ? dto.getReleaseNotes() : spannableStringBuilder.toString();
                        TextView contentTv = view.findViewById(R.id.content);
                        contentTv.setText(content);
                        view.findViewById(R.id.agree).setOnClickListener(view12 -> {
                            dialog.dismiss();
                            // The APK file is named from the version, so version v2.0 becomes
                            // skylark_v2.0.apk.
                            new DownloadManager.Builder(activity)
                                    .apkUrl(dto.getDownloadUrl())
                                    .apkName("skylark_" + dto.getVersionNumber() + ".apk")
                                    .smallIcon(R.mipmap.ic_launcher)
                                    .onDownloadListener(new OnDownloadListener() {
                                        private ProgressDialog progressDialog;

                                        @Override
                                        public void start() {
                                            // A forced upgrade blocks the screen with a
                                            // non-cancelable progress dialog.
                                            if (isForcedUpgrade) {
                                                progressDialog = new ProgressDialog(activity);
                                                progressDialog.setMessage("正在下载...");
                                                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                progressDialog.setCanceledOnTouchOutside(false);
                                                progressDialog.setCancelable(false);
                                                progressDialog.show();
                                            } else {
                                                // An optional upgrade lets the splash continue at
                                                // once while the download runs in the background.
                                                emitter.onNext(dto);
                                                emitter.onComplete();
                                            }
                                        }

                                        @Override
                                        public void downloading(int max, int progress) {
                                            if (progressDialog != null) {
                                                // Progress is scaled to a percentage, so 512 of 2048
                                                // gives 25. A max of 0 gives NaN or infinity, which
                                                // the int cast turns into 0 or Integer.MAX_VALUE.
                                                progressDialog.setMax(100);
                                                progressDialog.setProgress((int) (((double) progress / max) * 100d));
                                            }
                                        }

                                        @Override
                                        public void done(File apk) {
                                            // Finishing emits nothing. An optional upgrade already
                                            // emitted in start, and a forced one stays pending.
                                            if (progressDialog != null) {
                                                progressDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void cancel() {
                                            if (progressDialog != null) {
                                                progressDialog.dismiss();
                                            }
                                            // A forced upgrade emits nothing on cancel, so the
                                            // splash flow never completes.
                                            if (!isForcedUpgrade) {
                                                emitter.onNext(dto);
                                                emitter.onComplete();
                                            }
                                        }

                                        @Override
                                        public void error(Throwable e) {
                                            e.printStackTrace();
                                            if (progressDialog != null) {
                                                progressDialog.dismiss();
                                            }
                                            // As with cancel, a failed forced download leaves the
                                            // flow open with no emission.
                                            if (!isForcedUpgrade) {
                                                emitter.onNext(dto);
                                                emitter.onComplete();
                                            }
                                        }
                                    }).build().download();
                        });
                        View cancel = view.findViewById(R.id.cancel);
                        if (isForcedUpgrade) {
                            // Hiding cancel leaves agree as the only way to close the dialog.
                            cancel.setVisibility(View.GONE);//如果是强制升级，那么久不让选择
                        }
                        cancel.setOnClickListener(view1 -> {
                            dialog.dismiss();//放弃更新
                            // Recording the declined version makes later checks with
                            // isNoHiddenCancel false skip that version, compared
                            // case-insensitively.
                            UserCache.setNotUpdateVersion(dto.getVersionNumber());
                            emitter.onNext(dto);
                            emitter.onComplete();
                        });


                        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
                        int width = d.getWidth();
                        int height = d.getHeight();
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
                        dialog.setContentView(view, layoutParams);
                        dialog.setCanceledOnTouchOutside(false);
                        // The dialog ignores back presses and outside touches, so only its buttons
                        // close it.
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        //没有升级
                        emitter.onNext(dto);
                        // With no new version, or with a version the user skipped, the dto passes
                        // straight through and the flow ends.
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.LATEST)).observeOn(AndroidSchedulers.mainThread());
    }
}
