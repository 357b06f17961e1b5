// Written from its callers (missing from the tree): the pre-fetch node. Once the config node succeeded it has the SIM's
// operator do its pre-login; the masked number and access code land in the pre-fetch info.
package com.geetest.onelogin;

import android.os.Message;
import android.text.TextUtils;

public class PreGetTokenNode extends OneLoginNode {
    @Override
    public void execute(final NodeContext context) {
        final AuthConfig config = context.getRequest();
        if (TextUtils.isEmpty(config.getOperator())) config.setOperator(MessageTypeD.detect(context.getContext()));
        BaseOperator operator = TextUtils.isEmpty(config.getOperator()) ? null : CarrierSelector.createOperator(config);
        if (operator == null) {
            state = TaskStatus.FAILURE;
            UiController.show(config, AuthEvent.buildFailure("-20202", config, AuthEvent.create("operator not supported")), false);
            return;
        }
        state = TaskStatus.RUNNING;
        config.setCarrier(operator);
        config.getPreGetTokenInfo().setTime(System.currentTimeMillis());
        operator.callback = (success, code) -> context.getHandler().post(() -> {
            state = success ? TaskStatus.SUCCESS : TaskStatus.FAILURE;
            if (success) {
                onSuccess(context);
            } else {
                UiController.show(config, operator.error, false);
            }
        });
        operator.preGetToken();
    }

    @Override
    public void onSuccess(NodeContext context) {
        Message msg = Message.obtain();
        msg.what = NodeType.PRE_GET_TOKEN.value;
        msg.arg1 = TaskStatus.SUCCESS.value;
        context.getHandler().sendMessage(msg);
    }

    @Override
    public void handleState(TaskStatus previous, NodeContext context) {
        if (previous == TaskStatus.SUCCESS) {
            execute(context);
        } else {
            Logger.info("当前节点: " + NodeType.PRE_GET_TOKEN + ", 前置节点 " + previous.name + ": " + NodeType.GET_OP_CONFIG);
        }
    }
}
