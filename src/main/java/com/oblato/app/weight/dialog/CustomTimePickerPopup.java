package com.oblato.app.weight.dialog;

/** The fields a date picker asks for: year, month and day, or year and month only. */
public final class CustomTimePickerPopup {

    public enum Mode {
        YMD, YM
    }
}
