/*
 * Holds the int resource ID of one XML resource, keyboard_num.
 */
package com.valmeza.etas;

public final class R$xml {
    public static final int keyboard_num = 2132082692;

    private R$xml() {
    }
}
