/*
 * Has no fields or constructor; only its type carries meaning.
 */
package com.evsaro.night.reader.event;

public class ShareSuccessEvent {
    // 分享成功会发出此通知
}
