package com.ixlator.enterprise.createfirm;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/*
 * 描述: P层接口
*/
public interface CreateFirmPresenter extends BasePresenter {
    /**
     * The result goes to the view's onSubdivideLoaded or showError. The callback is not used by
     * the implementation.
     */
    void loadSubdivides(RequestCallback callback);

    /**
     *
     * @param token      请求标志
     * @param name       成员名称
     * @param hotelName  酒店名称
     * @param province   省份
     * @param city       城市
     * @param address    酒店地址
     * @param subdivide  所属行业
     * @param callback   回调
     */
    void createFirm(String token, String name, String hotelName, String province, String city, String address, String subdivide, RequestCallback callback);
}
