// Stand-in for SmartRefreshLayout's RefreshHeader (an Android AAR).
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader extends RefreshComponent {
}
