/*
 * Renders file messages and downloads them on tap. bindContent shows the name, size and an icon
 * chosen by file type. A click on a message whose content starts with "http" asks for storage
 * permission. Once granted, downloadFile resolves a target inside the application's download
 * folder, rejects names that resolve outside it, and skips files already present. Otherwise it
 * starts a FileDownloader task whose listener logs progress and shows a toast on completion or
 * error.
 */
package com.valvavio.service.messgae.viewholderl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.utils.BasePermission;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.FGApplication;
import com.valvavio.service.R;
import com.valvavio.service.ui.session.adapter.MessageListAdapter;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;

public class FileItemProvider extends BaseProvider {
    private String TAG = "FileItemProvider";

    public FileItemProvider(MessageListAdapter adapter) {
        super(adapter);
    }

    /**
     * Ties this provider to rows whose type equals MsgType.file, which is 4.
     */
    @Override
    public int getItemViewType() {
        return MsgType.file.getValue();
    }

    @Override
    protected void bindContent(BaseViewHolder holder, MessageTable messageTable) {
        // The size is shown as the stored string, with no unit conversion here.
        holder.setText(R.id.fileNameTv, mMessageBean.getFileName())
                .setText(R.id.fileSizeIv, mMessageBean.getFileSize());
        ImageView fileLogoIv = holder.getView(R.id.fileLogoIv);

        // Switching on a String throws NullPointerException if getFileType() returns null.
        // Matching is exact and case-sensitive, so "PDF" or "xlsx" get the generic icon.
        switch (mMessageBean.getFileType()) {
            case "doc":
                fileLogoIv.setImageResource(R.drawable.fg_file_doc);
                break;
            case "pdf":
                fileLogoIv.setImageResource(R.drawable.fg_file_pdf);
                break;
            case "ppt":
                fileLogoIv.setImageResource(R.drawable.fg_file_ppt);
                break;
            case "mp3":
                fileLogoIv.setImageResource(R.drawable.fg_file_mp3);
                break;
            case "wav":
                fileLogoIv.setImageResource(R.drawable.fg_file_wav);
                break;
            case "rar":
                fileLogoIv.setImageResource(R.drawable.fg_file_rar);
                break;
            case "zip":
                fileLogoIv.setImageResource(R.drawable.fg_file_zip);
                break;
            case "xls":
                fileLogoIv.setImageResource(R.drawable.fg_file_xls);
                break;
            case "csv":
                fileLogoIv.setImageResource(R.drawable.fg_file_csv);
                break;
            case "docx":
                fileLogoIv.setImageResource(R.drawable.fg_file_docx);
                break;
            case "pptx":
                fileLogoIv.setImageResource(R.drawable.fg_file_pptx);
                break;

            default:
                fileLogoIv.setImageResource(R.drawable.fg_file_un);
                break;
        }
    }


    @Override
    public void onClick(BaseViewHolder helper, View view, MessageTable data, int position) {
        // Only content with an http prefix counts as a downloadable URL. Other taps do nothing.
        if (data != null && !TextUtils.isEmpty(data.getContent())
                && data.getContent().startsWith("http")) {
            // The download starts only if permission is granted. A denial ends the flow silently.
            BasePermission.getStorage(granted -> {
                if (granted) {
                    downloadFile(data);
                }
            });
        }
    }


    /**
     * 下载文件
     */
    private void downloadFile(MessageTable data) {

        // The download folder comes from the application object, and every saved file goes
        // directly inside it under the message's file name.
        File file = FGApplication.getInstance().getFile();

        String downloadPath = file.getPath();
        String fileName = data.getFileName();

        // Example: a file name of "../x.pdf" resolves above the folder, so the check fails, a
        // failure toast is shown and nothing is downloaded.
        if (!isInsideFolder(file, new File(downloadPath + "/" + fileName))) {
            BaseToast.showShort("文件下载失败");
            return;
        }

        // The existence check uses only the name, so a file with the same name already present
        // counts as downloaded regardless of its content.
        boolean fileExists = FileUtils.isFileExists(downloadPath + "/" + fileName);
        if (fileExists) {
            BaseToast.showShort(getContext().getString(R.string.file_downloaded));
        } else {
            // Setup runs on every download, before getImpl is used to create the task.
            FileDownloader.setup(getContext());
            // The message content is the source URL and the joined folder and name is the target
            // path checked above.
            FileDownloader.getImpl().create(data.getContent())
                    .setPath(downloadPath + "/" + fileName)
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            LogUtils.eTag(TAG, "等待，已经进入下载队列");
                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean
                                isContinue, int soFarBytes, int totalBytes) {
                            LogUtils.eTag(TAG, "已经连接上");
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int
                                totalBytes) {
                            LogUtils.eTag(TAG, "下载进度回调" + soFarBytes);
                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {
                            LogUtils.eTag(TAG, "在完成前同步调用该方法，此时已经下载完成");
                        }

                        @Override
                        protected void retry(final BaseDownloadTask task, final Throwable ex,
                                             final int retryingTimes, final int soFarBytes) {
                            LogUtils.eTag(TAG, "重试之前把将要重试是第几次回调回来");
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            // Only completion and error reach the user as toasts. The other
                            // callbacks only log.
                            BaseToast.showShort("文件已保存-->" + task.getPath() + "目录");
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            LogUtils.eTag(TAG, "暂停下载");
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            LogUtils.eTag(TAG, "下载出现错误" + e.getMessage());
                            BaseToast.showShort("文件下载失败");
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                            LogUtils.eTag(TAG, "在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务");
                        }
                    }).start();
        }
    }

    /**
     * Both paths are made canonical, which resolves ".." and symbolic links, before the prefix
     * test. The separator is appended so that "/a/files2/x" does not match the base "/a/files".
     * Any IOException counts as outside.
     */
    private static boolean isInsideFolder(File folder, File target) {
        try {
            String base = folder.getCanonicalPath();
            String path = target.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_file;
    }
}
