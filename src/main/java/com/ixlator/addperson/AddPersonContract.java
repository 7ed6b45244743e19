package com.ixlator.addperson;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/**
 * AddPerson的Presenter接口
 */
public interface AddPersonContract extends BasePresenter {
    /**
     * Requests the firm's departments with their roles and head counts.
     */
    void requestStructure(String token, RequestCallback callback);
}
