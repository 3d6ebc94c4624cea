/*
 * Carries the content for sharing a note as response data: the book's name, author and image, the
 * note text, a link, and a user name and avatar.
 */
package com.evsaro.night.reader.entity;

public class NoteShareInfoEntity extends BaseEntity {

    private NoteShareInfo data;

    public NoteShareInfo getData() {
        return data;
    }

    public void setData(NoteShareInfo data) {
        this.data = data;
    }

    /**
     * Every field is a String and stays null when not set; the sample content is plain text with
     * no markup.
     */
    public static class NoteShareInfo{
        /**
         * book_name : 三国演义03
         * content : 二三四五二三四五
         */

        private String author;
        /**
         * book_image and user_avatar are held as given, with no check that they are complete
         * addresses.
         */
        private String book_image;
        private String book_name;
        private String content;
        /**
         * link is stored unchanged; nothing here validates or encodes it.
         */
        private String link;
        private String user_avatar;
        private String user_name;

        public String getAuthor() {
            return author;
        }

        public String getBook_image() {
            return book_image;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBook_image(String book_image) {
            this.book_image = book_image;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
