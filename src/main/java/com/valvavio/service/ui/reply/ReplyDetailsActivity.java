/*
 * Shows a single reply: its title goes in the bar and its content is rendered as HTML. The send
 * button returns the content as "content" with RESULT_OK to the caller, which starts this screen
 * with request code 1003.
 */
package com.valvavio.service.ui.reply;

import android.app.Activity;
import android.content.Intent;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.ReplyMsgBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityReplyDetailsBinding;
import com.valvavio.service.ui.reply.model.ReplyDetailsViewModel;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class ReplyDetailsActivity extends BaseActivity<ReplyDetailsViewModel, ActivityReplyDetailsBinding> {
    private ReplyMsgBean msgBean;

    public static void showReplyDetailsActivity(Activity activity, ReplyMsgBean data) {
        Intent intent = new Intent(activity, ReplyDetailsActivity.class);
        // The message goes in as a Parcelable extra and is read back in initData with
        // getParcelableExtra.
        intent.putExtra("msgBean", data);
        activity.startActivityForResult(intent, 1003);
    }

    @Override
    protected ReplyDetailsViewModel bindModel() {
        return getViewModel(ReplyDetailsViewModel.class);
    }

    @Override
    protected void initData() {
        msgBean = getIntent().getParcelableExtra("msgBean");
        // This assumes the extra is present, because a null bean would throw here.
        setBarTitle(msgBean.getTitle());
        // HtmlHttpImageGetter lets images referenced in the HTML load into this view.
        mBinding.msgTv.setHtml(msgBean.getContent(), new HtmlHttpImageGetter(mBinding.msgTv));
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.sendTv, o -> {
            Intent intent = new Intent();
            // The raw HTML content string is returned, not the rendered text.
            intent.putExtra("content", msgBean.getContent());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void initMonitor() {

    }
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_reply_details;
    }
}
