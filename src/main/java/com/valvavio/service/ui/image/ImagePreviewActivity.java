/*
 * Shows a swipeable pager of image strings passed in by intent and lets the user save the page on
 * screen to the app's image folder. showImagePreviewActivity packs the list and start index into
 * extras, and initData copies them into mStrings, which the adapter and every listener then index
 * by pager position. A page change rewrites the bar title as a one-based counter, and a tap on an
 * item reloads that image through GlideEngine. The right bar text asks for storage permission and
 * then starts a FileDownloader task. initClick uses mImageAdapter, so initData must have run
 * first.
 */
package com.valvavio.service.ui.image;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.utils.BasePermission;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.GlideEngine;
import com.valvavio.init.utils.UpdatePicLirUtil;
import com.valvavio.service.FGApplication;
import com.valvavio.service.R;
import com.valvavio.service.adapter.ImageAdapter;
import com.valvavio.service.databinding.AvtivityImagePreviewBinding;
import com.valvavio.service.ui.image.model.ImagePreviewViewModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends BaseActivity<ImagePreviewViewModel, AvtivityImagePreviewBinding> {

    /**
     * Holds a copy of the intent list. It is empty rather than null when the extra is missing, so
     * the adapter and the size checks always have a list.
     */
    private List<String> mStrings;
    private ImageAdapter mImageAdapter;
    /**
     * Start page from the "pos" extra, or 0 when it is absent.
     */
    private int mPos;

    /**
     * The list is cast to ArrayList because the string-list extra accepts only that type. Passing
     * any other List implementation throws ClassCastException here.
     */
    public static void showImagePreviewActivity(Context context, List<String> list, int pos) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("image", (ArrayList<String>) list);
        intent.putExtra("pos",pos);
        context.startActivity(intent);
    }

    @Override
    protected ImagePreviewViewModel bindModel() {
        return getViewModel(ImagePreviewViewModel.class);
    }

    @Override
    protected void initData() {
        mPos = getIntent().getIntExtra("pos",0);
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("image");
        // A fresh list is built and filled only when the extra exists, which keeps mStrings
        // non-null for the adapter.
        mStrings = new ArrayList<>();
        if (null!=stringArrayListExtra)
            mStrings.addAll(stringArrayListExtra);
        mImageAdapter = new ImageAdapter(mStrings);
        mBinding.vpContent.setAdapter(mImageAdapter);
        if (mStrings.size()>=mPos){
            // Passing false jumps straight to the start page without a scroll animation.
            mBinding.vpContent.setCurrentItem(mPos,false);
        }

    }


    @Override
    protected void initClick() {
        mBinding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position is zero-based, so the second of five pages shows "2/5".
                setBarTitle((position+1)+"/"+mStrings.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // The size check skips a tap position that lies past the end of the list.
        mImageAdapter.setOnItemImageClick((position, utilitySimpleDraweeView) -> {
            if (mStrings.size()>position){
                String s = mStrings.get(position);
                GlideEngine.createGlideEngine().loadChatImage(ImagePreviewActivity.this,s,utilitySimpleDraweeView);
            }
        });
        // The save button acts on the page currently shown. Only strings starting with "http" are
        // downloaded, and that prefix covers "https" too. Local paths and empty strings do
        // nothing.
        mViewModel.onDelayClick(mRightTv, o -> {
            if (mStrings.size()>mBinding.vpContent.getCurrentItem()) {
                String s = mStrings.get(mBinding.vpContent.getCurrentItem());
                if (!TextUtils.isEmpty(s)&&s.startsWith("http")) {
                    BasePermission.getStorage(pass -> {
                        if (pass){
                            downloadFile(s);
                        }
                    });
                }
            }
        });
    }

    /**
     * Each save is named from the current time in milliseconds plus ".png", so saving the same
     * image twice writes two separate files. FileDownloader.setup runs on every save, before
     * getImpl.
     */
    private void downloadFile(String s) {
        File file = FGApplication.getInstance().getImageFile();
        FileDownloader.setup(this);
        FileDownloader.getImpl().create(s)
                .setPath(file.getPath()+"/"+System.currentTimeMillis()+".png")
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // progress can fire many times while bytes arrive, and each call asks for
                        // the loading dialog.
                        showLoadingDialog();
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // completed and error both close the dialog, so it is dismissed whether
                        // the download succeeds or fails.
                        dismissDialog();
                        // After writing, the image folder is handed to the gallery scan helper,
                        // using the top activity as context.
                        UpdatePicLirUtil.scanFileToImageLir(ActivityUtils.getTopActivity(),file,null);
                        // The toast shows the full path of the written file.
                        BaseToast.showShort("图片已保存-->"+task.getPath()+"目录");
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        dismissDialog();
                        BaseToast.showShort("图片保存失败");
                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.avtivity_image_preview;
    }

    @Override
    protected void initMonitor() {

    }



}
