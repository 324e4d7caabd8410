/*
 * Bundles a unit setting, one picked item and an optional list of further items into a single
 * Parcelable for handing to the edit screen. build fills a fresh DetailData, and the parcel
 * constructor reads the three fields back in exactly the order writeToParcel writes them, so the
 * two must be changed together.
 */
package com.drarinex.taltavio.module.detail.entrance;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarinex.taltavio.module.adapter.FileAdapter;

import java.util.ArrayList;

/**
 * Packs what the edit screen needs ("KEY_DETAIL_DATA"): the unit, the first picked file and the
 * other picked files.
 */
public class DetailDataBuilder {
    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show up in the
     * packed data until it is parcelled.
     */
    public static DetailData build(DetailUnitConf conf, FileAdapter.ItemData item, ArrayList<FileAdapter.ItemData> others) {
        DetailData data = new DetailData();
        data.conf = conf;
        data.item = item;
        data.others = others;
        return data;
    }

    public static class DetailData implements Parcelable {
        private DetailUnitConf conf;
        private FileAdapter.ItemData item;
        /** Null when only one file was picked. */
        private ArrayList<FileAdapter.ItemData> others;

        DetailData() {
        }

        /**
         * The read order is conf, item, then list, matching writeToParcel. A list written as null
         * comes back as null from createTypedArrayList, so a single-file pick stays null after the
         * round trip.
         */
        protected DetailData(Parcel in) {
            conf = in.readParcelable(DetailUnitConf.class.getClassLoader());
            item = in.readParcelable(FileAdapter.ItemData.class.getClassLoader());
            others = in.createTypedArrayList(FileAdapter.ItemData.CREATOR);
        }

        public DetailUnitConf getConf() {
            return conf;
        }

        public FileAdapter.ItemData getItem() {
            return item;
        }

        public ArrayList<FileAdapter.ItemData> getOthers() {
            return others;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable also records each object's class, which is why the reading side
            // passes a class loader to readParcelable.
            dest.writeParcelable(conf, flags);
            dest.writeParcelable(item, flags);
            dest.writeTypedList(others);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DetailData> CREATOR = new Creator<DetailData>() {
            @Override
            public DetailData createFromParcel(Parcel in) {
                return new DetailData(in);
            }

            @Override
            public DetailData[] newArray(int size) {
                return new DetailData[size];
            }
        };
    }
}
