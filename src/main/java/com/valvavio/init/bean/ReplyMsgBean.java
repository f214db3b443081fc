package com.valvavio.init.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A reply row of the reply tree (leaf under a ReplyTitleBean): its title and the text sent.
 */
public class ReplyMsgBean extends BaseNode implements Parcelable {

    private final String title;
    private final String content;

    public ReplyMsgBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /** Read back from the intent extra (ReplyDetailsActivity reads it with getParcelableExtra). */
    public static final Creator<ReplyMsgBean> CREATOR = new Creator<ReplyMsgBean>() {
        @Override
        public ReplyMsgBean createFromParcel(Parcel in) {
            return new ReplyMsgBean(in.readString(), in.readString());
        }

        @Override
        public ReplyMsgBean[] newArray(int size) {
            return new ReplyMsgBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    /**
     * A reply has no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
