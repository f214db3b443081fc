/*
 * Lists WorkBenchReplay entries; each row binds the reply, then builds two nested lists from the
 * same comma-separated attachment string. Entries whose extension is a known image type go to a
 * three-column ImageGridAdapter grid. All other entries go to a vertical WorkBenchFileAdapter
 * list, with a display name taken from the entry. isPicture is the shared test that routes each
 * entry, and both nested adapters and layout managers are created anew every time a row is bound,
 * so a recycled row never keeps the previous reply's attachments.
 */
package com.valvavio.service.ui.workbench.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.MyImage;
import com.valvavio.init.bean.WorkBenchReplay;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemWorkbenchReplayListBinding;

import java.util.ArrayList;
import java.util.List;

public class WorkBenchReplyInfoAdapter extends BaseQuickAdapter<WorkBenchReplay, BaseDataBindingHolder<ItemWorkbenchReplayListBinding>> implements LoadMoreModule {

    public WorkBenchReplyInfoAdapter(){
        //指定item布局文件
        super(R.layout.item_workbench_replay_list);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWorkbenchReplayListBinding> baseDataBindingHolder, WorkBenchReplay bean) {
        ItemWorkbenchReplayListBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding != null){
            dataBinding.setBean(bean);
            dataBinding.executePendingBindings();
        }
        // Images first, then files; the two calls are independent and each splits the attachment
        // string again, so every entry lands in exactly one of the two lists.
        updateImages(bean, dataBinding);
        updateFiles(bean, dataBinding);
    }

    private void updateFiles(WorkBenchReplay bean, ItemWorkbenchReplayListBinding dataBinding){
        // A fresh layout manager and adapter are set on each bind, so the nested list starts empty
        // for this reply.
        dataBinding.recyclerFile.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        WorkBenchFileAdapter adapter = new WorkBenchFileAdapter();
        dataBinding.recyclerFile.setAdapter(adapter);

        String attachment = bean.getAttachment();
        // A null, empty or whitespace-only attachment leaves att null, so setList is skipped and
        // the new adapter shows nothing. Otherwise "a.png,b.pdf" gives two entries; the pieces are
        // not trimmed, and String.split drops trailing empty pieces.
        String[] att = StringUtils.isTrimEmpty(attachment) ? null : attachment.split(",");
        if (att != null) {
            List<MyImage> data = new ArrayList<>();
            for(String a : att){
                MyImage myImage = new MyImage();
                myImage.setUrl(a);
                // file name follows the "-fg-" marker when present
                int startNameIndex = a.lastIndexOf("-fg-") + 4;
                // lastIndexOf gives -1 when "-fg-" is absent, which makes the index 3, so a value
                // above 3 means the marker was found. For ".../123-fg-report.pdf" the name is
                // "report.pdf"; without the marker, FileUtils.getFileName takes the last path
                // segment.
                if(startNameIndex > 3){
                    myImage.setName(a.substring(startNameIndex));
                }else{
                    myImage.setName(FileUtils.getFileName(a));
                }
                try {
                    // A null type accepts any listed image extension; pictures are skipped here
                    // because updateImages shows them.
                    boolean isPicture = isPicture(a,null);
                    if(!isPicture) {
                        data.add(myImage);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Replaces the nested list with the non-image entries; an empty list is set when every
            // entry is a picture.
            adapter.setList(data);
        }
    }

    private void updateImages(WorkBenchReplay bean, ItemWorkbenchReplayListBinding dataBinding){
        // Three columns per row for the image thumbnails.
        dataBinding.recyclerImage.setLayoutManager(new GridLayoutManager(getContext(),3, RecyclerView.VERTICAL,false));
        ImageGridAdapter adapter = new ImageGridAdapter();
        dataBinding.recyclerImage.setAdapter(adapter);

        String attachment = bean.getAttachment();
        // Same split as in updateFiles, so both lists see identical entries.
        String[] att = StringUtils.isTrimEmpty(attachment) ? null : attachment.split(",");
        if (att != null) {
            List<MyImage> data = new ArrayList<>();
            for(String a : att){
                MyImage myImage = new MyImage();
                myImage.setUrl(a);
                try {
                    boolean isPicture = isPicture(a,null);
                    if(isPicture) {
                        data.add(myImage);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only entries that isPicture accepts are shown here, and their name is left unset
            // because the grid uses only the URL.
            adapter.setList(data);
        }
    }

    /**
     * @param path 路径
     * @param type 图片顺序代码：
     * 0：bmp
     * 1：dib
     * 2：gif
     * 3：jfif
     * 4：jpe
     * 5：jpeg
     * 6：jpg
     * 7：png
     * 8：tif
     * 9：tiff
     * 10：ico
     * null：不区分类型
     */
    public static boolean isPicture(String path,String type){
        // Returns false for a null path. The extension is the text after the last dot, lowercased
        // and compared with the table. When type is given, the code for that extension must also
        // match. For example "photo.JPG" with a null type gives "jpg", which is true; with type
        // "7" it is false, because the code for jpg is "6". A path without a dot yields start 0,
        // so the whole path is compared.
        boolean isPicture = false;
        if(path == null){
            return isPicture;
        }
        try {
            //截取图片后缀
            int start =  path.lastIndexOf(".")+1;
            int end = path.length();
            String ex = path.substring(start,end);
            //定义一个数组
            String[][] img_type = {{"bmp","0"},{"dib","1"},{"gif","2"},{"jfif","3"}, {"jpe","4"}, {"jpeg","5"},{"jpg","6"}, {"png","7"},
                    {"tif","8"},{"tiff","9"},{"ico","10"}};
            for (int i=0;i<img_type.length;i++) {
                //当不区分格式的时候不需要判断是否相等
                if(type!=null)
                {
                    // The type must equal the code string exactly, for example "6" and not "06".
                    if (img_type[i][0].equals(ex.toLowerCase()) && img_type[i][1].equals(type)){
                        isPicture = true;
                        break;
                    }
                }else{
                    if (img_type[i][0].equals(ex.toLowerCase())){
                        isPicture = true;
                        break;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return isPicture;
    }

}
