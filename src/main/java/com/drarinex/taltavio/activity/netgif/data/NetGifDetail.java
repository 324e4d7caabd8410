/*
 * Plain holder pairing a GIF id with its related GIF entries.
 */
package com.drarinex.taltavio.activity.netgif.data;

import java.util.ArrayList;

public class NetGifDetail {

    public String                  id;
    public ArrayList<NetGifInfo> related;
}
