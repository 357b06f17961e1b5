// Stand-in for BottomBarLayout's TabData (com.chaychan:BottomBarLayout, obfuscated): title and the two icons of a tab.
package com.chaychan.library;

public class a_2 {
    public final String a;      // title
    public final int b;         // icon when not selected
    public final int c;         // icon when selected

    public a_2(String title, int normalIcon, int selectedIcon) {
        a = title;
        b = normalIcon;
        c = selectedIcon;
    }
}
