package com.valvavio.service.messgae.panel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.valvavio.service.R;
import com.valvavio.service.XmppManager;
import com.valvavio.service.messgae.proxy.SessionContainer;
import com.valvavio.service.widget.EmoticonPickerView;
import com.valvavio.service.widget.emotion.EmoticonSelectedListener;
import com.valvavio.service.widget.emotion.MoonUtil;

/**
 * 输入面板: the chat screen's input row and what opens under it. The send button replaces the "more"
 * button while there is text and hands the text to the session (SessionProxy.sendMessage); the
 * emoji button opens the emoticon picker, the "more" button the actions panel (the session's
 * actions: image, file, form, preset reply), and touching the text field the keyboard; only one of
 * the three is open at a time, and opening one tells the session (onInputPanelExpand). The internal
 * button switches replies to internal ones (not shown to the visitor) while the internal bar shows.
 * The views are looked up by id in the session's root view.
 */
public class MsgInputPanel implements EmoticonSelectedListener {

    private static final String INTERNAL_HINT = "内部回复，访客不可见";

    private final SessionContainer container;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private final EditText messageEditText;
    private final View emojiButton;
    private final View moreFunctionButton;
    private final View sendMessageButton;
    private final EmoticonPickerView emoticonPickerView;
    private final View internalButton;
    private final View internalLayout;

    /**
     * Made when first opened, because the session adds its actions after creating this panel.
     */
    private ActionsPanel actionsPanel;

    private TextWatcher textWatcher;

    /**
     * The input's own hint, shown again when internal mode ends.
     */
    private CharSequence normalHint;

    private final Runnable hideBottomLayouts = () -> {
        hideEmoticonPicker();
        hideActionsPanel();
    };

    public MsgInputPanel(SessionContainer container) {
        this.container = container;
        View root = container.rootView;
        messageEditText = root.findViewById(R.id.editTextMessage);
        emojiButton = root.findViewById(R.id.emoji_button);
        moreFunctionButton = root.findViewById(R.id.buttonMoreFunctionInText);
        sendMessageButton = root.findViewById(R.id.buttonSendMessage);
        emoticonPickerView = root.findViewById(R.id.emoticon_picker_view);
        internalButton = root.findViewById(R.id.internal_button);
        internalLayout = root.findViewById(R.id.internal_layout);
        init();
    }

    private void init() {
        normalHint = messageEditText == null ? null : messageEditText.getHint();
        if (emoticonPickerView != null) {
            emoticonPickerView.setVisibility(View.GONE);
        }
        if (messageEditText != null) {
            messageEditText.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    switchToTextLayout(true);
                }
                return false;
            });
            messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    switchToTextLayout(false);
                }
            });
            textWatcher = new TextWatcher() {
                private int start;
                private int count;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    this.start = start;
                    this.count = count;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    MoonUtil.replaceEmoticons(container.activity, s, start, count);
                    checkSendButtonEnable();
                }
            };
            messageEditText.addTextChangedListener(textWatcher);
        }
        if (sendMessageButton != null) {
            sendMessageButton.setOnClickListener(v -> onTextMessageSendButtonPressed());
        }
        if (emojiButton != null) {
            emojiButton.setOnClickListener(v -> toggleEmoticonPicker());
        }
        if (moreFunctionButton != null) {
            moreFunctionButton.setOnClickListener(v -> toggleActionsPanel());
        }
        if (internalButton != null) {
            internalButton.setOnClickListener(v -> setInternal(!XmppManager.getInstance().isInternal()));
        }
        setInternal(false);
        checkSendButtonEnable();
    }

    /**
     * Closes the keyboard and the panels under the input row; with immediately false the panels
     * close a moment later, so that a touch that only starts a scroll does not make them flicker.
     * Returns whether a panel was open.
     */
    public boolean collapse(boolean immediately) {
        boolean wasOpen = isShown(emoticonPickerView) || isShown(actionsPanel);
        hideInputMethod();
        uiHandler.removeCallbacks(hideBottomLayouts);
        if (immediately) {
            hideBottomLayouts.run();
        } else {
            uiHandler.postDelayed(hideBottomLayouts, ViewConfiguration.getDoubleTapTimeout());
        }
        return wasOpen;
    }

    /**
     * The session is closing: stop listening and leave internal mode.
     */
    public void release() {
        uiHandler.removeCallbacksAndMessages(null);
        if (messageEditText != null && textWatcher != null) {
            messageEditText.removeTextChangedListener(textWatcher);
        }
        setInternal(false);
    }

    /**
     * A key from the emoticon picker: the emoticon goes in at the cursor, the delete key deletes
     * before it.
     */
    @Override
    public void onEmojiSelected(String key) {
        if (messageEditText == null || key == null) {
            return;
        }
        Editable editable = messageEditText.getText();
        if (MoonUtil.DELETE_KEY.equals(key)) {
            messageEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            messageEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            return;
        }
        int start = Math.max(messageEditText.getSelectionStart(), 0);
        int end = Math.max(messageEditText.getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), key);
    }

    private void onTextMessageSendButtonPressed() {
        if (messageEditText == null) {
            return;
        }
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (container.proxy.sendMessage(text)) {
            messageEditText.setText("");
        }
    }

    /**
     * The send button while there is text, the "more" button otherwise.
     */
    private void checkSendButtonEnable() {
        boolean hasText = messageEditText != null && !TextUtils.isEmpty(messageEditText.getText().toString().trim());
        if (sendMessageButton != null) {
            sendMessageButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
        if (moreFunctionButton != null) {
            moreFunctionButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
        }
    }

    private void switchToTextLayout(boolean showKeyboard) {
        uiHandler.removeCallbacks(hideBottomLayouts);
        hideEmoticonPicker();
        hideActionsPanel();
        if (showKeyboard) {
            showInputMethod();
        }
    }

    private void toggleEmoticonPicker() {
        if (emoticonPickerView == null) {
            return;
        }
        if (isShown(emoticonPickerView)) {
            hideEmoticonPicker();
            showInputMethod();
        } else {
            uiHandler.removeCallbacks(hideBottomLayouts);
            hideInputMethod();
            hideActionsPanel();
            if (messageEditText != null) {
                messageEditText.requestFocus();
            }
            emoticonPickerView.show(this);
            container.proxy.onInputPanelExpand();
        }
    }

    private void toggleActionsPanel() {
        if (isShown(actionsPanel)) {
            hideActionsPanel();
            return;
        }
        ActionsPanel panel = getActionsPanel();
        if (panel == null) {
            return;
        }
        uiHandler.removeCallbacks(hideBottomLayouts);
        hideInputMethod();
        hideEmoticonPicker();
        panel.setVisibility(View.VISIBLE);
        container.proxy.onInputPanelExpand();
    }

    /**
     * The actions panel, placed right under the emoticon picker the first time it is needed.
     */
    private ActionsPanel getActionsPanel() {
        if (actionsPanel != null) {
            return actionsPanel;
        }
        if (emoticonPickerView == null || !(emoticonPickerView.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) emoticonPickerView.getParent();
        actionsPanel = new ActionsPanel(container.activity);
        actionsPanel.init(container.actions);
        parent.addView(actionsPanel, parent.indexOfChild(emoticonPickerView) + 1,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return actionsPanel;
    }

    private void hideEmoticonPicker() {
        if (emoticonPickerView != null) {
            emoticonPickerView.hide();
        }
    }

    private void hideActionsPanel() {
        if (actionsPanel != null) {
            actionsPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Internal mode: replies are marked internal (see MessageSender) while the bar shows and the
     * input says so.
     */
    private void setInternal(boolean internal) {
        XmppManager.getInstance().setInternal(internal);
        if (internalButton != null) {
            internalButton.setSelected(internal);
        }
        if (messageEditText != null) {
            messageEditText.setHint(internal ? INTERNAL_HINT : normalHint);
        }
        if (internalLayout != null) {
            internalLayout.setVisibility(internal ? View.VISIBLE : View.GONE);
        }
    }

    private void showInputMethod() {
        if (messageEditText == null) {
            return;
        }
        messageEditText.requestFocus();
        InputMethodManager imm = inputMethodManager();
        if (imm != null) {
            imm.showSoftInput(messageEditText, 0);
        }
        container.proxy.onInputPanelExpand();
    }

    private void hideInputMethod() {
        if (messageEditText == null) {
            return;
        }
        InputMethodManager imm = inputMethodManager();
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
        messageEditText.clearFocus();
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static boolean isShown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
