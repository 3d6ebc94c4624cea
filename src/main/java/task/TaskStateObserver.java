package task;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.evsaro.night.reader.entity.RollTaskNoticeEntity;
import com.evsaro.night.reader.entity.SignStatusEntity;
import com.evsaro.night.reader.entity.TaskListEntity;
import com.evsaro.night.reader.module.task.TaskCenterActivity;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

import util.ClickableSpanBuilder;

/**
 * The task center's four streams: 0 the check-in slots (the listening time they need, and the
 * points, ym points and number of the slots still open), 1 the daily tasks and today's points,
 * 2 and 3 the two notice lines. A null value leaves the screen as it is.
 */
public class TaskStateObserver implements Observer<Object> {
    public final TaskCenterActivity activity;
    public final int type;

    public TaskStateObserver(TaskCenterActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        if (type == 0) {
            List<SignStatusEntity.SignStatus> slots = (List<SignStatusEntity.SignStatus>) value;
            activity.signAdapter.setList(slots);
            activity.signDay = 0;
            activity.signTitle = null;
            for (SignStatusEntity.SignStatus slot : slots) {
                activity.listenedSeconds = slot.getListenTime();
                if (slot.getIsset() == 0) {
                    // The first open slot is the one a check-in now takes.
                    if (activity.signTitle == null) {
                        activity.signTitle = slot.getIntegral();
                        activity.signSubtitle = slot.getYm_point();
                    }
                    activity.signDay++;
                }
            }
        } else if (type == 1) {
            TaskListEntity.TaskInfo info = (TaskListEntity.TaskInfo) value;
            activity.taskAdapter.setList(info.getList());
            activity.binding.getTotalText.setText(info.getIntegral());
        } else {
            List<CharSequence> lines = new ArrayList<>();
            for (RollTaskNoticeEntity.RollNotice notice : (List<RollTaskNoticeEntity.RollNotice>) value) {
                String head = notice.getUser_name() + notice.getName() + "获得";
                lines.add(ClickableSpanBuilder.build(head + notice.getIntegral() + "积分",
                        ContextCompat.getColor(activity, R.color.c_C8161B_a60), head.length(), head.length() + notice.getIntegral().length()));
            }
            (type == 2 ? activity.binding.broadcastMarqueeView : activity.binding.broadcastMarqueeView2).setItems(lines);
        }
    }
}
