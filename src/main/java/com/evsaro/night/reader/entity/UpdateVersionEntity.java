/*
 * Carries the update check result: is_update and compulsoryFlag as ints, plus the download url,
 * the change text and the version string, all read-only.
 */
package com.evsaro.night.reader.entity;

/**
 * The update check: is_update 1 offers the version; compulsoryFlag other than 0 forces it.
 */
public class UpdateVersionEntity extends BaseEntity {
    private UpdateVersion data;

    public UpdateVersion getData() {
        return data;
    }

    public static class UpdateVersion {
        private int is_update;
        /**
         * An int, so a missing flag reads 0, which by the class rule does not force the update. A
         * value of 2 or -1 would force it just like 1.
         */
        private int compulsoryFlag;
        private String url;
        private String content;
        private String version;

        public int getIs_update() {
            return is_update;
        }

        public int getCompulsoryFlag() {
            return compulsoryFlag;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getVersion() {
            return version;
        }
    }
}
