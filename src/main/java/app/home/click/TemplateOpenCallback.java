/*
 * Stores a page name and params, then passes them through the same builder steps
 * HomeItemClickListener uses once a project is picked in a PagerDrawerPopup.
 */
package app.home.click;

import com.oblato.app.weight.dialog.PagerDrawerPopup;

import java.util.HashMap;

import t8.b_2;
import t8.h_2;

public final class TemplateOpenCallback implements PagerDrawerPopup.ProjectSelectListener {
    public final String pageName;
    public final HashMap params;

    public TemplateOpenCallback(String str, HashMap hashMap) {
        this.pageName = str;
        this.params = hashMap;
    }

    @Override
    public final void onProjectSelected(String str, String str2) {
        h_2.a_2 builder = new h_2.a_2();
        builder.a = this.pageName;
        builder.b = this.params;
        b_2.b_3.a.c(builder.a());
    }
}
