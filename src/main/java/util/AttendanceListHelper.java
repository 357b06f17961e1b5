package util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Ends a pull-to-refresh or load-more of a paged list. Returns true when the page has rows, which
 * the caller then sets (refresh) or appends (load more).
 */
public final class AttendanceListHelper {

    public static boolean handleRefresh(List<?> page, BaseQuickAdapter adapter, SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        if (page == null || page.isEmpty()) {
            adapter.setList(new ArrayList<>());
            return false;
        }
        return true;
    }

    public static boolean handleLoadMore(List<?> page, BaseQuickAdapter adapter, SmartRefreshLayout refreshLayout) {
        if (page == null || page.isEmpty()) {
            refreshLayout.h(0, true);
            return false;
        }
        refreshLayout.h(0, true);
        return true;
    }
}
