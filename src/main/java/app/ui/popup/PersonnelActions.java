/*
 * Starts the staff screens from the to-do, roster, workbench and camera screens: the add-member wizard
 * (entry applications), the quick departure (departure applications) and the staff/plan pages of the Flutter module.
 */
package app.ui.popup;

import android.os.Bundle;

import com.oblato.ui.activity.custom.AddProjectActivity;
import com.oblato.ui.activity.depart.QuickDepartActivity;

import java.util.HashMap;
import java.util.Map;

import navigation.ActivityNavigator;
import t8.b_2;
import t8.h_2;

public final class PersonnelActions {
    private PersonnelActions() {
    }

    /** the add-member wizard: type 0 add, 1/2 an entry application, 3 edit a member, 4 edit an application at a step */
    private static void startWizard(int type, String uuid, String applicationNo, int jumpIndex, String userName) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("jump_index", jumpIndex);
        bundle.putString("uuid", uuid);
        bundle.putString("application_no", applicationNo);
        bundle.putString("user_name", userName);
        ActivityNavigator.startActivity(AddProjectActivity.class, bundle);
    }

    public static void openPage(Map<String, Object> params, String page) {
        h_2.a_2 builder = new h_2.a_2();
        builder.a = page;
        builder.b = params;
        b_2.b_3.a.c(builder.a());
    }

    public static void addPersonnel(int type, String uuid, String applicationNo) {
        startWizard(type, uuid, applicationNo, 0, null);
    }

    /** an entry application sent back: edit it at step num */
    public static void openRoute(int num, String applicationNo) {
        startWizard(4, null, applicationNo, num, null);
    }

    /** edit one part (num) of a member's file */
    public static void openEditModule(int num, String uuid, String userName) {
        startWizard(3, uuid, null, num, userName);
    }

    /** a departure application of the member uuid, or the one of applicationNo */
    public static void openForm(String uuid, String applicationNo) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putString("application_no", applicationNo);
        ActivityNavigator.startActivity(QuickDepartActivity.class, bundle);
    }

    /** a member's staff page */
    public static void openMemberInfo(String uuid, String userName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("user_name", userName);
        openPage(params, "StaffOneWebPage");
    }

    /** a work plan's detail page; edit opens it for changes */
    public static void openPlanDetail(String uuid, String planType, boolean edit) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        if (planType != null) params.put("type", planType);
        params.put("is_edit", edit);
        openPage(params, "workPlanDetailPage");
    }
}
