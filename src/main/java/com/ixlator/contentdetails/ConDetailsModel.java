package com.ixlator.contentdetails;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface ConDetailsModel extends BasePresenter {

    /**
     * 获取图文详细
     *
     * @param id       文章ID
     */
    void loadInformation(String id, RequestCallback callback);

    /**
     * 获取商家详情
     *
     * @param id       文章ID
     */
    void loadBusiness(String id, RequestCallback callback);

}
