/*
 * Declares an implementation of the insure share popup's listener that has no members of its own.
 */
package app.flutter.route;

import com.oblato.app.weight.dialog.InsureSharePopup;

public final class InsureShareListener implements InsureSharePopup.ShareListener {
}
