/*
 * Handles the confirm click of a CustomDoubleTimePickerPopup. It reads the first and second time
 * strings and logs a marker. It then tries to parse both as yyyy-MM-dd dates and finally calls
 * dismiss on the popup's dialog field when that field is non-null.
 */
package app.popup.listener;

import android.app.Dialog;
import android.view.View;

import com.oblato.app.weight.dialog.CustomDoubleTimePickerPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DoubleTimePickerConfirmListener implements View.OnClickListener {
    public final CustomDoubleTimePickerPopup popup;

    @Override
    public final void onClick(View view) {
        CustomDoubleTimePickerPopup customDoubleTimePickerPopup = this.popup;
        String date1 = customDoubleTimePickerPopup.getFirstTime();
        String date2 = customDoubleTimePickerPopup.getSecondTime();
        com.blankj.utilcode.util.l_2.e("----compare_date_format-----");
        Date dt1 = null;
        Date dt2 = null;
        // Parsing uses the CHINA locale; a string that does not begin with the yyyy-MM-dd layout
        // makes parse throw, and control goes to the catch below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // both dates are parsed; a failure is only logged and the dialog still closes
        try {
            dt1 = sdf.parse(date1);
            dt2 = sdf.parse(date2);
            long tt1 = dt1.getTime();
            long tt2 = dt2.getTime();
        } catch (Exception e) {
            com.blankj.utilcode.util.l_2.e("====exception=======" + e);
            e.printStackTrace();
        }


        Dialog dialog = customDoubleTimePickerPopup.m;
        // The field can be null, so it is checked before dismiss is called.
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public DoubleTimePickerConfirmListener(CustomDoubleTimePickerPopup customDoubleTimePickerPopup) {
        this.popup = customDoubleTimePickerPopup;
    }
}
