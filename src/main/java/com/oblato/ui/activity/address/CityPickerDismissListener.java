/*
 * Dismiss callback handed to the city picker popup; it declares no members.
 */
package com.oblato.ui.activity.address;

import picker.PickerDismissCallback;

public final class CityPickerDismissListener implements PickerDismissCallback {
}
