/*
 * Connects a camera screen's views to a view model, a device repository and an activity, and sends
 * the screen's taps and touches back to those objects. An observed field change, a variable setter
 * or invalidateAll sets bits in mDirtyFlags while holding the binding's lock, then asks for a
 * rebind. executeBindings takes and clears that mask, rereads only the fields whose blocks overlap
 * it, registers listeners again on those fields, and then writes only the views those bits affect.
 * The constructor has to map every view and create every listener object before the first full
 * pass runs, because that pass attaches the listeners. Clicks and touches are dispatched by the
 * source id each listener object was built with.
 */
package com.elneren.shixipc.databinding;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elneren.shixipc.R;
import com.elneren.shixipc.generated.callback.OnClickListener;

import shix.utils.BindingAdapters;

/**
 * Binds the live view to vm (CameraLiveViewModel), dm (DeviceRepository) and act
 * (CameraLiveActivity). vm.switchBottomGroup picks the bottom panel: 1 live controls, 2 cloud
 * without a plan, 3 cloud playback, 5 SD card playback, 6 events. Every button of the screen
 * calls act or vm; the pan/tilt arrows and the talk button pass their touch events to vm.
 */
public class ActCameraLiveBindingImpl extends ActCameraLiveBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. It is filled once in the
     * static block and, being static, is shared by every instance of this binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings fills no slots with included bindings, and hasPendingBindings only
        // has this binding's own mask to check.
        sIncludes = null;
        // Slots 0-79 are the root and the views with expressions, found by their binding tags.
        // Slots 80-116 are views that only have an id.
        sViewsWithIds = new SparseIntArray();
        // Each slot must be unique and below the array size passed to mapBindings. For example,
        // R.id.btn_time goes to slot 105, which the private constructor casts to a TextView and
        // passes to the base class.
        sViewsWithIds.put(R.id.rl_top_bar, 80);
        sViewsWithIds.put(R.id.sv_frame, 81);
        sViewsWithIds.put(R.id.cl_zdfl_parent, 82);
        sViewsWithIds.put(R.id.fl_zd, 83);
        sViewsWithIds.put(R.id.iv_video, 84);
        sViewsWithIds.put(R.id.iv_record_tips, 85);
        sViewsWithIds.put(R.id.tv_current_time, 86);
        sViewsWithIds.put(R.id.playback_seekbar, 87);
        sViewsWithIds.put(R.id.tv_sum_time, 88);
        sViewsWithIds.put(R.id.cl_bottom_parent, 89);
        sViewsWithIds.put(R.id.cv_bottom, 90);
        sViewsWithIds.put(R.id.tv_res3, 91);
        sViewsWithIds.put(R.id.iv_white_loght, 92);
        sViewsWithIds.put(R.id.fl_bg, 93);
        sViewsWithIds.put(R.id.ll_talk, 94);
        sViewsWithIds.put(R.id.iv_no_pay, 95);
        sViewsWithIds.put(R.id.tv_no_pay, 96);
        sViewsWithIds.put(R.id.tv_no_pay_introduce, 97);
        sViewsWithIds.put(R.id.cl_cloud_nopay_time_switch_time, 98);
        sViewsWithIds.put(R.id.cl_cloud_playback_time_switch_time, 99);
        sViewsWithIds.put(R.id.rvCloudDate, 100);
        sViewsWithIds.put(R.id.rvCloudVideo, 101);
        sViewsWithIds.put(R.id.cl_card_playback_time_switch_cloud, 102);
        sViewsWithIds.put(R.id.linearLayout10, 103);
        sViewsWithIds.put(R.id.mTimeRv, 104);
        sViewsWithIds.put(R.id.btn_time, 105);
        sViewsWithIds.put(R.id.vrv_rule2, 106);
        sViewsWithIds.put(R.id.playRecycleView, 107);
        sViewsWithIds.put(R.id.rv_event, 108);
        sViewsWithIds.put(R.id.lottie_speaking, 109);
        sViewsWithIds.put(R.id.fl_bg_full, 110);
        sViewsWithIds.put(R.id.fl_zd_full, 111);
        sViewsWithIds.put(R.id.iv_video_full, 112);
        sViewsWithIds.put(R.id.tv_current_time_full, 113);
        sViewsWithIds.put(R.id.playback_seekbar_full, 114);
        sViewsWithIds.put(R.id.tv_sum_time_full, 115);
        sViewsWithIds.put(R.id.iv_white_loght_full, 116);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These are views with expressions or listeners that the base class does not expose as fields.
     * The constructor takes each one from the slot of the same number, so mboundView11 comes from
     * slot 11, and executeBindings and the listener setup reach them only through these
     * references.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView58;
    @NonNull
    private final android.widget.ProgressBar mboundView64;
    @NonNull
    private final android.widget.TextView mboundView73;
    @NonNull
    private final android.widget.TextView mboundView74;
    @NonNull
    private final android.widget.TextView mboundView75;
    @NonNull
    private final android.widget.TextView mboundView76;
    // listeners; views that do the same thing share one
    private final android.view.View.OnClickListener mCallback149;
    /**
     * The number in a field name is not the source id of its listener. The ids run from 1 to 33 in
     * declaration order, so mCallback149 carries 1, mCallback175 carries 24 and mCallback188
     * carries 33.
     */
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback161;
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback163;
    private final android.view.View.OnClickListener mCallback164;
    private final android.view.View.OnClickListener mCallback165;
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback167;
    private final android.view.View.OnClickListener mCallback168;
    private final android.view.View.OnClickListener mCallback169;
    private final android.view.View.OnClickListener mCallback170;
    private final android.view.View.OnClickListener mCallback171;
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback180;
    private final android.view.View.OnClickListener mCallback183;
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback186;
    private final android.view.View.OnClickListener mCallback187;
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Touch listeners use their own id range, 1 to 5, and are handled by _internalCallbackOnTouch.
     * A touch id and a click id with the same number therefore never meet in the same switch.
     */
    private final android.view.View.OnTouchListener mTouchCallback1;
    private final android.view.View.OnTouchListener mTouchCallback2;
    private final android.view.View.OnTouchListener mTouchCallback3;
    private final android.view.View.OnTouchListener mTouchCallback4;
    private final android.view.View.OnTouchListener mTouchCallback5;

    /**
     * Walks the root's view tree through mapBindings, using the id map and the slot count, to
     * build an Object array indexed by slot. It then passes that array to the private constructor,
     * which does the casting.
     */
    public ActCameraLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 117 is one more than the highest slot, 116.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 117, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects, in the order of the base constructor's
     * parameters. If the view in a slot has a different class, the cast fails here, during
     * construction, and not later during a pass.
     */
    private ActCameraLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 observed fields, local ids 0-23: see the flag mapping at the end. Id 5 is a LiveData,
        // the others are ObservableFields.
        super(bindingComponent, root, 24
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[38]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.cardview.widget.CardView) bindings[90]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[66]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (android.widget.FrameLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (shix.view.ZoomDragFrameLayout) bindings[83]
            , (shix.view.ZoomDragFrameLayout) bindings[20]
            , (shix.view.ZoomDragFrameLayout) bindings[23]
            , (shix.view.ZoomDragFrameLayout) bindings[111]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[45]
            , (com.airbnb.lottie.LottieAnimationView) bindings[109]
            , (androidx.recyclerview.widget.RecyclerView) bindings[104]
            , (androidx.recyclerview.widget.RecyclerView) bindings[107]
            , (android.widget.SeekBar) bindings[87]
            , (android.widget.SeekBar) bindings[114]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[100]
            , (androidx.recyclerview.widget.RecyclerView) bindings[101]
            , (androidx.recyclerview.widget.RecyclerView) bindings[108]
            , (android.widget.ScrollView) bindings[81]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[79]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (shix.view.VideoRulerView) bindings[106]
            );
        // mapBindings has already placed these views in their slots. The tags it used to find them
        // are cleared, so each view's tag is free for other code.
        this.btnCloudType.setTag(null);
        this.btnPause.setTag(null);
        this.btnPlay.setTag(null);
        this.btnPtzCer.setTag(null);
        this.btnPtzDown.setTag(null);
        this.btnPtzLeft.setTag(null);
        this.btnPtzRight.setTag(null);
        this.btnPtzUp.setTag(null);
        this.btnType.setTag(null);
        this.clCardPlaybackTime.setTag(null);
        this.clCloudPlaybackHasPay.setTag(null);
        this.clCloudPlaybackNoPay.setTag(null);
        this.clEventDate.setTag(null);
        this.clFrameParent.setTag(null);
        this.clFrameParentFull.setTag(null);
        this.clPlaybackParent.setTag(null);
        this.clPlzParent.setTag(null);
        this.cvCloud.setTag(null);
        this.cvCloudCloud.setTag(null);
        this.cvCloudCloudNopay.setTag(null);
        this.cvCloudTf.setTag(null);
        this.cvCloudTfNopay.setTag(null);
        this.cvTf.setTag(null);
        this.cvVideo2Full.setTag(null);
        this.cvVideo3Full.setTag(null);
        this.flZd2.setTag(null);
        this.flZd3.setTag(null);
        this.imTalk.setTag(null);
        this.ivBack.setTag(null);
        this.ivEmpty.setTag(null);
        this.ivEventDateLeft.setTag(null);
        this.ivEventDateRight.setTag(null);
        this.ivSetting.setTag(null);
        this.ivShowAll.setTag(null);
        this.ivShowAllCam.setTag(null);
        this.ivVideo2.setTag(null);
        this.ivVideo2Full.setTag(null);
        this.ivVideo3.setTag(null);
        this.ivVideo3Full.setTag(null);
        this.llAudioPlayback.setTag(null);
        this.llCloudPlayback.setTag(null);
        this.llFullPlayback.setTag(null);
        this.llMiddleControls.setTag(null);
        this.llMiddleControlsFull.setTag(null);
        this.llRecordTips.setTag(null);
        this.llScreenshotPlayback.setTag(null);
        this.llVideoPlayback.setTag(null);
        // The root and the views held only by this class are taken from their slots here. Like the
        // base-class views above, their binding tags are cleared once they are mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView58 = (android.widget.LinearLayout) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView64 = (android.widget.ProgressBar) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView73 = (android.widget.TextView) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (android.widget.TextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView75 = (android.widget.TextView) bindings[75];
        this.mboundView75.setTag(null);
        this.mboundView76 = (android.widget.TextView) bindings[76];
        this.mboundView76.setTag(null);
        this.progressBar1.setTag(null);
        this.tvCurrentDate.setTag(null);
        this.tvNoPayMore.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvRes1.setTag(null);
        this.tvRes2.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUnlockFeature.setTag(null);
        this.tvWhite1.setTag(null);
        this.tvWhite1Full.setTag(null);
        this.tvWhite2.setTag(null);
        this.tvWhite2Full.setTag(null);
        this.tvWhite3.setTag(null);
        this.tvWhite3Full.setTag(null);
        this.viewTwoCamDivide.setTag(null);
        this.viewTwoCamDivide2.setTag(null);
        // Stores this binding on the root view, so the binding can later be fetched back from that
        // view.
        setRootTag(root);
        // listeners
        mCallback149 = new OnClickListener(this, 1);
        // An example of the id scheme: mCallback150 is built with 2. A tap on ivSetting, the only
        // view given this listener, reaches case 2 of _internalCallbackOnClick and calls
        // act.clickSetting().
        mCallback150 = new OnClickListener(this, 2);
        mCallback151 = new OnClickListener(this, 3);
        mCallback152 = new OnClickListener(this, 4);
        mCallback153 = new OnClickListener(this, 5);
        mCallback154 = new OnClickListener(this, 6);
        mCallback155 = new OnClickListener(this, 7);
        mCallback156 = new OnClickListener(this, 8);
        mCallback157 = new OnClickListener(this, 9);
        mCallback158 = new OnClickListener(this, 10);
        mCallback159 = new OnClickListener(this, 11);
        mCallback160 = new OnClickListener(this, 12);
        mCallback161 = new OnClickListener(this, 13);
        mCallback162 = new OnClickListener(this, 14);
        mCallback163 = new OnClickListener(this, 15);
        mCallback164 = new OnClickListener(this, 16);
        mCallback165 = new OnClickListener(this, 17);
        mCallback166 = new OnClickListener(this, 18);
        mCallback167 = new OnClickListener(this, 19);
        mCallback168 = new OnClickListener(this, 20);
        mCallback169 = new OnClickListener(this, 21);
        mCallback170 = new OnClickListener(this, 22);
        mCallback171 = new OnClickListener(this, 23);
        mCallback175 = new OnClickListener(this, 24);
        mCallback176 = new OnClickListener(this, 25);
        mCallback177 = new OnClickListener(this, 26);
        mCallback180 = new OnClickListener(this, 27);
        mCallback183 = new OnClickListener(this, 28);
        mCallback184 = new OnClickListener(this, 29);
        mCallback185 = new OnClickListener(this, 30);
        mCallback186 = new OnClickListener(this, 31);
        mCallback187 = new OnClickListener(this, 32);
        mCallback188 = new OnClickListener(this, 33);
        // Each TouchCallback keeps only its id and forwards the event to this binding, so all five
        // touch views go through the same null check on vm.
        mTouchCallback1 = new TouchCallback(1);
        mTouchCallback2 = new TouchCallback(2);
        mTouchCallback3 = new TouchCallback(3);
        mTouchCallback4 = new TouchCallback(4);
        mTouchCallback5 = new TouchCallback(5);
        // Comes after every listener field is assigned, because the full pass it schedules
        // attaches these listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the mask rather than ORing into it. Any pending bits can be dropped because the
        // full-pass bit alone reruns every read block and every write block.
        synchronized(this) {
                // 0x8000000 is in every mask, so a full pass binds every view and attaches the
                // listeners.
                mDirtyFlags = 0x8000000L;
        }
        // Schedules executeBindings rather than running it here. Several invalidations or setter
        // calls made before the pass runs therefore merge into one pass.
        requestRebind();
    }

    /**
     * With no included bindings, any set bit in this binding's own mask, the full-pass bit
     * included, means a pass is still due. Taking the lock means the read sees bits set by the
     * synchronized setters and change handlers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 5 is vm, 3 is dm and 1 is act. Any other id returns false and
     * changes nothing, which tells the caller this layout has no such variable. A known id given
     * an object of another class fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((shix.v365cam.pp.feature.live.CameraLiveViewModel) variable);
        }
        else if (3 == variableId) {
            setDm((shix.repository.DeviceRepository) variable);
        }
        else if (1 == variableId) {
            setAct((shix.v365cam.pp.feature.live.CameraLiveActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model first and then marks bit 24. The next pass then reads every vm
     * field from this object and moves each field's listener onto it, so the old view model's
     * fields stop driving the views. Passing null turns every vm-driven value into its default.
     */
    @Override
    public void setVm(@Nullable shix.v365cam.pp.feature.live.CameraLiveViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1000000 is in the mask of every vm field, so all of them are read again.
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies the callbacks that observe the binding itself about variable 5. The views
        // change only in the scheduled pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 25 appears only in the dm mask 0xa000010. A new repository therefore rereads just
     * phoneRecordTime and rewrites the record-time text, while every vm block stays idle.
     */
    @Override
    public void setDm(@Nullable shix.repository.DeviceRepository Dm) {
        this.mDm = Dm;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Clicks read mAct at the moment they happen, so a new activity takes effect on the next tap
     * without waiting for a pass. A null activity turns every tap routed to act into a no-op.
     */
    @Override
    public void setAct(@Nullable shix.v365cam.pp.feature.live.CameraLiveActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // act is read only when a click arrives, so no view changes here.
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable this binding registered reports a change.
     * localFieldId is the id that executeBindings gave to updateRegistration or
     * updateLiveDataRegistration. The casts hold because each id is only ever registered with one
     * field type. An unknown id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFullScreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowLoadingVideoProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsTakeVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDmPhoneRecordTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSwitchBottomGroup((androidx.lifecycle.MutableLiveData<shix.v365cam.pp.Event<java.lang.Integer>>) object, fieldId);
            case 6 :
                return onChangeVmShowCloudControls((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsCloudPause((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmShowTFControls((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmIsTFPause((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmShowMiddleControls((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmIsAudio((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmShowAllView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmCameraLens((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmResSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeVmCanUseResSize((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmWhiteLight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeVmCanUseWhiteLight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmCanUsePtz((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmEmptyCloudEventDate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeVmCurrentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmEmptyList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeVmShowLoadingDataProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeVmShowOtherCam((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed, which is how ObservableField.set reports a change;
     * any other property id is ignored. Returning true asks the base class for a rebind. Each
     * handler sets the bit for its own local id, here 1 << 0, which is 0x1.
     */
    private boolean onChangeVmFullScreen(androidx.databinding.ObservableField<java.lang.Boolean> VmFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleText(androidx.databinding.ObservableField<java.lang.String> VmTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLoadingVideoProgress(androidx.databinding.ObservableField<java.lang.Boolean> VmShowLoadingVideoProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTakeVideo(androidx.databinding.ObservableField<java.lang.Boolean> VmIsTakeVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only dm field. Bit 4 is left out of the vm read mask, so a record-time update reruns
     * only the dm read and the record-time text, never the 23 vm reads.
     */
    private boolean onChangeDmPhoneRecordTime(androidx.databinding.ObservableField<java.lang.String> DmPhoneRecordTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches the bottom-group read and three write blocks: the panel visibilities, the
     * cloud control visibility and the SD card control visibility.
     */
    private boolean onChangeVmSwitchBottomGroup(androidx.lifecycle.MutableLiveData<shix.v365cam.pp.Event<java.lang.Integer>> VmSwitchBottomGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowCloudControls(androidx.databinding.ObservableField<java.lang.Boolean> VmShowCloudControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCloudPause(androidx.databinding.ObservableField<java.lang.Boolean> VmIsCloudPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTFControls(androidx.databinding.ObservableField<java.lang.Boolean> VmShowTFControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTFPause(androidx.databinding.ObservableField<java.lang.Boolean> VmIsTFPause, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMiddleControls(androidx.databinding.ObservableField<java.lang.Boolean> VmShowMiddleControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAudio(androidx.databinding.ObservableField<java.lang.Boolean> VmIsAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAllView(androidx.databinding.ObservableField<java.lang.Boolean> VmShowAllView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns three write blocks at once: the stacked lens frames, the show-all buttons
     * and the full-screen small views. Each of them combines the lens count with another value.
     */
    private boolean onChangeVmCameraLens(androidx.databinding.ObservableField<java.lang.Integer> VmCameraLens, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResSize(androidx.databinding.ObservableField<java.lang.Integer> VmResSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanUseResSize(androidx.databinding.ObservableField<java.lang.Boolean> VmCanUseResSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * One bit drives the selected state of all six white-light views, three in each layout.
     */
    private boolean onChangeVmWhiteLight(androidx.databinding.ObservableField<java.lang.Integer> VmWhiteLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanUseWhiteLight(androidx.databinding.ObservableField<java.lang.Boolean> VmCanUseWhiteLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanUsePtz(androidx.databinding.ObservableField<java.lang.Boolean> VmCanUsePtz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyCloudEventDate(androidx.databinding.ObservableField<java.lang.Boolean> VmEmptyCloudEventDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentDate(androidx.databinding.ObservableField<java.lang.String> VmCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyList(androidx.databinding.ObservableField<java.lang.Boolean> VmEmptyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLoadingDataProgress(androidx.databinding.ObservableField<java.lang.Boolean> VmShowLoadingDataProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23 is read out of order in executeBindings, right after cameraLens, but it still
     * sets bit 1 << 23, as the flag mapping lists.
     */
    private boolean onChangeVmShowOtherCam(androidx.databinding.ObservableField<java.lang.Boolean> VmShowOtherCam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads values into locals, then writes the views. Each read
     * block is guarded by a mask that covers the masks of every write block using its result. If a
     * write block ran after one of its reads was skipped, it would write a default value. Any
     * change to a mask must keep each read's mask a superset of its users' masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask while holding the lock. A change that lands while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and dm are read once, so the whole pass uses the same objects even if a setter runs
        // in the meantime. That setter's own bit brings the next pass.
        shix.v365cam.pp.feature.live.CameraLiveViewModel vm = mVm;
        shix.repository.DeviceRepository dm = mDm;
        // All locals start at null, 0 or false. When vm is null, every field local stays null, and
        // safeUnbox turns a null Boolean into false and a null Integer into 0. On a full pass this
        // means the portrait frame shows, tvRes1 and tvWhite1 are selected, and every bottom panel
        // is hidden.
        androidx.databinding.ObservableField<java.lang.Boolean> vmFullScreen = null;
        int vmFullScreenViewGONEViewVISIBLE = 0;
        int vmFullScreenViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTitleText = null;
        java.lang.String vmTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowLoadingVideoProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsTakeVideo = null;
        boolean vmIsTakeVideoGet = false;
        androidx.databinding.ObservableField<java.lang.String> dmPhoneRecordTime = null;
        java.lang.String dmPhoneRecordTimeGet = null;
        androidx.lifecycle.MutableLiveData<shix.v365cam.pp.Event<java.lang.Integer>> vmSwitchBottomGroup = null;
        shix.v365cam.pp.Event<java.lang.Integer> vmSwitchBottomGroupGetValue = null;
        int vmSwitchBottomGroupPeekContent = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowCloudControls = null;
        boolean vmShowCloudControlsGet = false;
        int cloudControlsVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsCloudPause = null;
        boolean vmIsCloudPauseGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowTFControls = null;
        boolean vmShowTFControlsGet = false;
        int tfControlsVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsTFPause = null;
        boolean vmIsTFPauseGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowMiddleControls = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsAudio = null;
        boolean vmIsAudioGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowAllView = null;
        boolean vmShowAllViewGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmCameraLens = null;
        int vmCameraLensGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowOtherCam = null;
        boolean vmShowOtherCamGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmResSize = null;
        int vmResSizeGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanUseResSize = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmWhiteLight = null;
        int vmWhiteLightGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanUseWhiteLight = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanUsePtz = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEmptyCloudEventDate = null;
        int vmEmptyCloudEventDateViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentDate = null;
        java.lang.String vmCurrentDateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEmptyList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowLoadingDataProgress = null;

        // 0x9ffffef: every vm field (all of bits 0-23 but dm's bit 4), vm, and a full pass.
        if ((dirtyFlags & 0x9ffffefL) != 0) {


            if ((dirtyFlags & 0x9000001L) != 0) {

                    if (vm != null) {
                        // read vm.fullScreen
                        vmFullScreen = vm.fullScreen;
                    }
                    // Registering again on every pass moves the listener for local id 0 onto the
                    // current vm's field. When vm is null, it receives null and the earlier field
                    // is no longer observed.
                    updateRegistration(0, vmFullScreen);


                    // read vm.fullScreen.get() ? View.GONE : View.VISIBLE and the reverse: the
                    // portrait frame and the landscape frame are never shown together.
                    boolean vmFullScreenGet = androidx.databinding.ViewDataBinding.safeUnbox(vmFullScreen != null ? vmFullScreen.get() : null);
                    vmFullScreenViewGONEViewVISIBLE = vmFullScreenGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    vmFullScreenViewVISIBLEViewGONE = vmFullScreenGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x9000002L) != 0) {

                    if (vm != null) {
                        // read vm.titleText
                        vmTitleText = vm.titleText;
                    }
                    updateRegistration(1, vmTitleText);


                    // A null field or a null string leaves vmTitleTextGet null, and the text
                    // adapter receives it as it is.
                    if (vmTitleText != null) {
                        // read vm.titleText.get()
                        vmTitleTextGet = vmTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x9000004L) != 0) {

                    if (vm != null) {
                        // read vm.showLoadingVideoProgress
                        vmShowLoadingVideoProgress = vm.showLoadingVideoProgress;
                    }
                    // Only the field object is kept, not its value, because
                    // BindingAdapters.setViewVisible takes the ObservableField itself. The other
                    // setViewVisible and setViewClickable calls below work the same way.
                    updateRegistration(2, vmShowLoadingVideoProgress);
            }
            if ((dirtyFlags & 0x9000008L) != 0) {

                    if (vm != null) {
                        // read vm.isTakeVideo
                        vmIsTakeVideo = vm.isTakeVideo;
                    }
                    // isTakeVideo is needed twice: the field goes to setViewVisible for the tips,
                    // and its unboxed value sets the selected state of the three record views.
                    updateRegistration(3, vmIsTakeVideo);


                    // read vm.isTakeVideo.get()
                    vmIsTakeVideoGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTakeVideo != null ? vmIsTakeVideo.get() : null);
            }
            // The bottom group is also read when only the cloud or SD card control flag changed
            // (0x40, 0x100), since those panels show only inside their own group.
            if ((dirtyFlags & 0x9000160L) != 0) {

                    if (vm != null) {
                        // read vm.switchBottomGroup
                        vmSwitchBottomGroup = vm.switchBottomGroup;
                    }
                    // A LiveData is followed only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(5, vmSwitchBottomGroup);


                    // Before any event is posted, the value is null and the peek stays 0. That
                    // matches no group, so every bottom panel is hidden.
                    if (vmSwitchBottomGroup != null) {
                        // read vm.switchBottomGroup.getValue()
                        vmSwitchBottomGroupGetValue = vmSwitchBottomGroup.getValue();
                    }
                    if (vmSwitchBottomGroupGetValue != null) {
                        // read vm.switchBottomGroup.getValue().peekContent(): peeking leaves the
                        // event unhandled for the activity's own observer.
                        vmSwitchBottomGroupPeekContent = androidx.databinding.ViewDataBinding.safeUnbox(vmSwitchBottomGroupGetValue.peekContent());
                    }
            }
            // Depends on vmSwitchBottomGroupPeekContent from the block above. The group read's
            // mask, 0x9000160, is exactly the union of the three masks that use it (0x9000020,
            // 0x9000060 and 0x9000120). It must therefore stay before them and keep that union.
            // For example, group 5 with showCloudControls true still hides the cloud controls.
            if ((dirtyFlags & 0x9000060L) != 0) {

                    if (vm != null) {
                        // read vm.showCloudControls
                        vmShowCloudControls = vm.showCloudControls;
                    }
                    updateRegistration(6, vmShowCloudControls);


                    // read vm.showCloudControls.get()
                    vmShowCloudControlsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowCloudControls != null ? vmShowCloudControls.get() : null);
                    // read (group == 3 && vm.showCloudControls.get()) ? View.VISIBLE : View.GONE
                    cloudControlsVisibility = (vmSwitchBottomGroupPeekContent == 3 && vmShowCloudControlsGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Read when bit 7 changes. The write phase turns the value into the visibility of the
            // cloud pause and play buttons.
            if ((dirtyFlags & 0x9000080L) != 0) {

                    if (vm != null) {
                        // read vm.isCloudPause
                        vmIsCloudPause = vm.isCloudPause;
                    }
                    updateRegistration(7, vmIsCloudPause);


                    // read vm.isCloudPause.get()
                    vmIsCloudPauseGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCloudPause != null ? vmIsCloudPause.get() : null);
            }
            // For example, group 5 with showTFControls true makes tfControlsVisibility VISIBLE,
            // while group 3 with the same flag gives GONE.
            if ((dirtyFlags & 0x9000120L) != 0) {

                    if (vm != null) {
                        // read vm.showTFControls
                        vmShowTFControls = vm.showTFControls;
                    }
                    updateRegistration(8, vmShowTFControls);


                    // read vm.showTFControls.get()
                    vmShowTFControlsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowTFControls != null ? vmShowTFControls.get() : null);
                    // read (group == 5 && vm.showTFControls.get()) ? View.VISIBLE : View.GONE
                    tfControlsVisibility = (vmSwitchBottomGroupPeekContent == 5 && vmShowTFControlsGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The write phase uses isTFPause to choose between the SD card pause view and the SD
            // card replay view.
            if ((dirtyFlags & 0x9000200L) != 0) {

                    if (vm != null) {
                        // read vm.isTFPause
                        vmIsTFPause = vm.isTFPause;
                    }
                    updateRegistration(9, vmIsTFPause);


                    // read vm.isTFPause.get()
                    vmIsTFPauseGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTFPause != null ? vmIsTFPause.get() : null);
            }
            // One field feeds both the portrait middle controls and the full-screen middle
            // controls.
            if ((dirtyFlags & 0x9000400L) != 0) {

                    if (vm != null) {
                        // read vm.showMiddleControls
                        vmShowMiddleControls = vm.showMiddleControls;
                    }
                    updateRegistration(10, vmShowMiddleControls);
            }
            // The write phase uses isAudio to mark the three views that share the clickAudio
            // listener as selected.
            if ((dirtyFlags & 0x9000800L) != 0) {

                    if (vm != null) {
                        // read vm.isAudio
                        vmIsAudio = vm.isAudio;
                    }
                    updateRegistration(11, vmIsAudio);


                    // read vm.isAudio.get()
                    vmIsAudioGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAudio != null ? vmIsAudio.get() : null);
            }
            // showAllView is also read when only cameraLens changed (bit 13), because the lens
            // frames combine both values.
            if ((dirtyFlags & 0x9003000L) != 0) {

                    if (vm != null) {
                        // read vm.showAllView
                        vmShowAllView = vm.showAllView;
                    }
                    updateRegistration(12, vmShowAllView);


                    // read vm.showAllView.get()
                    vmShowAllViewGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAllView != null ? vmShowAllView.get() : null);
            }
            // cameraLens is read under bits 12, 13 and 23 because three write blocks combine it
            // with showAllView or showOtherCam.
            if ((dirtyFlags & 0x9803000L) != 0) {

                    if (vm != null) {
                        // read vm.cameraLens
                        vmCameraLens = vm.cameraLens;
                    }
                    updateRegistration(13, vmCameraLens);


                    // read vm.cameraLens.get()
                    vmCameraLensGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCameraLens != null ? vmCameraLens.get() : null);
            }
            // showOtherCam is read under bits 13 and 23, the two inputs of the full-screen small
            // views.
            if ((dirtyFlags & 0x9802000L) != 0) {

                    if (vm != null) {
                        // read vm.showOtherCam
                        vmShowOtherCam = vm.showOtherCam;
                    }
                    updateRegistration(23, vmShowOtherCam);


                    // read vm.showOtherCam.get()
                    vmShowOtherCamGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowOtherCam != null ? vmShowOtherCam.get() : null);
            }
            // A null field or a null vm gives 0, so tvRes1 ends up selected.
            if ((dirtyFlags & 0x9004000L) != 0) {

                    if (vm != null) {
                        // read vm.resSize
                        vmResSize = vm.resSize;
                    }
                    updateRegistration(14, vmResSize);


                    // read vm.resSize.get()
                    vmResSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmResSize != null ? vmResSize.get() : null);
            }
            // Kept as a field for setViewClickable on both resolution views.
            if ((dirtyFlags & 0x9008000L) != 0) {

                    if (vm != null) {
                        // read vm.canUseResSize
                        vmCanUseResSize = vm.canUseResSize;
                    }
                    updateRegistration(15, vmCanUseResSize);
            }
            if ((dirtyFlags & 0x9010000L) != 0) {

                    if (vm != null) {
                        // read vm.whiteLight
                        vmWhiteLight = vm.whiteLight;
                    }
                    updateRegistration(16, vmWhiteLight);


                    // read vm.whiteLight.get(): -1 until the camera answers, then 0 on, 1 off,
                    // 2 auto.
                    vmWhiteLightGet = androidx.databinding.ViewDataBinding.safeUnbox(vmWhiteLight != null ? vmWhiteLight.get() : null);
            }
            if ((dirtyFlags & 0x9020000L) != 0) {

                    if (vm != null) {
                        // read vm.canUseWhiteLight
                        vmCanUseWhiteLight = vm.canUseWhiteLight;
                    }
                    updateRegistration(17, vmCanUseWhiteLight);
            }
            // One field decides whether the five pan/tilt views are clickable.
            if ((dirtyFlags & 0x9040000L) != 0) {

                    if (vm != null) {
                        // read vm.canUsePtz
                        vmCanUsePtz = vm.canUsePtz;
                    }
                    updateRegistration(18, vmCanUsePtz);
            }
            // The value is inverted: true hides the event date bar, while false or null shows it.
            if ((dirtyFlags & 0x9080000L) != 0) {

                    if (vm != null) {
                        // read vm.emptyCloudEventDate
                        vmEmptyCloudEventDate = vm.emptyCloudEventDate;
                    }
                    updateRegistration(19, vmEmptyCloudEventDate);


                    // read vm.emptyCloudEventDate.get() ? View.GONE : View.VISIBLE
                    vmEmptyCloudEventDateViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyCloudEventDate != null ? vmEmptyCloudEventDate.get() : null) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The date string goes to tvCurrentDate unchanged. The date arrows change it through
            // vm.selectPreDate and vm.selectNextDate.
            if ((dirtyFlags & 0x9100000L) != 0) {

                    if (vm != null) {
                        // read vm.currentDate
                        vmCurrentDate = vm.currentDate;
                    }
                    updateRegistration(20, vmCurrentDate);


                    if (vmCurrentDate != null) {
                        // read vm.currentDate.get()
                        vmCurrentDateGet = vmCurrentDate.get();
                    }
            }
            // Kept as a field so setViewVisible can show or hide ivEmpty.
            if ((dirtyFlags & 0x9200000L) != 0) {

                    if (vm != null) {
                        // read vm.emptyList
                        vmEmptyList = vm.emptyList;
                    }
                    updateRegistration(21, vmEmptyList);
            }
            // Kept as a field for the data-loading progress bar, which is separate from the
            // video-loading one read under bit 2.
            if ((dirtyFlags & 0x9400000L) != 0) {

                    if (vm != null) {
                        // read vm.showLoadingDataProgress
                        vmShowLoadingDataProgress = vm.showLoadingDataProgress;
                    }
                    updateRegistration(22, vmShowLoadingDataProgress);
            }
        }
        // Runs apart from the vm group, under bits 4, 25 and 27. The record time is therefore
        // still read and shown when vm is null.
        if ((dirtyFlags & 0xa000010L) != 0) {

                if (dm != null) {
                    // read dm.phoneRecordTime
                    dmPhoneRecordTime = dm.phoneRecordTime;
                }
                updateRegistration(4, dmPhoneRecordTime);


                // When dm or its field is null, the text local stays null.
                if (dmPhoneRecordTime != null) {
                    // read dm.phoneRecordTime.get()
                    dmPhoneRecordTimeGet = dmPhoneRecordTime.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8000000L) != 0) {

            // Clicks and touches read act and vm when they happen, so they are attached once.
            this.btnCloudType.setOnClickListener(mCallback180);
            this.btnPause.setOnClickListener(mCallback151);
            this.btnPlay.setOnClickListener(mCallback152);
            // btnPtzCer is the only pan/tilt view with a click listener. The four arrows get touch
            // listeners, so the view model sees both press and release.
            this.btnPtzCer.setOnClickListener(mCallback171);
            this.btnPtzDown.setOnTouchListener(mTouchCallback4);
            this.btnPtzLeft.setOnTouchListener(mTouchCallback2);
            this.btnPtzRight.setOnTouchListener(mTouchCallback3);
            this.btnPtzUp.setOnTouchListener(mTouchCallback1);
            this.btnType.setOnClickListener(mCallback183);
            // Three cloud cards share mCallback176, source 25, so a tap on any of them calls
            // vm.switchCloudPlayback().
            this.cvCloud.setOnClickListener(mCallback176);
            this.cvCloudCloud.setOnClickListener(mCallback176);
            this.cvCloudCloudNopay.setOnClickListener(mCallback176);
            // Likewise, the three SD card cards share mCallback177, source 26, which calls
            // vm.switchTFPlayback().
            this.cvCloudTf.setOnClickListener(mCallback177);
            this.cvCloudTfNopay.setOnClickListener(mCallback177);
            this.cvTf.setOnClickListener(mCallback177);
            // The talk view gets touch source 5, so every event of a press reaches vm.pressTalk.
            this.imTalk.setOnTouchListener(mTouchCallback5);
            this.ivBack.setOnClickListener(mCallback149);
            this.ivEventDateLeft.setOnClickListener(mCallback184);
            this.ivEventDateRight.setOnClickListener(mCallback185);
            this.ivSetting.setOnClickListener(mCallback150);
            this.ivShowAll.setOnClickListener(mCallback161);
            this.ivShowAllCam.setOnClickListener(mCallback188);
            // ivVideo2 and ivVideo3 call act.clickVideo with 1 and 2. Their full-screen
            // counterparts call act.swapLive with 0 and 1.
            this.ivVideo2.setOnClickListener(mCallback159);
            this.ivVideo2Full.setOnClickListener(mCallback186);
            this.ivVideo3.setOnClickListener(mCallback160);
            this.ivVideo3Full.setOnClickListener(mCallback187);
            // llAudioPlayback, mboundView15 and mboundView73 share mCallback155 (source 7,
            // vm.clickAudio). These are the same three views that isAudio marks as selected.
            this.llAudioPlayback.setOnClickListener(mCallback155);
            // The views given mCallback156 (source 8) call act.clickTakePhoto. The views given
            // mCallback157 (source 9) call act.clickRecord and are the ones isTakeVideo selects.
            this.llScreenshotPlayback.setOnClickListener(mCallback156);
            this.llVideoPlayback.setOnClickListener(mCallback157);
            this.mboundView12.setOnClickListener(mCallback153);
            this.mboundView13.setOnClickListener(mCallback154);
            this.mboundView15.setOnClickListener(mCallback155);
            this.mboundView16.setOnClickListener(mCallback156);
            this.mboundView17.setOnClickListener(mCallback157);
            // mboundView18 and mboundView76 share mCallback158, source 10, which calls
            // act.fullScreen().
            this.mboundView18.setOnClickListener(mCallback158);
            this.mboundView26.setOnClickListener(mCallback162);
            this.mboundView27.setOnClickListener(mCallback163);
            this.mboundView28.setOnClickListener(mCallback164);
            this.mboundView73.setOnClickListener(mCallback155);
            this.mboundView74.setOnClickListener(mCallback156);
            this.mboundView75.setOnClickListener(mCallback157);
            this.mboundView76.setOnClickListener(mCallback158);
            this.tvNoPayMore.setOnClickListener(mCallback175);
            this.tvRes1.setOnClickListener(mCallback165);
            this.tvRes2.setOnClickListener(mCallback166);
            this.tvUnlockFeature.setOnClickListener(mCallback170);
            // Each white-light choice has a portrait view and a full-screen view sharing one
            // listener. Sources 19, 20 and 21 call openWhiteLight, closeWhiteLight and
            // autoWhiteLight.
            this.tvWhite1.setOnClickListener(mCallback167);
            this.tvWhite1Full.setOnClickListener(mCallback167);
            this.tvWhite2.setOnClickListener(mCallback168);
            this.tvWhite2Full.setOnClickListener(mCallback168);
            this.tvWhite3.setOnClickListener(mCallback169);
            this.tvWhite3Full.setOnClickListener(mCallback169);
        }
        if ((dirtyFlags & 0x9000001L) != 0) {

            this.clFrameParent.setVisibility(vmFullScreenViewGONEViewVISIBLE);
            this.clFrameParentFull.setVisibility(vmFullScreenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleTextGet);
        }
        if ((dirtyFlags & 0x9000004L) != 0) {

            BindingAdapters.setViewVisible(this.progressBar1, vmShowLoadingVideoProgress);
        }
        if ((dirtyFlags & 0x9000008L) != 0) {

            // While the phone records, the tips with the running time show and the record buttons
            // are selected.
            BindingAdapters.setViewVisible(this.llRecordTips, vmIsTakeVideo);
            // Uses the unboxed value, so a null isTakeVideo leaves all three record views
            // unselected.
            this.llVideoPlayback.setSelected(vmIsTakeVideoGet);
            this.mboundView17.setSelected(vmIsTakeVideoGet);
            this.mboundView75.setSelected(vmIsTakeVideoGet);
        }
        if ((dirtyFlags & 0xa000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTime, dmPhoneRecordTimeGet);
        }
        if ((dirtyFlags & 0x9000020L) != 0) {

            // One bottom panel per group; 2, 3 and 5 share the playback parent.
            this.clCardPlaybackTime.setVisibility(vmSwitchBottomGroupPeekContent == 5 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.clCloudPlaybackHasPay.setVisibility(vmSwitchBottomGroupPeekContent == 3 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.clCloudPlaybackNoPay.setVisibility(vmSwitchBottomGroupPeekContent == 2 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.clPlaybackParent.setVisibility((vmSwitchBottomGroupPeekContent == 2 || vmSwitchBottomGroupPeekContent == 3 || vmSwitchBottomGroupPeekContent == 5) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.clPlzParent.setVisibility(vmSwitchBottomGroupPeekContent == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
            // Any peek outside 1, 2, 3, 5 and 6, such as 4 or the null default 0, hides all six
            // panels.
            this.mboundView58.setVisibility(vmSwitchBottomGroupPeekContent == 6 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x9000060L) != 0) {

            // The cloud controls in both layouts take the one value computed in the read phase.
            this.llCloudPlayback.setVisibility(cloudControlsVisibility);
            this.llFullPlayback.setVisibility(cloudControlsVisibility);
        }
        if ((dirtyFlags & 0x9000080L) != 0) {

            // Pause shows while the cloud video plays, play while it is paused.
            this.btnPause.setVisibility(vmIsCloudPauseGet ? android.view.View.GONE : android.view.View.VISIBLE);
            this.btnPlay.setVisibility(vmIsCloudPauseGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x9000120L) != 0) {

            // mboundView11 gets the SD card control visibility. It is shown only for group 5 while
            // showTFControls is true.
            this.mboundView11.setVisibility(tfControlsVisibility);
        }
        if ((dirtyFlags & 0x9000200L) != 0) {

            // Pause shows while SD card playback runs, and replay shows while it is paused. Their
            // sources, 5 and 6, call vm.pauseVideoFiles and vm.rePlayVideoFiles.
            this.mboundView12.setVisibility(vmIsTFPauseGet ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView13.setVisibility(vmIsTFPauseGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x9000400L) != 0) {

            // Both layouts' middle controls follow one field, so they show and hide together.
            BindingAdapters.setViewVisible(this.llMiddleControls, vmShowMiddleControls);
            BindingAdapters.setViewVisible(this.llMiddleControlsFull, vmShowMiddleControls);
        }
        if ((dirtyFlags & 0x9000800L) != 0) {

            // A null isAudio unboxes to false and clears the selected state on all three views.
            this.llAudioPlayback.setSelected(vmIsAudioGet);
            this.mboundView15.setSelected(vmIsAudioGet);
            this.mboundView73.setSelected(vmIsAudioGet);
        }
        if ((dirtyFlags & 0x9003000L) != 0) {

            // The second and third lens show under the first only while all views are shown.
            this.flZd2.setVisibility((vmShowAllViewGet && vmCameraLensGet > 1) ? android.view.View.VISIBLE : android.view.View.GONE);
            // For example, with showAllView true and cameraLens 2, flZd2 and its divider show
            // while flZd3 and its divider stay hidden. With cameraLens 3, all four show; with
            // showAllView false, none do.
            this.flZd3.setVisibility((vmShowAllViewGet && vmCameraLensGet > 2) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.viewTwoCamDivide.setVisibility((vmShowAllViewGet && vmCameraLensGet > 1) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.viewTwoCamDivide2.setVisibility((vmShowAllViewGet && vmCameraLensGet > 2) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x9002000L) != 0) {

            // The show-all buttons only matter for cameras with more than one lens.
            this.ivShowAll.setVisibility(vmCameraLensGet > 1 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivShowAllCam.setVisibility(vmCameraLensGet > 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x9802000L) != 0) {

            // With showOtherCam true and cameraLens 2, only cvVideo2Full shows. With showOtherCam
            // false, neither shows, whatever the lens count.
            this.cvVideo2Full.setVisibility((vmShowOtherCamGet && vmCameraLensGet > 1) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.cvVideo3Full.setVisibility((vmShowOtherCamGet && vmCameraLensGet > 2) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x9004000L) != 0) {

            // 0 is the main stream, 1 the sub stream.
            this.tvRes1.setSelected(vmResSizeGet == 0);
            // Any other value, such as 2, leaves both resolution views unselected.
            this.tvRes2.setSelected(vmResSizeGet == 1);
        }
        if ((dirtyFlags & 0x9008000L) != 0) {

            // Both resolution views take their clickability from the one field. Their taps map to
            // vm.clickResSize(0) and vm.clickResSize(1).
            BindingAdapters.setViewClickable(this.tvRes1, vmCanUseResSize);
            BindingAdapters.setViewClickable(this.tvRes2, vmCanUseResSize);
        }
        if ((dirtyFlags & 0x9010000L) != 0) {

            // For example, -1 selects none of the six views, while a null field gives 0 and
            // selects the first pair.
            this.tvWhite1.setSelected(vmWhiteLightGet == 0);
            this.tvWhite1Full.setSelected(vmWhiteLightGet == 0);
            this.tvWhite2.setSelected(vmWhiteLightGet == 1);
            this.tvWhite2Full.setSelected(vmWhiteLightGet == 1);
            this.tvWhite3.setSelected(vmWhiteLightGet == 2);
            this.tvWhite3Full.setSelected(vmWhiteLightGet == 2);
        }
        if ((dirtyFlags & 0x9020000L) != 0) {

            // All six white-light views follow one clickable flag, so the choice is offered in
            // both layouts or in neither.
            BindingAdapters.setViewClickable(this.tvWhite1, vmCanUseWhiteLight);
            BindingAdapters.setViewClickable(this.tvWhite1Full, vmCanUseWhiteLight);
            BindingAdapters.setViewClickable(this.tvWhite2, vmCanUseWhiteLight);
            BindingAdapters.setViewClickable(this.tvWhite2Full, vmCanUseWhiteLight);
            BindingAdapters.setViewClickable(this.tvWhite3, vmCanUseWhiteLight);
            BindingAdapters.setViewClickable(this.tvWhite3Full, vmCanUseWhiteLight);
        }
        if ((dirtyFlags & 0x9040000L) != 0) {

            // The four arrows and the center view follow one clickable flag.
            BindingAdapters.setViewClickable(this.btnPtzCer, vmCanUsePtz);
            BindingAdapters.setViewClickable(this.btnPtzDown, vmCanUsePtz);
            BindingAdapters.setViewClickable(this.btnPtzLeft, vmCanUsePtz);
            BindingAdapters.setViewClickable(this.btnPtzRight, vmCanUsePtz);
            BindingAdapters.setViewClickable(this.btnPtzUp, vmCanUsePtz);
        }
        if ((dirtyFlags & 0x9080000L) != 0) {

            // Uses the value inverted in the read phase.
            this.clEventDate.setVisibility(vmEmptyCloudEventDateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9100000L) != 0) {

            // Shows the date that the arrow taps on sources 29 and 30 step through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentDate, vmCurrentDateGet);
        }
        if ((dirtyFlags & 0x9200000L) != 0) {

            // The empty-state image follows vm.emptyList.
            BindingAdapters.setViewVisible(this.ivEmpty, vmEmptyList);
        }
        if ((dirtyFlags & 0x9400000L) != 0) {

            // mboundView64 is the progress bar for data loading, separate from progressBar1, which
            // follows the video-loading flag.
            BindingAdapters.setViewVisible(this.mboundView64, vmShowLoadingDataProgress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        shix.v365cam.pp.feature.live.CameraLiveActivity act = mAct;
        // vm
        shix.v365cam.pp.feature.live.CameraLiveViewModel vm = mVm;
        // act != null
        boolean actJavaLangObjectNull = (act) != (null);
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);

        // sourceId is the number each OnClickListener got in the constructor. A click while its
        // target is null does nothing.
        switch(sourceId) {
            // Cases 1 to 33 follow the order the listeners were built in. Each case checks only
            // the object it calls, so a null vm does not block a call on act, and a null act does
            // not block a call on vm.
            case 1: {
                // act.clickBack()
                if (actJavaLangObjectNull) {
                    act.clickBack();
                }
                break;
            }
            case 2: {
                // act.clickSetting()
                if (actJavaLangObjectNull) {
                    act.clickSetting();
                }
                break;
            }
            case 3: {
                // vm.pauseCloudVideo()
                if (vmJavaLangObjectNull) {
                    vm.pauseCloudVideo();
                }
                break;
            }
            case 4: {
                // vm.replayCloudVideo()
                if (vmJavaLangObjectNull) {
                    vm.replayCloudVideo();
                }
                break;
            }
            case 5: {
                // vm.pauseVideoFiles()
                if (vmJavaLangObjectNull) {
                    vm.pauseVideoFiles();
                }
                break;
            }
            case 6: {
                // vm.rePlayVideoFiles()
                if (vmJavaLangObjectNull) {
                    vm.rePlayVideoFiles();
                }
                break;
            }
            // Reached from the three views that share mCallback155.
            case 7: {
                // vm.clickAudio()
                if (vmJavaLangObjectNull) {
                    vm.clickAudio();
                }
                break;
            }
            case 8: {
                // act.clickTakePhoto()
                if (actJavaLangObjectNull) {
                    act.clickTakePhoto();
                }
                break;
            }
            case 9: {
                // act.clickRecord()
                if (actJavaLangObjectNull) {
                    act.clickRecord();
                }
                break;
            }
            // Reached from mboundView18 and mboundView76.
            case 10: {
                // act.fullScreen()
                if (actJavaLangObjectNull) {
                    act.fullScreen();
                }
                break;
            }
            // Reached from ivVideo2, which passes 1; case 12, from ivVideo3, passes 2.
            case 11: {
                // act.clickVideo(1)
                if (actJavaLangObjectNull) {
                    act.clickVideo(1);
                }
                break;
            }
            case 12: {
                // act.clickVideo(2)
                if (actJavaLangObjectNull) {
                    act.clickVideo(2);
                }
                break;
            }
            case 13: {
                // act.clickPullPushBtn()
                if (actJavaLangObjectNull) {
                    act.clickPullPushBtn();
                }
                break;
            }
            case 14: {
                // vm.switchTitlePlz()
                if (vmJavaLangObjectNull) {
                    vm.switchTitlePlz();
                }
                break;
            }
            case 15: {
                // vm.switchTitlePlayback()
                if (vmJavaLangObjectNull) {
                    vm.switchTitlePlayback();
                }
                break;
            }
            case 16: {
                // act.clickCloudEventMessage()
                if (actJavaLangObjectNull) {
                    act.clickCloudEventMessage();
                }
                break;
            }
            // Source 17 comes from tvRes1 and passes 0, the value that tvRes1's selected state
            // checks for. Source 18 from tvRes2 passes 1.
            case 17: {
                // vm.clickResSize(0)
                if (vmJavaLangObjectNull) {
                    vm.clickResSize(0);
                }
                break;
            }
            case 18: {
                // vm.clickResSize(1)
                if (vmJavaLangObjectNull) {
                    vm.clickResSize(1);
                }
                break;
            }
            // Cases 19 to 21 are each reached from a pair of white-light views, and their order
            // matches the selected checks for 0, 1 and 2.
            case 19: {
                // vm.openWhiteLight()
                if (vmJavaLangObjectNull) {
                    vm.openWhiteLight();
                }
                break;
            }
            case 20: {
                // vm.closeWhiteLight()
                if (vmJavaLangObjectNull) {
                    vm.closeWhiteLight();
                }
                break;
            }
            case 21: {
                // vm.autoWhiteLight()
                if (vmJavaLangObjectNull) {
                    vm.autoWhiteLight();
                }
                break;
            }
            case 22: {
                // act.clickUnlockMoreFeatures()
                if (actJavaLangObjectNull) {
                    act.clickUnlockMoreFeatures();
                }
                break;
            }
            case 23: {
                // vm.clickPtzCenter()
                if (vmJavaLangObjectNull) {
                    vm.clickPtzCenter();
                }
                break;
            }
            // Reached only from tvNoPayMore.
            case 24: {
                // act.clickBuyCloudSKU()
                if (actJavaLangObjectNull) {
                    act.clickBuyCloudSKU();
                }
                break;
            }
            // Cases 25 and 26 are each reached from three cards.
            case 25: {
                // vm.switchCloudPlayback()
                if (vmJavaLangObjectNull) {
                    vm.switchCloudPlayback();
                }
                break;
            }
            case 26: {
                // vm.switchTFPlayback()
                if (vmJavaLangObjectNull) {
                    vm.switchTFPlayback();
                }
                break;
            }
            // Reached only from btnCloudType.
            case 27: {
                // act.clickCloudVideoType()
                if (actJavaLangObjectNull) {
                    act.clickCloudVideoType();
                }
                break;
            }
            case 28: {
                // act.btnTypeClick()
                if (actJavaLangObjectNull) {
                    act.btnTypeClick();
                }
                break;
            }
            // Cases 29 and 30 come from the left and right date arrows.
            case 29: {
                // vm.selectPreDate()
                if (vmJavaLangObjectNull) {
                    vm.selectPreDate();
                }
                break;
            }
            case 30: {
                // vm.selectNextDate()
                if (vmJavaLangObjectNull) {
                    vm.selectNextDate();
                }
                break;
            }
            // Reached from ivVideo2Full. Its argument is one lower than the one ivVideo2 passes to
            // clickVideo.
            case 31: {
                // act.swapLive(0)
                if (actJavaLangObjectNull) {
                    act.swapLive(0);
                }
                break;
            }
            case 32: {
                // act.swapLive(1)
                if (actJavaLangObjectNull) {
                    act.swapLive(1);
                }
                break;
            }
            // Reached from ivShowAllCam, which is visible only when cameraLens is above 1.
            case 33: {
                // vm.showHideAllCam()
                if (vmJavaLangObjectNull) {
                    vm.showHideAllCam();
                }
                break;
            }
        }
    }
    /**
     * Press and release go to vm as they happen; a touch before vm is set is not consumed.
     */
    private boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // localize variables for thread safety
        shix.v365cam.pp.feature.live.CameraLiveViewModel vm = mVm;

        // Returning false does not consume the event, so the view's own touch handling still runs.
        if (vm == null) {
            return false;
        }
        switch(sourceId) {
            // Each case returns the view model's result, so vm decides for each event whether it
            // is consumed. A true result keeps the view's own onTouchEvent from running.
            case 1:
                // vm.pressPtzUp(event)
                return vm.pressPtzUp(callbackArg_1);
            case 2:
                // vm.pressPtzLeft(event)
                return vm.pressPtzLeft(callbackArg_1);
            case 3:
                // vm.pressPtzRight(event)
                return vm.pressPtzRight(callbackArg_1);
            case 4:
                // vm.pressPtzDown(event)
                return vm.pressPtzDown(callbackArg_1);
            // The talk view shares this path, so every event of its press reaches vm.pressTalk in
            // the order it arrives.
            case 5:
                // vm.pressTalk(event)
                return vm.pressTalk(callbackArg_1);
        }
        // Ids outside 1 to 5 are not consumed.
        return false;
    }
    /**
     * A touch listener that forwards to this binding with the source id it was made with.
     */
    private final class TouchCallback implements android.view.View.OnTouchListener {
        /**
         * Fixed at construction to one of 1 to 5.
         */
        private final int mSourceId;

        TouchCallback(int sourceId) {
            mSourceId = sourceId;
        }

        @Override
        public boolean onTouch(android.view.View callbackArg_0, MotionEvent callbackArg_1) {
            // Reads mVm only when a touch arrives, so a view model set after construction is used.
            return _internalCallbackOnTouch(mSourceId, callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fullScreen
        flag 1 (0x2L): vm.titleText
        flag 2 (0x4L): vm.showLoadingVideoProgress
        flag 3 (0x8L): vm.isTakeVideo
        flag 4 (0x10L): dm.phoneRecordTime
        flag 5 (0x20L): vm.switchBottomGroup
        flag 6 (0x40L): vm.showCloudControls
        flag 7 (0x80L): vm.isCloudPause
        flag 8 (0x100L): vm.showTFControls
        flag 9 (0x200L): vm.isTFPause
        flag 10 (0x400L): vm.showMiddleControls
        flag 11 (0x800L): vm.isAudio
        flag 12 (0x1000L): vm.showAllView
        flag 13 (0x2000L): vm.cameraLens
        flag 14 (0x4000L): vm.resSize
        flag 15 (0x8000L): vm.canUseResSize
        flag 16 (0x10000L): vm.whiteLight
        flag 17 (0x20000L): vm.canUseWhiteLight
        flag 18 (0x40000L): vm.canUsePtz
        flag 19 (0x80000L): vm.emptyCloudEventDate
        flag 20 (0x100000L): vm.currentDate
        flag 21 (0x200000L): vm.emptyList
        flag 22 (0x400000L): vm.showLoadingDataProgress
        flag 23 (0x800000L): vm.showOtherCam
        flag 24 (0x1000000L): vm
        flag 25 (0x2000000L): dm
        flag 26 (0x4000000L): act
        flag 27 (0x8000000L): null
    flag mapping end*/
}
