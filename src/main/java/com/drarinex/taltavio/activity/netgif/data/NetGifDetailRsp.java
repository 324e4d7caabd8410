/*
 * Response object joining a NetGifMeta status block with NetGifDetail data.
 */
package com.drarinex.taltavio.activity.netgif.data;

public class NetGifDetailRsp {

    public NetGifMeta   meta;
    public NetGifDetail data;
}
