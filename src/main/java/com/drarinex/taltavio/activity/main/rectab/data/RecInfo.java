/*
 * Holds one recommended post: ids, text, title, link, counters, a viewed flag, the author, picture
 * URLs and comments, all as public fields with matching getters and setters. It can travel in a
 * Parcel. writeToParcel and the Parcel constructor handle the fields in one fixed order, carrying
 * the comments as a Gson JSON string and the author as a nested RecUser parcelable. Three nested
 * converter classes turn the picture list, the comment list or a single RecUser into a JSON string
 * and back, mapping null to null in both directions.
 */
package com.drarinex.taltavio.activity.main.rectab.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import com.google.gson.Gson;

public class RecInfo implements Parcelable {
    public String docId;

    public String postId;

    public String text;

    public String circleId;

    public long timeStamp;

    public boolean isViewed;

    public int likeCount;

    public int dislikeCount;

    public int shareCount;

    public int commentCount;

    public int viewCount;

    public String url;
    public RecUser creator;

    public String title;

    public ArrayList<String> picUrls;

    public ArrayList<RecComment> comments;

    /**
     * Parameters come in a different order from the field declarations: docId first, then the rest
     * mostly alphabetical with isViewed last. Callers must match by position with care; for
     * example the third argument is commentCount and the fifth is creator.
     */
    public RecInfo(String docId, String circleId, int commentCount, ArrayList<RecComment> comments, RecUser creator,
                   int dislikeCount, int likeCount, ArrayList<String> picUrls, String postId, int shareCount,
                   String text, long timeStamp, String title, String url, int viewCount, boolean isViewed) {
        this.docId = docId;
        this.circleId = circleId;
        this.commentCount = commentCount;
        this.comments = comments;
        this.creator = creator;
        this.dislikeCount = dislikeCount;
        this.likeCount = likeCount;
        this.picUrls = picUrls;
        this.postId = postId;
        this.shareCount = shareCount;
        this.text = text;
        this.timeStamp = timeStamp;
        this.title = title;
        this.url = url;
        this.viewCount = viewCount;
        this.isViewed = isViewed;
    }

    /**
     * Leaves every field at its Java default, so strings and lists start null and counts start at
     * zero.
     */
    public RecInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The accessors only read or write the public fields, so direct field access and these methods
     * always see the same values.
     */
    public String getCircleId() {
        return this.circleId;
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public ArrayList<RecComment> getComments() {
        return this.comments;
    }

    public RecUser getCreator() {
        return this.creator;
    }

    public int getDislikeCount() {
        return this.dislikeCount;
    }

    public String getDocId() {
        return this.docId;
    }

    public boolean getIsViewed() {
        return this.isViewed;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public ArrayList<String> getPicUrls() {
        return this.picUrls;
    }

    public String getPostId() {
        return this.postId;
    }

    public int getShareCount() {
        return this.shareCount;
    }

    public String getText() {
        return this.text;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public int getViewCount() {
        return this.viewCount;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setComments(ArrayList<RecComment> comments) {
        this.comments = comments;
    }

    public void setCreator(RecUser creator) {
        this.creator = creator;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setIsViewed(boolean isViewed) {
        this.isViewed = isViewed;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPicUrls(ArrayList<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, because a Parcel holds
        // values without names; a new field has to be added at the same point in both.
        dest.writeString(this.docId);
        dest.writeString(this.circleId);
        dest.writeInt(this.commentCount);
        // RecComment is not Parcelable, so the list goes across as a JSON string; a null list is
        // written as a null string.
        dest.writeString(new CommentsConverter().convertToDatabaseValue(this.comments));
        dest.writeParcelable(this.creator, flags);
        dest.writeInt(this.dislikeCount);
        dest.writeInt(this.likeCount);
        dest.writeStringList(this.picUrls);
        dest.writeString(this.postId);
        dest.writeInt(this.shareCount);
        dest.writeString(this.text);
        dest.writeLong(this.timeStamp);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeInt(this.viewCount);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isViewed ? (byte) 1 : 0);
    }

    protected RecInfo(Parcel in) {
        this.docId = in.readString();
        this.circleId = in.readString();
        this.commentCount = in.readInt();
        ArrayList<RecComment> readComments = new CommentsConverter().convertToEntityProperty(in.readString());
        // A null comment string becomes an empty list, so after a round trip comments is never
        // null, even if it was null before writing.
        this.comments = readComments == null ? new ArrayList() : readComments;
        // Reading with RecUser's class loader lets the nested parcelable be rebuilt; a null
        // creator written by writeParcelable reads back as null.
        this.creator = in.readParcelable(RecUser.class.getClassLoader());
        this.dislikeCount = in.readInt();
        this.likeCount = in.readInt();
        this.picUrls = in.createStringArrayList();
        this.postId = in.readString();
        this.shareCount = in.readInt();
        this.text = in.readString();
        this.timeStamp = in.readLong();
        this.title = in.readString();
        this.url = in.readString();
        this.viewCount = in.readInt();
        this.isViewed = in.readByte() != 0;
    }

    /**
     * Used by the Android framework to rebuild RecInfo objects and arrays from a Parcel.
     */
    public static final Creator<RecInfo> CREATOR = new Creator<RecInfo>() {
        @Override
        public RecInfo createFromParcel(Parcel source) {
            return new RecInfo(source);
        }

        @Override
        public RecInfo[] newArray(int size) {
            return new RecInfo[size];
        }
    };

    /**
     * Converts a list of picture URLs to a JSON array string and back.
     */
    public static class PicUrlsConverter {
        public Object convertToDatabaseValue(Object entityProperty) {
            // The cast makes Java pick the typed ArrayList overload instead of calling this Object
            // version again; an argument of any other type throws ClassCastException.
            return this.convertToDatabaseValue((ArrayList) entityProperty);
        }

        public Object convertToEntityProperty(Object databaseValue) {
            return this.convertToEntityProperty((String) databaseValue);
        }

        public PicUrlsConverter() {
        }

        public String convertToDatabaseValue(ArrayList<String> entityProperty) {
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }

        public ArrayList<String> convertToEntityProperty(String databaseValue) {
            // The anonymous TypeToken subclass keeps the ArrayList<String> element type that Gson
            // needs to build the list from JSON. For example, the string ["a","b"] becomes a
            // two-element list.
            return databaseValue == null ? null : new Gson().fromJson(databaseValue, (new TypeToken<ArrayList<String>>() {
            }).getType());
        }
    }

    public static class CommentsConverter {
        public Object convertToDatabaseValue(Object entityProperty) {
            return this.convertToDatabaseValue((ArrayList) entityProperty);
        }

        public Object convertToEntityProperty(Object databaseValue) {
            return this.convertToEntityProperty((String) databaseValue);
        }

        public CommentsConverter() {
        }

        public String convertToDatabaseValue(ArrayList<RecComment> entityProperty) {
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }

        public ArrayList<RecComment> convertToEntityProperty(String databaseValue) {
            // Same pattern as the URL list but with RecComment elements; Gson fills each comment,
            // including its nested RecUser, field by field.
            return databaseValue == null ? null : new Gson().fromJson(databaseValue, (new TypeToken<ArrayList<RecComment>>() {
            }).getType());
        }
    }

    /**
     * Turns a single RecUser into a JSON object string and back, with null mapping to null.
     */
    public static class RecUserConverter {
        public Object convertToDatabaseValue(Object entityProperty) {
            return this.convertToDatabaseValue((RecUser) entityProperty);
        }

        public Object convertToEntityProperty(Object databaseValue) {
            return this.convertToEntityProperty((String) databaseValue);
        }

        public RecUserConverter() {
        }

        public String convertToDatabaseValue(RecUser entityProperty) {
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }

        public RecUser convertToEntityProperty(String databaseValue) {
            return databaseValue == null ? null : new Gson().fromJson(databaseValue, RecUser.class);
        }
    }
}
