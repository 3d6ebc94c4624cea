/*
 * Adds to BaseEntity a list of books that friends are listening to, each reduced to an id and an
 * image. There are no setters, so the class never changes what it was given.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

/**
 * 好友在听 (getFriendListening)
 */
public class FriendListeningEntity extends BaseEntity {

    /**
     * Stays null if nothing fills it.
     */
    private List<FriendListening> data;

    public List<FriendListening> getData() {
        return data;
    }

    /**
     * One book a friend listens to.
     */
    public static class FriendListening {
        private String id;
        private String image;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }
}
