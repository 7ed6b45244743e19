/*
 * Presenter contract for the firm list: one paged query taking a token, an optional keyword, a
 * page number and a page size.
 */
package com.ixlator.enterprise.firmlist;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface FirmListPresenter extends BasePresenter {

	public void queryFirms(String token, String keyword, int currentpage, int pagesize, RequestCallback callback);
}
