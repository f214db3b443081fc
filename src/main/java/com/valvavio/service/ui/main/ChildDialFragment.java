/*
 * Dial pad fragment that types into an externally supplied XEditText and places voice calls. Each
 * digit, star and hash button gets a touch listener that sends a key-down event into the edit
 * field and plays a short tone through ToneGeneratorHelper, while the delete icon sends a delete
 * key. The call icon asks CallViewModel for call details using the customer id, contact id and
 * trimmed number. The result either starts a SIP call through ValvavioSipManager once microphone
 * permission is granted, or only shows a toast. The three constructor arguments live only in
 * fields, since the Bundle built by to() is empty.
 */
package com.valvavio.service.ui.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.ValvavioSipManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentChildDialBinding;
import com.valvavio.service.ui.main.model.CallViewModel;
import com.valvavio.service.ui.main.model.MainDialModel;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xw.repo.XEditText;

import net.gotev.sipservice.Logger;

public class ChildDialFragment extends BaseFragment<MainDialModel, FragmentChildDialBinding> {
    private static final int REQUEST_PERMISSIONS_STORAGE = 256;
    private XEditText phoneEdit;
    private ToneGeneratorHelper toneGeneratorHelper;
    private OnDialListener onDialListener;
    private String customerId;//客户id
    private String concatId;//联系人id

    private static final String TAG = "sip call info";

    /**
     * Callback fired after the SIP call observable completes; it is set only through
     * setOnDialListener or the four-argument to().
     */
    public interface OnDialListener{
        void onCallSuccess();
    }

    public ChildDialFragment() {
    }


    /**
     * Only constructor that sets the ids and the target edit field; the no-argument constructor
     * leaves all three null.
     */
    public ChildDialFragment(String customerId, String concatId, XEditText phoneEdit) {
        this.customerId = customerId;
        this.phoneEdit = phoneEdit;
        this.concatId = concatId;
    }

    public void setOnDialListener(OnDialListener onDialListener) {
        this.onDialListener = onDialListener;
    }

    /**
     * Builds the fragment with no dial listener, so a completed call notifies nobody.
     */
    public static Fragment to(String customerId, String concatId, XEditText phoneEdit) {
        return to(customerId,concatId, phoneEdit, null);
    }

    public static Fragment to(String customerId, String concatId, XEditText phoneEdit, OnDialListener onCallSuccessListener) {
        ChildDialFragment dialFragment = new ChildDialFragment(customerId, concatId, phoneEdit);
        dialFragment.setOnDialListener(onCallSuccessListener);
        // The Bundle carries no values; the ids and the edit field travel only through the
        // constructor fields.
        Bundle bundle = new Bundle();
        dialFragment.setArguments(bundle);
        return dialFragment;
    }

    @Override
    protected MainDialModel bindModel() {
        return getViewModel(MainDialModel.class);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Every touch handler in setupCharClick uses this helper, both to play tones and to map a
        // character to its key code.
        toneGeneratorHelper = new ToneGeneratorHelper(getContext(), 150);
        Logger.setLogLevel(Logger.LogLevel.DEBUG);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initClick() {
        onClick();
    }

    private void onClick(){

        // Digits pass hasLongClick true, so their touches also clear pending work on
        // longPressHandler; star and hash skip that step.
        setupCharClick(mBinding.dialNumberTv1, '1', true);
        setupCharClick(mBinding.dialNumberTv2, '2', true);
        setupCharClick(mBinding.dialNumberTv3, '3', true);
        setupCharClick(mBinding.dialNumberTv4, '4', true);
        setupCharClick(mBinding.dialNumberTv5, '5', true);
        setupCharClick(mBinding.dialNumberTv6, '6', true);
        setupCharClick(mBinding.dialNumberTv7, '7', true);
        setupCharClick(mBinding.dialNumberTv8, '8', true);
        setupCharClick(mBinding.dialNumberTv9, '9', true);
        setupCharClick(mBinding.dialNumberTv0, '0', true);

        setupCharClick(mBinding.dialNumberTvXing, '*', false);
        setupCharClick(mBinding.dialNumberTvJin, '#', false);

        mBinding.callDeleteIv.setOnClickListener(v -> {
            // A lone ACTION_DOWN with KEYCODE_DEL makes the edit field remove the character before
            // its cursor, as a hardware backspace would; no ACTION_UP is sent.
            phoneEdit.dispatchKeyEvent(new KeyEvent(0L,
                    0L,
                    KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL, 0));
        });

        mViewModel.onDelayClick(mBinding.callIv,o->{
            // voiceCall receives the number with surrounding whitespace trimmed, and each emitted
            // result picks one of three outcomes by call type.
            addSubscribe(new CallViewModel().voiceCall(customerId,concatId,phoneEdit.getTextTrimmed()).doOnNext(callVoiceDto->{
                if (callVoiceDto == null){
                    return;
                }
                // Call type 1 goes through the SIP stack, type 2 only shows a callback notice, and
                // any other value shows a dial failure toast.
                if (1 == callVoiceDto.getCallType()){
                    //权限申请
                    ValvavioSipManager mAndLinphone = ValvavioSipManager.getInstance();
                    // Any login state other than 2 stops here with an offline toast, before the
                    // permission prompt appears.
                    if (mAndLinphone.getLoginState()!= 2){
                        BaseToast.showShort("您已经离线，不能呼出电话");
                        return;
                    }
                    // Microphone permission is requested on every call attempt, and the SIP call
                    // starts only when it is granted.
                    new RxPermissions(ChildDialFragment.this).request(Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                        if (aBoolean){
                            // The listener fires when the call observable completes, not when it
                            // emits; an error skips it.
                            addSubscribe(mAndLinphone.call(callVoiceDto.getCallee(),customerId,concatId).doOnComplete(()->{
                                if (onDialListener != null){
                                    onDialListener.onCallSuccess();
                                }
                            }));
                        }else{
                            // A denied permission shows a full-screen dialog whose agree button
                            // opens this app's system settings page, so the user can grant the
                            // permission there.
                            Dialog callPermissDialog = new Dialog(getContext(), R.style.BaseDialog);

                            callPermissDialog.show();
                            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_record_permisson, null);

                            view1.findViewById(R.id.agree).setOnClickListener(view -> {
                                callPermissDialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        .setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            });

                            view1.findViewById(R.id.cancel).setOnClickListener(view -> {
                                callPermissDialog.dismiss();
                                ValvavioSipManager.getInstance().declineIncomingCall();
                            });

                            Display d = getActivity().getWindowManager().getDefaultDisplay();
                            int width = d.getWidth();
                            int height = d.getHeight();
                            // Sizing the content to the display's width and height makes the
                            // dialog cover the screen, and touches outside it cannot close it.
                            callPermissDialog.setContentView(view1, new ViewGroup.LayoutParams(width, height));
                            callPermissDialog.setCanceledOnTouchOutside(false);
                            callPermissDialog.show();
                        }
                    });
                }else if (2 == callVoiceDto.getCallType()){
                    BaseToast.showShort("正在回拨，请注意接听电话");
                }else{
                    BaseToast.showShort("拨号失败");
                }
            }));
        });
    }

    /**
     * Shared by all digit buttons on the main looper; the touch handlers clear every callback and
     * message on it.
     */
    private Handler longPressHandler = new Handler(Looper.getMainLooper());

    private long longPressTimeout = ViewConfiguration.getLongPressTimeout();

    /**
     * Every branch returns false, so the touch stays unconsumed and the view's own press and click
     * handling still run. Unknown actions return early and skip the bounds check below.
     */
    private void setupCharClick(View button, char digit, boolean hasLongClick) {
        button.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Converts the character to a key code through the tone helper and types it
                    // into the edit field when the finger goes down, not on release.
                    phoneEdit.dispatchKeyEvent(new KeyEvent(0L,
                            0L,
                            KeyEvent.ACTION_DOWN,
                            toneGeneratorHelper.getCharKeyCode(digit), 0));
                    // Starting and then stopping at once gives a brief tone per press, so the tone
                    // is not held for the length of the touch.
                    startDialpadTone(digit);
                    stopDialpadTone(digit);
                    if (hasLongClick) {
                        longPressHandler.removeCallbacksAndMessages(null);
                    }
                    break;
                // Moves fall through to the bounds check, which ends the tone when the finger
                // slides off the button.
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopDialpadTone(digit);
                    if (hasLongClick) {
                        longPressHandler.removeCallbacksAndMessages(null);
                    }
                    break;
                default:
                    return false;
            }

            // 如果在按钮之外，则取消按压
            Rect buttonRect = new Rect();
            // Global visible bounds are screen coordinates, matching getRawX and getRawY; raw
            // values are rounded to whole pixels before the contains test, e.g. 120.6 becomes 121.
            button.getGlobalVisibleRect(buttonRect);
            // NaN raw coordinates are handled the same way as a touch outside the button.
            if (Float.isNaN(event.getRawX()) || Float.isNaN(event.getRawY())
                    || !buttonRect.contains(Math.round(event.getRawX()), Math.round(event.getRawY()))) {
                stopDialpadTone(digit);
                if (hasLongClick) {
                    longPressHandler.removeCallbacksAndMessages(null);
                }
            }
            return false;
        });
    }

    /**
     * The digit argument is not used; stopping applies to whatever tone is playing.
     */
    private void stopDialpadTone(char digit) {
        toneGeneratorHelper.stopTone();
    }

    private void startDialpadTone(char digit) {
        toneGeneratorHelper.startTone(digit);
    }

    /**
     * Returns false at the first permission not granted, so an empty array yields true.
     */
    protected boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 256 are checked; the toast appears only when every entry
        // is granted, and an empty result array counts as all granted.
        if (requestCode == REQUEST_PERMISSIONS_STORAGE) {
            boolean isAllGranted = true;

            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                }
            }

            if (isAllGranted) {
                // 如果所有的权限都授予了
                Toast.makeText(getActivity(), "权限申请成功！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_dial;
    }
}
