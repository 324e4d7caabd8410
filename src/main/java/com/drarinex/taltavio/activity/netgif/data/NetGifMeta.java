/*
 * Status code and message pair carried inside NetGifDetailRsp.
 */
package com.drarinex.taltavio.activity.netgif.data;

public class NetGifMeta {

    public int    status;
    public String msg;
}
