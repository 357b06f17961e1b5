/*
 * Holds the int IDs of the custom view attributes. R$styleable repeats these same numbers inside
 * its arrays, so the two must stay in step. Each value here has to equal the array entry at the
 * position given by the matching R$styleable index constant; otherwise a styled-attribute read
 * returns the wrong attribute.
 */
package com.valmeza.etas;

public final class R$attr {
    public static final int backgroundColor = 2130968657;
    public static final int backgroundRadius = 2130968663;
    public static final int backgroundStrokeWidth = 2130968666;
    public static final int backgroundStyle = 2130968667;
    public static final int divisionLineColor = 2130969357;
    public static final int divisionLineStrokeWidth = 2130969358;
    public static final int gesture_grid_size = 2130969519;
    /**
     * The four gesture_indicator_ IDs run from 2130969520 to 2130969523 in name order, which is
     * exactly the contents and order of R$styleable.GestureIndicatorGroup.
     */
    public static final int gesture_indicator_circle_radius = 2130969520;
    public static final int gesture_indicator_default_color = 2130969521;
    public static final int gesture_indicator_grid_size = 2130969522;
    public static final int gesture_indicator_prompt_color = 2130969523;
    public static final int inner_circle_radius_rate = 2130969584;
    public static final int outer_circle_border_width = 2130969925;
    public static final int passwordColor = 2130969940;
    public static final int passwordNumber = 2130969941;
    public static final int passwordRadius = 2130969942;
    public static final int path_in_circle = 2130969949;
    public static final int path_width_rate = 2130969951;
    public static final int select_inner_circle_color = 2130970062;
    public static final int select_outer_circle_border_color = 2130970064;
    public static final int select_outer_circle_color = 2130970065;
    public static final int unselect_inner_circle_color = 2130970453;
    public static final int unselect_outer_circle_border_color = 2130970454;
    public static final int unselect_outer_circle_color = 2130970455;
    public static final int wrong_inner_circle_color = 2130970510;
    public static final int wrong_outer_circle_border_color = 2130970511;
    public static final int wrong_outer_circle_color = 2130970512;

    /**
     * The private constructor stops other classes from creating instances; only the static fields
     * carry data.
     */
    private R$attr() {
    }
}
