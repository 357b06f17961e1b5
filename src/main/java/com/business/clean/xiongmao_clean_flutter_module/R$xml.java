/*
 * Holds the ids of this module's XML resources, any of which Resources.getXml(id) can open as a
 * parser. The values skip 0x0004 and 0x0006.
 */
package com.business.clean.xiongmao_clean_flutter_module;

public final class R$xml {
  public static final int flutter_image_picker_file_paths = 0x7f150001;

  public static final int flutter_share_file_paths = 0x7f150002;

  public static final int image_share_filepaths = 0x7f150003;

  public static final int net_sec = 0x7f150005;

  public static final int pickers_plugin_file_path = 0x7f150007;

  public static final int ps_file_paths = 0x7f150008;

  private R$xml() {
  }
}
