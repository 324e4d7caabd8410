// Stand-in for SmartRefreshLayout's OnLoadMoreListener under the old app's shrunk name e5.e_2 (a = onLoadMore).
package e5;

public interface e_2 {
    void a(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout);
}
