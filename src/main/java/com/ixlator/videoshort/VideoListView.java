package com.ixlator.videoshort;

import com.ixlator.base.BaseView;
import com.ixlator.entity.VideoClassflyEntity;
import com.ixlator.entity.VideoEntity;

/**
 * @Description MVP接口类 用于定义 v
 */
public interface VideoListView extends BaseView<VideoListPresenter> {

    /**
     * 错误提示
     * 错误码1003：视频分类异常，请稍后再试
     */
    void showError(int errorId);

    /**
     * 加载营销部分类
     *
     * @param entity 视频分类数据
     */
    void showClassify(VideoClassflyEntity entity);

    /**
     * 收到视频列表数据
     */
    void showVideos(VideoEntity entity);
}
