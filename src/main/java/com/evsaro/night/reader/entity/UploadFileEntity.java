package com.evsaro.night.reader.entity;

/**
 * 上传文件 (uploadFile): data is the file's URL.
 */
public class UploadFileEntity extends BaseEntity {

    private String data;

    public String getData() {
        return data;
    }
}
