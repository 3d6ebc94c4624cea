/*
 * Holds the content for an invite-friends share as the response data: app logo, title,
 * description, plain-text description, link, a user name and a list of cover images.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

public class InviteFriendEntity extends BaseEntity {

    private InviteFriend data;

    public InviteFriend getData() {
        return data;
    }

    public void setData(InviteFriend data) {
        this.data = data;
    }

    /**
     * Static nested data holder; every field is a String except cover, which is a list of Strings.
     */
    public static class InviteFriend {
        /**
         * description : 免费听书，听见独特&uarr;的声音&para;
         * title : 软件名称
         * txt_desc : 免费听书，听见独特
         */
        private String app_logo;
        /**
         * The sample description carries HTML character entities such as "&uarr;" and "&para;", so
         * it may need unescaping before display.
         */
        private String description;
        /**
         * Held as received; nothing here checks its format.
         */
        private String link;
        private String title;
        /**
         * The sample txt_desc equals the description's text up to its first HTML entity, with no
         * entities in it.
         */
        private String txt_desc;
        private String user_name;
        /**
         * Null until set, so check it before indexing; asking for index 0 of an empty list throws
         * IndexOutOfBoundsException.
         */
        private List<String> cover;

        public String getApp_logo() {
            return app_logo;
        }

        public List<String> getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getTxt_desc() {
            return txt_desc;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setApp_logo(String app_logo) {
            this.app_logo = app_logo;
        }

        public void setCover(List<String> cover) {
            this.cover = cover;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTxt_desc(String txt_desc) {
            this.txt_desc = txt_desc;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
