/*
 * Fetches home-screen data and a random sentence as JSON, and maps a change rate to a color and an
 * icon for up or down trends.
 */
package com.valvavio.service.ui.main.model;

import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.service.R;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class MainHomeModel extends BaseViewModel {

    public Flowable<JSONObject> appHomeData() {
        Map<String, Object> map = new HashMap<>();
        // The empty map still passes through handlerRequestData, which builds the request body
        // that appHomeData takes.
        return unWrapReponseFlowable(getApiService().appHomeData(handlerRequestData(map)));
    }

    public Flowable<JSONObject> randomSentence() {
        Map<String, Object> map = new HashMap<>();
        return unWrapReponseFlowable(getApiService().randomSentence(handlerRequestData(map)));
    }

    /**
     * Only a negative rate counts as down. For example, -0.1 gives the first color, while 0 and
     * 2.5 both give the second.
     */
    public int isDataUpColor(float rate) {
        return rate < 0 ? Color.parseColor("#29D67D") : Color.parseColor("#FD5354");
    }

    public int isDataUp(float rate) {
        // This uses the same cut as isDataUpColor, so the icon and the color agree: a rate of 0
        // shows the up icon.
        return rate < 0 ? R.mipmap.home_page_down : R.mipmap.home_page_up;
    }
}
