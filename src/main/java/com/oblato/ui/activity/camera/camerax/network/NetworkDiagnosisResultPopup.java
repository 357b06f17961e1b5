/*
 * Shows the outcome of a network diagnosis: the title and suggestion come straight from the
 * DiagnosisResult. A current-value line appears only when a problem was found, with its text built
 * by DiagnosisTextFormatter from the problem type and showAction. Retry appears only for a problem
 * when showAction is true. Both buttons just forward to the ResultActionListener, leaving what
 * happens next to the caller.
 */
package com.oblato.ui.activity.camera.camerax.network;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltera.doraemonlibrary.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.h_2;

import v4.DiagnosisResult;
import v4.DiagnosisTextFormatter;

public class NetworkDiagnosisResultPopup extends CenterPopupView {
    public interface ResultActionListener {
        void onRetry();

        void onClose();
    }

    @NonNull
    public final DiagnosisResult result;

    @NonNull
    public final ResultActionListener listener;

    /**
     * Controls whether retry is offered, and is also passed to the formatter, so it can change the
     * current-value text.
     */
    public final boolean showAction;

    public NetworkDiagnosisResultPopup(
            @NonNull Context context,
            @NonNull DiagnosisResult result,
            @NonNull ResultActionListener listener,
            boolean showAction) {
        super(context);
        this.result = result;
        this.listener = listener;
        this.showAction = showAction;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_network_diagnosis_result;
    }

    @Override
    public int getMaxWidth() {
        // Same sizing as the progress popup: 92 percent of the h_2.r value and 88 percent of the
        // h_2.y value.
        return (int) (h_2.r(getContext()) * 0.92f);
    }

    @Override
    public int getMaxHeight() {
        return (int) (h_2.y(getContext()) * 0.88f);
    }

    @Override
    public void y() {
        super.y();
        TextView titleView = findViewById(R.id.tv_title);
        TextView currentView = findViewById(R.id.tv_current_value);
        TextView suggestionView = findViewById(R.id.tv_suggestion);
        TextView retryButton = findViewById(R.id.btn_retry);
        ImageView closeButton = findViewById(R.id.btn_close);
        if (titleView != null) titleView.setText(result.title);
        if (suggestionView != null) suggestionView.setText(result.suggestion);
        if (currentView != null) {
            // With no problem, the line is hidden rather than left blank, so it takes up no space.
            if (result.hasProblem) {
                currentView.setVisibility(VISIBLE);
                currentView.setText(DiagnosisTextFormatter.formatCurrentValue(getContext(), showAction, result.problemType));
            } else {
                currentView.setVisibility(GONE);
            }
        }
        if (retryButton != null) {
            // Both conditions are needed; when retry is hidden, no click listener is attached to
            // it.
            if (result.hasProblem && showAction) {
                retryButton.setVisibility(VISIBLE);
                retryButton.setOnClickListener(this::onRetryClicked);
            } else {
                retryButton.setVisibility(GONE);
            }
        }
        // Close is wired in every case, so the popup always has a way out.
        if (closeButton != null) closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onRetryClicked(View v) {
        listener.onRetry();
    }

    private void onCloseClicked(View v) {
        listener.onClose();
    }
}
