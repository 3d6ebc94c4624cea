/*
 * Switches personalized ad recommendation on or off across four ad SDKs with one call. Each SDK is
 * set inside its own try block, so an exception from one is printed and the remaining SDKs are
 * still set. The TTAdSdk setting goes through setTtAdPersonalType, which sends a JSON config
 * update.
 */
package app.ads.sdk;

import android.util.Log;

import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.setting.GlobalSetting;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersonalAds {

    /**
     * 设置各广告平台的个性化推荐
     *
     * @param p true 限制个性化广告，false 不限制
     */
    public static void setPersonalized(boolean p) {
        Log.d("PersonalRecommendUtils", "msg = p c is :" + p);
        // Each SDK encodes "limited" differently: GlobalSetting takes state 1, personal_ads_type
        // takes "0", KsAdSDK takes false and the Mobads limit flag takes true; the else branch
        // sets the opposite of each.
        if (p) {
            try {
                //优量汇
                GlobalSetting.setPersonalizedState(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //穿山甲
            setTtAdPersonalType("0");
            //快手
            try {
                KsAdSDK.setPersonalRecommend(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //百度
            try {
                MobadsPermissionSettings.setLimitPersonalAds(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //优量汇
            try {
                GlobalSetting.setPersonalizedState(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //穿山甲
            setTtAdPersonalType("1");
            //快手
            try {
                KsAdSDK.setPersonalRecommend(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //百度
            try {
                MobadsPermissionSettings.setLimitPersonalAds(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 穿山甲广告个性化设置
     *
     * @param personalType personal_ads_type 的取值
     */
    public static void setTtAdPersonalType(String personalType) {
        try {
            // Builds a one-element array such as [{"name":"personal_ads_type","value":"0"}] and
            // passes it as the builder's data before calling updateAdConfig.
            TTAdConfig.Builder builder = new TTAdConfig.Builder();
            String jsonStr = null;
            try {
                JSONArray jsonArray = new JSONArray();
                JSONObject object = new JSONObject();
                object.put("name", "personal_ads_type");
                object.put("value", personalType);
                jsonArray.put(object);
                jsonStr = jsonArray.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If building the JSON throws, jsonStr stays null and null is passed here.
            builder.data(jsonStr);
            TTAdSdk.updateAdConfig(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
