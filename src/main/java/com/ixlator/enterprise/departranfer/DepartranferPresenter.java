/*
 * Contract for loading department pages by token, page number and size, with a search variant
 * filtered by department name and id.
 */
package com.ixlator.enterprise.departranfer;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface DepartranferPresenter extends BasePresenter {
  void fetchDepartments(String token, int currentPage,int pageSize, RequestCallback callback);
  void searchDepartments(String token,
                         String departName, String departid,int currentPage,int pageSize,
                         RequestCallback callback);


}
