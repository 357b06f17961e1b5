// Stand-in for a webview_flutter plugin channel handler (obfuscated name): with no Flutter engine here, the message
// is answered without a value.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class g_2 {
    public static void d(GeneratedAndroidWebView.HttpAuthHandlerHostApi api, Object message, BasicMessageChannel.Reply reply) {
        reply.reply(null);
    }
}
