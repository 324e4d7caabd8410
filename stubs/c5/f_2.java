// Stand-in for SmartRefreshLayout's RefreshLayout under the old app's shrunk name c5.f_2.
package c5;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface f_2 extends RefreshLayout {
}
