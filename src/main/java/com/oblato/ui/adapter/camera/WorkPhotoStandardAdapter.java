/*
 * Keeps a list of work-standard rows and saves them as a JSON array. Each row shows a two-button
 * radio group and a horizontal strip of attached photo files. Three parallel lists share one index
 * per row: items, photoLists and checkStates. The constructor sizes all three once, and they are
 * never resized afterwards. Binding connects the radio group to onRadioChanged and connects the
 * photo strip either to the add listener or to removal in place. Files enter a row only through
 * addPhoto, which allows at most five per row.
 */
package com.oblato.ui.adapter.camera;

import util.ToastUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Work standard rows, each with a two-way choice and up to five photos.
 * Status in the JSON: checked state true -> "1", false -> "2".
 */
public class WorkPhotoStandardAdapter extends RecyclerView.Adapter<WorkPhotoStandardAdapter.VH> {

    /**
     * Receives the row position when the add tile in a row's photo strip is tapped. When it is
     * null, taps on add are ignored.
     */
    @Nullable
    public OnAddPhotoListener listener;
    /**
     * This is a copy of the caller's list, so later changes to that list can't make it disagree
     * with photoLists and checkStates.
     */
    public final List<WorkPhotoItem> items;

    /**
     * Holds one mutable file list per row at the same index as items. The constructor fills every
     * slot, so no entry is null.
     */
    public final List<ArrayList<File>> photoLists = new ArrayList<>();
    /**
     * Stores each row's radio state: true means radio_abnormal is checked and false means
     * radio_normal. Every row starts as true.
     */
    public final List<Boolean> checkStates = new ArrayList<>();

    public void setListener(@Nullable OnAddPhotoListener listener) {
        this.listener = listener;
    }

    public WorkPhotoStandardAdapter(@NonNull List<WorkPhotoItem> items) {
        this.items = new ArrayList<>(items);
        // Index i in all three lists refers to the same row. Rows can't be added later, so
        // getItemCount always equals the list sizes.
        for (int i = 0; i < this.items.size(); i++) {
            photoLists.add(new ArrayList<>());
            checkStates.add(true);
        }
    }

    /**
     * Only the exact string "1" counts as true. Null, "0" and "2" all give false.
     */
    public static boolean isTrueFlag(@Nullable String v) {
        return "1".equals(v);
    }

    // Photos are needed when the item demands them or the second option is chosen
    public final boolean needsPhoto(@NonNull WorkPhotoItem item, boolean checkingWorkApproved) {
        // Example: a row with isPhoto "0" and radio_abnormal checked (true) gives false, so its
        // strip is hidden. The same row with radio_normal checked gives true. An isPhoto of "1"
        // gives true in both cases.
        return isTrueFlag(item.isPhoto) || !checkingWorkApproved;
    }

    /**
     * Walks the rows in order and stops at the first one that needs photos but has none. It then
     * shows a toast and returns false. An adapter with no rows returns true.
     */
    public boolean hasRequiredPhotos() {
        for (int i = 0; i < items.size(); i++) {
            WorkPhotoItem item = items.get(i);
            boolean checking = checkStates.get(i);

            if (!needsPhoto(item, checking)) continue;

            ArrayList<File> photo = photoLists.get(i);
            if (photo == null || photo.isEmpty()) {
                ToastUtil.show("需补充拍照留痕");
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public WorkPhotoStandardAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_photo, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkPhotoStandardAdapter.VH holder, int position) {
        WorkPhotoItem item = items.get(position);
        holder.contentText.setText(item.content);

        // The old listener is detached first because check() fires the change callback. On a
        // recycled holder, that callback would otherwise write a state through onRadioChanged
        // before this row's state is restored.
        holder.radioGroup.setOnCheckedChangeListener(null);
        holder.radioGroup.check(checkStates.get(position) ? R.id.radio_abnormal : R.id.radio_normal);
        holder.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onRadioChanged(holder, group, checkedId));

        updateExtraVisibility(holder, item, checkStates.get(position));

        holder.extraAdapter.setOnImageActionListener(new WorkPhotoExtraImageAdapter.OnImageActionListener() {
            @Override
            public void onAddClick() {
                // The position is read at click time, not taken from the bind, because the row may
                // have moved since it was bound.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && listener != null) {
                    listener.onAddPhoto(pos);
                }
            }

            @Override
            public void onPhotoClick(int index, @NonNull File uri) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;

                // Tapping a photo removes it from the row's list. An index out of range removes
                // nothing, but the row is still rebound.
                ArrayList<File> files = photoLists.get(pos);
                if (index >= 0 && index < files.size()) {
                    files.remove(index);
                }
                notifyItemChanged(pos);
            }
        });

        holder.extraAdapter.setPhotos(photoLists.get(position));
    }

    private void onRadioChanged(@NonNull VH holder, RadioGroup group, int checkedId) {
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) return;

        // Any checked id other than radio_abnormal is stored as false.
        boolean checkAbnormal = (checkedId == R.id.radio_abnormal);
        checkStates.set(pos, checkAbnormal);

        WorkPhotoItem item = items.get(pos);

        // Choosing radio_abnormal on a row whose isPhoto isn't "1" discards that row's photos, so
        // toJson won't include them. Switching back to radio_normal then starts with an empty
        // strip.
        if (checkAbnormal && !isTrueFlag(item.isPhoto)) {
            // Photos are no longer needed for this row
            photoLists.get(pos).clear();
            // Refreshes only this holder's strip; the row itself is not rebound here.
            holder.extraAdapter.setPhotos(photoLists.get(pos));
        }

        updateExtraVisibility(holder, item, checkAbnormal);
    }


    /**
     * Any position out of range returns 0 instead of throwing.
     */
    public int getPhotoCount(int position) {
        if (position >= 0 && position < photoLists.size()) {
            return photoLists.get(position).size();
        }
        return 0;
    }

    public final void updateExtraVisibility(@NonNull VH holder, @NonNull WorkPhotoItem item, boolean checkingWorkApproved) {
        boolean need = needsPhoto(item, checkingWorkApproved);
        holder.extraContainer.setVisibility(need ? View.VISIBLE : View.GONE);
    }

    /**
     * An invalid position or a sixth file is ignored without notice. A successful add rebinds only
     * that row.
     */
    public void addPhoto(int position, @NonNull File uri) {
        if (position < 0 || position >= photoLists.size()) return;
        ArrayList<File> files = photoLists.get(position);
        if (files.size() >= 5) return;
        files.add(uri);
        notifyItemChanged(position);
    }

    @NonNull
    public String toJson() {
        // Each row becomes one object with uuid, content, status, abnormal_image_list and
        // is_photo, written in item order.
        JSONArray result = new JSONArray();
        try {
            for (int i = 0; i < items.size(); i++) {
                JSONObject root = new JSONObject();
                WorkPhotoItem item = items.get(i);

                root.put("uuid", item.uuid);
                root.put("content", item.content);

                boolean checkingWorkApproved = checkStates.get(i);

                // abnormal_image_list
                JSONArray imgArr = new JSONArray();
                ArrayList<File> lists =photoLists.get(i);
                if (lists != null) {
                    for (File u : lists) {
                        // Files that no longer exist on disk are left out, so the array can be
                        // shorter than the row's list.
                        if (u != null && u.exists()) {
                            imgArr.put(u.getAbsolutePath());
                        }
                    }
                }

                // status/is_photo
                root.put("status", checkingWorkApproved ? "1" : "2");
                root.put("abnormal_image_list", imgArr);
                // Any isPhoto other than "1" is written as "2". This includes the "0" default that
                // WorkPhotoItem sets for null.
                root.put("is_photo", isTrueFlag(item.isPhoto) ? "1" : "2");

                result.put(root);
            }
        } catch (JSONException ignore) {
            // A JSON error discards every row built so far and returns an empty array string.
            return "[]";
        }
        return result.toString();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row views once and gives each holder its own horizontal photo-strip adapter.
     * That adapter is reused whenever the holder is rebound.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView contentText;
        public final RadioGroup radioGroup;
        public final LinearLayout extraContainer;

        public final WorkPhotoExtraImageAdapter extraAdapter;

        public VH(@NonNull View itemView) {
            super(itemView);

            contentText = itemView.findViewById(R.id.contentText);
            radioGroup = itemView.findViewById(R.id.radio_group);
            extraContainer = itemView.findViewById(R.id.extra_container);
            RecyclerView extraRecycler = itemView.findViewById(R.id.extra_recycler);

            extraAdapter = new WorkPhotoExtraImageAdapter();
            extraRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            extraRecycler.setAdapter(extraAdapter);
            // Nested scrolling is turned off so the inner horizontal list doesn't take scroll
            // gestures from the outer list.
            extraRecycler.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Called with the current adapter position of the row whose add tile was tapped.
     */
    public interface OnAddPhotoListener {
        void onAddPhoto(int position);
    }

    public static class WorkPhotoItem {
        public final String uuid;
        public final String content;
        public final String isPhoto;

        /**
         * uuid and isPhoto are normalised so that toJson and isTrueFlag never receive null.
         * content is stored as given.
         */
        public WorkPhotoItem(@Nullable String uuid, @NonNull String content, @Nullable String isPhoto) {
            this.uuid = uuid == null ? "" : uuid;
            this.content = content;
            // null becomes "0"
            this.isPhoto = isPhoto == null ? "0" : isPhoto;
        }
    }
}
