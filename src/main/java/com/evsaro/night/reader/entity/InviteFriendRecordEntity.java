/*
 * Holds a record of invited friends: a count_help total and a help_detailed list of entries, each
 * with a time label, avatar and user name.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

public class InviteFriendRecordEntity extends BaseEntity {

    private InviteFriendRecord data;

    public InviteFriendRecord getData() {
        return data;
    }

    public void setData(InviteFriendRecord data) {
        this.data = data;
    }

    public static class InviteFriendRecord{
        /**
         * count_help : 1
         */

        private int count_help;
        /**
         * count_help arrives separately from this list, and nothing here keeps it equal to the
         * list's size, so use the list's own length when iterating.
         */
        private List<InviteFriendRecordList> help_detailed;

        public int getCount_help() {
            return count_help;
        }

        public List<InviteFriendRecordList> getHelp_detailed() {
            return help_detailed;
        }

        public void setCount_help(int count_help) {
            this.count_help = count_help;
        }

        public void setHelp_detailed(List<InviteFriendRecordList> help_detailed) {
            this.help_detailed = help_detailed;
        }
    }

    /**
     * The sample addtime is a relative label ("7天前") rather than a timestamp, so it suits display
     * but cannot be sorted or parsed as a time.
     */
    public static class InviteFriendRecordList{
        /**
         * addtime : 7天前
         */
        private String addtime;
        private String user_avatar;
        private String user_name;

        public String getAddtime() {
            return addtime;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
