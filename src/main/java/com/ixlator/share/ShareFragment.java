/*
 * Presents the share targets and turns each click into a share call. onActivityCreated fills the
 * title, content, link and channel fields, builds the SocialShareHelper and starts the presenter,
 * which must already be set through setPresenter. A new LinkShareHelper is made on each QQ or
 * Qzone click, and onShareResult passes activity results to the latest one.
 */
package com.ixlator.share;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.share.other.LinkShareHelper;
import com.ixlator.share.other.WBShareActivity;
import com.ixlator.share.other.SocialShareHelper;
import com.ixlator.utils.ChannelUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * description: 分享模块Fragment
 */
public class ShareFragment extends BaseFragment implements ShareView {

    /**
     * Set through setPresenter by SharePresenterImpl.attachView during injection; null until then.
     */
    private SharePresenter presenter;

    private SocialShareHelper wxShare;                            //分享封装类
    /**
     * Null until shareQQ or shareQzone first runs.
     */
    private LinkShareHelper qqShare;
    /**
     * Refilled on each Qzone click after a clear, so it holds one entry at most.
     */
    private ArrayList<String> qzoneImages = null;      //空间分享加的网络图片url
    private String shareUrl = null;                    //分享链接
    private String appSign = null;                     //应用市场标识
    private String shareTitle = null;                  //分享标题
    private String shareContent = null;                //分享内容

    public static ShareFragment newInstance() {

        Bundle args = new Bundle();

        ShareFragment fragment = new ShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //初始化封装类
        wxShare = new SocialShareHelper(getActivity());                           //微信分享

        qzoneImages = new ArrayList<String>();
        //设置标题和内容
        shareTitle = getString(R.string.share_title);
        shareContent = getString(R.string.share_content);

        //分享的链接
        shareUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.ixlator";

        // A failed channel read is only printed, and appSign keeps its prior value, null at first,
        // which shareQQ passes on.
        try {
            appSign = ChannelUtils.getChannel(getActivity());
        } catch (IOException e) {
            e.printStackTrace();
        }

        presenter.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    public void setPresenter(SharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onShareResult(int requestCode, int resultCode, Intent data) {
        // Expects qqShare to exist, meaning a QQ or Qzone click came first.
        qqShare.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void attachActivity(BaseActivity activity) {

    }

    //微信分享至好友
    @OnClick(R.id.activity_share_weixin_layout) public void shareWeixin() {
        // Differs from shareFriends only in the first argument: 0 here against 1 there.
        wxShare.share(0, shareTitle, shareContent, shareUrl,
                "http://firicon.fir.im/86f503626a5fd415768e29788940d31f8e36dea6");
    }

    //微信分享至朋友圈
    @OnClick(R.id.activity_share_friends_layout) public void shareFriends() {
        wxShare.share(1, shareTitle, shareContent, shareUrl,
                "http://firicon.fir.im/86f503626a5fd415768e29788940d31f8e36dea6");
    }

    //QQ分享
    @OnClick(R.id.activity_share_qq_layout) public void shareQQ() {
        // Replaced on each click, so results reach the helper that began the latest share.
        qqShare = new LinkShareHelper(getActivity());
        qqShare.share(shareTitle, shareContent, shareUrl, appSign);
    }

    //QQ空间分享
    @OnClick(R.id.activity_share_qzone_layout) public void shareQzone() {
        // Cleared first so repeated clicks send a single image, not a growing list.
        qzoneImages.clear();
        qzoneImages.add("http://firicon.fir.im/86f503626a5fd415768e29788940d31f8e36dea6");
        qqShare = new LinkShareHelper(getActivity());
        qqShare.share(shareTitle, shareContent, shareUrl, qzoneImages, 1);
    }

    //分享到微博
    @OnClick(R.id.activity_share_sweep_layout) public void shareSweepCode() {
        // Passes shareUrl as the second parameter, which startWeiboShare names shareContent and
        // sends as jump_url, so the shareContent field itself is not sent.
        startWeiboShare(shareTitle, shareUrl, "分享到微博");
    }

    /**
     * Hands off to WBShareActivity through intent extras. The parameters shadow the fields of the
     * same names.
     */
    private void startWeiboShare(String shareTitle, String shareContent, String type) {
        Intent intent = new Intent(getActivity(), WBShareActivity.class);
        intent.putExtra("jump_url", shareContent);
        intent.putExtra("title", shareTitle);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
