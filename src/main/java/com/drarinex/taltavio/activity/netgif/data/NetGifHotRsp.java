package com.drarinex.taltavio.activity.netgif.data;

import java.util.ArrayList;

/**
 * Hot list response envelope: status in meta, paging counts, and one page of images.
 */
public class NetGifHotRsp {
    public NetGifMeta meta;
    public NetGifPagination pagination;
    public ArrayList<NetGifInfo> data;
}
