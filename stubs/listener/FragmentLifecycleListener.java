// Stand-in for NewbieGuide's FragmentLifecycle listener (com.github.huburt-Hu:NewbieGuide, JitPack only).
package listener;

public interface FragmentLifecycleListener {
    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
