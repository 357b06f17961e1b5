/*
 * Holds int resource IDs for six styles and themes, named for transparent themes, a dialog theme
 * and style, and a dialog opening animation.
 */
package com.valmeza.etas;

public final class R$style {
    public static final int TransparentTheme = 2131952437;
    public static final int TransparentThemeWhite = 2131952438;
    public static final int dialog_open_animation = 2131952793;
    public static final int dialog_pay_theme = 2131952794;
    public static final int dialogstyle = 2131952795;
    public static final int ifaa_TransparentTheme = 2131952796;

    private R$style() {
    }
}
