// Stand-in for SmartRefreshLayout's RefreshFooter (an Android AAR).
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter extends RefreshComponent {
}
