/*
 * Reports whether a dialog's action button layout has anything to show: at least one visible
 * button or a non-empty checkbox prompt; a null layout counts as empty.
 */
package dialog.util;

import androidx.annotation.RestrictTo;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

import text.TextCheckUtils;

public final class DialogLayoutUtils {

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public static final boolean hasVisibleContent(DialogActionButtonLayout dialogActionButtonLayout) {
    if (dialogActionButtonLayout == null) {
      return false;
    }
    return (!(dialogActionButtonLayout.getVisibleButtons().length == 0)) || TextCheckUtils.isNotEmpty(dialogActionButtonLayout.getCheckBoxPrompt());
  }
}
