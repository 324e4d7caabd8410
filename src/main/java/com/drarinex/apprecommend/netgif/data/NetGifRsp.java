/*
 * Holds plain public-field records for the meme screens: a category list, Category with an id and
 * name, and Bqb with an id, name, image URL and the category it was found under. Both records
 * implement Parcelable so they can travel in Intent extras; the grid puts a Bqb under
 * KEY_BQB_DATA. Each Parcel constructor reads its fields in exactly the order writeToParcel writes
 * them, so a field added to one must be added to the other at the same position.
 */
package com.drarinex.apprecommend.netgif.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Meme data of the net GIF screens: categories and the memes (Bqb) in them.
 */
public class NetGifRsp {
    public ArrayList<Category> categories = new ArrayList<>();

    public static class Category implements Parcelable {
        public String categoryId;
        public String categoryName;

        public Category() {
        }

        /**
         * Reads in the order writeToParcel writes: id, then name.
         */
        protected Category(Parcel in) {
            categoryId = in.readString();
            categoryName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(categoryId);
            dest.writeString(categoryName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks this up by the name CREATOR when turning a parcel back into a Category.
         */
        public static final Creator<Category> CREATOR = new Creator<Category>() {
            @Override
            public Category createFromParcel(Parcel in) {
                return new Category(in);
            }

            @Override
            public Category[] newArray(int size) {
                return new Category[size];
            }
        };
    }

    public static class Bqb implements Parcelable {
        public String bqbId;
        public String bqbName;
        public String url;
        /**
         * Copied from the category a search ran for; both stay null for hot-list items.
         */
        public String categoryId;
        public String categoryName;

        public Bqb() {
        }

        protected Bqb(Parcel in) {
            bqbId = in.readString();
            bqbName = in.readString();
            url = in.readString();
            categoryId = in.readString();
            categoryName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bqbId);
            dest.writeString(bqbName);
            dest.writeString(url);
            dest.writeString(categoryId);
            dest.writeString(categoryName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Bqb> CREATOR = new Creator<Bqb>() {
            @Override
            public Bqb createFromParcel(Parcel in) {
                return new Bqb(in);
            }

            @Override
            public Bqb[] newArray(int size) {
                return new Bqb[size];
            }
        };
    }
}
