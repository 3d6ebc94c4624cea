/*
 * Unchecked exception that carries only a caller-supplied message.
 */
package com.evsaro.night.reader.player;

public class AudioQueueEmptyException extends RuntimeException {
    public AudioQueueEmptyException(String message) {
        super(message);
    }
}
