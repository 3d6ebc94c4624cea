/*
 * Wraps a list of BookCommentEntity.ReplyComment items as the data payload, reusing the reply type
 * from book comments; the list is null until set.
 */
package com.evsaro.night.reader.entity;

import java.util.List;

public class CommentReplyEntity extends BaseEntity{

    private List<BookCommentEntity.ReplyComment> data;

    public List<BookCommentEntity.ReplyComment> getData() {
        return data;
    }

    public void setData(List<BookCommentEntity.ReplyComment> data) {
        this.data = data;
    }
}
