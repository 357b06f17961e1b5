package com.oblato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.king.drawboard.view.DrawBoardView;

public abstract class ActivityEditPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnComplete;

  @NonNull
  public final TextView btnProjectDrawer;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final DrawBoardView drawBoard;

  @NonNull
  public final FrameLayout layoutPhoto;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout layoutBottomPanel;

  @NonNull
  public final LinearLayout layoutProjectDrawer;

  @NonNull
  public final LinearLayout layoutTask;

  @NonNull
  public final LinearLayout llClearDraw;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final RecyclerView recyclerTeam;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvAttendanceCount;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  public ActivityEditPhotoBinding(Object _bindingComponent, View _root, ImageView btnBack, LinearLayout btnComplete, TextView btnProjectDrawer, LinearLayout btnSave, DrawBoardView drawBoard, FrameLayout layoutPhoto, FrameLayout layoutVideo, ImageView ivPlay, ImageView btnShare, LinearLayout layoutBottomPanel, LinearLayout layoutProjectDrawer, LinearLayout layoutTask, LinearLayout llClearDraw, RecyclerView recyclerTask, RecyclerView recyclerTeam, RelativeLayout layoutTitle, TextView tvAttendanceCount, TextView tvProjectName, TextView tvTitle, VideoView videoView) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnComplete = btnComplete;
    this.btnProjectDrawer = btnProjectDrawer;
    this.btnSave = btnSave;
    this.drawBoard = drawBoard;
    this.layoutPhoto = layoutPhoto;
    this.layoutVideo = layoutVideo;
    this.ivPlay = ivPlay;
    this.btnShare = btnShare;
    this.layoutBottomPanel = layoutBottomPanel;
    this.layoutProjectDrawer = layoutProjectDrawer;
    this.layoutTask = layoutTask;
    this.llClearDraw = llClearDraw;
    this.recyclerTask = recyclerTask;
    this.recyclerTeam = recyclerTeam;
    this.layoutTitle = layoutTitle;
    this.tvAttendanceCount = tvAttendanceCount;
    this.tvProjectName = tvProjectName;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEditPhotoBinding>inflateInternal(inflater, com.oblato.R.layout.activity_edit_photo, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditPhotoBinding>inflateInternal(inflater, com.oblato.R.layout.activity_edit_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditPhotoBinding bind(@NonNull View view) {
    return (ActivityEditPhotoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.oblato.R.layout.activity_edit_photo);
  }
}
