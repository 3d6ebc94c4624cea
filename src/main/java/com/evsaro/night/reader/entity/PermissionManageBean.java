/*
 * Plain value holder for a name, a description and a boolean permission flag, all set together by
 * the constructor. Unlike the response classes beside it, it does not extend BaseEntity.
 */
package com.evsaro.night.reader.entity;

public class PermissionManageBean {

    private String name;
    private String desc;
    private boolean hasPermission;

    public PermissionManageBean(String name, String desc, boolean hasPermission){
        this.name = name;
        this.desc = desc;
        this.hasPermission = hasPermission;
    }


    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    /**
     * The boolean getter is named isHasPermission, so code that looks it up by name must use that
     * form.
     */
    public boolean isHasPermission() {
        return hasPermission;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public void setName(String name) {
        this.name = name;
    }
}
