/*
 * Holds the daily task data. TaskInfo pairs the day's points with the task list, and each TaskList
 * gives a task's id, name, share count, points and status.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * The daily tasks (getTaskList): the points earned today and each task's state.
 */
public class TaskListEntity extends BaseEntity {

    private TaskInfo data;

    public TaskInfo getData() {
        return data;
    }

    public static class TaskInfo {
        private String integral;
        /**
         * Named list rather than data, so the tasks are at getData().getList().
         */
        private List<TaskList> list;

        public String getIntegral() {
            return integral;
        }

        public List<TaskList> getList() {
            return list;
        }
    }

    /**
     * One task: id "1" to "7" picks its label; status 1 done.
     */
    public static class TaskList {
        private String id;
        private String name;
        /**
         * An int defaulting to 0. The class keeps no limit or target to compare it with.
         */
        private int share_count;
        /**
         * Points are a String here, as in TaskInfo, so totals need parsing.
         */
        private String integral;
        private int status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getShare_count() {
            return share_count;
        }

        public String getIntegral() {
            return integral;
        }

        public int getStatus() {
            return status;
        }
    }
}
