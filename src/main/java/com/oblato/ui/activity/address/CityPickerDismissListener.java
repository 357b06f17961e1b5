/*
 * Dismiss callback handed to the city picker popup; it declares no members.
 */
package com.oblato.ui.activity.address;

import com.lxj.xpopup.interfaces.SimpleCallback;

public final class CityPickerDismissListener extends SimpleCallback {
}
