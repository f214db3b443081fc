/*
 * Lets the user edit a customer's tags by moving them between two tag views: available tags from
 * the view model and the tags already chosen. The chosen tags live in the view model's hastagList
 * as strings that join a name, a background colour and a font colour. Clicking an available tag
 * adds it, and clicking a chosen tag removes it. After each change the list is either sent to the
 * server for customId or, in result mode, put into the activity result. Observers set up in
 * initMonitor redraw both views whenever either LiveData changes.
 */
package com.valvavio.service.ui.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.lifecycle.Observer;

import co.lujun.androidtagview.TagView;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.TagBean;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.LogUtils;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityTagEditAcitivtyBinding;
import com.valvavio.service.ui.client.model.TagEditViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagEditAcitivty extends BaseActivity<TagEditViewModel, ActivityTagEditAcitivtyBinding> {

    private int customId;

    /**
     * Values for the "type" extra: TYPE_RESULT returns the edited list through setResult, and
     * TYPE_NORMAL saves each change through the view model.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_RESULT = 1;

    private String tag;
    private int type;

    /**
     * Starts the screen in normal mode, because getIntent never sets the "type" extra and initData
     * reads it with a default of 0.
     */
    public static void to(Context context, int customId, String tag) {
        context.startActivity(getIntent(context, customId, tag));
    }

    /**
     * A caller that wants result mode must add a "type" extra of TYPE_RESULT to this intent
     * itself.
     */
    public static Intent getIntent(Context context, int customId, String tag) {
        Intent intent = new Intent(context, TagEditAcitivty.class);
        intent.putExtra("tag", tag);
        intent.putExtra("customId", customId);
        return intent;
    }

    @Override
    protected TagEditViewModel bindModel() {
        return getViewModel(TagEditViewModel.class);
    }

    @Override
    protected void initData() {
        tag = getIntent().getStringExtra("tag");
        customId = getIntent().getIntExtra("customId", 0);
        type = getIntent().getIntExtra("type", 0);

        // Splits the comma-separated tag extra, so "a,b" becomes two entries and a null extra
        // becomes an empty list. An empty string gives one empty entry, which the hastagList
        // observer then fails to parse, logs and leaves off the screen.
        String[] tagArray = tag == null ? null : tag.split(",");
        List<String> tagList = tagArray == null ? null : new ArrayList<>(Arrays.asList(tagArray));

        if (tagList == null) {
            tagList = new ArrayList<>();
        }

        // The cast holds because tagList is always built as an ArrayList on the lines above.
        mViewModel.hastagList.setValue((ArrayList<String>)tagList);

        // Loads the available tags; a null emission leaves notagList unchanged.
        addSubscribe(mViewModel.customerTags().doOnNext(tags -> {
            if (tags != null)
                mViewModel.notagList.setValue(tags);
        }));

        mBinding.noTagsLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                ArrayList<String> hastagList = mViewModel.hastagList.getValue();
                TagBean bean = mViewModel.notagList.getValue().get(position);
                // Builds the same name+tagColor+fontColor key that the hastagList observer parses
                // back, so the duplicate check compares whole keys rather than names alone.
                String _text = bean.getTagName() + bean.getTagColor() + bean.getFontColor();
                if (hastagList.contains(_text)) {
                    BaseToast.showShort("已经选择了该标签");
                    return;
                }

                hastagList.add(_text);
                mViewModel.hastagList.setValue(hastagList);

                // In result mode the change is only recorded in the pending result; otherwise the
                // update request for customId runs and its message is shown as a toast.
                if (type == TYPE_RESULT) {
                    updateResult();
                } else {
                    addSubscribe(mViewModel.updateCustomerTagInfo(customId).doOnNext(result -> BaseToast.showShort(result.getMessage())), false);
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });

        mBinding.alreadyTagsLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // 删除标签
                ArrayList<String> hastagList = mViewModel.hastagList.getValue();
                // Removes the entry at the clicked position of the chosen-tags view.
                hastagList.remove(position);

                mViewModel.hastagList.setValue(hastagList);

                if (type == TYPE_RESULT) {
                    updateResult();
                } else {
                    addSubscribe(mViewModel.updateCustomerTagInfo(customId).doOnNext(bean -> BaseToast.showShort(bean.getMessage())), false);
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });
    }

    /**
     * Stores the current chosen list under "tag" with RESULT_OK but does not finish, so the latest
     * change made before the user leaves is the one returned.
     */
    private void updateResult() {
        Intent data = new Intent();
        data.putExtra("tag", mViewModel.hastagList.getValue());
        setResult(RESULT_OK, data);
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {
        mViewModel.hastagList.observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> list) {
                List<int[]> colors = new ArrayList<>();
                List<String> names = new ArrayList<>();

                if (list != null) {
                    for (String tag : list) {
                        try {
                            // Expects each key to contain two 7-character "#RRGGBB" colours. For
                            // "VIP#FF0000#FFFFFF", firstIndex is 3, the tag colour is "#FF0000",
                            // lastIndex is 10, the font colour is "#FFFFFF" and the name is "VIP".
                            // Any entry that throws is logged and skipped, but it stays in
                            // hastagList.
                            int firstIndex = tag.indexOf("#");
                            int tagColor = Color.parseColor(tag.substring(firstIndex, firstIndex + 7));
                            int lastIndex = tag.lastIndexOf("#");
                            int fontColor = Color.parseColor(tag.substring(lastIndex, lastIndex + 7));
                            // Each colour array supplies four values per tag to setTags, with the
                            // tag colour in every slot except the third, which holds the font
                            // colour.
                            colors.add(new int[]{tagColor, tagColor, fontColor, tagColor});
                            names.add(tag.substring(0, firstIndex));
                        } catch (Exception ex) {
                            LogUtils.e("标签获取失败 " + tag);
                        }
                    }
                }

                mBinding.alreadyTagsLayout.setTags(names, colors);
            }
        });

        mViewModel.notagList.observe(this, new Observer<List<TagBean>>() {
            @Override
            public void onChanged(List<TagBean> list) {
                List<int[]> colors = new ArrayList<>();
                List<String> names = new ArrayList<>();

                if (list != null) {
                    for (TagBean tagBean : list) {
                        // Unlike the observer above, this loop has no try/catch, so a colour
                        // string that Color.parseColor rejects throws out of onChanged.
                        int color = Color.parseColor(tagBean.getTagColor());
                        colors.add(new int[]{color, color, Color.parseColor(tagBean.getFontColor()), color});
                        names.add(tagBean.getTagName());
                    }
                }

                mBinding.noTagsLayout.setTags(names, colors);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_tag_edit_acitivty;
    }
}
