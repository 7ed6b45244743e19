/*
 * Screen that plays one course video, which arrives as a serializable intent extra. onCreate
 * builds the injection graph that supplies the presenter, then showCourse configures the player
 * and fills the title, duration, summary and bottom image. Playback starts at once on wifi; on the
 * listed mobile types it starts directly, or only after the tip dialog calls back onClose when
 * DeviceUtils.getOpenNetwork returns "Y". When the player reports playback started, the presenter
 * records a play for that course. The player manager is released on stop, and back presses go to
 * the player first.
 */
package com.ixlator.videocourse.playcourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.cusview.dialog.CloseListener;
import com.ixlator.cusview.dialog.ShareDialog;
import com.ixlator.cusview.dialog.TipDialogFragment;
import com.ixlator.cusview.svnprogress.LoadingDialog;
import com.ixlator.entity.CourseEntity;
import com.ixlator.utils.DeviceUtils;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.NetworkUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.TimeUtils;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.videoutils.NiceVideoPlayer;
import com.ixlator.videoutils.PlaybackListener;
import com.ixlator.videoutils.PlayerController;
import com.ixlator.videoutils.VideoPlayerManager;

public class PlayCourseActivity extends BaseActivity implements CloseListener, PlayCourseView, PlaybackListener {
    /**
     * Course from the launching intent; it stays null when the intent has no extras, and
     * showShareDialog reads it.
     */
    private CourseEntity course;
    /**
     * Course last passed to showCourse; onPlayStarted reads its video path and id for the play
     * record.
     */
    private CourseEntity playingCourse;

    @Bind(R.id.mnice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    @Bind(R.id.title_textview)
    TextView mTitleView;
    @Bind(R.id.lecturer_textview)
    TextView mLecturerView;
    @Bind(R.id.duration_textview)
    TextView mDurationView;
    @Bind(R.id.summary_textview)
    TextView mSummaryView;
    @Bind(R.id.btmimg_imgView)
    ImageView mBtmimgView;
    @javax.inject.Inject
    PlayCoursePresenterImpl presenter;
    protected LoadingDialog loadingDialog;

    /**
     * Refreshed from DeviceUtils each time a course is shown; only the value "Y" makes
     * mobile-network playback wait for confirmation.
     */
    private String mobileNetworkFlag = null;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_play_course;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_play_course);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);

        if (intent != null && intent.getExtras() != null) {
            course = (CourseEntity) intent.getSerializableExtra("coursentity");
        }
    }

    @Override
    protected void initMenu(ActionBarMenu actionBarMenu) {
        super.initMenu(actionBarMenu);
        actionBarMenu.addItem("分享", new ShareClickListener(this));
    }

    public void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.show(getSupportFragmentManager(), "share");
        // Share info is set after show is called, and course must be non-null here or getName
        // throws.
        shareDialog.setShareInfo(course.getName(), course.getRemark());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The graph must be injected before any playback can start, because onPlayStarted calls
        // presenter.recordPlayTimes. Both setters must be called or build throws. The activity
        // itself is the module's view, so the presenter's bindView calls back into setPresenter
        // below.
        DaggerPlayCourseComponent.builder()
                .setBaseComponent(((JXMApplication) getApplication()).getAppComponent())
                .setModule(new PlayCourseModule(this))
                .build()
                .inject(this);

        loadingDialog = new LoadingDialog(getContext());
        showCourse(course);
    }

    @Override
    public void setPresenter(PlayCoursePresenter presenter) {

    }

    @Override
    public void showLoading() {
        // Both show and hide are guarded, so repeated calls are harmless: the dialog is shown only
        // when hidden and dismissed only when showing.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showCourse(CourseEntity entity) {
        // Any exception during setup is printed and swallowed, so a failing step leaves the screen
        // partly filled rather than crashing the activity.
        try {
            playingCourse = entity;
            if (!ObjectUtils.isNull(playingCourse)) {
                mNiceVideoPlayer.setPlayerType(111);
                mNiceVideoPlayer.setUp(entity.getVideoPath(), null);

                PlayerController controller = new PlayerController(this, 2);
                // Registering this activity means onPlayStarted fires when playback begins, which
                // triggers the play record.
                controller.setPlaybackListener(this);//播放监听

                mNiceVideoPlayer.setController(controller);
                com.bumptech.glide.Glide.with(this)
                        .load(entity.getImgPath())
                        .fitCenter()
                        .into(controller.getCoverImageView());

                String netType = NetworkUtils.getNetworkType(this);
                mobileNetworkFlag = DeviceUtils.getOpenNetwork();
                // An empty video path skips the network switch entirely, so nothing starts and no
                // toast appears, though the text fields below are still filled.
                if (!StringUtils2.isEmpty(entity.getVideoPath())) {
                    // Example: "wifi" starts at once; "2g" with flag "Y" shows the tip dialog and
                    // waits for onClose; "2g" with any other flag starts at once; any unlisted
                    // type shows a network toast and does not play.
                    switch (netType) {
                        case "wifi": {
                            mNiceVideoPlayer.start();
                            break;
                        }
                        case "wap":
                        case "2g":
                        case "eg": {

                            if ("Y".equals(mobileNetworkFlag)) {
                                TipDialogFragment tipDialogFragment = new TipDialogFragment();
                                tipDialogFragment.show(getSupportFragmentManager(), "network");
                                tipDialogFragment.setTitleText(getString(R.string.mobile_network_play_tips));
                                tipDialogFragment.setConfirmListener(this);
                            } else {
                                mNiceVideoPlayer.start();
                            }
                            break;
                        }
                        default: {
                            ToastUtils.showToast(getContext(), "网络异常");
                            break;
                        }
                    }
                }
                // Empty fields are set to "" rather than skipped, so showing another course clears
                // text left by the previous one.
                if (!StringUtils2.isEmpty(entity.getName())) {
                    mTitleView.setText(entity.getName());
                } else {
                    mTitleView.setText("");
                }

                // getDuration is multiplied by 1000 before formatTime, so 90 becomes 90000. A
                // value of zero or below shows "00:00" in the same format string instead.
                if (entity.getDuration() > 0) {
                    String timeStr = TimeUtils.formatTime(entity.getDuration() * 1000);
                    String duration = String.format(getString(R.string.durationString), timeStr);
                    mDurationView.setText(duration);
                } else {
                    String duration = String.format(getString(R.string.durationString), "00:00");
                    mDurationView.setText(duration);
                }

                if (!StringUtils2.isEmpty(entity.getRemark())) {
                    mSummaryView.setText(entity.getRemark());
                } else {
                    mSummaryView.setText("");
                }

                if (!StringUtils2.isEmpty(entity.getFilePath())) {
                    mBtmimgView.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(this)
                            .load(entity.getFilePath())
                            .into(mBtmimgView);
                } else {
                    mBtmimgView.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showError(int errorCode) {
        ErrorHandler.handle(errorCode);
    }

    @Override
    public void onClose() {
        //移动网络提示确认后开始播放
        mNiceVideoPlayer.start();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // This runs on every stop, including when another screen covers this one, not only when
        // the activity finishes.
        VideoPlayerManager.getInstance().release();
    }

    /**
     * 播放器未处理返回键时才退出页面
     */
    @Override
    public void onBackPressed() {
        if (!VideoPlayerManager.getInstance().onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPlayStarted() {
        // The token is sent only when the holder returns a non-empty one; otherwise null goes into
        // the request.
        String token = null;
        if (!StringUtils2.isEmpty(UserInfoHolder.getToken())) {
            token = UserInfoHolder.getToken();
        }
        // The playback listener is registered only after playingCourse passed the null check, so
        // it is set whenever this runs. The activity also serves as the request callback.
        presenter.recordPlayTimes(playingCourse.getVideoPath(), token, "COURSE", playingCourse.getId(), this);
    }
}
