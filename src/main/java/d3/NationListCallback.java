package d3;

import com.oblato.data.mode.init.BaseIDNameEntity;

import java.util.List;

/** Receives the list of nations once loaded. */
public interface NationListCallback {
    void onLoaded(List<BaseIDNameEntity> nationList);
}
