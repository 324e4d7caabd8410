/*
 * Plain holder for one comment on a record: its text, counts, time and author.
 */
package com.drarinex.taltavio.activity.main.rectab.data;

public class RecComment {
    public String commentId;
    public String content;
    public String docid;
    public boolean isHot;
    public int replyNum;
    public long timeStamp;
    public int upNum;
    public RecUser user;
}
