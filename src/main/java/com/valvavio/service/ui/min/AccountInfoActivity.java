/*
 * Shows and edits the signed-in user's account details. The cached user from UserManager is copied
 * into the view model's mUser, and the mUser observer loads the avatar image. Tapping the avatar
 * row opens ImageDialog, then asks for a permission, then opens the camera or gallery, and the
 * chosen path goes to mViewModel.uploadImage. The right-hand save button shows a loading dialog
 * and calls modifyUserInfo. The mSuccess observer writes the user back to UserManager, shows the
 * returned message and closes the screen, while mErrorData only hides the loading dialog.
 */
package com.valvavio.service.ui.min;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.UserInfoBean;
import com.valvavio.init.utils.BasePermission;
import com.valvavio.init.utils.BasePicture;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.GlideEngine;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityAccountInfoBinding;
import com.valvavio.service.ui.login.LoginActivity;
import com.valvavio.service.ui.min.model.AccountInfoViewModel;
import com.valvavio.service.widget.dialog.ImageDialog;

public class AccountInfoActivity extends BaseActivity<AccountInfoViewModel, ActivityAccountInfoBinding> {

    public static void showAccountInfoActivity(Context context) {
        Intent starter = new Intent(context, AccountInfoActivity.class);
        context.startActivity(starter);
    }

    private UserInfoBean userInfo;

    @Override
    protected AccountInfoViewModel bindModel() {
        return getViewModel(AccountInfoViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_account_info;
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.account_information));
        setRightTv(getString(R.string.save), R.color.color_0091ff);
        mBinding.setMModel(mViewModel);
        initUi();
    }

    /**
     * Called from initData, and again after a successful save. If nothing is cached it opens the
     * login screen, but this activity stays open behind it.
     */
    private void initUi() {
        userInfo = UserManager.getInstance().getUserInfo();
        mViewModel.mUser.setValue(userInfo);
        if (userInfo == null){
            LoginActivity.to(this);
        }
    }

    @Override
    protected void initClick() {
        // The loading dialog shown here is dismissed by the mSuccess or mErrorData observer in
        // initMonitor, so the view model must post to one of them for every request.
        mViewModel.onDelayClick(mBinding.rightLayout, it -> {
            showLoadingDialog();
            mViewModel.modifyUserInfo();
        });
        mViewModel.onDelayClick(mBinding.avatorLayout, it -> {
            ImageDialog dialog = new ImageDialog(getContext());
            // Position 1 picks the camera, and any other position picks the gallery. Each path
            // asks for its own permission first and does nothing if it is refused.
            dialog.setListener(position -> {
                if (position == 1) {
                    BasePermission.getCamera(isPermission -> {
                        if (isPermission) {
                            // The cast requires getContext() to return this activity. The upload
                            // subscription is registered through addSubscribe so that it is tied
                            // to the activity's lifecycle.
                            BasePicture.openCamera(((Activity) getContext()), path -> addSubscribe(mViewModel.uploadImage(path)));
                        }
                    });
                } else {
                    BasePermission.getStorage(isPermission -> {
                        if (isPermission) {
                            BasePicture.openGallery(((Activity) getContext()), path -> addSubscribe(mViewModel.uploadImage(path)));
                        }
                    });
                }
            });
            dialog.show();
        });
    }

    @Override
    protected void initMonitor() {
        // The local userInfo is stored again before initUi reloads from the cache, so the cache
        // and mUser end up holding the same object.
        mViewModel.mSuccess.observe(this, it -> {
            dismissDialog();
            mViewModel.mUser.setValue(userInfo);
            UserManager.getInstance().setUserInfo(userInfo);
            initUi();
            BaseToast.showShort(it);
            finish();
        });
        mViewModel.mErrorData.observe(this, it -> {
            dismissDialog();
        });
        mViewModel.mUser.observe(this, it -> {
            if (it != null) {
                GlideEngine.createGlideEngine().loadAvatar(getContext(), it.getHeadImg(), mBinding.avtor);
            }
        });
    }
}
