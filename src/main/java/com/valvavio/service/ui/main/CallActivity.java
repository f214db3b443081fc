package com.valvavio.service.ui.main;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.ValvavioSipManager;
import com.valvavio.service.databinding.ActivityCallBinding;
import com.valvavio.service.event.CallStatusChanggeEvent;
import com.valvavio.service.event.CallTimeChangeEvent;
import com.valvavio.service.ui.client.ClientDetailActivity;
import com.valvavio.service.ui.client.adapter.ClientDetailCallRecordListAdapter;
import com.valvavio.service.ui.main.model.CallViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The call screen of ValvavioSipManager's current call: the other party's number and the call
 * state (with the talk time once answered), answer/decline while an incoming call rings, and
 * hang up, mute, speaker and a DTMF key pad during the call. It follows CallStatusChanggeEvent and
 * CallTimeChangeEvent, closes itself shortly after the call has ended, and opens over the lock
 * screen. Minimising (or back) only closes the screen; the call goes on with its notification.
 */
public class CallActivity extends BaseActivity<CallViewModel, ActivityCallBinding> {

    /**
     * How long the ended state stays on screen before the screen closes.
     */
    private static final long CLOSE_DELAY_MS = 1500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            showState();
            handler.postDelayed(this, 1000L);
        }
    };
    private final Runnable closer = this::finish;

    private ValvavioSipManager sipManager;
    private ToneGeneratorHelper toneGeneratorHelper;
    private boolean keyboardShown;

    @Override
    protected CallViewModel bindModel() {
        return getViewModel(CallViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_call;
    }

    @Override
    protected void initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        sipManager = ValvavioSipManager.getInstance();
        toneGeneratorHelper = new ToneGeneratorHelper(this, 150);
        mBinding.tvOutCallInfo.setShowSoftInputOnFocus(false);
        mBinding.tvOutCallInfo.setCursorVisible(false);
        EventBus.getDefault().register(this);
        // Without any call there is nothing to show. A call that has just ended still shows why
        // before the screen closes (render schedules that).
        if (sipManager.getCallState() == ValvavioSipManager.CALL_STATE_NONE) {
            finish();
            return;
        }
        showKeyboard(false);
        render();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (sipManager != null) {
            render();
        }
    }

    @Override
    protected void initClick() {
        mBinding.buttonAccept.setOnClickListener(v -> acceptWithMicrophone());
        mBinding.buttonHangup.setOnClickListener(v -> sipManager.declineIncomingCall());
        mBinding.btnHangUp.setOnClickListener(v -> sipManager.hangUp());
        mBinding.btnMuteMic.setOnClickListener(v -> {
            sipManager.setMute(!sipManager.isMute());
            mBinding.btnMuteMic.setSelected(sipManager.isMute());
        });
        mBinding.btnMianti.setOnClickListener(v -> {
            sipManager.setSpeakerOn(!sipManager.isSpeakerOn());
            mBinding.btnMianti.setSelected(sipManager.isSpeakerOn());
        });
        mBinding.keybordLayout.setOnClickListener(v -> showKeyboard(true));
        mBinding.btnKeybord.setOnClickListener(v -> showKeyboard(true));
        mBinding.hideKeyboardTv.setOnClickListener(v -> showKeyboard(false));
        mBinding.callMiniIv.setOnClickListener(v -> finish());
        mBinding.clientDetailLayout.setOnClickListener(v -> {
            Integer id = customerId();
            if (id != null) {
                ClientBean bean = new ClientBean();
                bean.setId(id);
                ClientDetailActivity.to(this, bean);
            }
        });

        setupKey(mBinding.callKeyboardNumberTv1, '1');
        setupKey(mBinding.callKeyboardNumberTv2, '2');
        setupKey(mBinding.callKeyboardNumberTv3, '3');
        setupKey(mBinding.callKeyboardNumberTv4, '4');
        setupKey(mBinding.callKeyboardNumberTv5, '5');
        setupKey(mBinding.callKeyboardNumberTv6, '6');
        setupKey(mBinding.callKeyboardNumberTv7, '7');
        setupKey(mBinding.callKeyboardNumberTv8, '8');
        setupKey(mBinding.callKeyboardNumberTv9, '9');
        setupKey(mBinding.callKeyboardNumberTv0, '0');
        setupKey(mBinding.callKeyboardNumberTvXing, '*');
        setupKey(mBinding.callKeyboardNumberTvJin, '#');
    }

    @Override
    protected void initMonitor() {

    }

    /**
     * The microphone is needed before an answered call can carry the agent's voice; without it the
     * call keeps ringing.
     */
    private void acceptWithMicrophone() {
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            sipManager.acceptIncomingCall();
            return;
        }
        PermissionUtils.permission(Manifest.permission.RECORD_AUDIO)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        sipManager.acceptIncomingCall();
                    }

                    @Override
                    public void onDenied() {
                        BaseToast.showShort("没有录音权限，无法接听");
                    }
                })
                .request();
    }

    /**
     * A key of the pad: plays its tone, sends it as DTMF and shows it in the number field.
     */
    private void setupKey(View key, char digit) {
        key.setOnClickListener(v -> {
            toneGeneratorHelper.startTone(digit);
            sipManager.sendDtmf(digit);
            mBinding.tvOutCallInfo.append(String.valueOf(digit));
        });
    }

    /**
     * The pad replaces the call buttons while shown; the number field then collects the keys
     * typed, and shows the other party's number again once the pad is hidden.
     */
    private void showKeyboard(boolean show) {
        keyboardShown = show;
        mBinding.keybordContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.opreatorContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        mBinding.hideKeyboardTv.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.tvOutCallInfo.setText(show ? "" : sipManager.getPhone());
    }

    /**
     * Shows the manager's current call: buttons for its state, number, state text, and the talk
     * time ticking while answered.
     */
    private void render() {
        int state = sipManager.getCallState();
        boolean ringing = sipManager.isIncomingRinging();
        boolean ended = !sipManager.isCalling();

        if (!keyboardShown) {
            mBinding.tvOutCallInfo.setText(sipManager.getPhone());
        }
        mBinding.layoutIncomingCall.setVisibility(ringing ? View.VISIBLE : View.GONE);
        mBinding.layoutConnected.setVisibility(!ringing && !ended ? View.VISIBLE : View.GONE);
        mBinding.buttonLayout.setVisibility(!ringing && !ended ? View.VISIBLE : View.GONE);
        mBinding.clientDetailLayout.setVisibility(customerId() != null ? View.VISIBLE : View.GONE);
        mBinding.btnMuteMic.setSelected(sipManager.isMute());
        mBinding.btnMianti.setSelected(sipManager.isSpeakerOn());
        if (ended && keyboardShown) {
            showKeyboard(false);
        }

        handler.removeCallbacks(ticker);
        if (state == ValvavioSipManager.CALL_STATE_CONFIRMED && !ended) {
            handler.post(ticker);
        } else {
            showState();
        }

        handler.removeCallbacks(closer);
        if (ended) {
            handler.postDelayed(closer, CLOSE_DELAY_MS);
        }
    }

    private void showState() {
        mBinding.textViewCallState.setText(stateText());
    }

    private String stateText() {
        switch (sipManager.getCallState()) {
            case ValvavioSipManager.CALL_STATE_CALLING:
                return "正在呼叫…";
            case ValvavioSipManager.CALL_STATE_INCOMING:
                return "来电…";
            case ValvavioSipManager.CALL_STATE_EARLY:
                return sipManager.isIncoming() ? "来电…" : "对方振铃中…";
            case ValvavioSipManager.CALL_STATE_CONNECTING:
                return "正在接通…";
            case ValvavioSipManager.CALL_STATE_CONFIRMED:
                return "通话中 " + ClientDetailCallRecordListAdapter.getVideoFormat(sipManager.getCallDuration());
            case ValvavioSipManager.CALL_STATE_DISCONNECTED:
                return endText();
            default:
                return "";
        }
    }

    /**
     * Why the call ended, from its last SIP status; the talk time once it was answered.
     */
    private String endText() {
        long talked = sipManager.getCallDuration();
        if (talked > 0) {
            return "通话结束 " + ClientDetailCallRecordListAdapter.getVideoFormat(talked);
        }
        switch (sipManager.getCallStatusCode()) {
            case 404:
                return "号码无效";
            case 486:
                return "对方忙";
            case 487:
                return "已取消";
            case 603:
                return sipManager.isIncoming() ? "已拒接" : "对方已拒接";
            case 200:
                return "通话结束";
            default:
                return "呼叫失败";
        }
    }

    private Integer customerId() {
        String id = sipManager.getCustomerId();
        if (StringUtils.isTrimEmpty(id)) {
            return null;
        }
        try {
            int value = Integer.parseInt(id.trim());
            return value > 0 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CallStatusChanggeEvent event) {
        render();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CallTimeChangeEvent event) {
        render();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        if (toneGeneratorHelper != null) {
            toneGeneratorHelper.release();
        }
        super.onDestroy();
    }
}
