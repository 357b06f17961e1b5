/*
 * Polls every 50 ms until the session config reports completion or timeoutMillis has passed since
 * run began. It then calls the listener with the session only if completion was reached.
 */
package com.geetest.onelogin;

public class TokenPollTask implements Runnable {

	private TokenRequest session;
	private TokenCallback listener;
	private long timeoutMillis;
	private long startTime;
	private volatile boolean done = false;

	/**
	 * 是否取消标识
	 */
	private volatile boolean cancelled = false;

	public TokenPollTask(TokenRequest session, long timeoutMillis, TokenCallback listener) {
		this.session = session;
		this.listener = listener;
		this.timeoutMillis = timeoutMillis;
	}

	/**
	 * startTime is set when run starts, so the timeout counts from there; for example, 3000 ms
	 * allows about 60 polls.
	 */
	private boolean isTimedOut() {
		return System.currentTimeMillis() - startTime >= timeoutMillis;
	}

	public void notifyResult(Boolean result) {
		if (result && listener != null) {
			listener.onResult(session);
		}

		done = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void run() {
		if (isCancelled()) return;
		startTime = System.currentTimeMillis();
		done = false;

		while (!OnePassSession.getInstance().getConfig().isCompleted() && !isTimedOut()) {
			try {
				if (isCancelled()) return;
				Thread.sleep(50);
			} catch (Exception e) {
				if (e instanceof InterruptedException) {
					Thread.currentThread().interrupt();
					return;
				}
			}
		}

		notifyResult(OnePassSession.getInstance().getConfig().isCompleted());
	}

}
