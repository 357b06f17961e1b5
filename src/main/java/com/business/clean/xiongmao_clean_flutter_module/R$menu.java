/*
 * Holds this module's one menu resource id, for passing to MenuInflater.inflate.
 */
package com.business.clean.xiongmao_clean_flutter_module;

public final class R$menu {
  public static final int ucrop_menu_activity = 0x7f0e0000;

  private R$menu() {
  }
}
