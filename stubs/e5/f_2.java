// Stand-in for SmartRefreshLayout's OnRefreshListener under the old app's shrunk name e5.f_2 (a = onRefresh).
package e5;

public interface f_2 {
    void a(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout);
}
