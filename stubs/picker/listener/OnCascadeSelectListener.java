// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (com.contrarywind:Android-PickerView, renamed).
package picker.listener;

public interface OnCascadeSelectListener {
    void onCascadeSelected(int first, int second, int third);
}
