package callback;

import com.oblato.ui.activity.depart.QuickDepartActivity;

import java.util.ArrayList;

import listener.ItemSelectListener;
import upload.UploadManager;

/** Photo source chosen in the departure form (0 camera, 1 album): the photos picked are uploaded into its picture grid. */
public class PhotoSourceSelectListener implements ItemSelectListener {
    public final QuickDepartActivity activity;

    public PhotoSourceSelectListener(QuickDepartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String text) {
        UploadManager.OnMediaPickedListener picked = result -> {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                list.add(result.get(i).getCompressPath() != null ? result.get(i).getCompressPath() : result.get(i).getRealPath());
            }
            UploadManager.getInstance().upload(activity, list, "custom/", new PicUploadListener(activity));
        };
        if (position == 0) {
            UploadManager.getInstance().takeCamera(activity, null, true, picked);
        } else {
            UploadManager.getInstance().takeAlbum(activity, null, activity.picAdapter.maxCount - activity.picAdapter.paths.size(), false, picked);
        }
    }
}
