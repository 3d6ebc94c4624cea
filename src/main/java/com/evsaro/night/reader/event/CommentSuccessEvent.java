/*
 * Carries no data; subscribers react to its type alone.
 */
package com.evsaro.night.reader.event;

public class CommentSuccessEvent {
    // 书籍评论发布成功后发出此通知，书籍评论列表页面收到后重新获取列表
}
