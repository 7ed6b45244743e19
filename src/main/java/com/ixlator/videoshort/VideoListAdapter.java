/*
 * Drives a list with two kinds of rows: sub-video rows showing cover, duration, title and play
 * count, and video rows holding an inline player. Tapping a sub-video row expands it, scrolls it
 * toward the centre and sets popupPending. Binding a video row sets up its player and starts
 * playback, or asks first on some network types. If popupPending is set, the bind then schedules
 * PopupAction after a delay. The popup shows the shared videoPlayer, and dismissing it releases
 * the player and collapses the row. Playback starts are reported to the VideoPlayView listener.
 */
package com.ixlator.videoshort;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlator.R;
import com.ixlator.cusview.dialog.CloseListener;
import com.ixlator.cusview.dialog.TipDialogFragment;
import com.ixlator.entity.VideoSubEntity;
import com.ixlator.utils.DeviceUtils;
import com.ixlator.utils.NetworkUtils;
import com.ixlator.utils.RxDelayUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.TimeUtils;
import com.ixlator.utils.ToastUtils;
import com.ixlator.videoshort.model.VideoItem;
import com.ixlator.videoshort.model.VideoSubItem;
import com.ixlator.videoutils.NiceVideoPlayer;
import com.ixlator.videoutils.PlaybackListener;
import com.ixlator.videoutils.PlayerController;
import com.ixlator.videoutils.VideoPlayerManager;

import java.util.List;

public class VideoListAdapter extends BaseMultiItemQuickAdapter implements CloseListener, PlaybackListener {

    /**
     * View type ids returned by the item models' getItemType. TYPE_EMPTY gets no layout in the
     * constructor.
     */
    public static final int TYPE_SUB_VIDEO = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_EMPTY = 2;
    private static final String TAG = VideoListAdapter.class.getSimpleName();
    /**
     * Player of the most recently bound video row. It is shared with the popup, its dismiss
     * callback and onClose.
     */
    public NiceVideoPlayer videoPlayer;
    /**
     * Adapter position of the last tapped sub-video row. ExpandClickListener writes it, and it is
     * passed on when the popup is scheduled.
     */
    int clickedPosition;
    /**
     * Set by the tap that expands a row: only the next bind of a player pops it up.
     */
    boolean popupPending;
    VideoListActivity activity;
    /**
     * Anchor for the popup, and the reference height used when centring a row by scrolling.
     */
    View parentView;
    private VideoPlayView listener;
    /**
     * Item of the most recently bound video row, also stored as that row's player tag.
     */
    private VideoItem currentVideo;
    private long lastTime = 0;
    /**
     * Refreshed on each bind. When it equals "Y", binds on the network types eg, 2g and wap show a
     * dialog instead of starting playback.
     */
    private String autoPlay = null;
    private RecyclerView recyclerView;

    // Lets the popup helpers run the private fade-in animation.
    static void fadeIn(VideoListAdapter adapter, View view) {
        adapter.animateFadeIn(view);
    }

    /**
     * Registers layouts only for the sub-video and video types.
     */
    public VideoListAdapter(View parentView, RecyclerView recyclerView, List<MultiItemEntity> data, VideoListActivity activity) {
        super(data);
        this.recyclerView = recyclerView;
        this.parentView = parentView;
        this.activity = activity;
        addItemType(TYPE_SUB_VIDEO, R.layout.item_sub_video);
        addItemType(TYPE_VIDEO, R.layout.item_video);
    }

    public void setListener(VideoPlayView listener) {
        this.listener = listener;
    }

    /**
     * Exposes the base adapter's mContext to the package's popup helpers.
     */
    Context getContext() {
        return mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (MultiItemEntity) item);
    }

    protected void bindItem(BaseViewHolder holder, MultiItemEntity item) {
        // Read before the switch so the network branch below sees the current setting.
        autoPlay = DeviceUtils.getOpenNetwork();
        switch (holder.getItemViewType()) {
            case TYPE_SUB_VIDEO:
                VideoSubItem sub = (VideoSubItem) item;
                VideoSubEntity subEntity = sub.videoSub;
                // Status "nohas" shows the placeholder with the entity's name, and this bind sets
                // no click listener.
                if (sub.status.equals("nohas")) {
                    holder.setVisible(R.id.empty_parent, true);
                    holder.setVisible(R.id.sub_parent, false);
                    holder.setText(R.id.empty_text, subEntity.getName());
                } else {
                    holder.setVisible(R.id.sub_parent, true);
                    holder.setVisible(R.id.empty_parent, false);
                    ImageView cover = holder.getView(R.id.sub_video_cover);
                    com.bumptech.glide.Glide.with(mContext)
                            .load(subEntity.getImgPath())
                            .centerCrop()
                            .error(R.mipmap.video_default_cover)
                            .into(cover);
                    // Duration is multiplied by 1000 before formatting, so a duration of 95
                    // reaches formatTime as 95000.
                    holder.setText(R.id.sub_time, TimeUtils.formatTime(subEntity.getDuration() * 1000));
                    holder.setText(R.id.sub_title, subEntity.getName());
                    holder.setText(R.id.sub_play_times, formatCount(subEntity.getPlayTimes()));
                    // A new listener is made on each bind and captures this holder and item. The
                    // position itself is read on click.
                    holder.itemView.setOnClickListener(new ExpandClickListener(this, holder, sub));
                }
                break;
            case TYPE_VIDEO:
                currentVideo = (VideoItem) item;
                videoPlayer = holder.getView(R.id.nice_video_player);
                // A player bound again while it plays this row's video plays on: no new set-up, no question.
                if (videoPlayer.getTag() == currentVideo && VideoPlayerManager.getInstance().getCurrentPlayer() == videoPlayer) {
                    break;
                }
                // Tagging the item lets the check above recognise a rebind and lets onPlayStarted
                // find the video.
                videoPlayer.setTag(currentVideo);
                // With no URL, the player keeps whatever set-up and controller it had, but the
                // network branch below still runs.
                if (!StringUtils2.isEmpty((CharSequence) currentVideo.videoUrl)) {
                    videoPlayer.setPlayerType(111);
                    videoPlayer.setUp(currentVideo.videoUrl, null);
                    PlayerController controller = new PlayerController(mContext, 1);
                    controller.setPlaybackListener(this);
                    videoPlayer.setController(controller);
                }
                if (videoPlayer != null) {
                    // On eg, 2g and wap, playback starts unless autoPlay is "Y"; in that case the
                    // dialog appears and onClose starts playback. On wifi, playback starts. Any
                    // other type only shows a toast.
                    switch (NetworkUtils.getNetworkType(mContext)) {
                        case "eg":
                        case "2g":
                        case "wap":
                            if (autoPlay.equals("Y")) {
                                showNetworkDialog();
                            } else {
                                videoPlayer.start();
                            }
                            break;
                        case "wifi":
                            videoPlayer.start();
                            break;
                        default:
                            ToastUtils.show(mContext, "网络异常");
                            break;
                    }
                }
                // Pops up the row last tapped, once: binding the row again (the list laid out anew) does not.
                if (popupPending) {
                    popupPending = false;
                    // Passes the tapped sub-video row's position, which the popup's dismissal
                    // later collapses.
                    delayedScrollTo(clickedPosition);
                }
                break;                
            default:
                break;
        }
    }

    /**
     * Counts of 10000 or more are shown in units of 万 with one decimal, so 12345 becomes 1.2345
     * and prints as "1.2万". Smaller counts print as plain integers.
     */
    private String formatCount(int count) {
        if (count >= 10000) {
            return String.format("%.1f", count * 1f / 10000) + "万";
        }
        return String.valueOf(count);
    }

    /**
     * The adapter registers itself as the dialog's listener, so its onClose starts the current
     * player.
     */
    public void showNetworkDialog() {
        TipDialogFragment dialog = new TipDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "network");
        dialog.setTitleText(mContext.getString(R.string.video_play_network));
        dialog.setConfirmListener(this);
    }

    /**
     * Waits through RxDelayUtils.delay(200L), then PopupAction shows the player popup for
     * position. This method does no scrolling itself.
     */
    public void delayedScrollTo(int position) {
        RxDelayUtils.delay(200L).subscribe(new PopupAction(this, position));
    }

    /**
     * Animates alpha from 0.1 to 1 over 500 ms, clearing any running animation first.
     */
    private void animateFadeIn(View view) {
        Animation fadeIn = new AlphaAnimation(0.1f, 1f);
        fadeIn.setDuration(500);
        view.clearAnimation();
        view.setAnimation(fadeIn);
        fadeIn.start();
    }

    /**
     * Scrolls by the row's bottom minus the offset that would centre it. For a parent of 1000, a
     * row of 200 and a bottom of 900, that is 900 - (500 - 100) = 500.
     */
    public void scrollToCenter(View view) {
        int distance = view.getBottom() - (parentView.getHeight() / 2 - view.getHeight() / 2);
        recyclerView.smoothScrollBy(0, distance);
    }

    @Override
    public void onClose() {
        // Starts the most recently bound player, which is not necessarily the row that showed the
        // dialog.
        videoPlayer.start();
    }

    @Override
    public void onPlayStarted() {
        // Records the video of the player that started (its row's item, kept as the player's tag).
        VideoItem video = (VideoItem) VideoPlayerManager.getInstance().getCurrentPlayer().getTag();
        // setListener must have been called before any playback starts, or this line throws
        // NullPointerException.
        listener.recordVideoPlay(video.videoId, video.videoUrl);
    }
}
