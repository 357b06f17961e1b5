// Stand-in for Android-PickerView's WheelOptions (com.contrarywind:Android-PickerView, renamed): three linked wheels,
// where the second and third wheels list the children of the item selected on the wheel before them.
package picker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.util.List;

import app.wheel.ArrayWheelAdapter;
import picker.listener.OnCascadeSelectListener;

public class CityWheelHelper<T> {
    public final WheelView firstWheel;
    public final WheelView secondWheel;
    public final WheelView thirdWheel;
    public List<T> firstItems;
    public List<List<T>> secondItems;
    public List<List<List<T>>> thirdItems;
    public OnCascadeSelectListener selectListener;

    public CityWheelHelper(View view) {
        firstWheel = new WheelView(view.getContext());
        secondWheel = new WheelView(view.getContext());
        thirdWheel = new WheelView(view.getContext());
        if (view instanceof ViewGroup) {
            // side by side in equal parts, as the library's own options layout places them
            for (WheelView wheel : new WheelView[]{firstWheel, secondWheel, thirdWheel}) {
                ((ViewGroup) view).addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
        firstWheel.setOnItemSelectedListener(index -> {
            fillSecond(index, 0);
            fillThird(index, 0, 0);
            notifySelected();
        });
        secondWheel.setOnItemSelectedListener(index -> {
            fillThird(firstWheel.getCurrentItem(), index, 0);
            notifySelected();
        });
        thirdWheel.setOnItemSelectedListener(index -> notifySelected());
    }

    public void setItems(List<T> first, List<List<T>> second, List<List<List<T>>> third) {
        firstItems = first;
        secondItems = second;
        thirdItems = third;
        firstWheel.setAdapter(new ArrayWheelAdapter<>(first));
        thirdWheel.setVisibility(third == null ? View.GONE : View.VISIBLE);
        setCurrentItems(0, 0, 0);
    }

    public void setCurrentItems(int first, int second, int third) {
        firstWheel.setCurrentItem(first);
        fillSecond(first, second);
        fillThird(first, second, third);
    }

    private void fillSecond(int first, int second) {
        if (secondItems == null || first < 0 || first >= secondItems.size()) return;
        secondWheel.setAdapter(new ArrayWheelAdapter<>(secondItems.get(first)));
        secondWheel.setCurrentItem(second);
    }

    private void fillThird(int first, int second, int third) {
        if (thirdItems == null || first < 0 || first >= thirdItems.size() || second < 0 || second >= thirdItems.get(first).size()) return;
        thirdWheel.setAdapter(new ArrayWheelAdapter<>(thirdItems.get(first).get(second)));
        thirdWheel.setCurrentItem(third);
    }

    private void notifySelected() {
        if (selectListener != null) {
            selectListener.onCascadeSelected(firstWheel.getCurrentItem(), secondWheel.getCurrentItem(), thirdWheel.getCurrentItem());
        }
    }
}
