/*
 * Holds a response whose data wraps a list of DramaPhotoList items, each with an image string and
 * a name. Content can be null or empty; nothing here checks it.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

public class DramaPhotoEntity extends BaseEntity {


    private DramaPhoto data;


    public DramaPhoto getData() {
        return data;
    }


    public void setData(DramaPhoto data) {
        this.data = data;
    }




    public static class DramaPhoto {
        public List<DramaPhotoList> getContent() {
            return content;
        }

        public void setContent(List<DramaPhotoList> content) {
            this.content = content;
        }

        private List<DramaPhotoList> content;
    }




    /**
     * getImage and setImage read and write the url field, so no accessor carries that field's own
     * name.
     */
    public static class DramaPhotoList {
        public String getImage() {
            return url;
        }

        public void setImage(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private  String url;
        private  String name;
    }
}
