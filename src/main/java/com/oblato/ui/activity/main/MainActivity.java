package com.oblato.ui.activity.main;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import navigation.ActivityNavigator;

import app.media.FragmentTransactions;

import network.NetworkStateEvent;

import com.blankj.utilcode.util.LogUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.databinding.ActivityMainBinding;
import com.oblato.ui.activity.CheckPermissionActivity;
import com.oblato.ui.adapter.viewpager2.FragmentLazyStateAdapter;
import com.oblato.ui.fragment.main.CameraFragment;
import com.oblato.ui.fragment.main.RosterFragment;
import com.oblato.ui.fragment.main.TodoFragment;
import com.oblato.ui.fragment.main.WorkbenchFragment;
import com.oblato.ui.fragment.main.WorkingCircleFragment;
import com.oblato.viewmodel.request.MainViewModel;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.List;

import j1.UpdateChecker;

import ld.CastApi;

import app.security.util.DeviceSecurityHelper;
import util.DialogUtil;

import me.hgj.mvvmhelper.util.XLog;

import network.ArouterRequest;

import parser.TypeReference;

import app.startup.NoOpConsumer;
import app.startup.StoragePaths;


import app.ui.popup.AppHelper;

import app.util.ActivityStack;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {
    public static final int INITIAL_TAB = 0;
    /**
     * Set from the openCamera intent extra in initView; stays false when the intent or its extras
     * are missing.
     */
    public boolean openCameraOnStart = false;

    /**
     * Switches the bottom tab once the activity is still in a usable state.
     */
    public static void refreshTab(MainActivity activity, int tab) {
        // Calls made after finish or destroy, or before the binding has a bottom bar, are logged
        // and dropped.
        if (activity.isFinishing() || activity.isDestroyed() ||
            activity.binding.bottomBar == null) {
            l_2.b("MainActivity", "Activity or BottomLayout not in valid state");
            return;
        }

        // smoothScroll false jumps straight to the page without animation.
        FragmentTransactions.executeSafe(activity, () -> activity.binding.viewPager.setCurrentItem(tab, false));
    }

    @Override
    public final void observeAppEvents() {
        App.appViewModel.showTodoTab.observe(this, isHave -> {
            if (!isFinishing() && !isDestroyed()) {
                refreshTab(this, 1);
            }
        });

        // currentPage carries a pager index, passed unchanged to refreshTab.
        App.appViewModel.currentPage.observe(this, currentPage -> {
            if (!isFinishing() && !isDestroyed()) {
                refreshTab(this, currentPage);
            }
        });

        App.appViewModel.todoTotal.observe(this, entity -> {
            BottomBarLayout bottomBar = binding.bottomBar;
            // getTotal is a String, so a null or non-numeric total throws here; "12" sets 12
            // unread on the BottomBarItem at index 1 of bottomBar.y.
            int total = Integer.parseInt(entity.getTotal());
            ((BottomBarItem) bottomBar.y.get(1)).setUnreadNum(total);
        });

        App.appViewModel.updateTodo.observe(this, isRefresh ->
                viewModel.requestTodoTotal()
        );

        App.appViewModel.refreshTodo.observe(this, isRefresh ->
                viewModel.requestTodoTotal()
        );

        // The new server time comes back on viewModel.timestamp, which TimestampObserver stores.
        App.appViewModel.refreshTime.observe(this, isRefresh ->
                viewModel.requestTime()
        );
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Both the intent and its extras are checked first, since either can be null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            openCameraOnStart = getIntent().getExtras().getBoolean("openCamera");
        }

        // The token refresh is not awaited: values go to a NoOpConsumer, errors to
        // CastApi.errorConsumer, and completion and subscription use RxJava's empty handlers.
        ArouterRequest.create("/auth/token/refresh")
                .toObservable(new TypeReference<>(Object.class))
                .subscribe(new LambdaObserver<>(new NoOpConsumer(), CastApi.errorConsumer, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));

        ArrayList<Fragment> myFragments = new ArrayList<>();
        myFragments.add(new WorkingCircleFragment());
        myFragments.add(new TodoFragment());
        myFragments.add(new CameraFragment());
        myFragments.add(new RosterFragment());
        myFragments.add(new WorkbenchFragment());

        ViewPager2 viewPager = binding.viewPager;
        if (viewPager != null) {
            try {
                l_2.a("ViewPager2ConfigHelper", "Starting ViewPager2 configuration with " + myFragments.size() + " fragments");
                // Swipe paging is off, so pages change through setCurrentItem calls such as the
                // one in refreshTab.
                viewPager.setUserInputEnabled(false);
                l_2.a("ViewPager2ConfigHelper", "User input disabled");
                // A limit equal to the page count, here 5, keeps every created page alive on both
                // sides, so switching pages does not recreate fragments.
                viewPager.setOffscreenPageLimit(myFragments.size());
                l_2.a("ViewPager2ConfigHelper", "Offscreen page limit set to " + myFragments.size());
                FragmentLazyStateAdapter adapter = new FragmentLazyStateAdapter(this, myFragments);
                l_2.a("ViewPager2ConfigHelper", "Adapter created successfully");
                viewPager.setAdapter(adapter);
                l_2.a("ViewPager2ConfigHelper", "Adapter set to ViewPager2");
                l_2.a("ViewPager2ConfigHelper", "ViewPager2 configured successfully with " + myFragments.size() + " fragments");
            } catch (Exception e) {
                // Setup failures are logged and swallowed, and initView goes on with whatever
                // pager state was reached.
                l_2.b("ViewPager2ConfigHelper", "Error configuring ViewPager2: " + e.getMessage());
                e.printStackTrace();
            }
        } else {
            l_2.b("ViewPager2ConfigHelper", "Invalid parameters for ViewPager2 configuration");
        }

        // Four bar entries, each built from a label, an unselected icon and a selected icon.
        List<com.chaychan.library.a_2> list = new ArrayList<>();
        list.add(new com.chaychan.library.a_2("现场", R.mipmap.icon_workingcircle_unselect,
                R.mipmap.icon_workingcircle_select));
        list.add(new com.chaychan.library.a_2("待办", R.mipmap.icon_handle_unselect,
                R.mipmap.icon_handle_select));
        list.add(new com.chaychan.library.a_2("花名册", R.mipmap.icon_roster_unselect,
                R.mipmap.icon_roster_select));
        list.add(new com.chaychan.library.a_2("工作台", R.mipmap.icon_workbench_unselect,
                R.mipmap.icon_workbench_select));

        binding.bottomBar.setData(list);
        try {
            // The bar is linked to the pager only while both exist and the activity is alive; a
            // failure is logged, not rethrown.
            if (binding.viewPager != null && binding.bottomBar != null
                    && !isFinishing() && !isDestroyed()) {
                binding.bottomBar.setViewPager2(binding.viewPager);
            }
        } catch (Exception e) {
            l_2.b("MainActivity", "Error setting ViewPager2 to BottomBarLayout: " + e.getMessage());
        }

        // Only logs; nothing is delayed or cancelled because of this check.
        if (!FragmentTransactions.isActivitySafe(this)) {
            l_2.b("FragmentTransactionHelper", "Activity is not safe for delayed execution");
        }

        viewModel.requestTodoTotal();
        viewModel.requestInitData();
        viewModel.requestUserWorkConfig();
        viewModel.requestCheckApp();
        viewModel.requestWorkRules();
        viewModel.requestAMapInfo();

        // The head project is requested only for these four roles; ProjectListObserver then acts
        // only for independent city managers.
        if (StoragePaths.isCompanyLeader || StoragePaths.isCompanyAdmin ||
            StoragePaths.isCityManager || StoragePaths.isIndependentCityManager) {
            viewModel.requestHeadProject();
        }

        if (openCameraOnStart) {
            if (!FragmentTransactions.isActivitySafe(this)) {
                l_2.b("FragmentTransactionHelper", "Activity is not safe for delayed execution");
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and any exception is logged so it cannot escape onDestroy.
        try {
            FragmentTransactions.clearPending();
        } catch (Exception e) {
            l_2.b("MainActivity", "Error clearing pending tasks in onDestroy: " + e.getMessage());
        }
    }

    @Override
    public final void onNetworkStateChanged(@NonNull NetworkStateEvent netState) {
        String msg;
        // Each state change passes one message to ToastUtils.a and logs a MainActivity-prefixed
        // variant through LogUtils.d.
        if (netState.isConnected()) {
            msg = "有网络了";
            ToastUtils.a(msg);
            msg = "MainActivity 有网络了";
            LogUtils.d(msg);
        } else {
            msg = "断网了，请检查网络";
            ToastUtils.a(msg);
            msg = "MainActivity 断网了，请检查网络";
            LogUtils.d(msg);
        }
    }

    @Override
    public final void observeViewModel() {
        viewModel.cameraConfig.observe(this, new CameraConfigObserver());

        // The map key is stored first, then AppHelper.initAmapSdk is called with this activity.
        viewModel.mapInfo.observe(this, info -> {
            DeviceSecurityHelper.putString("A_MAP_KEY", info.getMap_value());
            AppHelper.initAmapSdk(this);
        });

        viewModel.projectList.observe(this, new ProjectListObserver());
        viewModel.workRules.observe(this, new WorkRulesObserver());
        viewModel.initData.observe(this, new InitDataObserver());
        viewModel.todoTotal.observe(this, new TodoTotalObserver());
        viewModel.timestamp.observe(this, new TimestampObserver());
        // Any errorFlag emission wipes the server time pair that TimestampObserver writes.
        viewModel.errorFlag.observe(this, new ClearTimeObserver());

        viewModel.newVersion.observe(this, data -> {
            if (data == null) {
                return;
            }

            List<String> list = null;
            // A null or empty brand list counts as no list, which sends the check to UpdateChecker
            // below.
            if (data.getBrand_id_list() != null && data.getBrand_id_list().size() > 0) {
                list = data.getBrand_id_list();
            }

            // The lowercased manufacturer is mapped to a brand code and compared with the server's
            // brand ids.
            String manufacturer = AppHelper.getBrandCode(Build.MANUFACTURER.toLowerCase());

            // The version the user was already prompted for is not offered again
            boolean hasNewVersion = false;
            int version = 0;
            if (!TextUtils.isEmpty(data.getVersion())) {
                // Dots are removed to form one integer, so "2.10.3" becomes 2103; a part that is
                // not a digit throws NumberFormatException.
                version = Integer.parseInt(data.getVersion().replace(".", ""));
                hasNewVersion = DialogUtil.isIgnoredVersion(version);
            }

            if (hasNewVersion) {
                return;
            }

            // Listed brands get DialogUtil's update dialog; other brands, and responses with no
            // brand list, call UpdateChecker.checkUpgrade(false, false).
            if (list != null && list.contains(manufacturer)) {
                DialogUtil.showUpdateDialog(this, data);
            } else {
                UpdateChecker.checkUpgrade(false, false);
            }
        });
    }

    @Override
    public final boolean isTitleBarVisible() {
        return false;
    }

    /**
     * Milliseconds of the previous back press; 0 before the first one, so the first press always
     * shows the hint.
     */
    public long lastBackPressTime;

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Presses at t and t+1500 end all activities and the process; presses at t and t+2500
            // show the hint again.
            if ((lastBackPressTime + 2000L) > System.currentTimeMillis()) {
                ActivityStack.INSTANCE.finishAllActivities();
                System.exit(0);
            } else {
                Toast.makeText(this, "再次点击返回按钮退出应用", Toast.LENGTH_SHORT).show();
            }
            // Updated on every back press, including the one that shows the hint, so the
            // two-second window restarts each time.
            lastBackPressTime = System.currentTimeMillis();
            // super is not called for back, so the default back handling never runs.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (!FragmentTransactions.isActivitySafe(this)) {
            l_2.b("FragmentTransactionHelper", "Activity is not safe for delayed execution");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (!FragmentTransactions.isActivitySafe(this)) {
            l_2.b("FragmentTransactionHelper", "Activity is not safe for delayed execution");
        }
    }

    @Override
    public final void initListener() {
        // The callback returns true only for position 2, after starting its own navigation, and
        // false for every other position.
        binding.bottomBar.setOnPageChangeInterceptor(
                new BottomBarLayout.e_2() {
                    @Override
                    public boolean a(int position) {
                        // The camera tab needs a project before the permission check can start
                        if (position == 2) {
                            // A loaded user with no project or an empty project uuid gets the
                            // project drawer first; a null user or a user with a project goes
                            // straight to CheckPermissionActivity.
                            if (App.appViewModel.userInfo.getValue() != null &&
                                (App.appViewModel.userInfo.getValue().getProject() == null ||
                                TextUtils.isEmpty(App.appViewModel.userInfo.getValue().getProject().getUuid()))) {

                                // The same four roles that request the head project in initView.
                                boolean enableMap = StoragePaths.isCompanyLeader || StoragePaths.isCompanyAdmin ||
                                                     StoragePaths.isCityManager || StoragePaths.isIndependentCityManager;

                                // Confirming in the drawer calls CheckPermissionOnConfirm, which
                                // opens CheckPermissionActivity whatever ids were chosen.
                                AppHelper.showPagerDrawer(
                                        MainActivity.this,
                                        "",
                                        true,
                                        false,
                                        enableMap,
                                        new CheckPermissionOnConfirm()
                                );
                            } else {
                                ActivityNavigator.startActivity(CheckPermissionActivity.class);
                            }
                            return true;
                        } else {
                            return false;
                        }
                    }
                });

        binding.bottomBar.setOnItemSelectedListener(
                new BottomBarLayout.d_2() {
                    @Override
                    public void a(int previousPosition, int currentPosition) {
                        XLog.a("previousPosition - " + previousPosition +
                                " ; currentPosition - " + currentPosition, "", 5);
                        viewModel.requestTodoTotal();
                    }
                });
    }
}
