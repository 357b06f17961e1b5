/*
 * Holds the one raw resource id, which Resources.openRawResource can open.
 */
package com.business.clean.xiongmao_clean_flutter_module;

public final class R$raw {
  public static final int ps_click_music = 0x7f110001;

  private R$raw() {
  }
}
