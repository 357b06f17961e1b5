package com.oblato.data.mode;

/** The letters of QuickIndexBar, in the order CityBean's first letters sort ("#" for names without one). */
public final class Cheeses {
    public static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
}
