/*
 * Uploads an avatar image and then saves the returned value as the user's head image. It also
 * fetches the unread message count and workbench statistics. The two avatar calls chain: a
 * successful upload calls modifyAvatar, and only a successful modify publishes mAvatar. A failure
 * at either step sets mErrorData to -1.
 */
package com.valvavio.service.ui.main.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.di.callback.BaseCallback;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import io.reactivex.Flowable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserViewModel extends BaseViewModel {
    /**
     * mAvatar receives the new avatar value only after the server accepts it. mErrorData is set to
     * -1 on any failure in the upload chain.
     */
    public MutableLiveData<String> mAvatar = new MutableLiveData<>();
    public MutableLiveData<Integer> mErrorData = new MutableLiveData<>();

    /**
     * The subscriptions are registered through addSubscribe, which ties them to this view model.
     */
    public void uploadImage(String filePath) {
        File file = new File(filePath);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The part is labelled image/png whatever the file's real format is.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        builder.addFormDataPart("File", file.getName(), body);
        // Type is sent as the form field "1" together with the file part named "File".
        builder.addFormDataPart("Type", "1");
        MultipartBody multipartBody = builder.build();

        addSubscribe(RetrofitHelp.Companion.getInstance().uploadImage(multipartBody)
                .subscribeWith(new BaseCallback<String>() {
                    @Override
                    public void onSuccess(String avatar, String message) {
                        // The upload's returned data is sent as the new head image.
                        modifyAvatar(avatar);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        // Because super.onError runs first, the base callback's error handling
                        // also applies before the -1 is posted.
                        mErrorData.setValue(-1);
                    }
                })
        );
    }

    /**
     * This can also be called directly with an avatar value that already exists, which skips the
     * upload.
     */
    public void modifyAvatar(final String avatar) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("headImg", avatar);

        addSubscribe(RetrofitHelp.Companion.getInstance().modifyAvatar(params)
                .subscribeWith(new BaseCallback<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // The value published is the avatar that was sent, not the response data.
                        mAvatar.setValue(avatar);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        mErrorData.setValue(-1);
                    }
                })
        );
    }

    /**
     * Sends an empty map and unwraps the response into a map of counts.
     */
    public Flowable<Map<String, Integer>> notStationMessageReadCount() {
        Map<String, Object> map = new HashMap<>();
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().notStationMessageReadCount(map));
    }

    /**
     * The empty map goes through handlerRequestData before workBenchStatics is called.
     */
    public Flowable<Map<String,String>> workBenchStatics(){
        Map<String, Object> map = new HashMap<>();
        return unWrapReponseFlowable(getApiService().workBenchStatics(handlerRequestData(map)));
    }


}
