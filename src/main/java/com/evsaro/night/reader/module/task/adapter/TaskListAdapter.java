/*
 * Binds each TaskList into item_task_list for the vertical task list on the task center. The
 * constructor registers tv_status as a child-click view, which is what lets the activity's
 * OnItemChildClickListener receive taps on it. convert builds the name, then shows "已完成" for
 * status 1 and otherwise an action label chosen by the task id.
 */
package com.evsaro.night.reader.module.task.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.TaskListEntity;
import com.sousou.night.reader.R;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<TaskListEntity.TaskList, BaseViewHolder> implements LoadMoreModule {
    public TaskListAdapter(@Nullable List<TaskListEntity.TaskList> data) {
        super(R.layout.item_task_list, data);
        // Without this registration, taps on tv_status would not reach OnItemChildClickListener.
        addChildClickViewIds(R.id.tv_status);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskListEntity.TaskList item) {
        TaskListEntity.TaskList taskList = (TaskListEntity.TaskList) item;
        // Task id "4" shows its share progress out of 5; a name followed by a share_count of 2
        // renders as name + "2/5".
        if ("4".equals(taskList.getId())) {
            helper.setText(R.id.tv_task_name, taskList.getName() + taskList.getShare_count() + "/5");
        } else {
            helper.setText(R.id.tv_task_name, taskList.getName());
        }
        helper.setText(R.id.tv_integral, "+" + taskList.getIntegral());
        // Only status 1 counts as complete; any other status gets the action background and a
        // label chosen by id.
        if (1 == taskList.getStatus()) {
            helper.setText(R.id.tv_status, "已完成");
            helper.setBackgroundResource(R.id.tv_status, R.mipmap.bg_star_status_normal);
        } else {
            helper.setBackgroundResource(R.id.tv_status, R.mipmap.bg_star_status);
            // Ids outside "1" to "7" match no case, so tv_status keeps only the background set
            // just above.
            switch (taskList.getId()) {
                case "1":
                    helper.setText(R.id.tv_status, "去投票");
                    break;
                case "2":
                    helper.setText(R.id.tv_status, "做笔记");
                    break;
                case "3":
                    helper.setText(R.id.tv_status, "去分享");
                    break;
                case "4":
                    helper.setText(R.id.tv_status, "去分享");
                    break;
                case "5":
                    helper.setText(R.id.tv_status, "去收听");
                    break;
                case "6":
                    helper.setText(R.id.tv_status, "去评论");
                    break;
                case "7":
                    helper.setText(R.id.tv_status, "未完成");
                    break;
            }
        }
    }
}
