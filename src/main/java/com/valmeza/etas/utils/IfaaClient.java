package com.valmeza.etas.utils;

import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;

/**
 * 与 IFAA 服务器通信的客户端，结果通过回调返回
 */
public interface IfaaClient {
    void execute(IfaaRequestBaseInfo requestInfo, IfaaHttpCallback callback);
}
