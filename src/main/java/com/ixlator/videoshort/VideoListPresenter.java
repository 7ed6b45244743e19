package com.ixlator.videoshort;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/**
 * @Description MVP接口类 用于定义 p
 */
public interface VideoListPresenter extends BasePresenter {

    /**
     * 加载数据
     *
     * @param departmentId    营销部门id
     * @param labelId         菜单列表id
     * @param currentPage     页
     * @param pageSize        条数
     * @param subdivideId      细分行业编号
     * @param requestCallback 请求回调
     */
    void loadVideos(String departmentId, String labelId, int currentPage, int pageSize, String subdivideId, RequestCallback requestCallback);

    /**
     * 加载部门列表视频分类
     *
     * @param token           登陆后返回token
     * @param subdivideId      细分行业编号
     * @param requestCallback 请求回调
     */
    void loadDepartments(String token, String subdivideId, RequestCallback requestCallback);


    /**
     * 记录视频播放次数
     *
     * @param filePath        视频链接
     * @param token           token
     * @param type            类型
     * @param examPushId      预检ID
     * @param id              视频ID
     * @param requestCallback 请求回调
     */
    void recordPlayTimes(String filePath, String token, String type, String examPushId, String id, RequestCallback requestCallback);
}
