/*
 * Groups attribute IDs from R$attr into one array per custom view, plus index constants that give
 * each attribute's position in its array. A view obtains a TypedArray with obtainStyledAttributes
 * and one of these arrays, then reads a value by passing the matching index constant, so every
 * index must equal its attribute's position in the array. The arrays are in ascending order, and
 * each name suffix matches the R$attr field at that position.
 */
package com.valmeza.etas;

public final class R$styleable {
    public static final int[] GestureIndicatorGroup = {2130969520, 2130969521, 2130969522, 2130969523};
    public static final int GestureIndicatorGroup_gesture_indicator_circle_radius = 0;
    public static final int GestureIndicatorGroup_gesture_indicator_default_color = 1;
    public static final int GestureIndicatorGroup_gesture_indicator_grid_size = 2;
    public static final int GestureIndicatorGroup_gesture_indicator_prompt_color = 3;
    /**
     * Example: GestureLockViewGroup_wrong_outer_circle_color is 13, and entry 13 of this
     * fourteen-entry array is 2130970512, which is R$attr.wrong_outer_circle_color. Reading index
     * 13 of the TypedArray therefore yields that attribute's value.
     */
    public static final int[] GestureLockViewGroup = {2130969519, 2130969584, 2130969925, 2130969949, 2130969951, 2130970062, 2130970064, 2130970065, 2130970453, 2130970454, 2130970455, 2130970510, 2130970511, 2130970512};
    public static final int GestureLockViewGroup_gesture_grid_size = 0;
    public static final int GestureLockViewGroup_inner_circle_radius_rate = 1;
    public static final int GestureLockViewGroup_outer_circle_border_width = 2;
    public static final int GestureLockViewGroup_path_in_circle = 3;
    public static final int GestureLockViewGroup_path_width_rate = 4;
    public static final int GestureLockViewGroup_select_inner_circle_color = 5;
    public static final int GestureLockViewGroup_select_outer_circle_border_color = 6;
    public static final int GestureLockViewGroup_select_outer_circle_color = 7;
    public static final int GestureLockViewGroup_unselect_inner_circle_color = 8;
    public static final int GestureLockViewGroup_unselect_outer_circle_border_color = 9;
    public static final int GestureLockViewGroup_unselect_outer_circle_color = 10;
    public static final int GestureLockViewGroup_wrong_inner_circle_color = 11;
    public static final int GestureLockViewGroup_wrong_outer_circle_border_color = 12;
    public static final int GestureLockViewGroup_wrong_outer_circle_color = 13;
    /**
     * Nine entries, indexes 0 to 8; PasswordEditText_passwordNumber at index 7 selects 2130969941,
     * which is R$attr.passwordNumber.
     */
    public static final int[] PasswordEditText = {2130968657, 2130968663, 2130968666, 2130968667, 2130969357, 2130969358, 2130969940, 2130969941, 2130969942};
    public static final int PasswordEditText_backgroundColor = 0;
    public static final int PasswordEditText_backgroundRadius = 1;
    public static final int PasswordEditText_backgroundStrokeWidth = 2;
    public static final int PasswordEditText_backgroundStyle = 3;
    public static final int PasswordEditText_divisionLineColor = 4;
    public static final int PasswordEditText_divisionLineStrokeWidth = 5;
    public static final int PasswordEditText_passwordColor = 6;
    public static final int PasswordEditText_passwordNumber = 7;
    public static final int PasswordEditText_passwordRadius = 8;

    private R$styleable() {
    }
}
