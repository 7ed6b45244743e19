/*
 * Shows a full-screen share sheet with four targets: link, image and two social modes. Each target
 * is a tapped layout that calls a share helper and closes the dialog. onCreate sets the theme and
 * creates the helpers and the image URL list. onCreateView binds the views, fades in the dim
 * overlay and makes the dialog the click listener for all six views. onClick looks up the channel
 * on each tap, then dispatches by view id. Title and text come from setShareInfo and are read only
 * when a target is tapped.
 */
package com.ixlator.cusview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlator.R;
import com.ixlator.common.AnimationLoader;
import com.ixlator.entity.CourseEntity;
import com.ixlator.share.other.LinkShareHelper;
import com.ixlator.share.other.SocialShareHelper;
import com.ixlator.utils.ChannelUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ShareDialog extends DialogFragment implements View.OnClickListener {
    private LinearLayout linkItem;

    private LinearLayout imageItem;

    private LinearLayout wechatItem;

    private LinearLayout momentsItem;
    private LinkShareHelper linkHelper;

    private SocialShareHelper wechatHelper;

    private View dimOverlay;
    private ImageView closeButton;
    private View rootView;

    private Animation fadeAnimation;
    private CourseEntity course;
    private ArrayList<String> imageUrls=null;
    private String extraText=null;
    private String shareTitle=null;
    private String shareText=null;

    /**
     * This runs from onCreate, so both helpers and the empty URL list exist before any view can be
     * clicked.
     */
    private void initShare(){
        wechatHelper = new SocialShareHelper(getActivity());
        linkHelper = new LinkShareHelper(getActivity());
        imageUrls = new ArrayList<String>();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL,
                android.R.style.Theme_Wallpaper_NoTitleBar);

        getActivity().overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
        initShare();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.layout_share_dialog, container);

        closeButton = (ImageView) rootView.findViewById(R.id.close_share_btn);

        linkItem = (LinearLayout) rootView.findViewById(R.id.share_link_layout);

        imageItem =(LinearLayout)rootView.findViewById(R.id.share_image_layout);

        wechatItem = (LinearLayout) rootView
                .findViewById(R.id.share_wechat_layout);
        momentsItem = (LinearLayout) rootView
                .findViewById(R.id.share_moments_layout);

        dimOverlay = rootView.findViewById(R.id.dialog_share_dim_overlay);


        // The fade animation starts as soon as the view is created, so the overlay appears while
        // the dialog opens.
        fadeAnimation = AnimationLoader
                .load(getActivity(), R.anim.fade_in);

        dimOverlay.startAnimation(fadeAnimation);

        linkItem.setOnClickListener(this);
        imageItem.setOnClickListener(this);
        wechatItem.setOnClickListener(this);
        momentsItem.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // The close button and the overlay have no case of their own; both reach the default
        // branch and dismiss.
        dimOverlay.setOnClickListener(this);

        return rootView;
    }



    /**
     *
     * @param title   分享的标题
     * @param text      分享的详情
     */
    public void setShareInfo(String title,String text){
        // These values are read only when a target is tapped, so they can be set any time before
        // that.
        this.shareTitle=title;
        this.shareText=text;
    }

    @Override
    public void onClick(View v) {
        // Stays null when ChannelUtils throws IOException. The share calls below still run and
        // receive null.
        String chanel=null;
        try {
           chanel = ChannelUtils.getChannel(this.getActivity());
        } catch (IOException e) {
            e.printStackTrace();
        }

        switch (v.getId()) {
            case R.id.share_link_layout:
                linkHelper.share(shareTitle, shareText, "http://share.example/app/", chanel);
                dismiss();
                break;
            case R.id.share_image_layout://分享图片

                // The image target adds the icon URL to imageUrls and builds a fresh
                // LinkShareHelper. It then calls the overload that takes the URL list and a
                // trailing 1. No channel is passed on this path.
                imageUrls.add("http://share.example/app-icon");
                linkHelper = new LinkShareHelper(getActivity());
                linkHelper.share(shareTitle, shareText, "http://share.example/app/", imageUrls, 1);
                dismiss();
                break;
            case R.id.share_wechat_layout:
                // The same helper serves both social targets. The first argument, 0 here and 1 for
                // the next case, is the only difference between them.
                wechatHelper.share(0, shareTitle, shareText, "http://share.example/app/", chanel);
                dismiss();
                break;
            case R.id.share_moments_layout:
                wechatHelper.share(1, shareTitle, shareText, "http://share.example/app/", chanel);
                dismiss();
                break;

            default:
                dismiss();
                break;
        }
    }
}
