/*
 * Shows a horizontal list of camera mode names and tracks which one is selected, highlighting it
 * with a visible indicator and a different text color. Tapping a row first moves the highlight
 * through selectItem and then reports the mode and its position to the listener. setItems keeps
 * the same mode selected across list changes by matching its text.
 */
package com.oblato.ui.activity.camera.camerax;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;

import java.util.ArrayList;
import java.util.List;

public class CameraModeAdapter extends RecyclerView.Adapter<CameraModeAdapter.ModeViewHolder> {

    /**
     * 模式选择监听器
     */
    public interface OnModeSelectedListener {
        void onModeSelected(@NonNull String mode, int position);
    }

    /**
     * 适配器内部数据源
     */
    @NonNull
    public final List<String> items = new ArrayList<>();
    /**
     * Position into items of the highlighted row; getSelectedItem treats any value outside the
     * list as no selection.
     */
    public int selectedIndex = 0;
    public OnModeSelectedListener listener;

    public void setListener(OnModeSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(@NonNull List<String> newItems) {
        // Read before the list is cleared, so the selection can be found again by text rather than
        // by position.
        String oldSelectedItem = getSelectedItem();

        items.clear();
        items.addAll(newItems);

        int newIndex = indexOfItem(oldSelectedItem);
        // If the old mode is gone from the new list, the selection falls back to the first row.
        // For example, selecting "B" in [A, B] and then setting [B, C] gives index 0, while
        // setting [C, D] also gives index 0.
        selectedIndex = newIndex >= 0 ? newIndex : 0;
        notifyDataSetChanged();
    }

    public void selectItem(int index) {
        // Out-of-range taps and re-selecting the current row do nothing and trigger no redraw.
        if (index < 0 || index >= items.size() || selectedIndex == index) {
            return;
        }

        int oldIndex = selectedIndex;
        selectedIndex = index;
        // Only the two affected rows are rebound, unlike setItems, which refreshes the whole list.
        notifyItemChanged(oldIndex);
        notifyItemChanged(selectedIndex);
    }

    @NonNull
    public String getSelectedItem() {
        if (items.isEmpty() || selectedIndex < 0 || selectedIndex >= items.size()) {
            return "";
        }
        return items.get(selectedIndex);
    }

    /**
     * Linear scan using equals, so the first matching entry wins when names repeat; -1 means not
     * found.
     */
    public int indexOfItem(@NonNull String mode) {
        for (int i = 0; i < items.size(); i++) {
            if (mode.equals(items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ModeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558633, parent, false);
        return new ModeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModeViewHolder holder, int position) {
        String item = items.get(position);
        boolean isSelected = position == selectedIndex;

        holder.textMode.setText(item);
        holder.viewIndicator.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // The selected row uses the color resource for the highlight, and every other row uses
        // plain white.
        int textColorRes = isSelected ? 2131099692 : android.R.color.white;
        holder.textMode.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), textColorRes));

        // The lambda captures the position and text at bind time; a later setItems triggers a full
        // rebind, which replaces them.
        holder.itemView.setOnClickListener(v -> onItemClicked(position, item, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClicked(int clickedIndex, String mode, View view) {
        selectItem(clickedIndex);
        // The listener is optional; the highlight still moves when none is set.
        if (listener != null) {
            listener.onModeSelected(mode, clickedIndex);
        }
    }

    /**
     * 适配器内部 ViewHolder
     */
    public static class ModeViewHolder extends RecyclerView.ViewHolder {
        public final TextView textMode;
        public final View viewIndicator;

        public ModeViewHolder(@NonNull View itemView) {
            super(itemView);
            textMode = itemView.findViewById(R.id.text_mode);
            viewIndicator = itemView.findViewById(R.id.view_indicator);
        }
    }
}
