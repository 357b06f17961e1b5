/*
 * Keeps a Flutter MethodCall together with the Result that answers it; replies go through
 * sendReply, which acts only on the first call.
 */
package app.channel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 保存一次 MethodChannel 调用及其待回复的结果。
 */
public final class ResultRequest extends ResultReplier {

    public static final int TYPE;

    static {
        TYPE = 0;
    }

    public final MethodCall call;

    public ResultRequest(MethodCall call, MethodChannel.Result result) {
        super(result);
        this.call = call;
    }
}
