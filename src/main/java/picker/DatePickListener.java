package picker;

import java.util.Date;

/** Told the date picked in a date picker, or that it was cancelled. */
public interface DatePickListener {
    void onDateSelected(Date date);

    void onCancel();
}
