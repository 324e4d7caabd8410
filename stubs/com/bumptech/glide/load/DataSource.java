// Stand-in for Glide's com.bumptech.glide.load.DataSource (an AAR): where loaded data came from.
package com.bumptech.glide.load;

public enum DataSource {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
