// Written from its callers (missing from the tree): runs a request to the OneLogin service or a gateway off the main
// thread (POST of the request's bytes) and hands the parsed result to the callback.
package com.geetest.onelogin;

public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void send(final BaseRequest request, final ConfigCallback callback) {
        ExecutorManager.getInstance().execute(() -> {
            String body = JsonUtil.sendRequest(request.getUrl(), true, request.getHeaders(), request.buildRequestBytes(),
                    request.getNetwork(), null, request.getTimeout());
            request.onResponse(body);
            request.notifyCallback(callback);
        });
    }
}
