/*
 * Shows the outcome of a mall goods draw and sends the user on to the mall web page. The
 * constructor fills the title, name, description and status image from the draw result, and picks
 * the button text and image by status: 1 is a win, 2 is a loss. Tapping the button calls
 * openMallResult. That method packs the mall user's profile, the session token and the app version
 * into JSON and opens the mall web route with them.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evsaro.night.reader.entity.AppUserInfoBean;
import com.evsaro.night.reader.entity.IsWinMallGoodsEntity;
import com.evsaro.night.reader.entity.MallUserIdEntity;
import com.sousou.night.reader.R;

import razerdp.basepopup.BasePopupWindow;

import user.UserManager;
import app.ReaderApplication;
import com.alibaba.android.arouter.launcher.ARouter;
import info.AppInfoUtils;

public class DrawGoodsResultPopup extends BasePopupWindow {


    public Context context;
    public TextView actionText;
    public TextView descText;
    public ImageView statusImage;
    public TextView nameText;
    public TextView titleText;
    /**
     * Mall account data read only by openMallResult. It is stored without a check, so a null value
     * fails on the first getter there when the button is tapped.
     */
    public MallUserIdEntity.MallUserId mallUser;

    public DrawGoodsResultPopup(Context context,
                                IsWinMallGoodsEntity.IsWinMallGoods winMallGoods,
                                MallUserIdEntity.MallUserId mallId) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_draw_goods_result);
        this.mallUser = mallId;
        actionText = (TextView) findViewById(R.id.tv_action);
        descText = (TextView) findViewById(R.id.tv_desc);
        titleText = (TextView) findViewById(R.id.tv_title);
        nameText = (TextView) findViewById(R.id.tv_name);
        statusImage = (ImageView) findViewById(R.id.iv_status);

        // A status other than 1 or 2 leaves the button text and image as the layout defines them,
        // and the click handler below then does nothing.
        if (winMallGoods.getStatus() == 1) {
            actionText.setText("前往兑换");
            statusImage.setBackgroundResource(R.mipmap.ic_draw_result_win);
        } else if (winMallGoods.getStatus() == 2) {
            actionText.setText("前往积分商城");
            statusImage.setBackgroundResource(R.mipmap.ic_draw_result_lose);
        }
        descText.setText(winMallGoods.getDesc());
        titleText.setText(winMallGoods.getTitle());
        nameText.setText(winMallGoods.getName());
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is read again from the captured draw result at tap time, so the isWin
                // flag passed on matches the branch chosen above.
                if (winMallGoods.getStatus() == 1) {
                    openMallResult(DrawGoodsResultPopup.this, true);
                } else if (winMallGoods.getStatus() == 2) {
                    openMallResult(DrawGoodsResultPopup.this, false);
                }
            }
        });
    }

    /**
     * Static, so the popup is passed in explicitly. It reads only the popup's mallUser and
     * context, so it needs a popup whose constructor has finished.
     */
    public static void openMallResult(DrawGoodsResultPopup popup, boolean isWin) {
        String url = popup.mallUser.getUrl();
        // openId is a fixed prefix followed by the mall user id; for example, user id 42 gives the
        // prefix plus "42".
        String openId = "ymyt" + popup.mallUser.getUserId();
        String name = popup.mallUser.getNickname();
        int score = popup.mallUser.getScore();
        String token = UserManager.getInstance().getToken();
        String phone = popup.mallUser.getMobile();
        String type = popup.mallUser.getSecKill();
        String avatar = popup.mallUser.getAvatar();
        String version = AppInfoUtils.getVersionName(ReaderApplication.instance);
        // The score is passed as text, so 350 becomes "350". The bean is then serialized with Gson
        // and sent as the mall_info extra.
        AppUserInfoBean infoBean = new AppUserInfoBean(openId, name, String.valueOf(score), token, phone, type, avatar, version);
        Gson gson = new Gson();
        String infoJson = gson.toJson(infoBean);
        ARouter.getInstance().build("/other/mall/web")
                .withString("url", url)
                .withBoolean("isWin", isWin)
                .withString("page_name", popup.context.getResources().getString(R.string.text_mine_point_mall))
                .withString("mall_info", infoJson)
                .navigation();
    }
}
