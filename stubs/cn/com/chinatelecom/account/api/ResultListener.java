// Stand-in for China Telecom's login SDK result callback (carrier SDK, not served): the result as JSON text.
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
