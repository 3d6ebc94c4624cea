/*
 * Carries interest tags, each with an id, a name and a color string from the response, plus a
 * select flag that only the client changes.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * Interest tags to pick from; select is the local choice.
 */
public class InterestTagEntity extends BaseEntity {
    private List<InterestTag> data;

    public List<InterestTag> getData() {
        return data;
    }

    public static class InterestTag {
        private String id;
        private String name;
        private String color;
        /**
         * Defaults to false, so every tag starts unselected until setSelect is called. It is the
         * only field of a tag that can be changed.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
