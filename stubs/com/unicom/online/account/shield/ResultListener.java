// Stand-in for China Unicom's login SDK result callback (carrier SDK, not served): the result as JSON text.
package com.unicom.online.account.shield;

public interface ResultListener {
    void onResult(String resultJson);
}
