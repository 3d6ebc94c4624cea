/*
 * Carries one square entry as response data: an int id, the linked book's int book_id, its
 * creation time text and a square image.
 */
package com.evsaro.night.reader.entity;

public class SquareBookEntity extends BaseEntity {

    private SquareBook data;

    public SquareBook getData() {
        return data;
    }

    public void setData(SquareBook data) {
        this.data = data;
    }

    public static class SquareBook {
        /**
         * book_id : 25
         * create_time : 2022-08-20 01:23:30
         * id : 4
         */

        private int book_id;
        /**
         * Unlike most entities here, book_id and id are ints, so a missing value reads as 0;
         * create_time stays as text in the sample's date-time layout.
         */
        private String create_time;
        private int id;
        private String square_image;

        public int getBook_id() {
            return book_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getSquare_image() {
            return square_image;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSquare_image(String square_image) {
            this.square_image = square_image;
        }
    }
}
