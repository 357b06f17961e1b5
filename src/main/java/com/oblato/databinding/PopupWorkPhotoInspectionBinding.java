/*
 * Holds typed references to every view of the work photo inspection popup layout, so callers reach
 * them without repeated id lookups. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all of them are found. The first absent view ends the lookup with a
 * NullPointerException naming that id, so every instance has all of its fields set and non-null.
 * The fields are final and assigned once in the constructor; the class keeps no other state.
 */
package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblato.R;
import com.oblato.app.weight.ASRView;

public final class PopupWorkPhotoInspectionBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts the view it is given to this type,
     * so the layout's top element must be a FrameLayout or bind fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final ASRView asrView;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final LinearLayout layoutActions;
    @NonNull
    public final LinearLayout layoutExtra;

    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final ProgressBar progressUpload;

    /**
     * Both lists are only referenced here; adapters and layout managers are left for the caller to
     * attach.
     */
    @NonNull
    public final RecyclerView recyclerPhotos;
    @NonNull
    public final RecyclerView recyclerDefects;

    @NonNull
    public final TextView textLabelOne;
    @NonNull
    public final TextView textLabelTwo;
    @NonNull
    public final TextView textLabelThree;
    @NonNull
    public final TextView textLabelFour;
    @NonNull
    public final TextView textLabelFive;
    @NonNull
    public final TextView textLabelSix;
    @NonNull
    public final TextView textLabelSeven;
    @NonNull
    public final TextView textToolbarTitle;

    /**
     * Only stores the references; inflate and bind are the usual entry points because they check
     * that every view exists before calling this.
     */
    public PopupWorkPhotoInspectionBinding(@NonNull FrameLayout rootView,
                                           @NonNull LinearLayout layoutHeader,
                                           @NonNull ASRView asrView,
                                           @NonNull TextView textTitle,
                                           @NonNull TextView textSubtitle,
                                           @NonNull LinearLayout layoutContent,
                                           @NonNull LinearLayout layoutFooter,
                                           @NonNull LinearLayout layoutActions,
                                           @NonNull LinearLayout layoutExtra,
                                           @NonNull ProgressBar progressLoading,
                                           @NonNull ProgressBar progressUpload,
                                           @NonNull RecyclerView recyclerPhotos,
                                           @NonNull RecyclerView recyclerDefects,
                                           @NonNull TextView textLabelOne,
                                           @NonNull TextView textLabelTwo,
                                           @NonNull TextView textLabelThree,
                                           @NonNull TextView textLabelFour,
                                           @NonNull TextView textLabelFive,
                                           @NonNull TextView textLabelSix,
                                           @NonNull TextView textLabelSeven,
                                           @NonNull TextView textToolbarTitle) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.asrView = asrView;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.layoutActions = layoutActions;
        this.layoutExtra = layoutExtra;
        this.progressLoading = progressLoading;
        this.progressUpload = progressUpload;
        this.recyclerPhotos = recyclerPhotos;
        this.recyclerDefects = recyclerDefects;
        this.textLabelOne = textLabelOne;
        this.textLabelTwo = textLabelTwo;
        this.textLabelThree = textLabelThree;
        this.textLabelFour = textLabelFour;
        this.textLabelFive = textLabelFive;
        this.textLabelSix = textLabelSix;
        this.textLabelSeven = textLabelSeven;
        this.textToolbarTitle = textToolbarTitle;
    }

    /**
     * Returns the same FrameLayout given at construction, never a new view.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWorkPhotoInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the caller has to
        // add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWorkPhotoInspectionBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent; attaching is done by hand below, which means attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_work_photo_inspection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root was added to the parent, so if a required view is missing
        // the exception is thrown with the root already attached.
        return bind(root);
    }

    @NonNull
    public static PopupWorkPhotoInspectionBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that after a break it still holds the id of the view
        // that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block to the error path below it;
        // reaching the return at its end means all lookups succeeded.
        missingId:
        {
            id = R.id.layout_header;
            // findChildViewById is generic and its result is cast to the declared variable type,
            // so a view with this id but of another class fails here with ClassCastException
            // instead of returning null.
            LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.asr_view;
            ASRView asrView = ViewBindings.findChildViewById(rootView, id);
            if (asrView == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = com.yalantis.ucrop.R.id.content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_footer;
            LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFooter == null) {
                break missingId;
            }

            id = R.id.layout_actions;
            LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutActions == null) {
                break missingId;
            }

            id = R.id.layout_extra;
            LinearLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
            if (layoutExtra == null) {
                break missingId;
            }

            id = R.id.progress_loading;
            ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.progress_upload;
            ProgressBar progressUpload = ViewBindings.findChildViewById(rootView, id);
            if (progressUpload == null) {
                break missingId;
            }

            id = R.id.recycler_photos;
            RecyclerView recyclerPhotos = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPhotos == null) {
                break missingId;
            }

            id = R.id.recycler_defects;
            RecyclerView recyclerDefects = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDefects == null) {
                break missingId;
            }

            // The seven label lookups run in order one to seven; when several are missing, only
            // the first one in this order is reported.
            id = R.id.text_label_one;
            TextView textLabelOne = ViewBindings.findChildViewById(rootView, id);
            if (textLabelOne == null) {
                break missingId;
            }

            id = R.id.text_label_two;
            TextView textLabelTwo = ViewBindings.findChildViewById(rootView, id);
            if (textLabelTwo == null) {
                break missingId;
            }

            id = R.id.text_label_three;
            TextView textLabelThree = ViewBindings.findChildViewById(rootView, id);
            if (textLabelThree == null) {
                break missingId;
            }

            id = R.id.text_label_four;
            TextView textLabelFour = ViewBindings.findChildViewById(rootView, id);
            if (textLabelFour == null) {
                break missingId;
            }

            id = R.id.text_label_five;
            TextView textLabelFive = ViewBindings.findChildViewById(rootView, id);
            if (textLabelFive == null) {
                break missingId;
            }

            id = R.id.text_label_six;
            TextView textLabelSix = ViewBindings.findChildViewById(rootView, id);
            if (textLabelSix == null) {
                break missingId;
            }

            id = R.id.text_label_seven;
            TextView textLabelSeven = ViewBindings.findChildViewById(rootView, id);
            if (textLabelSeven == null) {
                break missingId;
            }

            id = com.meltera.doraemonlibrary.R.id.tv_title;
            TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (textToolbarTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; swapping two views of the same
            // type would still compile but bind the wrong widgets.
            return new PopupWorkPhotoInspectionBinding((FrameLayout) rootView, layoutHeader, asrView, textTitle, textSubtitle, layoutContent, layoutFooter, layoutActions, layoutExtra, progressLoading, progressUpload, recyclerPhotos, recyclerDefects, textLabelOne, textLabelTwo, textLabelThree, textLabelFour, textLabelFive, textLabelSix, textLabelSeven, textToolbarTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message; since
        // id always holds one of the ids looked up above, it is always a resource this lookup
        // used.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if the layout lacks text_subtitle, the header, ASR view and title lookups
        // succeed, the fourth returns null, id is R.id.text_subtitle, and the message ends with
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
