// Written from its callers (missing from the tree): the token node. After a valid pre-fetch the operator confirms its
// access code, and the OneLogin service (SdkConfig.getServerUrl) issues the token and process_id the app signs in with.
package com.geetest.onelogin;

import android.os.Message;

import org.json.JSONObject;

public class RequestTokenNode extends OneLoginNode {
    @Override
    public void execute(final NodeContext context) {
        final AuthConfig config = context.getRequest();
        state = TaskStatus.RUNNING;
        BaseOperator operator = config.getCarrier();
        operator.callback = (success, code) -> {
            if (success) {
                requestServiceToken(context, config);
            } else {
                finish(context, config, operator.error, false);
            }
        };
        operator.getToken();
    }

    private void requestServiceToken(NodeContext context, AuthConfig config) {
        ExecutorManager.getInstance().execute(() -> {
            try {
                JSONObject body = new JSONObject().put("app_id", config.getAppId()).put("operator", config.getOperator())
                        .put("access_code", config.getPreGetTokenInfo().getAccessCode());
                JSONObject answer = AuthEvent.toJson(HttpHelper.post(JsonUtil.joinPath(SdkConfig.getInstance().getServerUrl(), "/onelogin/token"),
                        body, null, SdkConfig.getInstance().getTimeout()));
                JSONObject data = answer.optJSONObject("data");
                if (answer.optInt("code", -1) != 0 || data == null) {
                    finish(context, config, AuthEvent.buildFailure("-20103", config, answer), false);
                    return;
                }
                config.setSessionId(data.getString("process_id"));
                JSONObject result = new JSONObject().put("token", data.getString("token")).put("authcode", data.optString("authcode"));
                finish(context, config, AuthEvent.buildSuccess("token", config, result), true);
            } catch (Exception e) {
                finish(context, config, AuthEvent.buildFailure("-20103", config, AuthEvent.create(e.toString())), false);
            }
        });
    }

    private void finish(NodeContext context, AuthConfig config, JSONObject result, boolean success) {
        context.getHandler().post(() -> {
            state = success ? TaskStatus.SUCCESS : TaskStatus.FAILURE;
            UiController.show(config, result, success);
            if (success) onSuccess(context);
        });
    }

    @Override
    public void onSuccess(NodeContext context) {
        Message msg = Message.obtain();
        msg.what = NodeType.REQUEST_TOKEN.value;
        msg.arg1 = TaskStatus.SUCCESS.value;
        context.getHandler().sendMessage(msg);
    }

    @Override
    public void handleState(TaskStatus previous, NodeContext context) {
        if (previous == TaskStatus.SUCCESS && context.getRequest().getCarrier() != null) {
            execute(context);
        } else {
            UiController.show(context.getRequest(), AuthEvent.buildFailure("-20105", context.getRequest(), AuthEvent.create("preGetToken not finished")), false);
        }
    }
}
