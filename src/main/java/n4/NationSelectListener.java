package n4;

import com.oblato.data.mode.init.BaseIDNameEntity;
import com.oblato.ui.fragment.addproject.IdCardFragment;

import java.util.List;

import listener.ItemSelectListener;

/** The nation picked in IdCardFragment: its name shown, its id kept. */
public final class NationSelectListener implements ItemSelectListener {
    public final IdCardFragment fragment;
    public final List<BaseIDNameEntity> nationList;

    public NationSelectListener(IdCardFragment fragment, List<BaseIDNameEntity> nationList) {
        this.fragment = fragment;
        this.nationList = nationList;
    }

    @Override
    public void onSelect(int position, String text) {
        fragment.selectedNation = text;
        fragment.nationId = nationList.get(position).getId();
        fragment.binding.itemView8.setTvRightText(text);
    }
}
