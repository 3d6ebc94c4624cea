/*
 * Holds one entry's display name, an optional description, an int icon value and an int type, each
 * readable and replaceable through getters and setters.
 */
package com.evsaro.night.reader.entity;

public class ExpandBean {
    private String name;
    private String desc;
    private int icon;
    private int type;

    /**
     * The short form leaves desc null and type 0, so callers that read them must handle those
     * defaults.
     */
    public ExpandBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public ExpandBean(String name, String desc, int icon, int type) {
        this.name = name;
        this.desc = desc;
        this.icon = icon;
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
