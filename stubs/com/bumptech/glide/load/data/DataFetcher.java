// Stand-in for Glide's com.bumptech.glide.load.data.DataFetcher (an AAR): fetches the data for one load.
package com.bumptech.glide.load.data;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {
    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }

    void loadData(Priority priority, DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    DataSource getDataSource();
}
