/*
 * Message that carries a single int type code as its payload.
 */
package com.evsaro.night.reader.event;

public class UnLockDjEvent {

    public int type;
    public UnLockDjEvent(int type){
        this.type = type;
    }
}
