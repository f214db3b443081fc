/*
 * Binds a home-screen layout to three inputs (a MainHomeModel, a sentence JSONObject and a
 * statistics JSONObject) and to the current user's permissions from UserManager. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the view groups whose inputs changed. Chat and
 * call figures come from the "chat" and "call" sub-objects of the statistics JSON, and the model
 * turns each increase rate into an icon value and a text color. Section visibility and the user's
 * real name are refreshed only on a full invalidation, which re-reads permissions.
 */
package com.valvavio.service.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.init.bean.UserInfoBean;
import com.valvavio.init.utils.StringUtils;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.DefaultBindings;
import com.valvavio.service.R;
import com.valvavio.service.ui.main.model.MainHomeModel;

public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 40 to 55 of the bindings array; these views carry no bound
     * expressions and are passed to the base class so callers can reach them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The refresh layout lands in slot 40, which the private constructor hands to the base
        // class along with the other id-mapped slots.
        sViewsWithIds.put(R.id.listSrl, 40);
        sViewsWithIds.put(R.id.station_message, 41);
        sViewsWithIds.put(R.id.station_message_iv, 42);
        sViewsWithIds.put(R.id.newMsgV, 43);
        sViewsWithIds.put(R.id.seat_expiration_time, 44);
        sViewsWithIds.put(R.id.talking_layout, 45);
        sViewsWithIds.put(R.id.talking_count, 46);
        sViewsWithIds.put(R.id.leave_message_layout, 47);
        sViewsWithIds.put(R.id.gongdan_daichuli, 48);
        sViewsWithIds.put(R.id.gongdan_daifenpei, 49);
        sViewsWithIds.put(R.id.recent_call_record_layout, 50);
        sViewsWithIds.put(R.id.call_recorder_recyclerview, 51);
        sViewsWithIds.put(R.id.my_client_layout, 52);
        sViewsWithIds.put(R.id.my_customer_recyclerview, 53);
        sViewsWithIds.put(R.id.station_message_layout, 54);
        sViewsWithIds.put(R.id.zhanneixin_recyclerview, 55);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the user's real name, written only on a full rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the "content" string of the random-sentence object.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Chat statistics container, visible only when chat is enabled and the "chatModule" menu is
     * shown.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * mboundView13 to mboundView24 form four groups of rate text, up/down icon and value:
     * visitors, effective visitors, visitor messages, seat messages.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Call statistics container, using the same call-and-"dialModule" condition as callLayout and
     * recordLayout; mboundView26 to mboundView37 are its four groups of rate, icon and value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.ImageView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.ImageView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    /**
     * Also tied to the call-and-"dialModule" condition.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    /**
     * Visibility follows the "customerModule/myCustomerModule" menu, which is separate from the
     * "customerModule" check on clientLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    /**
     * Chat-dependent container; mboundView9 inside it shows guestBookNumber from the top level of
     * the statistics JSON.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // dirty bits: 0x1 model, 0x2 randomSentence, 0x4 json, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 56-slot array (indices 0 to 55): tagged
        // bound views go to 0 to 39 and the id-mapped views to 40 to 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[47]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            );
        // Clearing each tag frees the view's tag after mapBindings has used it to locate the view.
        this.callLayout.setTag(null);
        this.chatLayout.setTag(null);
        this.clientLayout.setTag(null);
        this.daichuliLayout.setTag(null);
        this.daifenpeiLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.ImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recordLayout.setTag(null);
        this.workbenchLayout.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // The first bind is only scheduled here, so the views stay unfilled until the scheduled
        // pass runs executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8, dropping any pending bits. This loses nothing, because every
     * mask tested in executeBindings (0xd, 0xc, 0xa, 0x8) includes 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules a pass that ends in executeBindings; repeated requests before it runs are
        // served by one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the all-ones value present
     * before the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 11 to the model, 12 to the sentence and 8 to the
     * statistics JSON. Any other id returns false so the caller knows it was not handled. A wrong
     * object type for a known id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((com.valvavio.service.ui.main.model.MainHomeModel) variable);
        }
        else if (12 == variableId) {
            setRandomSentence((com.alibaba.fastjson.JSONObject) variable);
        }
        else if (8 == variableId) {
            setJson((com.alibaba.fastjson.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which matches only the 0xd mask, so a model change recomputes icons and colors
     * but leaves texts, visibility and the sentence untouched.
     */
    @Override
    public void setModel(@Nullable com.valvavio.service.ui.main.model.MainHomeModel Model) {
        // The field is written before the bit is set, so the pass triggered by the bit reads the
        // new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only the 0xa mask, so only mboundView2 is rewritten.
     */
    @Override
    public void setRandomSentence(@Nullable com.alibaba.fastjson.JSONObject RandomSentence) {
        this.mRandomSentence = RandomSentence;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches masks 0xd and 0xc. New statistics refresh every text, icon and color but not
     * visibility or the sentence.
     */
    @Override
    public void setJson(@Nullable com.alibaba.fastjson.JSONObject Json) {
        this.mJson = Json;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so no field change ever marks this binding dirty; updates
     * arrive only through the setters or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each derived value is computed under the same mask that later writes it to the views, so a
     * skipped block never writes its default values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock before any view work. A setter called
        // during this pass sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals once, so the whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        MainHomeModel model = mModel;
        JSONObject randomSentence = mRandomSentence;
        JSONObject json = mJson;
        String userInfoRealName = null;

        if ((dirtyFlags & 0x8L) != 0) {
            // The user's name is read only on a full rebind, so a name change shows after
            // invalidateAll and not after the other setters.
            UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
            // menu permissions are recorded in the upper dirty bits
            dirtyFlags |= UserManager.getInstance().isMenuShow("myModule/ticketModule/myCreateTicketButton") ? 0x20L : 0x10L;
            dirtyFlags |= UserManager.getInstance().isMenuShow("myModule/ticketModule") ? 0x8000L : 0x4000L;
            dirtyFlags |= UserManager.getInstance().isShowChat() ? 0x200L : 0x100L;
            dirtyFlags |= UserManager.getInstance().isMakeCall() ? 0x200000L : 0x100000L;
            dirtyFlags |= UserManager.getInstance().isMenuShow("customerModule") ? 0x20000L : 0x10000L;
            dirtyFlags |= UserManager.getInstance().isMenuShow("customerModule/myCustomerModule") ? 0x80000L : 0x40000L;
            dirtyFlags |= UserManager.getInstance().isMenuShow("myModule/ticketModule/myDisposeTicketButton") ? 0x2000L : 0x1000L;
            dirtyFlags |= UserManager.getInstance().isShowChat()
                    && UserManager.getInstance().isMenuShow("chatModule") ? 0x80L : 0x40L;
            dirtyFlags |= UserManager.getInstance().isMakeCall()
                    && UserManager.getInstance().isMenuShow("dialModule") ? 0x800L : 0x400L;
            if (userInfo != null) {
                userInfoRealName = userInfo.getRealName();
            }
        }

        // Defaults of 0 and null are what the views receive when an input is null. For example,
        // with no model every color stays 0, which as an ARGB int is fully transparent.
        int visitorRateUp = 0;
        int visitorRateColor = 0;
        int effectiveVisitorRateUp = 0;
        int effectiveVisitorRateColor = 0;
        int visitorMessageRateUp = 0;
        int visitorMessageRateColor = 0;
        int seatMessageRateUp = 0;
        int seatMessageRateColor = 0;
        int callNumberRateUp = 0;
        int callNumberRateColor = 0;
        int callSuccessNumberRateUp = 0;
        int callSuccessNumberRateColor = 0;
        int callDurationRateUp = 0;
        int callDurationRateColor = 0;
        String visitorRateText = null;
        String effectiveVisitorRateText = null;
        String visitorMessageRateText = null;
        String seatMessageRateText = null;
        String totalVisitorCount = null;
        String totalEffectiveVisitorCount = null;
        String visitorMessage = null;
        String seatMessage = null;
        String callNumberIncreaseRate = null;
        String callNumber = null;
        String callSuccessNumberIncreaseRate = null;
        String callSuccessNumber = null;
        String callDurationIncreaseRate = null;
        String callDuration = null;
        String guestBookNumber = null;

        // 0xd covers model, statistics and full rebind, the three inputs the icon and color values
        // depend on.
        if ((dirtyFlags & 0xdL) != 0) {
            JSONObject jsonChat = null;
            JSONObject jsonCall = null;
            // With null statistics, or missing "chat" and "call" keys, the sub-objects stay null.
            // All rates then stay 0f and all value strings stay null.
            if (json != null) {
                jsonChat = json.getJSONObject("chat");
                jsonCall = json.getJSONObject("call");
            }

            float effectiveVisitorRateValue = 0f;
            float visitorMessageRateValue = 0f;
            float visitorRateValue = 0f;
            float seatMessageRateValue = 0f;
            // getFloatValue yields 0f for an absent key, so a missing rate is treated as zero
            // rather than failing.
            if (jsonChat != null) {
                effectiveVisitorRateValue = jsonChat.getFloatValue("effectiveVisitorIncreaseRate");
                visitorMessageRateValue = jsonChat.getFloatValue("visitorMessageIncreaseRate");
                visitorRateValue = jsonChat.getFloatValue("visitorIncreaseRate");
                seatMessageRateValue = jsonChat.getFloatValue("seatMessageIncreaseRate");
            }

            float callSuccessNumberRateValue = 0f;
            float callNumberRateValue = 0f;
            float callDurationRateValue = 0f;
            if (jsonCall != null) {
                callSuccessNumberRateValue = jsonCall.getFloatValue("callSuccessNumberIncreaseRate");
                callNumberRateValue = jsonCall.getFloatValue("callNumberIncreaseRate");
                callDurationRateValue = jsonCall.getFloatValue("callDurationIncreaseRate");
            }

            // The model maps each rate to two ints, one passed to DefaultBindings.setSrc for the
            // icon and one used as a text color. For example, callDurationIncreaseRate feeds
            // mboundView36's icon and mboundView35's color.
            if (model != null) {
                effectiveVisitorRateUp = model.isDataUp(effectiveVisitorRateValue);
                effectiveVisitorRateColor = model.isDataUpColor(effectiveVisitorRateValue);
                visitorMessageRateUp = model.isDataUp(visitorMessageRateValue);
                visitorMessageRateColor = model.isDataUpColor(visitorMessageRateValue);
                visitorRateColor = model.isDataUpColor(visitorRateValue);
                visitorRateUp = model.isDataUp(visitorRateValue);
                seatMessageRateUp = model.isDataUp(seatMessageRateValue);
                seatMessageRateColor = model.isDataUpColor(seatMessageRateValue);
                callSuccessNumberRateUp = model.isDataUp(callSuccessNumberRateValue);
                callSuccessNumberRateColor = model.isDataUpColor(callSuccessNumberRateValue);
                callNumberRateColor = model.isDataUpColor(callNumberRateValue);
                callNumberRateUp = model.isDataUp(callNumberRateValue);
                callDurationRateColor = model.isDataUpColor(callDurationRateValue);
                callDurationRateUp = model.isDataUp(callDurationRateValue);
            }

            // 0xc covers statistics and full rebind; a model-only change (0x1) skips this block.
            if ((dirtyFlags & 0xcL) != 0) {
                String jsonChatEffectiveVisitorIncreaseRate = null;
                String jsonChatSeatMessageIncreaseRate = null;
                String jsonChatVisitorIncreaseRate = null;
                String jsonChatVisitorMessageIncreaseRate = null;
                if (jsonChat != null) {
                    jsonChatEffectiveVisitorIncreaseRate = jsonChat.getString("effectiveVisitorIncreaseRate");
                    jsonChatSeatMessageIncreaseRate = jsonChat.getString("seatMessageIncreaseRate");
                    seatMessage = jsonChat.getString("seatMessage");
                    jsonChatVisitorIncreaseRate = jsonChat.getString("visitorIncreaseRate");
                    totalEffectiveVisitorCount = jsonChat.getString("totalEffectiveVisitorCount");
                    visitorMessage = jsonChat.getString("visitorMessage");
                    totalVisitorCount = jsonChat.getString("totalVisitorCount");
                    jsonChatVisitorMessageIncreaseRate = jsonChat.getString("visitorMessageIncreaseRate");
                }
                if (jsonCall != null) {
                    callSuccessNumber = jsonCall.getString("callSuccessNumber");
                    callDurationIncreaseRate = jsonCall.getString("callDurationIncreaseRate");
                    callNumberIncreaseRate = jsonCall.getString("callNumberIncreaseRate");
                    callNumber = jsonCall.getString("callNumber");
                    callDuration = jsonCall.getString("callDuration");
                    callSuccessNumberIncreaseRate = jsonCall.getString("callSuccessNumberIncreaseRate");
                }
                // "%" is appended to whatever stringShow returns, so the four chat rate texts end
                // in "%" even when "chat" is absent.
                effectiveVisitorRateText = StringUtils.stringShow(jsonChatEffectiveVisitorIncreaseRate) + "%";
                seatMessageRateText = StringUtils.stringShow(jsonChatSeatMessageIncreaseRate) + "%";
                visitorRateText = StringUtils.stringShow(jsonChatVisitorIncreaseRate) + "%";
                visitorMessageRateText = StringUtils.stringShow(jsonChatVisitorMessageIncreaseRate) + "%";
            }

            // guestBookNumber is read from the top level of the statistics JSON, not from "chat"
            // or "call".
            if ((dirtyFlags & 0xcL) != 0 && json != null) {
                guestBookNumber = json.getString("guestBookNumber");
            }
        }

        String randomSentenceContent = null;
        // 0xa covers the sentence bit and full rebind. A null sentence leaves the content null,
        // which clears mboundView2 when the write below runs.
        if ((dirtyFlags & 0xaL) != 0 && randomSentence != null) {
            randomSentenceContent = randomSentence.getString("content");
        }

        // Permissions are queried again here rather than taken from the dirtyFlags bits set above.
        // Visibility changes only on invalidateAll, so a permission change needs a full rebind to
        // show.
        if ((dirtyFlags & 0x8L) != 0) {
            // One call condition (isMakeCall and the "dialModule" menu) governs callLayout,
            // mboundView25, mboundView38 and recordLayout.
            boolean callVisible = UserManager.getInstance().isMakeCall() && UserManager.getInstance().isMenuShow("dialModule");
            this.callLayout.setVisibility(callVisible ? View.VISIBLE : View.GONE);
            // The chat condition (isShowChat and the "chatModule" menu) likewise governs
            // chatLayout, mboundView12 and mboundView8. Hidden views use GONE, so they take no
            // layout space.
            this.chatLayout.setVisibility(UserManager.getInstance().isShowChat()
                    && UserManager.getInstance().isMenuShow("chatModule") ? View.VISIBLE : View.GONE);
            this.clientLayout.setVisibility(UserManager.getInstance().isMenuShow("customerModule") ? View.VISIBLE : View.GONE);
            this.daichuliLayout.setVisibility(UserManager.getInstance()
                    .isMenuShow("myModule/ticketModule/myDisposeTicketButton") ? View.VISIBLE : View.GONE);
            this.daifenpeiLayout.setVisibility(UserManager.getInstance()
                    .isMenuShow("myModule/ticketModule/myCreateTicketButton") ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.mboundView1, userInfoRealName);
            this.mboundView12.setVisibility(UserManager.getInstance().isShowChat()
                    && UserManager.getInstance().isMenuShow("chatModule") ? View.VISIBLE : View.GONE);
            this.mboundView25.setVisibility(UserManager.getInstance().isMakeCall()
                    && UserManager.getInstance().isMenuShow("dialModule") ? View.VISIBLE : View.GONE);
            this.mboundView38.setVisibility(UserManager.getInstance().isMakeCall()
                    && UserManager.getInstance().isMenuShow("dialModule") ? View.VISIBLE : View.GONE);
            this.mboundView39.setVisibility(UserManager.getInstance()
                    .isMenuShow("customerModule/myCustomerModule") ? View.VISIBLE : View.GONE);
            this.mboundView8.setVisibility(UserManager.getInstance().isShowChat()
                    && UserManager.getInstance().isMenuShow("chatModule") ? View.VISIBLE : View.GONE);
            this.recordLayout.setVisibility(UserManager.getInstance().isMakeCall()
                    && UserManager.getInstance().isMenuShow("dialModule") ? View.VISIBLE : View.GONE);
            this.workbenchLayout.setVisibility(UserManager.getInstance().isMenuShow("myModule/ticketModule") ? View.VISIBLE : View.GONE);
        }
        // Values come straight from the statistics JSON; unlike the chat rates, the call increase
        // rates are shown as received, without stringShow or a "%" suffix.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, visitorRateText);
            TextViewBindingAdapter.setText(this.mboundView15, totalVisitorCount);
            TextViewBindingAdapter.setText(this.mboundView16, effectiveVisitorRateText);
            TextViewBindingAdapter.setText(this.mboundView18, totalEffectiveVisitorCount);
            TextViewBindingAdapter.setText(this.mboundView19, visitorMessageRateText);
            TextViewBindingAdapter.setText(this.mboundView21, visitorMessage);
            TextViewBindingAdapter.setText(this.mboundView22, seatMessageRateText);
            TextViewBindingAdapter.setText(this.mboundView24, seatMessage);
            TextViewBindingAdapter.setText(this.mboundView26, callNumberIncreaseRate);
            TextViewBindingAdapter.setText(this.mboundView28, callNumber);
            TextViewBindingAdapter.setText(this.mboundView29, callSuccessNumberIncreaseRate);
            TextViewBindingAdapter.setText(this.mboundView31, callSuccessNumber);
            TextViewBindingAdapter.setText(this.mboundView32, callSuccessNumberIncreaseRate);
            TextViewBindingAdapter.setText(this.mboundView34, callSuccessNumber);
            TextViewBindingAdapter.setText(this.mboundView35, callDurationIncreaseRate);
            TextViewBindingAdapter.setText(this.mboundView37, callDuration);
            TextViewBindingAdapter.setText(this.mboundView9, guestBookNumber);
        }
        // Icons and colors refresh on model or statistics changes, since both the rates and the
        // model that interprets them feed these values.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView13.setTextColor(visitorRateColor);
            DefaultBindings.setSrc(this.mboundView14, visitorRateUp);
            this.mboundView16.setTextColor(effectiveVisitorRateColor);
            DefaultBindings.setSrc(this.mboundView17, effectiveVisitorRateUp);
            this.mboundView19.setTextColor(visitorMessageRateColor);
            DefaultBindings.setSrc(this.mboundView20, visitorMessageRateUp);
            this.mboundView22.setTextColor(seatMessageRateColor);
            DefaultBindings.setSrc(this.mboundView23, seatMessageRateUp);
            this.mboundView26.setTextColor(callNumberRateColor);
            DefaultBindings.setSrc(this.mboundView27, callNumberRateUp);
            this.mboundView29.setTextColor(callSuccessNumberRateColor);
            DefaultBindings.setSrc(this.mboundView30, callSuccessNumberRateUp);
            this.mboundView32.setTextColor(callSuccessNumberRateColor);
            DefaultBindings.setSrc(this.mboundView33, callSuccessNumberRateUp);
            this.mboundView35.setTextColor(callDurationRateColor);
            DefaultBindings.setSrc(this.mboundView36, callDurationRateUp);
        }
        // The sentence text is rewritten only for the sentence bit or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, randomSentenceContent);
        }
    }
}
