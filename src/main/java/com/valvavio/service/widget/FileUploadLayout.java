/*
 * Composite view for picking local images or files, uploading each to OSS storage, and listing the
 * resulting URLs. filePaths is the shared model: uploads, setFilePaths(String) and delete taps all
 * change it. updateFilesView then splits it by isPicture into a three-column image grid and a
 * vertical file list. The add button offers the gallery picker, whose results upload directly, or
 * the system content picker with request code 1001. For a picked file to upload, the hosting
 * activity must forward its result to onActivityResult here. The context must be a BaseActivity,
 * which also receives the upload subscriptions.
 */
package com.valvavio.service.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.MyImage;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.oss.OssService;
import com.valvavio.init.utils.BasePermission;
import com.valvavio.init.utils.BasePicture;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FileUploadLayoutBinding;
import com.valvavio.service.ui.workbench.adapter.ImageGridAdapter;
import com.valvavio.service.ui.workbench.adapter.WorkBenchFileAdapter;
import com.valvavio.service.ui.workbench.adapter.WorkBenchReplyInfoAdapter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class FileUploadLayout extends RelativeLayout {

    private FileUploadLayoutBinding mBinding;
    /**
     * Both adapters' lists are rebuilt from this one list, and getFilePaths returns this same
     * instance.
     */
    private ArrayList<MyImage> filePaths = new ArrayList<>();
    private WorkBenchFileAdapter fileAdapter;
    private ImageGridAdapter imageAdapter;
    /**
     * Cast from the constructor context, so constructing this view with any other Context type
     * throws ClassCastException.
     */
    private BaseActivity activity;
    /**
     * Starts as false and is pushed to both adapters in initView and whenever setDeletable runs.
     */
    private boolean deletable = false;

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
        if (imageAdapter != null) {
            imageAdapter.setDeletable(deletable);
        }
        if (fileAdapter != null) {
            fileAdapter.setDeletable(deletable);
        }
    }

    public FileUploadLayout(Context context) {
        super(context);
        initView(context);
    }

    public FileUploadLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FileUploadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ArrayList<MyImage> getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(ArrayList<MyImage> filePaths) {
        // Only swaps the list reference. The views keep showing the old data until the next
        // updateFilesView run, which an upload, a delete or setFilePaths(String) triggers.
        this.filePaths = filePaths;
    }

    /**
     * 根据已有的图片地址 ，添加图片
     */
    public void setFilePaths(String filePaths) {
        // Appends to the current list rather than replacing it. A null or whitespace-only string
        // adds nothing but still refreshes the views.
        String[] split = null;
        if (!StringUtils.isTrimEmpty(filePaths)) {
            split = filePaths.split(",");
        }
        ArrayList<MyImage> images = new ArrayList<>();
        if (split != null) {
            for (String url : split) {
                MyImage myImage = new MyImage();
                myImage.setUrl(url);
                // The display name is the text after the last "-fg-" marker; for example,
                // "a/b-fg-report.pdf" gives "report.pdf". Without the marker, the last path
                // segment is used.
                int index = url.lastIndexOf("-fg-");
                if (index>=0){
                    String name = url.substring(index+4);
                    myImage.setName(name);
                }else {
                    myImage.setName(FileUtils.getFileName(url));
                }
                this.filePaths.add(myImage);
            }
        }
        updateFilesView();
    }

    private void initView(Context context) {
        activity = (BaseActivity) context;
        // attachToRoot true inflates the layout directly into this RelativeLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.file_upload_layout, this, true);
        //添加图片
        mBinding.addIndicatorLayout.setOnClickListener(v -> {
            // The limit of 10 is checked against the current list size only here, when the add
            // button is tapped.
            if (filePaths != null && filePaths.size() >= 10) {
                BaseToast.showShort("文件最多上传10个");
                return;
            }
            String[] items = new String[]{"图片", "文件"};
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setItems(items, (dialog, which) -> {
                // The switch matches the chosen label, so each case string must equal an entry in
                // items.
                switch (items[which]) {
                    case "文件":
                        BasePermission.getStorage(isAllow -> {
                            if (isAllow) {
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");
                                // The result is delivered to the activity, not to this view, and
                                // comes back only if the activity passes it on to onActivityResult
                                // below.
                                activity.startActivityForResult(intent, 1001);
                            }
                        });
                        break;
                    case "图片":
                        BasePermission.getStorage(isAllow -> {
                            if (isAllow) {
                                // Each path the callback receives is checked for existence and
                                // uploaded on its own.
                                BasePicture.openGalleryMultiple(activity, localPath -> {
                                    File file = new File(localPath);
                                    if (!file.exists()) {
                                        BaseToast.showShort(getContext().getString(R.string.file_type_unavailable));
                                        return;
                                    }
                                    uploadFile(file);
                                });
                            }
                        });
                        break;
                }
            });
            builder.create().show();


        });
        mBinding.recyclerImage.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        imageAdapter = new ImageGridAdapter();
        // One listener serves both adapters. A tap on a child with id delete removes the first
        // list entry equal to that item, then rebuilds both lists.
        OnItemChildClickListener childClickListener = (adapter, view, position) -> {
            if (view.getId() == R.id.delete) {
                filePaths.remove(adapter.getItem(position));
                updateFilesView();
            }
        };
        imageAdapter.setOnItemChildClickListener(childClickListener);
        mBinding.recyclerImage.setAdapter(imageAdapter);

        mBinding.recyclerFile.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        fileAdapter = new WorkBenchFileAdapter();
        fileAdapter.setOnItemChildClickListener(childClickListener);
        mBinding.recyclerFile.setAdapter(fileAdapter);
        // Applies the starting false flag to the newly created adapters.
        fileAdapter.setDeletable(deletable);
        imageAdapter.setDeletable(deletable);
    }

    /**
     * Returns silently for a null or missing file. Otherwise, on the io scheduler, it uploads
     * under the name OssService.getOssName gives, turns the returned URL into a MyImage named from
     * that URL, and on the main thread appends it and refreshes. The chain is handed to the
     * activity's addSubscribe.
     */
    public void uploadFile(File filePath) {
        if (filePath == null || !filePath.exists()) return;
        activity.addSubscribe(Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .flatMap(o -> {
                    // 5 * 1024 * 1024 is 5,242,880 bytes, so a file of exactly that size is also
                    // rejected, with an RxException before any upload starts.
                    if (FileUtils.getLength(filePath) >= 5 * 1024 * 1024) {
                        throw new RxException("文件不能大于5M");
                    }
                    String ossName = OssService.getOssName(filePath);
                    // Wraps the callback-based upload in a Flowable that emits the public URL once
                    // and completes, or errors with "上传失败" when the upload fails.
                    return Flowable.<String>create(emitter -> {
                        OssService.getInstance().asyncPutImage(ossName, filePath.getAbsolutePath(), new OssService.OnOssUploadListener() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                emitter.onNext(OssService.getOssUrl(ossName));
                                emitter.onComplete();
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                if (clientException != null) clientException.printStackTrace();
                                if (serviceException != null) serviceException.printStackTrace();
                                emitter.onError(new RxException("上传失败"));
                            }

                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                            }
                        });
                    }, BackpressureStrategy.LATEST);
                })
                .map(s -> {
                    MyImage myImage = new MyImage();
                    myImage.setUrl(s);
                    myImage.setName(FileUtils.getFileName(s));
                    return myImage;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    filePaths.add(s);
                    updateFilesView();
                }));

    }

    /**
     * Rebuilds both lists from filePaths. Entries isPicture accepts go to the image grid and the
     * rest to the file list. When there are no non-image entries, the file section is hidden and
     * fileAdapter keeps its previous list; the image adapter always receives a list, even an empty
     * one.
     */
    private void updateFilesView() {
        ArrayList<MyImage> images = new ArrayList<>();
        ArrayList<MyImage> fileUrls = new ArrayList<>();
        for (MyImage imageUrl : filePaths) {
            if (WorkBenchReplyInfoAdapter.isPicture(imageUrl.getUrl(), null)) {
                images.add(imageUrl);
            } else {
                fileUrls.add(imageUrl);
            }
        }
        if (fileUrls.size() <= 0) {
            mBinding.fileLayout.setVisibility(GONE);
        } else {
            mBinding.fileLayout.setVisibility(VISIBLE);
            fileAdapter.setList(fileUrls);
        }
        imageAdapter.setList(images);

    }

    /**
     * Only request code 1001 with RESULT_OK is handled. A null Intent or Uri is ignored, and a Uri
     * that converts to no existing file shows the file_type_unavailable toast.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {//打开本地文件，选择文件(如photo) 并返回Uri
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    File filePath = UriUtils.uri2File(uri);
                    if (filePath != null && filePath.exists()) {
                        uploadFile(filePath);
                    } else {
                        BaseToast.showShort(getContext().getString(R.string.file_type_unavailable));
                    }
                }
            }
        }
    }
}
