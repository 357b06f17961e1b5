package n4;

import com.oblato.data.mode.init.BaseIDNameEntity;
import com.oblato.ui.fragment.addproject.IdCardFragment;

import java.util.List;

import d3.NationListCallback;

/** Once the nations are loaded, the id of the nation IdCardFragment shows. */
public final class NationLoadCallback implements NationListCallback {
    public final IdCardFragment fragment;

    public NationLoadCallback(IdCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(List<BaseIDNameEntity> nationList) {
        String shown = fragment.binding.itemView8.getTvRight();
        if (shown.isEmpty()) return;
        for (BaseIDNameEntity nation : nationList) {
            if (nation.getName().contains(shown)) {
                fragment.nationId = nation.getId();
                return;
            }
        }
    }
}
