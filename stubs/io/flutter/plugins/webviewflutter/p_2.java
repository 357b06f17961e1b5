// Stand-in for a webview_flutter plugin channel handler (obfuscated name): with no Flutter engine here, the message
// is answered without a value.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class p_2 {
    public static void k(GeneratedAndroidWebView.WebSettingsHostApi api, Object message, BasicMessageChannel.Reply reply) {
        reply.reply(null);
    }
}
