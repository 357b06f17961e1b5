package dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.oblato.R;
import com.oblato.app.weight.dialog.CustomCityPickerPopup;
import com.oblato.app.weight.dialog.CustomTimePickerPopup;

import java.util.Calendar;
import java.util.List;

import app.ui.popup.AppHelper;
import citypicker.CityPickListener;
import listener.ConfirmListener;
import listener.ItemSelectListener;
import picker.AreaPickCallback;
import picker.CityPickCallback;
import picker.DatePickListener;

/** The app's common dialogs: confirm, pick from a list, pick a date, pick a city; and phone helpers. */
public final class DialogUtils {

    public static void showConfirmDialog(Context context, String title, String content, ConfirmListener listener) {
        AppHelper.showConfirmPopup(context, title, content, "取消", "确定", null, listener);
    }

    /** A bottom list of items; the picked position and text go to listener. */
    public static void showListDialog(Context context, String title, String[] items, ItemSelectListener listener) {
        showList(context, title, items, -1, listener);
    }

    /** As above, with the entry equal to current shown as picked. */
    public static void showListDialog(Context context, String title, List<String> items, String current, ItemSelectListener listener) {
        String[] array = items.toArray(new String[0]);
        showList(context, title, array, current == null ? -1 : items.indexOf(current), listener);
    }

    private static void showList(Context context, String title, String[] items, int checked, ItemSelectListener listener) {
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.a.r = true;
        builder.a.h = context.getResources().getDisplayMetrics().heightPixels / 2;
        BottomListPopupView popup = new BottomListPopupView(builder.b);
        popup.B = title == null ? "" : title;
        popup.C = items;
        popup.D = null;
        popup.F = checked;
        popup.E = index -> listener.onSelect(index, items[index]);
        popup.a = builder.a;
        popup.p();
    }

    /** A plain list dialog whose clicks go to an Android DialogInterface listener. */
    public static void showChoiceDialog(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setItems(items, listener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    /**
     * A date picker starting at selected (or today), limited to startYear..endYear when they are
     * above 0 and to no later than maxDate when given. In Mode.YM the day of the result is the 1st.
     */
    public static void showTimePicker(Context context, String title, Calendar selected, int startYear, int endYear,
                                      Calendar maxDate, CustomTimePickerPopup.Mode mode, DatePickListener listener) {
        Calendar initial = selected != null ? selected : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, mode == CustomTimePickerPopup.Mode.YM ? 1 : day);
            listener.onDateSelected(picked.getTime());
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        if (startYear > 0) {
            Calendar min = Calendar.getInstance();
            min.clear();
            min.set(startYear, Calendar.JANUARY, 1);
            dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        }
        Calendar max = null;
        if (endYear > 0) {
            max = Calendar.getInstance();
            max.clear();
            max.set(endYear, Calendar.DECEMBER, 31);
        }
        if (maxDate != null && (max == null || maxDate.before(max))) {
            max = maxDate;
        }
        if (max != null) {
            dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        }
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setOnCancelListener(d -> listener.onCancel());
        dialog.show();
    }

    /**
     * The province/city/area picker, starting at province and city. The names picked go to
     * cityCallback, the ids of the city and area to areaCallback.
     */
    public static void showCityPicker(Context context, String province, String city,
                                      CityPickCallback cityCallback, AreaPickCallback areaCallback) {
        CustomCityPickerPopup popup = new CustomCityPickerPopup(context);
        popup.title = "请选择城市";
        popup.selectedProvince = province;
        popup.selectedCity = city;
        popup.listener = new CityPickListener() {
            @Override
            public void onCityPicked(String pickedProvince, String pickedCity, String pickedArea) {
                cityCallback.onCityPicked(pickedProvince, pickedCity);
                int p = popup.provinceNames.indexOf(pickedProvince);
                int c = popup.cityNames.get(p).indexOf(pickedCity);
                int a = popup.areaNames.get(p).get(c).indexOf(pickedArea);
                areaCallback.onAreaPicked(popup.cityIds.get(p).get(c), popup.areaIds.get(p).get(c).get(a));
            }

            @Override
            public void onSelecting(int provincePosition, int cityPosition, int areaPosition, String p, String c, String a) {
            }
        };
        popup.a = new XPopup.Builder(context).a;
        popup.p();
    }

    /** A mainland mobile number grouped as 3-4-4 digits; other text as it is. */
    public static String formatPhone(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /** Opens the dialer with the number filled in. */
    public static void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Context context = com.oblato.app.App.instance;
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Background of a picked filter option: the theme colour as outline over a light fill. */
    public static Drawable getSelectedDrawable(Context context) {
        int color = ContextCompat.getColor(context, R.color.app_main_one_color);
        GradientDrawable drawable = chip(context);
        drawable.setColor(Color.argb(26, Color.red(color), Color.green(color), Color.blue(color)));
        drawable.setStroke(Math.round(context.getResources().getDisplayMetrics().density), color);
        return drawable;
    }

    /** Background of a filter option that is not picked: a light grey fill. */
    public static Drawable getUnselectedDrawable(Context context) {
        GradientDrawable drawable = chip(context);
        drawable.setColor(0xFFF5F5F5);
        return drawable;
    }

    private static GradientDrawable chip(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        return drawable;
    }
}
