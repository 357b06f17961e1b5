// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (io.github.scwang90:refresh-layout-kernel, renamed).
package refresh;

import jc.RefreshListener;

public interface OnRefreshLoadMoreListener extends RefreshListener {
    void onLoadMore();
}
