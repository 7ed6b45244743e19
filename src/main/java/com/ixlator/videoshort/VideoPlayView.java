package com.ixlator.videoshort;

/**
 * 视频view 上行 数据接口
 */

public interface VideoPlayView {

    /**
     * 记录视频播放次数
     * @param id 视频ID
     * @param videoUrl 视频url
     */
    void recordVideoPlay(String id, String videoUrl);
}
