/*
 * Bottom popup that lists projects, filters them by a search box, and runs a ProjectSwitchRunnable
 * when a row or its tv_selected child is tapped. Project lists arrive by two routes, and both end
 * in a ProjectListConsumer wrapping a ProjectLoadListener for this popup. The first route is the
 * getAll requests made by loadProjects. The second is each change to
 * App.appViewModel.projectManager. The view-model observer is registered in l() and n() and
 * removed in m(), and each new search disposes the observer of the previous request.
 */
package com.oblato.app.weight.dialog;

import parser.TypeReference;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.col._3sl.x4_2;
import com.blankj.utilcode.util.t_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.util.DividerItemDecoration;
import com.oblato.data.mode.project.ProjectManager;
import com.oblato.ui.activity.clean.CleanReportActivity;
import com.oblato.ui.adapter.custom.CustomMangerNoPaddingAllAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import app.listener.OnLeftListener;
import androidx.lifecycle.LifecycleOwner;
import app.startup.ProjectListConsumer;
import functions.ErrorHandlers;
import network.ArouterRequest;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import io.reactivex.rxjava3.core.Observable;
import schedulers.SchedulerUtils;
import app.popup.listener.ProjectSwitchRunnable;

public class PagerDrawerPopup extends BottomPopupView {

    public Context context;
    public EditText searchEdit;
    public RecyclerView recyclerView;
    public CustomMangerNoPaddingAllAdapter adapter;
    public boolean switchable = true;
    public ProjectSelectListener callback;
    public boolean needsRefresh = false;
    public String title = "";
    /**
     * Read only when loadProjects builds a request: true sends is_head_office "1" and false sends
     * "2".
     */
    public boolean headOffice = false;
    /**
     * Kept as a field so m() removes the same instance that l() and n() register.
     */
    private Observer projectObserver;
    /**
     * Observer of the latest search request, disposed and replaced on each loadProjects call.
     */
    private LambdaObserver searchObserver;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Parameter order is title, then switchable, then needsRefresh, then the selection callback.
     */
    public PagerDrawerPopup(@NonNull Context context, String s, boolean b, boolean b1, ProjectSelectListener callback) {
        super(context);
        this.context = context;
        title = s;
        needsRefresh = b1;
        switchable = b;
        this.callback = callback;
    }

    /**
     * Switching is turned off for this caller, and needsRefresh keeps its default of false.
     */
    public PagerDrawerPopup(@NonNull CleanReportActivity cleanReportActivity, String s, ProjectSelectListener callback) {
        super(cleanReportActivity);
        this.context = cleanReportActivity;
        title = s;
        switchable = false;
        this.callback = callback;
    }

    /**
     * Leaves title empty, switchable true and callback null.
     */
    public PagerDrawerPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_drawer_menu;
    }

    @Override
    public final void l() {
        searchEdit = findViewById(R.id.edt_search);
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CustomMangerNoPaddingAllAdapter();
        recyclerView.addItemDecoration(new DividerItemDecoration(context, t_2.a(16.0F), t_2.a(0.0F)));
        recyclerView.setAdapter(adapter);
        View empty = View.inflate(context, R.layout.view_no_data, null);
        TextView tv = empty.findViewById(R.id.empty_text_view);
        tv.setText("暂无可切换的项目");
        adapter.w(empty);

        // The first load uses an empty keyword and is sent before the view-model observer exists.
        loadProjects("");
        projectObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                // The cast assumes projectManager holds ProjectManager values. Anything thrown
                // while the consumer handles a value is printed and swallowed, so the exception
                // never reaches the LiveData dispatch.
                ProjectManager projectManager = (ProjectManager) value;
                try {
                    new ProjectListConsumer(new ProjectLoadListener(PagerDrawerPopup.this)).accept(projectManager);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };
        // The context must be a LifecycleOwner, such as an AppCompatActivity, or this cast throws
        // ClassCastException. LiveData drops the observation when that owner is destroyed, and m()
        // removes it earlier.
        App.appViewModel.projectManager.observe((LifecycleOwner) context, projectObserver);

        if (adapter != null) {
            adapter.f = new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The second argument is always 0 here, and position is the adapter row that
                    // was tapped.
                    ProjectSwitchRunnable switchTask = new ProjectSwitchRunnable(position, 0, PagerDrawerPopup.this);
                    // the popup closes when the switch itself fails
                    try {
                        switchTask.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                        b();
                    }
                }
            };
            adapter.g = new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull View view, int position) {
                    // Child clicks on any view other than tv_selected are ignored.
                    if (view.getId() == R.id.tv_selected) {
                        ProjectSwitchRunnable switchTask = new ProjectSwitchRunnable(position, 0, PagerDrawerPopup.this);
                        try {
                            switchTask.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                            b();
                        }
                    }
                }
            };
        }

        // The expand icon calls b() directly, with no switch attempt.
        findViewById(R.id.iv_expand_icon).setOnClickListener(view -> {
            b();
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a new request with the full current text. Clearing the box
                // therefore reloads the list with an empty keyword.
                loadProjects(s.toString());
            }
        });

    }

    @Override
    public final void m() {
        Log.e("tag", "PagerDrawerPopup onDismiss");
        // The observer is null before l() has run, and in that case nothing was registered.
        if (projectObserver != null) {
            App.appViewModel.projectManager.removeObserver(projectObserver);
        }
    }

    @Override
    public final void n() {
        Log.e("tag", "PagerDrawerPopup onShow");
        // Registers the same observer again, so the list keeps following projectManager through
        // repeated m() and n() calls.
        if (projectObserver != null) {
            App.appViewModel.projectManager.observe((LifecycleOwner) context, projectObserver);
        }
    }

    @Override
    public int getMaxHeight() {
        // Divides by 1.5 and truncates to int; for example 1920 gives 1280.
        return (int) (x4_2.w() / 1.5);
    }

    /** loads the projects whose name holds the keyword into the list */
    public void loadProjects(String keyword) {
        ArouterRequest request = ArouterRequest.create("/user/project/getAll");
        String isHeadOffice = headOffice ? "1" : "2";
        request.add("is_head_office", isHeadOffice);
        request.add("project_name", keyword);
        // Replies are parsed as ProjectManager and observed on SchedulerUtils.scheduler() before
        // ProjectListConsumer receives them.
        Observable observable = request.toObservable(new TypeReference<>(ProjectManager.class)).observeOn(SchedulerUtils.scheduler());
        ProjectListConsumer consumer = new ProjectListConsumer(new ProjectLoadListener(this));
        ErrorHandlers.DefaultErrorConsumer onError = ErrorHandlers.DEFAULT;
        if (searchObserver != null) {
            searchObserver.dispose();
        }
        searchObserver = new LambdaObserver<>(consumer, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        observable.subscribe(searchObserver);
    }

    /** the drawer a loaded project list goes to */
    public static final class ProjectLoadListener implements OnLeftListener {
        /**
         * The popup that ProjectListConsumer results are tied to.
         */
        public final PagerDrawerPopup owner;

        public ProjectLoadListener(PagerDrawerPopup owner) {
            this.owner = owner;
        }
    }

    /**
     * Takes effect only on the next loadProjects call, either from typing or from l(). A list
     * already shown is not reloaded.
     */
    public void setHeadOffice(boolean headOffice) {
        this.headOffice = headOffice;
    }

    public interface ProjectSelectListener {
        void onProjectSelected(String uuid, String name);
    }
}
