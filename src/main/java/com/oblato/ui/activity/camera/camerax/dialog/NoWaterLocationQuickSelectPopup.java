/*
 * Fetches a project's area tree over the network and shows it as three linked wheels (project,
 * area, street) in a bottom popup. The flow starts in y(), which binds the views and calls
 * loadAreas; handleAreaResponse then fills the shared areas list and flattens it into resultPaths.
 * After that, initWheels fills the wheels and registers scroll listeners that refill the lower
 * wheels, guarded by the updating flag. Confirming joins the selected names with "-" and hands
 * them to the listener. Static helpers parse the same JSON without any popup state and map a "-"
 * path back to a node uuid.
 */
package com.oblato.ui.activity.camera.camerax.dialog;

import util.ToastUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.oblato.R;
import com.oblato.widget.wheel.CustomWheelView;
import com.lxj.xpopup.core.BottomPopupView;



import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import network.ArouterRequest;
import network.EnvConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 三级联动快捷选址底部弹窗，滚轮复用 {@link CustomWheelView}。
 */
public class NoWaterLocationQuickSelectPopup extends BottomPopupView {

    /**
     * 区域列表加载与用户确认选择的回调；未设置时静默忽略。
     */
    public interface OnSelectListener {

        /**
         * 区域列表解析出的全部路径；{@code rawJson} 为接口原始 JSON，失败或列表为空时为 {@code null}。
         */
        void onPathsLoaded(@NonNull List<String> pathParts, @Nullable String rawJson);

        /**
         * 用户确认选择；{@code path} 为三段名称中非空项以「-」拼接的结果。
         */
        void onSubmitted(@NonNull String project, @NonNull String area, @NonNull String street,
                         int projectIndex, @NonNull String path);
    }

    /**
     * These views are null until y() binds them, so every method null-checks them before use.
     */
    public TextView cancelView;
    public TextView subtitleView;
    public TextView confirmView;
    public TextView hintView;
    public View wheelContainer;
    public CustomWheelView projectWheel;
    public CustomWheelView areaWheel;
    public CustomWheelView streetWheel;

    @Nullable
    public OnSelectListener listener;

    /**
     * This is never null; an empty value makes y() show the missing-project hint and skip the
     * request.
     */
    public String projectUuid = "";
    public String subtitle = "";

    /**
     * Holds the top-level nodes of the latest successful response. Every failure path clears it,
     * so an empty list means there is nothing to select.
     */
    public final List<Area> areas = new ArrayList<>();
    /**
     * Holds one "-" joined entry per leaf path. The list is copied before it reaches the listener,
     * so callbacks cannot change it.
     */
    public final List<String> resultPaths = new ArrayList<>();
    /**
     * Set at the start of y(); initWheels does nothing until it is true.
     */
    public boolean initialized;
    /**
     * True only while the wheels are shown and all three are bound. setHintState recomputes it,
     * initWheels sets it, and submitSelection refuses to submit without it.
     */
    public boolean ready;
    /**
     * Set while a wheel is being refilled, so that any scroll callback arriving during the refill
     * returns early instead of cascading again.
     */
    public boolean updating;
    /**
     * Set by the cancel button; after that, notifyListener stays silent, so a response arriving
     * late never reaches the listener.
     */
    public boolean cancelled;
    /**
     * Handle of the request in flight; loadAreas replaces it and cancelRequest releases it.
     */
    public Disposable disposable;

    public NoWaterLocationQuickSelectPopup(@NonNull Context context) {
        super(context);
    }

    /** 传入项目 uuid，用于拉取区域列表 */
    public void setProjectUuid(@Nullable String uuid) {
        // A null uuid is normalized to "", so the isEmpty check in y() is the only gate on
        // loading.
        this.projectUuid = uuid == null ? "" : uuid;
    }

    public void setListener(@Nullable OnSelectListener listener) {
        this.listener = listener;
    }

    public void setSubtitle(@Nullable String text) {
        // The text is stored as well as shown, because this may be called before y() binds
        // subtitleView; y() applies the stored value later.
        subtitle = text == null ? "" : text;
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.no_water_location_quick_select_popup;
    }

    @Override
    public int getMaxHeight() {
        // The limit is 75% of the screen height, truncated to an int; adjustHeight derives the
        // wheel area height from it.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.75f);
    }

    @Override
    public void y() {
        super.y();
        // Set before any data can arrive, so that initWheels can fill the wheels once the response
        // is handled.
        initialized = true;
        cancelView = findViewById(R.id.location_quick_select_cancel);
        subtitleView = findViewById(R.id.location_quick_select_subtitle);
        confirmView = findViewById(R.id.location_quick_select_confirm);
        hintView = findViewById(R.id.location_quick_select_hint);
        wheelContainer = findViewById(R.id.location_quick_select_wheel_container);
        projectWheel = findViewById(R.id.location_quick_select_project_wheel);
        areaWheel = findViewById(R.id.location_quick_select_area_wheel);
        streetWheel = findViewById(R.id.location_quick_select_street_wheel);
        // Each wheel gets the popup style and left-aligned text independently, so one missing view
        // does not stop the others from being styled.
        for (final CustomWheelView w : new CustomWheelView[]{projectWheel, areaWheel, streetWheel}) {
            if (w != null) {
                w.setQuickSelectPopupStyle(true);
            }
        }
        if (projectWheel != null) {
            projectWheel.setQuickSelectPopupLeftAlignText(true);
        }
        if (areaWheel != null) {
            areaWheel.setQuickSelectPopupLeftAlignText(true);
        }
        if (streetWheel != null) {
            streetWheel.setQuickSelectPopupLeftAlignText(true);
        }
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
        // The height change is posted rather than done now, so it runs after the container has
        // layout params.
        postAdjustHeight();
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> onCancelClick());
        }
        if (confirmView != null) {
            confirmView.setOnClickListener(v -> onConfirmClick());
        }
        // Without a uuid no request is sent; the hint replaces the wheels and ready becomes false.
        if (TextUtils.isEmpty(projectUuid)) {
            ToastUtil.show("项目信息缺失，无法加载区域");
            setHintState(true, "暂无项目");
            return;
        }
        // The hint hides the wheels and keeps ready false until a response fills them.
        setHintState(true, "加载中…");
        loadAreas();
    }

    private void onCancelClick() {
        // The flag is set before dismiss(), so a response that is still in flight is swallowed by
        // notifyListener.
        cancelled = true;
        dismiss();
    }

    private void onConfirmClick() {
        submitSelection();
    }

    // 滚轮区高度取「最大高度减去标题等占用」与 200dp 中的较大值，已足够高时不改
    private void adjustHeight() {
        try {
            final ViewGroup.LayoutParams lp = wheelContainer.getLayoutParams();
            if (lp == null) {
                return;
            }
            // Worked example at density 3: a max height of 1500px minus 387px gives 1113px. A max
            // height of 900px gives 513px, which is below 600px, so 600px is used.
            final int maxH = getMaxHeight();
            final int chrome = dp(129);
            final int minH = dp(200);
            int target = maxH - chrome;
            if (target < minH) {
                target = minH;
            }
            // The height only ever grows. A fixed height already at least the target is kept,
            // while match_parent and wrap_content (negative values) are always replaced.
            if (lp.height > 0 && lp.height >= target) {
                return;
            }
            lp.height = target;
            wheelContainer.setLayoutParams(lp);
        } catch (final Exception ignored) {
        }
    }

    public final int dp(float dp) {
        // Converts dp to pixels, rounding to the nearest pixel: 129dp at density 1.5 gives 193.5 +
        // 0.5 = 194.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void postAdjustHeight() {
        if (wheelContainer == null) {
            return;
        }
        wheelContainer.post(this::adjustHeight);
    }

    /**
     * 根据 project_uuid 拉取区域列表
     */
    public final void loadAreas() {
        // Any earlier request is cancelled first, so only the newest request can write areas and
        // resultPaths.
        cancelRequest();
        // Sends project_uuid and is_stat_inspection_total=1 to EnvConfig.projectListUrl; success
        // goes to handleAreaResponse and errors to the lambda below.
        disposable = ArouterRequest.create(EnvConfig.projectListUrl)
                .add("project_uuid", projectUuid)
                .add("is_stat_inspection_total", 1)
                .toObservableString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(json -> handleAreaResponse(json), error -> {
                    // Uses the error message when there is one, otherwise a generic network text.
                    String msg = error.getMessage();
                    ToastUtil.show(TextUtils.isEmpty(msg) ? "网络异常，请重试" : msg);
                    setHintState(true, "加载失败");
                    areas.clear();
                    clearPaths();
                    // The error path mirrors the failure paths in handleAreaResponse: the listener
                    // receives an empty path list and a null raw JSON.
                    notifyListener(null);
                });
    }

    /**
     * 解析区域列表接口返回，刷新滚轮与路径列表并通知回调
     */
    public final void handleAreaResponse(String json) {
        try {
            JSONObject root = new JSONObject(json);
            // A missing code reads as 0 through optInt, so it is treated as success.
            if (root.optInt("code") != 0) {
                String msg = root.optString("msg", "获取区域失败");
                ToastUtil.show(msg);
                setHintState(true, "暂无数据");
                areas.clear();
                clearPaths();
                notifyListener(null);
                return;
            }
            // A missing data object or list gives no areas, which ends in the no-areas hint below.
            JSONArray list = root.optJSONObject("data") != null
                    ? root.optJSONObject("data").optJSONArray("list")
                    : null;
            // Old areas and paths are dropped before parsing, so nothing from a previous response
            // survives.
            areas.clear();
            clearPaths();
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject childObject = list.optJSONObject(i);
                    if (childObject != null) {
                        areas.add(parseArea(childObject));
                    }
                }
            }
            // An empty result leaves the wheels untouched; the listener still gets an empty list
            // with a null raw JSON.
            if (areas.isEmpty()) {
                setHintState(true, "本项目未设置清洁区域，请联系区域经理设置");
                notifyListener(null);
                return;
            }
            // Paths are rebuilt before the listener is notified, so onPathsLoaded sees the new
            // list. The raw JSON is passed only on this success path.
            rebuildPaths();
            setHintState(false, null);
            initWheels();
            notifyListener(json);
        } catch (Exception e) {
            ToastUtil.show("数据解析失败");
            setHintState(true, "数据异常");
            areas.clear();
            clearPaths();
            notifyListener(null);
        }
    }

    /**
     * 将滚轮所选的三段名称拼成文案，连同项目下标一并回传。
     */
    public final void submitSelection() {
        // Confirming is ignored while loading, after a failure, or when there are no areas.
        if (!ready || areas.isEmpty()) {
            ToastUtil.show("暂无可选择的位置");
            return;
        }
        // Without a listener, the popup is dismissed without reading the wheels.
        if (listener == null) {
            dismiss();
            return;
        }
        // The project name is the wheel's displayed text, while area and street names come from
        // the Area tree by index. This avoids the "(已巡N次)" suffix the street wheel shows.
        final String project = projectWheel == null ? "" : projectWheel.getSeletedItem();
        String area = selectedAreaName();
        String street = selectedStreetName();
        // The "—" placeholder is mapped to empty so it never enters the joined path.
        if ("—".equals(area)) {
            area = "";
        }
        if (TextUtils.isEmpty(street) && streetWheel != null && "—".equals(streetWheel.getSeletedItem())) {
            street = "";
        }
        // The wheel index counts only named projects; indexOfValid turns it into a position in
        // areas. Example: areas [A, unnamed, B] shows [A, B], so choosing B gives 1, which maps to
        // 2.
        int projectIdx = 0;
        if (projectWheel != null) {
            projectIdx = Math.max(0, projectWheel.getSeletedIndex());
        }
        projectIdx = indexOfValid(projectIdx);
        // Empty parts are skipped when joining: project "P", area "", street "S" gives "P-S".
        final String mergedPath = joinPathNullSafe(project, area, street);
        // Exceptions from the listener are swallowed, so the popup still is dismissed.
        try {
            listener.onSubmitted(
                    project == null ? "" : project,
                    area == null ? "" : area,
                    street == null ? "" : street,
                    projectIdx,
                    mergedPath);
        } catch (Exception ignored) {
        }
        dismiss();
    }

    @NonNull
    public final String selectedAreaName() {
        // The project is found by name match rather than wheel index, then clamped into range.
        final int pi = selectedProjectIndex();
        final Area p = clampedItem(areas, pi);
        if (p == null || areaWheel == null) {
            return "";
        }
        // childAt skips unnamed children, so its index lines up with the names shown by the area
        // wheel.
        final Area a = childAt(p, Math.max(0, areaWheel.getSeletedIndex()));
        return a == null ? "" : a.name;
    }

    @NonNull
    public final String selectedStreetName() {
        final int pi = selectedProjectIndex();
        final Area p = clampedItem(areas, pi);
        if (p == null || areaWheel == null || streetWheel == null) {
            return "";
        }
        final Area a = childAt(p, Math.max(0, areaWheel.getSeletedIndex()));
        if (a == null) {
            return "";
        }
        // The street index lines up with namesWithInspectionCount, which also skips unnamed
        // children.
        final Area s = childAt(a, Math.max(0, streetWheel.getSeletedIndex()));
        return s == null ? "" : s.name;
    }

    /**
     * Returns the first project whose name matches the wheel text; duplicate names resolve to the
     * first one, and no match gives 0.
     */
    public final int selectedProjectIndex() {
        if (projectWheel == null || areas.isEmpty()) {
            return 0;
        }
        final String selected = projectWheel.getSeletedItem();
        for (int i = 0; i < areas.size(); i++) {
            if (TextUtils.equals(areas.get(i).name, selected)) {
                return i;
            }
        }
        return 0;
    }

    public final void initWheels() {
        // Data can arrive before the views are bound; in that case the wheels stay unfilled and
        // ready is whatever setHintState computed.
        if (!initialized || projectWheel == null || areaWheel == null || streetWheel == null) {
            return;
        }
        if (areas.isEmpty()) {
            return;
        }
        // Picks the first named project, or position 0 when every name is empty.
        final int ppos = indexOfValid(0);
        final Area p = clampedItem(areas, ppos);
        final List<String> pNames = namesOf(areas);
        setupWheel(projectWheel, pNames, 0);
        final List<String> zoneNames = childNames(p);
        setupWheel(areaWheel, zoneNames, 0);
        // When p has children but none is named, the first raw child is used for the street wheel
        // instead.
        Area caseArea = childAt(p, 0);
        if (caseArea == null && p != null && !p.children.isEmpty()) {
            caseArea = clampedChild(p, 0);
        }
        setupWheel(streetWheel, namesWithInspectionCount(caseArea), 0);
        // Listeners are registered only after the first fill; they are registered again on every
        // successful response.
        projectWheel.setOnWheelViewListener((idx, it) -> onProjectScrolled(idx, it));
        areaWheel.setOnWheelViewListener((idx, it) -> onAreaScrolled(idx, it));
        streetWheel.setOnWheelViewListener((idx, it) -> onStreetScrolled(idx, it));
        ready = true;
    }

    private void onProjectScrolled(int index, String item) {
        if (updating) return;
        // Maps the wheel index to a position in areas that skips unnamed entries, then clamps it.
        // The area and street wheels are both reset to index 0.
        final int s = indexOfValid(Math.max(0, index));
        final Area p = clampedItem(areas, s);
        final List<String> zoneNames = childNames(p);
        // The flag brackets both refills, and finally clears it even if a refill throws.
        updating = true;
        try {
            setupWheel(areaWheel, zoneNames, 0);
            Area st = childAt(p, 0);
            if (st == null && p != null && !p.children.isEmpty()) {
                st = clampedChild(p, 0);
            }
            setupWheel(streetWheel, namesWithInspectionCount(st), 0);
        } finally {
            updating = false;
        }
    }

    private void onAreaScrolled(int index, String item) {
        if (updating) return;
        // The project is resolved from the project wheel's current text, not from the index
        // argument of this callback.
        final int ppos = selectedProjectIndex();
        final Area p = clampedItem(areas, ppos);
        final Area zNode = childAt(p, Math.max(0, index));
        updating = true;
        try {
            setupWheel(streetWheel, namesWithInspectionCount(zNode), 0);
        } finally {
            updating = false;
        }
    }

    private void onStreetScrolled(int index, String item) {
        // 第三列无需联动，提交时读取当前选中项
    }

    /**
     * Emits one path per deepest named node, up to three levels; anything deeper is ignored.
     * Example: P with Z1 (S1, S2) and Z2 (no children) gives "P-Z1-S1", "P-Z1-S2" and "P-Z2". A
     * node whose children are all unnamed emits nothing.
     */
    public static void flattenPaths(@NonNull List<Area> roots, @NonNull List<String> out) {
        if (roots.isEmpty()) {
            return;
        }
        for (int i0 = 0; i0 < roots.size(); i0++) {
            final Area p = roots.get(i0);
            if (TextUtils.isEmpty(p.name)) {
                continue;
            }
            if (p.children.isEmpty()) {
                out.add(joinNonEmpty(p.name, "", ""));
                continue;
            }
            for (int j = 0; j < p.children.size(); j++) {
                final Area z = p.children.get(j);
                if (TextUtils.isEmpty(z.name)) {
                    continue;
                }
                if (z.children.isEmpty()) {
                    out.add(joinNonEmpty(p.name, z.name, ""));
                    continue;
                }
                for (int k = 0; k < z.children.size(); k++) {
                    final Area s = z.children.get(k);
                    if (TextUtils.isEmpty(s.name)) {
                        continue;
                    }
                    out.add(joinNonEmpty(p.name, z.name, s.name));
                }
            }
        }
    }

    /**
     * Derived entirely from areas, so it must run after areas has been refilled.
     */
    public final void rebuildPaths() {
        resultPaths.clear();
        flattenPaths(areas, resultPaths);
    }

    public final void clearPaths() {
        resultPaths.clear();
    }

    /**
     * Returns the raw position of the preferred-th named project. Example: [unnamed, A, B] with
     * preferred 1 gives 2. An index out of range gives 0, even if position 0 is unnamed.
     */
    public final int indexOfValid(int preferred) {
        int k = 0;
        for (int i0 = 0; i0 < areas.size(); i0++) {
            if (TextUtils.isEmpty(areas.get(i0).name)) {
                continue;
            }
            if (k == preferred) {
                return i0;
            }
            k++;
        }
        return 0;
    }

    @Nullable
    public static Area childAt(@Nullable Area p, int i) {
        if (p == null || p.children.isEmpty()) {
            return null;
        }
        int k = 0;
        for (int c = 0; c < p.children.size(); c++) {
            final Area z = p.children.get(c);
            if (TextUtils.isEmpty(z.name)) {
                continue;
            }
            if (k == i) {
                return z;
            }
            k++;
        }
        return null;
    }

    public static List<String> childNames(@Nullable Area p) {
        if (p == null || p.children.isEmpty()) {
            // A single "—" item keeps the wheel non-empty when there are no children.
            return Collections.singletonList("—");
        }
        return namesOf(p.children);
    }

    /**
     * 第三列滚轮展示文案：{@code inspection_times >= 1} 时追加 {@code (已巡N次)} 后缀，否则只显示名称。
     */
    public static List<String> namesWithInspectionCount(@Nullable Area p) {
        // Example: a street with inspectionTimes 3 shows as "Name (已巡3次)", while 0 shows only the
        // name.
        if (p == null || p.children.isEmpty()) {
            return Collections.singletonList("—");
        }
        final List<String> out = new ArrayList<>();
        for (final Area z : p.children) {
            if (TextUtils.isEmpty(z.name)) {
                continue;
            }
            if (z.inspectionTimes >= 1) {
                out.add(z.name + " (已巡" + z.inspectionTimes + "次)");
            } else {
                out.add(z.name);
            }
        }
        if (out.isEmpty()) {
            out.add("—");
        }
        return out;
    }

    @Nullable
    public static Area clampedChild(Area p, int i) {
        if (p == null || p.children.isEmpty()) {
            return null;
        }
        final int m = Math.max(0, Math.min(i, p.children.size() - 1));
        return p.children.get(m);
    }

    @Nullable
    public static Area clampedItem(List<Area> list, int i) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        final int m = Math.max(0, Math.min(i, list.size() - 1));
        return list.get(m);
    }

    /**
     * Unnamed entries are dropped; an all-unnamed list becomes ["—"].
     */
    public static List<String> namesOf(List<Area> src) {
        final List<String> out = new ArrayList<>();
        for (final Area a : src) {
            if (TextUtils.isEmpty(a.name)) {
                continue;
            }
            out.add(a.name);
        }
        if (out.isEmpty()) {
            out.add("—");
        }
        return out;
    }

    public final void setupWheel(@NonNull CustomWheelView view, @NonNull List<String> items, int index) {
        // The selection is clamped to the list. An empty list gives min(index, -1) = -1, which is
        // then raised to 0.
        view.setOffset(2);
        view.setItems(items);
        final int m = Math.max(0, Math.min(index, items.size() - 1));
        view.setSeletion(m);
    }

    /**
     * Showing the hint hides the wheels and the reverse; a null text keeps the previous hint text.
     * ready follows from both the visibility and the bound views.
     */
    public final void setHintState(boolean show, @Nullable String text) {
        if (hintView != null) {
            hintView.setVisibility(show ? View.VISIBLE : View.GONE);
            if (text != null) {
                hintView.setText(text);
            }
        }
        if (wheelContainer != null) {
            wheelContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        }
        ready = !show && projectWheel != null && areaWheel != null && streetWheel != null;
    }

    public final void notifyListener(@Nullable String rawJson) {
        // Nothing is delivered after cancel or without a listener, and listener exceptions are
        // swallowed.
        if (cancelled || listener == null) {
            return;
        }
        try {
            listener.onPathsLoaded(new ArrayList<>(resultPaths), rawJson);
        } catch (Exception ignored) {
        }
    }

    /**
     * Node of the area tree, set once in the constructor; children is never null.
     */
    public static class Area {
        public final String uuid;
        public final String name;
        public final String level;
        public final int inspectionTimes;
        public final List<Area> children;

        public Area(String uuid, String name, String level, int inspectionTimes, List<Area> children) {
            this.uuid = uuid;
            this.name = name;
            this.level = level;
            this.inspectionTimes = inspectionTimes;
            this.children = children == null ? Collections.emptyList() : children;
        }
    }

    /**
     * 从区域列表 JSON 解析并拼接「-」分隔的全部路径。
     */
    @NonNull
    public static List<String> parsePathsJson(@Nullable String json) {
        // Needs no popup state and flattens paths the same way as handleAreaResponse. Any error
        // returns an empty list, and so does a non-zero code.
        final List<String> res = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return res;
        }
        try {
            final JSONObject root = new JSONObject(json);
            if (root.optInt("code") != 0) {
                return res;
            }
            final JSONArray list = root.optJSONObject("data") != null
                    ? root.optJSONObject("data").optJSONArray("list")
                    : null;
            final List<Area> tmp = new ArrayList<>();
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    final JSONObject ch = list.optJSONObject(i);
                    if (ch != null) {
                        tmp.add(parseArea(ch));
                    }
                }
            }
            flattenPaths(tmp, res);
        } catch (Exception ignored) {
        }
        return res;
    }

    /**
     * Recurses into "list" to any depth; missing strings become "".
     */
    public static Area parseArea(JSONObject o) {
        final String uuid = o.optString("uuid", "");
        final String name = o.optString("area_name", "");
        final String level = o.optString("area_level", "");
        // Accepts a number or a numeric string, with negatives clamped to 0.
        final int insp = toNonNegativeInt(o.opt("inspection_times"));
        final List<Area> kids = new ArrayList<>();
        final JSONArray l = o.optJSONArray("list");
        if (l != null) {
            for (int i = 0; i < l.length(); i++) {
                final JSONObject ch = l.optJSONObject(i);
                if (ch != null) {
                    kids.add(parseArea(ch));
                }
            }
        }
        return new Area(uuid, name, level, insp, kids);
    }

    @NonNull
    public static List<Area> parseAreas(@Nullable String json) {
        final List<Area> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            final JSONObject root = new JSONObject(json);
            if (root.optInt("code") != 0) {
                return list;
            }
            final JSONArray arr = root.optJSONObject("data") != null
                    ? root.optJSONObject("data").optJSONArray("list")
                    : null;
            if (arr == null) {
                return list;
            }
            for (int i = 0; i < arr.length(); i++) {
                final JSONObject ch = arr.optJSONObject(i);
                if (ch != null) {
                    list.add(parseArea(ch));
                }
            }
        } catch (Exception ignored) {
        }
        return list;
    }

    @Nullable
    public static Area findByName(@Nullable List<Area> list, @Nullable String name) {
        if (list == null || TextUtils.isEmpty(name)) {
            return null;
        }
        for (final Area a : list) {
            if (a != null && TextUtils.equals(a.name, name)) {
                return a;
            }
        }
        return null;
    }

    @Nullable
    public static String nullIfEmpty(@Nullable String s) {
        return TextUtils.isEmpty(s) ? null : s;
    }

    public static String joinPathNullSafe(@Nullable String a, @Nullable String b, @Nullable String c) {
        return joinNonEmpty(a == null ? "" : a, b == null ? "" : b, c == null ? "" : c);
    }

    /**
     * 用连字符「-」拼接非空的各段。
     */
    public static String joinNonEmpty(@NonNull String a, @NonNull String b, @NonNull String c) {
        // Example: ("A", "", "C") gives "A-C"; three empty parts give "".
        final StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(a)) {
            sb.append(a);
        }
        if (!TextUtils.isEmpty(b)) {
            if (sb.length() > 0) {
                sb.append('-');
            }
            sb.append(b);
        }
        if (!TextUtils.isEmpty(c)) {
            if (sb.length() > 0) {
                sb.append('-');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * 按「-」分隔的名称路径在区域列表 JSON 中逐级查找，返回最后一级匹配节点的 uuid。
     */
    @Nullable
    public static String resolveUuidByPath(@Nullable String areaListJson, @Nullable String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        final String norm = path.trim();
        // Known status texts are rejected before any parsing.
        if ("请先选择项目".equals(norm) || "加载中…".equals(norm) || "暂无清洁区域".equals(norm)) {
            return null;
        }
        final List<Area> roots = parseAreas(areaListJson);
        if (roots.isEmpty()) {
            return null;
        }
        // The -1 limit keeps empty pieces, which are then trimmed and dropped: " P - - Z " becomes
        // [P, Z], so Z is matched among P's children. A name containing "-" is split into separate
        // segments.
        final String[] parts = norm.split("-", -1);
        final List<String> seq = new ArrayList<>();
        for (String p : parts) {
            if (p == null) {
                continue;
            }
            final String t = p.trim();
            if (!t.isEmpty()) {
                seq.add(t);
            }
        }
        if (seq.isEmpty()) {
            return null;
        }
        final Area p = findByName(roots, seq.get(0));
        if (p == null) {
            return null;
        }
        // One segment resolves to a project; an empty uuid on the matched node returns null.
        if (seq.size() == 1) {
            return nullIfEmpty(p.uuid);
        }
        final Area z = findByName(p.children, seq.get(1));
        if (z == null) {
            return null;
        }
        if (seq.size() == 2) {
            return nullIfEmpty(z.uuid);
        }
        // Only three levels are searched; segments after the third are ignored.
        final Area s = findByName(z.children, seq.get(2));
        if (s == null) {
            return null;
        }
        return nullIfEmpty(s.uuid);
    }

    public final void cancelRequest() {
        // The request is disposed only when disposable.isDisposed() returns false; otherwise the field is
        // left as it is.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public static int toNonNegativeInt(@Nullable Object o) {
        // intValue truncates, so 2.9 gives 2; the string "-4" gives 0, and a non-numeric string
        // gives 0.
        if (o instanceof Number) {
            return Math.max(0, ((Number) o).intValue());
        }
        if (o instanceof String) {
            try {
                return Math.max(0, Integer.parseInt((String) o));
            } catch (final Exception e) {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public void z() {
        // Any pending request is cancelled before super.z(), so its callbacks cannot touch this
        // popup afterwards.
        cancelRequest();
        super.z();
    }
}
