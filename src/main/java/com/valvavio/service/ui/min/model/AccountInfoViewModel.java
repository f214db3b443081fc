/*
 * Holds the user profile in mUser and provides the profile screen's account requests.
 * modifyUserInfo validates the nickname and bio taken from mUser, sends the full profile as a
 * field map, and reports the result through mSuccess or mErrorData. uploadImage posts the image as
 * a form part and passes the returned string to modifyAvatar, which saves it on the server as
 * headImg and then writes it into mUser. phoneLogout and cancellationAccount return the server
 * responses for the caller to subscribe to.
 */
package com.valvavio.service.ui.min.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.UserInfoBean;
import com.valvavio.init.di.callback.BaseCallback;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountInfoViewModel extends BaseViewModel {
    /**
     * Set to -1 on a validation failure or a request error; the value carries no further detail.
     */
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();
    public MutableLiveData<String> mSuccess = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> mUser = new MutableLiveData<>();

    public void modifyUserInfo() {
        UserInfoBean infoBean = mUser.getValue();
        // When no profile is loaded, nothing is sent and no error is posted.
        if (infoBean == null) {
            return;
        }
        String name = infoBean.getNickName();
        String desc = infoBean.getIntroduction();
        // The nickname is checked before the bio, so when both are empty only the nickname prompt
        // appears.
        if (TextUtils.isEmpty(name)) {
            BaseToast.showShort(StringUtils.getString(R.string.please_enter_a_nickname));
            mErrorData.setValue(-1);
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            BaseToast.showShort(StringUtils.getString(R.string.please_enter_your_bio));
            mErrorData.setValue(-1);
            return;
        }
        // Every profile field is sent, not only the changed ones, so a field that mUser lacks is
        // put in as null.
        Map<String, String> map = new ArrayMap<>();
        map.put("headImg", infoBean.getHeadImg());
        map.put("nickName", name);
        map.put("realName", infoBean.getRealName());
        map.put("qq", infoBean.getQq());
        map.put("wechat", infoBean.getWechat());
        map.put("introduction", desc);
        map.put("telePhone", infoBean.getTelePhone());
        map.put("slogan", infoBean.getSlogan());

        addSubscribe(RetrofitHelp.Companion.getInstance().modifyUserInfo(map).subscribeWith(new BaseCallback<String>() {
            @Override
            public void onSuccess(String code, String message) {
                mSuccess.setValue(StringUtils.getString(R.string.saved_successfully));
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                mErrorData.setValue(-1);
            }
        }));
    }

    public Flowable<BaseDataBean<String>> phoneLogout() {
        return reponseFlowable(RetrofitHelp.Companion.getInstance().logout());
    }

    public Flowable<BaseDataBean<String>> uploadImage(String filepath) {
        File file = new File(filepath);

        //构建body
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);//表单类型
        // The file is labelled image/png, and "File" and "Type" are the form field names of the
        // upload request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        builder.addFormDataPart("File", file.getName(), requestBody);
        builder.addFormDataPart("Type", "1");

        MultipartBody requestBodyuese1 = builder.build();

        // The upload response is unwrapped to its String payload. concatMap then runs modifyAvatar
        // with that value, so the avatar is updated only after the upload emits.
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().uploadImage(requestBodyuese1))
                .concatMap(s -> modifyAvatar(s));
    }

    public Flowable<BaseDataBean<String>> modifyAvatar(String headImg) {
        Map<String, String> map = new ArrayMap<>();
        map.put("headImg", headImg);
        return reponseFlowable(RetrofitHelp.Companion.getInstance().modifyAvatar(map)).doOnNext(new Consumer<BaseDataBean<String>>() {
            @Override
            public void accept(BaseDataBean<String> stringBaseDataBean) throws Exception {
                // Expects mUser to already hold a profile. Setting the same object again notifies
                // observers of the new head image.
                UserInfoBean userInfoBean = mUser.getValue();
                userInfoBean.setHeadImg(headImg);
                mUser.setValue(userInfoBean);
            }
        });
    }

    public Flowable<BaseDataBean<Map<String, String>>> cancellationAccount() {
        // The request is sent with an empty map.
        Map<String, String> map = new HashMap<>();
        return reponseFlowable(RetrofitHelp.Companion.getInstance().cancellationAccount(map));
    }
}
