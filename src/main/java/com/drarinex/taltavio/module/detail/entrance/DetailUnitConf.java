/*
 * Holds the settings of one detail entry: a bit set of CONF_ options, an id, key, type, title and
 * icon, an output file suffix and counts, the allowed range of input data files, an image type
 * string and batch, recommend and new markers. Callers build it with the no-arg constructor and
 * setters, combine options with addFlag and test them with hasFlag. As a Parcelable it can travel
 * in Android Parcels, where writeToParcel and the Parcel constructor must handle the same fields
 * in the same order.
 */
package com.drarinex.taltavio.module.detail.entrance;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailUnitConf implements Parcelable {
    /**
     * Each option is a single-bit mask, bit 0 through bit 10, so any set of them fits in flag as a
     * bitwise OR; CONF_NORMAL is the empty set.
     */
    public static final int CONF_NORMAL = 0;
    public static final int CONF_DATASOURCE_VIDEO = 0x1;
    public static final int CONF_DATASOURCE_AUDIO = 0x1 << 1;
    public static final int CONF_TRANSLATE_TOPBAR = 0x1 << 2;
    public static final int CONF_VIDEO_PLAYER_HIDE_OPERATION = 0x1 << 3; //选择视频时，不显示下方视频操作条
    public static final int CONF_SHOW_ORIGIN_FILENAME = 0x1 << 4;        //显示原文件名称
    public static final int CONF_USE_ORIGIN_FILENAME_TO_BASE = 0x1 << 5; //使用原文件名称作为新文件名称
    public static final int CONF_DATASOURCE_IMAGE = 0x1 << 6;            //图片数据源
    public static final int CONF_GOTO_OTHER_PAGE = 0x1 << 7;             //点击播放功能后，跳转页面
    public static final int CONF_ADD_PLAYER_MANAGER = 0x1 << 8;          //点击播放功能后，添加一个播放管理器
    public static final int CONF_SYSTEM_PAGE = 0x1 << 9;                 //由系统提供的界面
    public static final int CONF_SHOW_IMAGE_PREVIEW_BTN = 0x1 << 10;     //显示图片预览按钮

    /**
     * Starts empty and only grows, since addFlag ORs bits in and nothing here clears them.
     */
    private int flag = CONF_NORMAL;
    private int mId;
    private String mKey;
    private int mType;
    private String mOutFileEndWith;
    private int mMaxOutFileCount = 1;                   //最大输出文件数量
    private int mMinOutFileCount = 1;                   //最小输出文件数量
    private String mTitle;                              //功能名称
    private int mIcon;                                  //功能图标
    /**
     * With both data counts left at 1, the entry accepts exactly one input file until the setters
     * widen the range.
     */
    private int mMaxDataCount = 1;                      //最大匹配数据文件数量
    private int mMinDataCount = 1;                      //最小匹配数据文件数量
    private String mSupportImageType = "ONLY_GIF";      //支持编辑的图片，默认为仅gif
    private boolean mSupportBatch = false;               //是否支持批量处理
    private boolean mIsRecommend = false;
    private boolean mIsNew = false;
    public DetailUnitConf() {

    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * ORs the mask into flag and returns the combined set, so adding a bit twice changes nothing.
     * For example, adding CONF_DATASOURCE_VIDEO (1) and then CONF_TRANSLATE_TOPBAR (4) leaves flag
     * at 5.
     */
    public int addFlag(int flag) {
        this.flag |= flag;
        return this.flag;
    }

    public int getIcon() {
        return mIcon;
    }

    public int getMaxDataCount() {
        return mMaxDataCount;
    }

    public int getMinDataCount() {
        return mMinDataCount;
    }

    public int getMinOutFileCount() {
        return mMinOutFileCount;
    }

    public String getOutFileEndWith() {
        return mOutFileEndWith;
    }

    public boolean isSupportBatch() {
        return mSupportBatch;
    }

    public String getSupportImageType() {
        return mSupportImageType;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * True only when every bit of the mask is set, so a combined mask needs all its bits: with
     * flag 5 and mask VIDEO | AUDIO (3), 5 & 3 = 1, which is not 3, so false. A mask of 0 always
     * gives true.
     */
    public boolean hasFlag(int flag) {
        return (this.flag & flag) == flag;
    }

    public boolean isNew() {
        return mIsNew;
    }

    public boolean isRecommend() {
        return mIsRecommend;
    }

    public void setIcon(int icon) {
        mIcon = icon;
    }

    public void setNew(boolean value) {
        mIsNew = value;
    }

    public void setMaxDataCount(int maxDataCount) {
        mMaxDataCount = maxDataCount;
    }

    public void setMinDataCount(int minDataCount) {
        mMinDataCount = minDataCount;
    }

    public void setOutFileEndWith(String outFileEndWith) {
        mOutFileEndWith = outFileEndWith;
    }

    public void setSupportBatch(boolean supportBatch) {
        mSupportBatch = supportBatch;
    }

    public void setSupportImageType(String supportImageType) {
        mSupportImageType = supportImageType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with id and key last; each
     * boolean arrives as one byte, where any nonzero byte means true.
     */
    protected DetailUnitConf(Parcel in) {
        flag = in.readInt();
        mType = in.readInt();
        mOutFileEndWith = in.readString();
        mMaxOutFileCount = in.readInt();
        mMinOutFileCount = in.readInt();
        mTitle = in.readString();
        mIcon = in.readInt();
        mMaxDataCount = in.readInt();
        mMinDataCount = in.readInt();
        mSupportImageType = in.readString();
        mSupportBatch = in.readByte() != 0;
        mIsRecommend = in.readByte() != 0;
        mIsNew = in.readByte() != 0;
        mId = in.readInt();
        mKey = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getType() {
        return mType;
    }

    /**
     * Adding or reordering a field here needs the same change in the Parcel constructor, or later
     * values are read into the wrong fields. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flag);
        dest.writeInt(mType);
        dest.writeString(mOutFileEndWith);
        dest.writeInt(mMaxOutFileCount);
        dest.writeInt(mMinOutFileCount);
        dest.writeString(mTitle);
        dest.writeInt(mIcon);
        dest.writeInt(mMaxDataCount);
        dest.writeInt(mMinDataCount);
        dest.writeString(mSupportImageType);
        dest.writeByte((byte) (mSupportBatch ? 1 : 0));
        dest.writeByte((byte) (mIsRecommend ? 1 : 0));
        dest.writeByte((byte) (mIsNew ? 1 : 0));
        dest.writeInt(mId);
        dest.writeString(mKey);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray returns a
     * typed array of nulls of the given size.
     */
    public static final Creator<DetailUnitConf> CREATOR = new Creator<DetailUnitConf>() {
        @Override
        public DetailUnitConf createFromParcel(Parcel in) {
            return new DetailUnitConf(in);
        }

        @Override
        public DetailUnitConf[] newArray(int size) {
            return new DetailUnitConf[size];
        }
    };
}
