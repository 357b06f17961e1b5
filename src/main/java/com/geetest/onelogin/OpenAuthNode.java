// Written from its callers (missing from the tree): the node that shows the authorisation page over the top activity
// once the pre-fetch succeeded; the page reports back through OneLoginController.onAuthCreated.
package com.geetest.onelogin;

import android.app.Activity;

public class OpenAuthNode extends OneLoginNode {
    @Override
    public void execute(NodeContext context) {
        Activity activity = AppLifecycleMonitor.getInstance().getTopAliveActivity();
        if (activity == null) {
            state = TaskStatus.FAILURE;
            UiController.show(context.getRequest(), AuthEvent.buildFailure("-20301", context.getRequest(), AuthEvent.create("no activity to show the auth page")), false);
            return;
        }
        state = TaskStatus.RUNNING;
        new AuthDialog(activity, R.style.GtOneLoginDialogTheme).show();
    }

    @Override
    public void onSuccess(NodeContext context) {
        state = TaskStatus.SUCCESS;
    }

    @Override
    public void handleState(TaskStatus previous, NodeContext context) {
        if (previous == TaskStatus.SUCCESS) {
            execute(context);
        } else {
            Logger.info("当前节点: OPEN_AUTH, 前置节点 " + previous.name + ": " + NodeType.PRE_GET_TOKEN);
        }
    }
}
