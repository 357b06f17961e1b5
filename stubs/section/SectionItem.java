// Stand-in for BaseRecyclerViewAdapterHelper 3.x's JSectionEntity (com.github.CymChad:BaseRecyclerViewAdapterHelper, renamed):
// a list row that is either a section header or an item.
package section;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class SectionItem implements MultiItemEntity {
    public abstract boolean isHeader();

    @Override
    public int getItemType() {
        return isHeader() ? BaseSectionQuickAdapter.HEADER_TYPE : BaseSectionQuickAdapter.NORMAL_TYPE;
    }
}
