/*
 * Plain holder for item count, total count, page total and offset.
 */
package com.drarinex.taltavio.activity.netgif.data;

public class NetGifPagination {

    public int count;
    public int totalCount;
    public int totalPage;
    public int offset;
}
