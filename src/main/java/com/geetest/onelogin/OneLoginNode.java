/*
 * Base for nodes of the login flow, holding a volatile task state and shared helpers that judge
 * whether an AuthConfig's token is stale and cancel its scheduled futures.
 */
package com.geetest.onelogin;

import java.util.concurrent.Future;

public abstract class OneLoginNode {

    public volatile TaskStatus state = TaskStatus.EMPTY;

    public abstract void execute(NodeContext context);

    public abstract void onSuccess(NodeContext context);

    public abstract void handleState(TaskStatus previous, NodeContext context);

    /** runs this node after the node before it ended in the given status */
    public void execute(TaskStatus previous, NodeContext context) {
        handleState(previous, context);
    }

    /**
     * 配置是否过期
     */
    public boolean isExpired(AuthConfig authConfig) {
        long tokenExpiredTime = authConfig.getPreGetTokenInfo().getExpireTime();
        int offset = 2;
        long currTimeSeconds = System.currentTimeMillis() / 1000;
        // Stale if the clock is before the stored seconds timestamp or more than validSeconds
        // minus 2 seconds have passed; with 120 valid seconds and timestamp 1000, now 1118 is
        // fresh and 1119 is stale.
        return (currTimeSeconds < tokenExpiredTime) || ((currTimeSeconds - tokenExpiredTime) > (authConfig.getOptions().getValidSeconds() -
                offset));
    }

    public void cancelFlushTask(AuthConfig authConfig) {
        Future<?> taskFuture = authConfig.getRefreshTask();
        if ((taskFuture == null) || taskFuture.isCancelled()) {
            return;
        }
        Logger.debug("stopFlushConfigTask");
        taskFuture.cancel(true);
        // Clearing the reference lets later callers see that no flush task exists;
        // cancelDelayedTask leaves its future in place.
        authConfig.setRefreshTask(null);
    }

    public void cancelDelayedTask(AuthConfig authConfig) {
        Future<?> emergencyFuture = authConfig.getDelayedFuture();
        if ((emergencyFuture != null) && !emergencyFuture.isCancelled()) {
            emergencyFuture.cancel(true);
        }
    }
}
