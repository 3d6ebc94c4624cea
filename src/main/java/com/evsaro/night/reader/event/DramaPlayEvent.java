/*
 * Message carrying a drama id and play index between activities.
 */
package com.evsaro.night.reader.event;

public class DramaPlayEvent {

    public long id;
    public int index;
    /**
     * DramaDetailActivity posts one of these on each play, and DramaCollectListActivity uses it to
     * update its list.
     */
    public DramaPlayEvent(long id,int index){
        this.id = id;
        this.index = index;
    }


}
