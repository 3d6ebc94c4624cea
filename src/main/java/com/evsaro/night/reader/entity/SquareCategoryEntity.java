/*
 * Carries square page categories as response data: a SquareCategory holds a list of
 * SquareCategoryList entries and a list of RankType entries. RankType alone implements
 * Serializable, and RankTypeWrap holds a list of it, so rank types can be passed as a Serializable
 * while categories cannot.
 */
package com.evsaro.night.reader.entity;

import java.io.Serializable;
import java.util.List;

public class SquareCategoryEntity extends BaseEntity {
    private SquareCategory data;

    public SquareCategory getData() {
        return data;
    }

    public void setData(SquareCategory data) {
        this.data = data;
    }

    public static class SquareCategory {
        private List<SquareCategoryList> category;
        /**
         * Both lists stay null until set, so check them before iterating.
         */
        private List<RankType> rank_type;

        public List<SquareCategoryList> getCategory() {
            return category;
        }

        public List<RankType> getRank_type() {
            return rank_type;
        }

        public void setCategory(List<SquareCategoryList> category) {
            this.category = category;
        }

        public void setRank_type(List<RankType> rank_type) {
            this.rank_type = rank_type;
        }
    }

    /**
     * Serializable with no serialVersionUID declared, so the JVM derives one from the class shape
     * and adding or renaming fields changes it.
     */
    public static class RankType implements Serializable {
        /**
         * id : 1
         * title : 最新上架榜单
         */

        private String id;
        /**
         * id is a String even though the sample is 1, so compare ids as text.
         */
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Every field is a String, including id and type; checked_image sits next to cate_image, and
     * its setter is named setCheck_image.
     */
    public static class SquareCategoryList {
        private String cate_image;
        private String cate_name;
        private String cate_title;
        private String checked_image;
        private String id;
        private String type;

        public String getCate_image() {
            return cate_image;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getCate_title() {
            return cate_title;
        }

        public String getChecked_image() {
            return checked_image;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setCate_image(String cate_image) {
            this.cate_image = cate_image;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public void setCate_title(String cate_title) {
            this.cate_title = cate_title;
        }

        public void setCheck_image(String checked_image) {
            this.checked_image = checked_image;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
