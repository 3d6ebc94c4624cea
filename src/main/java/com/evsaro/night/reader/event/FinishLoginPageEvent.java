/*
 * Carries a token string along with the request to finish the login page.
 */
package com.evsaro.night.reader.event;

public class FinishLoginPageEvent {
    public String token;

    public FinishLoginPageEvent(String token) {
        this.token = token;
    }
}
