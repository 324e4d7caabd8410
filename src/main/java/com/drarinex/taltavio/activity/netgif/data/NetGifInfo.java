/*
 * Gson-filled GIF record whose two field sets are resolved by fallback getters.
 */
package com.drarinex.taltavio.activity.netgif.data;

import android.text.TextUtils;

import settings.WebHosts;

public class NetGifInfo {
    public String                author_name;
	public String                id;
	public String path;
	public int width;
	public int height;
	public String uniqid;



	public String                thumb;
	public String imgurl;
	public int w;
	public int h;

	/**
	 * Prefers uniqid, falling back to id when uniqid is empty.
	 */
	public String getId(){
		return TextUtils.isEmpty(uniqid)?id:uniqid;
	}
	/**
	 * Order is imgurl, then thumb, then path appended to an image host; returns null if all three
	 * are empty.
	 */
	public String getImageUrl(){
		if(!TextUtils.isEmpty(imgurl))  return imgurl;
		else if(!TextUtils.isEmpty(thumb)) return thumb;
		else if(!TextUtils.isEmpty(path)) return WebHosts.url("https://image.dbbqb.com/"+path);
		else return null;
	}
}
