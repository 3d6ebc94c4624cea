/*
 * Fills the LoadSir empty view shown when the invite record list has no entries. It sets the
 * notice and action texts from string resources, shows the action view and makes a click on it
 * open the invite friend route.
 */
package app.mine.listener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.core.Transport;
import com.evsaro.night.reader.module.home.mine.InviteFriendListActivity;
import com.sousou.night.reader.R;

public class EmptyInviteTransport implements Transport {
    public final InviteFriendListActivity activity;

    public EmptyInviteTransport(InviteFriendListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void order(Context context, View view) {
        // The empty layout must contain both tv_empty and tv_action, or the calls below throw a
        // NullPointerException.
        TextView tvNotice = view.findViewById(R.id.tv_empty);
        TextView tvAction = view.findViewById(R.id.tv_action);
        tvNotice.setText(activity.getString(R.string.text_mine_empty_friend_list));
        tvAction.setText(activity.getString(R.string.text_mine_goto_invite));
        // The action view is made visible here instead of relying on the layout's own visibility.
        tvAction.setVisibility(View.VISIBLE);
        // Looks up tv_action again by id, so it is the same view as tvAction. A click passes the
        // "/mine/invite/friend" path to RouteNavigator.navigate.
        view.findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                app.router.RouteNavigator.navigate("/mine/invite/friend");
            }
        });
    }
}
