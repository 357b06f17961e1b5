// Stand-in for SmartRefreshLayout's OnRefreshListener (io.github.scwang90:refresh-layout-kernel, renamed).
package jc;

public interface RefreshListener {
    void onRefresh();
}
