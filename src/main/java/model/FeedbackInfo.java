package model;

/**
 * One feedback entry as the server lists it.
 */
public class FeedbackInfo {
    public int id;
    public String content;
    /** 1 replied, 2 being handled, any other value waiting. */
    public int status;
    public String adminReply;
    public String createTime;
    public String replyTime;
    public long timestamp;
    public long replyTimestamp;
    /** The tool the feedback is about, or null for general feedback. */
    public Integer unitType;
}
