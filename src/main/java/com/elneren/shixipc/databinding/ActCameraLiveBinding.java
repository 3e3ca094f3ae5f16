/*
 * Holds references to the views of the act_camera_live layout, along with three bindable
 * variables: a CameraLiveViewModel, a DeviceRepository and a CameraLiveActivity. The view
 * references are final and fixed when a subclass calls the protected constructor. The variables
 * start null and can change only through the abstract setters that the subclass implements. All
 * the static inflate and bind methods route into ViewDataBinding with R.layout.act_camera_live,
 * and the variants without a component argument fill in DataBindingUtil's default component.
 */
package com.elneren.shixipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elneren.shixipc.R;

import shix.repository.DeviceRepository;
import shix.v365cam.pp.feature.live.CameraLiveActivity;
import shix.v365cam.pp.feature.live.CameraLiveViewModel;
import shix.view.VideoRulerView;
import shix.view.ZoomDragFrameLayout;

/**
 * The class is abstract because the three variable setters are left to a subclass. Callers obtain
 * instances through the static inflate and bind methods below rather than through the protected
 * constructor.
 */
public abstract class ActCameraLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCloudType;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnPlay;

  /**
   * btnPtzCer is a Button, while btnPtzDown, btnPtzLeft, btnPtzRight and btnPtzUp are
   * ImageButtons. Code that handles all five together must therefore use a common supertype such
   * as View, not ImageButton.
   */
  @NonNull
  public final Button btnPtzCer;

  @NonNull
  public final ImageButton btnPtzDown;

  @NonNull
  public final ImageButton btnPtzLeft;

  @NonNull
  public final ImageButton btnPtzRight;

  @NonNull
  public final ImageButton btnPtzUp;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final TextView btnType;

  @NonNull
  public final ConstraintLayout clBottomParent;

  @NonNull
  public final ConstraintLayout clCardPlaybackTime;

  @NonNull
  public final ConstraintLayout clCardPlaybackTimeSwitchCloud;

  @NonNull
  public final ConstraintLayout clCloudNopayTimeSwitchTime;

  @NonNull
  public final ConstraintLayout clCloudPlaybackHasPay;

  @NonNull
  public final ConstraintLayout clCloudPlaybackNoPay;

  @NonNull
  public final ConstraintLayout clCloudPlaybackTimeSwitchTime;

  @NonNull
  public final ConstraintLayout clEventDate;

  @NonNull
  public final ConstraintLayout clFrameParent;

  @NonNull
  public final ConstraintLayout clFrameParentFull;

  @NonNull
  public final ConstraintLayout clPlaybackParent;

  @NonNull
  public final ConstraintLayout clPlzParent;

  @NonNull
  public final ConstraintLayout clZdflParent;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final CardView cvCloud;

  @NonNull
  public final CardView cvCloudCloud;

  @NonNull
  public final CardView cvCloudCloudNopay;

  @NonNull
  public final CardView cvCloudTf;

  @NonNull
  public final CardView cvCloudTfNopay;

  @NonNull
  public final CardView cvTf;

  @NonNull
  public final CardView cvVideo2Full;

  @NonNull
  public final CardView cvVideo3Full;

  @NonNull
  public final FrameLayout flBg;

  /**
   * flBgFull is a ConstraintLayout, while flBg is a FrameLayout. Code that switches between the
   * two must not cast them to the same layout class or use one's LayoutParams type on the other.
   */
  @NonNull
  public final ConstraintLayout flBgFull;

  /**
   * Fields with a Full suffix, such as flZdFull, ivVideoFull and tvSumTimeFull, are separate view
   * objects from their unsuffixed counterparts. Nothing in this class links a pair, so setting
   * text, images or listeners on one leaves the other untouched.
   */
  @NonNull
  public final ZoomDragFrameLayout flZd;

  @NonNull
  public final ZoomDragFrameLayout flZd2;

  @NonNull
  public final ZoomDragFrameLayout flZd3;

  @NonNull
  public final ZoomDragFrameLayout flZdFull;

  @NonNull
  public final ImageView imTalk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEventDateLeft;

  @NonNull
  public final ImageView ivEventDateRight;

  @NonNull
  public final ImageView ivNoPay;

  @NonNull
  public final ImageView ivRecordTips;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShowAll;

  @NonNull
  public final ImageView ivShowAllCam;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideo2;

  @NonNull
  public final ImageView ivVideo2Full;

  @NonNull
  public final ImageView ivVideo3;

  @NonNull
  public final ImageView ivVideo3Full;

  @NonNull
  public final ImageView ivVideoFull;

  @NonNull
  public final ImageView ivWhiteLoght;

  @NonNull
  public final ImageView ivWhiteLoghtFull;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout llAudioPlayback;

  @NonNull
  public final LinearLayout llCloudPlayback;

  @NonNull
  public final LinearLayout llFullPlayback;

  @NonNull
  public final LinearLayout llMiddleControls;

  @NonNull
  public final LinearLayout llMiddleControlsFull;

  @NonNull
  public final LinearLayout llRecordTips;

  @NonNull
  public final LinearLayout llScreenshotPlayback;

  @NonNull
  public final LinearLayout llTalk;

  @NonNull
  public final LinearLayout llVideoPlayback;

  @NonNull
  public final LottieAnimationView lottieSpeaking;

  /**
   * This class holds five RecyclerView references (mTimeRv, playRecycleView, rvCloudDate,
   * rvCloudVideo and rvEvent) and sets no adapter or layout manager on any of them. Attaching
   * those is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView mTimeRv;

  @NonNull
  public final RecyclerView playRecycleView;

  /**
   * playbackSeekbar and playbackSeekbarFull are independent SeekBars. Their progress, max and
   * change listeners must each be set separately to keep them in step.
   */
  @NonNull
  public final SeekBar playbackSeekbar;

  @NonNull
  public final SeekBar playbackSeekbarFull;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvCloudDate;

  @NonNull
  public final RecyclerView rvCloudVideo;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final ScrollView svFrame;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvCurrentTimeFull;

  @NonNull
  public final TextView tvNoPay;

  @NonNull
  public final TextView tvNoPayIntroduce;

  @NonNull
  public final TextView tvNoPayMore;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRes1;

  @NonNull
  public final TextView tvRes2;

  @NonNull
  public final TextView tvRes3;

  @NonNull
  public final TextView tvSumTime;

  @NonNull
  public final TextView tvSumTimeFull;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockFeature;

  @NonNull
  public final TextView tvWhite1;

  @NonNull
  public final TextView tvWhite1Full;

  @NonNull
  public final TextView tvWhite2;

  @NonNull
  public final TextView tvWhite2Full;

  @NonNull
  public final TextView tvWhite3;

  @NonNull
  public final TextView tvWhite3Full;

  /**
   * viewTwoCamDivide and viewTwoCamDivide2 are plain View instances with no widget behaviour. Only
   * their visibility and layout properties can be changed through these references.
   */
  @NonNull
  public final View viewTwoCamDivide;

  @NonNull
  public final View viewTwoCamDivide2;

  @NonNull
  public final VideoRulerView vrvRule2;

  /**
   * mVm is null until setVm stores a value. getVm returns whatever was last stored, so callers
   * must handle null before the first set.
   */
  @Bindable
  protected CameraLiveViewModel mVm;

  /**
   * mDm follows the same rule as mVm: it is null until setDm runs, and getDm returns it unchanged.
   */
  @Bindable
  protected DeviceRepository mDm;

  /**
   * mAct is null until setAct runs, and getAct returns it unchanged.
   */
  @Bindable
  protected CameraLiveActivity mAct;

  /**
   * Each parameter is copied into the field of the same name, so a subclass must pass views in
   * exactly this order. Two parameters of the same type swapped by mistake, for example two
   * TextViews, would still compile but wire the wrong views. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ActCameraLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCloudType, ImageView btnPause, ImageView btnPlay, Button btnPtzCer,
      ImageButton btnPtzDown, ImageButton btnPtzLeft, ImageButton btnPtzRight, ImageButton btnPtzUp,
      TextView btnTime, TextView btnType, ConstraintLayout clBottomParent,
      ConstraintLayout clCardPlaybackTime, ConstraintLayout clCardPlaybackTimeSwitchCloud,
      ConstraintLayout clCloudNopayTimeSwitchTime, ConstraintLayout clCloudPlaybackHasPay,
      ConstraintLayout clCloudPlaybackNoPay, ConstraintLayout clCloudPlaybackTimeSwitchTime,
      ConstraintLayout clEventDate, ConstraintLayout clFrameParent, ConstraintLayout clFrameParentFull,
      ConstraintLayout clPlaybackParent, ConstraintLayout clPlzParent, ConstraintLayout clZdflParent,
      CardView cvBottom, CardView cvCloud, CardView cvCloudCloud, CardView cvCloudCloudNopay,
      CardView cvCloudTf, CardView cvCloudTfNopay, CardView cvTf, CardView cvVideo2Full,
      CardView cvVideo3Full, FrameLayout flBg, ConstraintLayout flBgFull, ZoomDragFrameLayout flZd,
      ZoomDragFrameLayout flZd2, ZoomDragFrameLayout flZd3, ZoomDragFrameLayout flZdFull,
      ImageView imTalk, ImageView ivBack, ImageView ivEmpty, ImageView ivEventDateLeft,
      ImageView ivEventDateRight, ImageView ivNoPay, ImageView ivRecordTips, ImageView ivSetting,
      ImageView ivShowAll, ImageView ivShowAllCam, ImageView ivVideo, ImageView ivVideo2,
      ImageView ivVideo2Full, ImageView ivVideo3, ImageView ivVideo3Full, ImageView ivVideoFull,
      ImageView ivWhiteLoght, ImageView ivWhiteLoghtFull, LinearLayout linearLayout10,
      LinearLayout llAudioPlayback, LinearLayout llCloudPlayback, LinearLayout llFullPlayback,
      LinearLayout llMiddleControls, LinearLayout llMiddleControlsFull, LinearLayout llRecordTips,
      LinearLayout llScreenshotPlayback, LinearLayout llTalk, LinearLayout llVideoPlayback,
      LottieAnimationView lottieSpeaking, RecyclerView mTimeRv, RecyclerView playRecycleView,
      SeekBar playbackSeekbar, SeekBar playbackSeekbarFull, ProgressBar progressBar1,
      RelativeLayout rlTopBar, RecyclerView rvCloudDate, RecyclerView rvCloudVideo,
      RecyclerView rvEvent, ScrollView svFrame, TextView tvCurrentDate, TextView tvCurrentTime,
      TextView tvCurrentTimeFull, TextView tvNoPay, TextView tvNoPayIntroduce, TextView tvNoPayMore,
      TextView tvRecordTime, TextView tvRes1, TextView tvRes2, TextView tvRes3, TextView tvSumTime,
      TextView tvSumTimeFull, TextView tvTitle, TextView tvUnlockFeature, TextView tvWhite1,
      TextView tvWhite1Full, TextView tvWhite2, TextView tvWhite2Full, TextView tvWhite3,
      TextView tvWhite3Full, View viewTwoCamDivide, View viewTwoCamDivide2,
      VideoRulerView vrvRule2) {
    // Java requires the super call first, so the base binding records the component and root view
    // before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloudType = btnCloudType;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPtzCer = btnPtzCer;
    this.btnPtzDown = btnPtzDown;
    this.btnPtzLeft = btnPtzLeft;
    this.btnPtzRight = btnPtzRight;
    this.btnPtzUp = btnPtzUp;
    this.btnTime = btnTime;
    this.btnType = btnType;
    this.clBottomParent = clBottomParent;
    this.clCardPlaybackTime = clCardPlaybackTime;
    this.clCardPlaybackTimeSwitchCloud = clCardPlaybackTimeSwitchCloud;
    this.clCloudNopayTimeSwitchTime = clCloudNopayTimeSwitchTime;
    this.clCloudPlaybackHasPay = clCloudPlaybackHasPay;
    this.clCloudPlaybackNoPay = clCloudPlaybackNoPay;
    this.clCloudPlaybackTimeSwitchTime = clCloudPlaybackTimeSwitchTime;
    this.clEventDate = clEventDate;
    this.clFrameParent = clFrameParent;
    this.clFrameParentFull = clFrameParentFull;
    this.clPlaybackParent = clPlaybackParent;
    this.clPlzParent = clPlzParent;
    this.clZdflParent = clZdflParent;
    this.cvBottom = cvBottom;
    this.cvCloud = cvCloud;
    this.cvCloudCloud = cvCloudCloud;
    this.cvCloudCloudNopay = cvCloudCloudNopay;
    this.cvCloudTf = cvCloudTf;
    this.cvCloudTfNopay = cvCloudTfNopay;
    this.cvTf = cvTf;
    this.cvVideo2Full = cvVideo2Full;
    this.cvVideo3Full = cvVideo3Full;
    this.flBg = flBg;
    this.flBgFull = flBgFull;
    this.flZd = flZd;
    this.flZd2 = flZd2;
    this.flZd3 = flZd3;
    this.flZdFull = flZdFull;
    this.imTalk = imTalk;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivEventDateLeft = ivEventDateLeft;
    this.ivEventDateRight = ivEventDateRight;
    this.ivNoPay = ivNoPay;
    this.ivRecordTips = ivRecordTips;
    this.ivSetting = ivSetting;
    this.ivShowAll = ivShowAll;
    this.ivShowAllCam = ivShowAllCam;
    this.ivVideo = ivVideo;
    this.ivVideo2 = ivVideo2;
    this.ivVideo2Full = ivVideo2Full;
    this.ivVideo3 = ivVideo3;
    this.ivVideo3Full = ivVideo3Full;
    this.ivVideoFull = ivVideoFull;
    this.ivWhiteLoght = ivWhiteLoght;
    this.ivWhiteLoghtFull = ivWhiteLoghtFull;
    this.linearLayout10 = linearLayout10;
    this.llAudioPlayback = llAudioPlayback;
    this.llCloudPlayback = llCloudPlayback;
    this.llFullPlayback = llFullPlayback;
    this.llMiddleControls = llMiddleControls;
    this.llMiddleControlsFull = llMiddleControlsFull;
    this.llRecordTips = llRecordTips;
    this.llScreenshotPlayback = llScreenshotPlayback;
    this.llTalk = llTalk;
    this.llVideoPlayback = llVideoPlayback;
    this.lottieSpeaking = lottieSpeaking;
    this.mTimeRv = mTimeRv;
    this.playRecycleView = playRecycleView;
    this.playbackSeekbar = playbackSeekbar;
    this.playbackSeekbarFull = playbackSeekbarFull;
    this.progressBar1 = progressBar1;
    this.rlTopBar = rlTopBar;
    this.rvCloudDate = rvCloudDate;
    this.rvCloudVideo = rvCloudVideo;
    this.rvEvent = rvEvent;
    this.svFrame = svFrame;
    this.tvCurrentDate = tvCurrentDate;
    this.tvCurrentTime = tvCurrentTime;
    this.tvCurrentTimeFull = tvCurrentTimeFull;
    this.tvNoPay = tvNoPay;
    this.tvNoPayIntroduce = tvNoPayIntroduce;
    this.tvNoPayMore = tvNoPayMore;
    this.tvRecordTime = tvRecordTime;
    this.tvRes1 = tvRes1;
    this.tvRes2 = tvRes2;
    this.tvRes3 = tvRes3;
    this.tvSumTime = tvSumTime;
    this.tvSumTimeFull = tvSumTimeFull;
    this.tvTitle = tvTitle;
    this.tvUnlockFeature = tvUnlockFeature;
    this.tvWhite1 = tvWhite1;
    this.tvWhite1Full = tvWhite1Full;
    this.tvWhite2 = tvWhite2;
    this.tvWhite2Full = tvWhite2Full;
    this.tvWhite3 = tvWhite3;
    this.tvWhite3Full = tvWhite3Full;
    this.viewTwoCamDivide = viewTwoCamDivide;
    this.viewTwoCamDivide2 = viewTwoCamDivide2;
    this.vrvRule2 = vrvRule2;
  }

  /**
   * The subclass decides how vm is stored in mVm and whether storing it schedules a rebind.
   * Callers should therefore go through this setter instead of writing the protected field.
   */
  public abstract void setVm(@Nullable CameraLiveViewModel vm);

  @Nullable
  public CameraLiveViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm: the subclass stores dm in mDm and decides how a rebind follows.
   */
  public abstract void setDm(@Nullable DeviceRepository dm);

  @Nullable
  public DeviceRepository getDm() {
    return mDm;
  }

  /**
   * Same contract as setVm: the subclass stores act in mAct and decides how a rebind follows.
   */
  public abstract void setAct(@Nullable CameraLiveActivity act);

  @Nullable
  public CameraLiveActivity getAct() {
    return mAct;
  }

  /**
   * This overload passes whatever DataBindingUtil currently holds as the default
   * DataBindingComponent, so it behaves exactly like the four-argument overload called with that
   * component.
   */
  @NonNull
  public static ActCameraLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated view. When attachToRoot is true, the inflated
   * view is also added to root, following LayoutInflater's usual contract.
   */
  @NonNull
  @Deprecated
  public static ActCameraLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_camera_live and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<ActCameraLiveBinding>inflateInternal(inflater, R.layout.act_camera_live, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument overload, which passes a null root and false. The inflated view
   * therefore has no parent and must be added to a container by the caller.
   */
  @NonNull
  public static ActCameraLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCameraLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout parameters are applied to the inflated view, so
    // attachToRoot must be false.
    return ViewDataBinding.<ActCameraLiveBinding>inflateInternal(inflater, R.layout.act_camera_live, null, false, component);
  }

  /**
   * Binds an already inflated view instead of creating a new one, using the default component.
   */
  public static ActCameraLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCameraLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns ViewDataBinding. The cast holds only when the view was inflated
    // from act_camera_live, the layout id passed alongside it.
    return (ActCameraLiveBinding)bind(component, view, R.layout.act_camera_live);
  }
}
