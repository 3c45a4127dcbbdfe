// Stand-in for DatePickerFragmentDialog of material-datepicker (com.shagi, not served): a dialog
// fragment that shows the platform date picker, limited to the year range and the latest date set,
// and tells its OnDateSetListener the picked date (month counted from 0) or its cancel listener.
package com.shagi.materialdatepicker.date;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragmentDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public interface OnDateSetListener {
        void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener onDateSetListener;
    private DialogInterface.OnCancelListener onCancelListener;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private int minYear = -1;
    private int maxYear = -1;
    private long maxDate = -1;

    public static DatePickerFragmentDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerFragmentDialog dialog = new DatePickerFragmentDialog();
        dialog.onDateSetListener = listener;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    public void setYearRange(int minYear, int maxYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
        applyLimits();
    }

    public void setMaxDate(long maxDateMillis) {
        this.maxDate = maxDateMillis;
        applyLimits();
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.onDateSetListener = listener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this, year, monthOfYear, dayOfMonth);
        limit(dialog.getDatePicker());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (onDateSetListener != null) {
            onDateSetListener.onDateSet(this, year, month, dayOfMonth);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    /** Applies the limits to the picker when the dialog is already showing. */
    private void applyLimits() {
        Dialog dialog = getDialog();
        if (dialog instanceof DatePickerDialog) {
            limit(((DatePickerDialog) dialog).getDatePicker());
        }
    }

    private void limit(DatePicker picker) {
        long latest = Long.MAX_VALUE;
        if (maxYear >= 0) {
            Calendar end = Calendar.getInstance();
            end.clear();
            end.set(maxYear, Calendar.DECEMBER, 31, 23, 59, 59);
            latest = end.getTimeInMillis();
        }
        if (maxDate >= 0) {
            latest = Math.min(latest, maxDate);
        }
        if (minYear >= 0) {
            Calendar start = Calendar.getInstance();
            start.clear();
            start.set(minYear, Calendar.JANUARY, 1);
            picker.setMinDate(start.getTimeInMillis());
        }
        if (latest != Long.MAX_VALUE) {
            picker.setMaxDate(latest);
        }
    }
}
