// Stand-in for the urllauncher Flutter plugin's channel handler (obfuscated name): with no Flutter engine here, the message
// is answered without a value.
package io.flutter.plugins.urllauncher;

import io.flutter.plugin.common.BasicMessageChannel;

public final class a_2 {
    public static void c(Messages.UrlLauncherApi api, Object message, BasicMessageChannel.Reply reply) {
        reply.reply(null);
    }
}
