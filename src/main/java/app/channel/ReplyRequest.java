/*
 * Pairs a Flutter MethodCall with its Result, so a reply can be sent later through the inherited
 * single-use sendReply.
 */
package app.channel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 保存一次 MethodChannel 调用及其待回复的结果。
 */
public final class ReplyRequest extends ResultReplier {

    public static final int TYPE;

    static {
        TYPE = 0;
    }

    public final MethodCall call;

    public ReplyRequest(MethodCall call, MethodChannel.Result result) {
        super(result);
        this.call = call;
    }
}
