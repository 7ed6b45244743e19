/*
 * Shows one short video passed in through the launching intent: handleIntent reads the entity, and
 * onCreate injects the PlayTimesReporter through the Dagger component before calling showVideo.
 * showVideo configures the player, its controller and the cover image, then starts playback, asks
 * first through a tip dialog on some mobile network types, or shows a toast. When playback starts,
 * the onPlayStarted listener callback reports one play to the server through the injected
 * reporter. Tapping the video layout closes the activity, and onStop releases the shared player.
 */
package com.ixlator.videoshort.playshort;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.cusview.dialog.CloseListener;
import com.ixlator.cusview.dialog.TipDialogFragment;
import com.ixlator.cusview.svnprogress.LoadingDialog;
import com.ixlator.entity.VideoSubEntity;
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

import javax.inject.Inject;

/**
 * 短视频播放
 */
public class PlayShortActivity extends BaseActivity implements CloseListener, PlayShortPresenter, PlaybackListener{

    protected LoadingDialog progressDialog;

    @Bind(R.id.videoImgView) ImageView mVideoImgView;
    @Bind(R.id.timeView) TextView mTimeView;
    @Bind(R.id.titleView) TextView mTitleView;
    @Bind(R.id.jz_video) NiceVideoPlayer mNiceVideoPlayer;
    @Inject
    PlayTimesReporter presenter;

    /**
     * videoEntity holds the entity read from the intent; currentVideo holds whatever showVideo
     * last received and is what onPlayStarted reports.
     */
    private VideoSubEntity videoEntity;
    private VideoSubEntity currentVideo;
    /**
     * Read again on each showVideo; only the value "Y" turns on the confirmation dialog for the
     * mobile network cases.
     */
    private String networkFlag = null;

    /**
     * 返回页面布局的 Layout id。
     */
    @Override
    public Integer getLayoutId() {
        return R.layout.activity_play_short;
    }

    /**
     * 返回页面的标题。
     */
    @Override
    protected String getTitleText() {
        return this.getString(R.string.video_info);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Without extras, videoEntity keeps its previous value, which is null on a fresh activity.
        if(intent != null && intent.getExtras() != null){
            videoEntity = (VideoSubEntity) intent.getSerializableExtra("videoentity");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before showVideo, because starting playback reports through
        // presenter; the module hands this activity in as the PlayShortPresenter view.
        PlayShortComponentImpl.builder().baseComponent(((JXMApplication) this.getApplication()).getAppComponent()).module(
                new PlayShortModule(this)).build().inject(this);

        // Created before showVideo, which calls hideLoading at its end.
        progressDialog = new LoadingDialog(this.getContext());
        showVideo(videoEntity);
    }

    /**
     * PlayTimesReporter.attachView calls this during injection; the activity gets the reporter
     * through its injected presenter field instead.
     */
    @Override
    public void setPresenter(PlayShortView view) {
    }


    @Override
    public void showLoading() {
        // The isShowing checks make showLoading and hideLoading safe to repeat, so a second call
        // neither shows a second dialog nor dismisses twice.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @OnClick(R.id.view_video_layout)
    public void clickVideoLayout() {
        ActivityCompat.finishAfterTransition(PlayShortActivity.this);
    }

    @Override
    public void showVideo(VideoSubEntity video) {
        // Stored even when the video is empty, so onPlayStarted always reports the entity most
        // recently passed here.
        currentVideo = video;
        if(!ObjectUtils.isEmpty(video)){
            mNiceVideoPlayer.setPlayerType(111);
            mNiceVideoPlayer.setUp(video.getVideoPath(), null);
            PlayerController playerController = new PlayerController(this, 1);
            mNiceVideoPlayer.setController(playerController);
            playerController.setPlaybackListener(this);
            // Glide loads the cover image into the controller's cover view, scaled with fitCenter.
            com.bumptech.glide.Glide.with(this)
                    .load(video.getImgPath())
                    .fitCenter()
                    .into(playerController.getCoverImageView());
            networkFlag = DeviceUtils.getOpenNetwork();
            String netWorkType = NetworkUtils.getNetworkType(this);
            // Playback is attempted only when the video path is non-empty; duration and title are
            // still filled in otherwise.
            if(!StringUtils2.isEmpty(video.getVideoPath())){
                // 移动网络下按设置先弹窗提示，确认后再播放
                switch (netWorkType) {
                    case "wap":
                    case "eg":
                    case "2g":
                        if ("Y".equals(networkFlag)) {
                            TipDialogFragment tipDialogFragment = new TipDialogFragment();
                            tipDialogFragment.show(getSupportFragmentManager(), "network");
                            tipDialogFragment.setTitleText(getString(R.string.net_work_play));
                            // This activity is the confirm listener, so confirming the dialog
                            // lands in onClose, which starts playback.
                            tipDialogFragment.setConfirmListener(this);
                        } else {
                            mNiceVideoPlayer.start();
                        }

                        break;
                    case "wifi":
                        mNiceVideoPlayer.start();
                        break;
                    default:
                        ToastUtils.show(this.getContext(), "网络异常");
                }
            }
            // Duration is taken as seconds and scaled to milliseconds for formatTime, e.g. 95
            // becomes 95000; zero or negative leaves the time view unchanged.
            if (video.getDuration() > 0) {
                mTimeView.setText(TimeUtils.formatTime(video.getDuration() * 1000));
            }
            if(!StringUtils2.isEmpty(video.getName())){
                mTitleView.setText(video.getName());
            }
            // Reached only for a non-empty video, so an empty one leaves any showing loading
            // dialog up.
            hideLoading();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After this release, nothing in this activity sets the player up again, since showVideo
        // runs only from onCreate.
        VideoPlayerManager.getInstance().release();
    }

    @Override
    public void onBackPressed() {
        // The player manager gets the first chance at the back press; normal back handling runs
        // only when it returns false.
        if (!VideoPlayerManager.getInstance().onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void showError(int errorCode) {
        ErrorHandler.handle(errorCode);
    }

    @Override
    public void onClose() {
        mNiceVideoPlayer.start();
    }

    /**
     * 开始播放时上报播放次数
     */
    @Override
    public void onPlayStarted() {
        // The token stays null when the stored one is empty, so the report goes out without a user
        // token.
        String token = null;
        if(!StringUtils2.isEmpty(UserInfoHolder.getToken())){
            token = UserInfoHolder.getToken();
        }
        // The activity itself is passed as the request callback, which addPlayTimes hands to
        // RequestParams.
        presenter.addPlayTimes(currentVideo.getVideoPath(), token, "VIDEO",
                currentVideo.getId(), this);
    }
}
