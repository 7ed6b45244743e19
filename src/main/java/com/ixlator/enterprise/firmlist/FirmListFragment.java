/*
 * Shows a paged, searchable list of firms and acts as the view the list presenter drives. Every
 * load goes through presenter.queryFirms with the saved token, the current keyword and page, and a
 * page size of 20. The presenter answers through showFirms or showError. Search, emptying the box,
 * pull-to-refresh and retry start again at page 1 and drop the rows shown; load-more advances
 * currentPage and appends. showFirms overwrites the page counters from the server's page info, and
 * showError rolls back a failed load-more.
 */
package com.ixlator.enterprise.firmlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.entity.FirmEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class FirmListFragment extends BaseFragment
      implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, LoadingView, FirmListView {

   @Bind(R.id.search_view)
   EditText mSearch_View;

   @Bind(R.id.fl_swipe_refresh)
   SwipeRefreshLayout mSwipeRefreshLayout;

   @Bind(R.id.recycler_view)
   RecyclerView mRecyclerView;

   @Bind(R.id.mine_data_error)
   DataErrorView mDataErrorView;

   private FirmListAdapter adapter;
   private LinearLayoutManager layoutManager;

   /**
    * Rows behind the adapter; callers clear this list or append to it and then notify the adapter.
    */
   private List<FirmEntity> firms;

   /**
    * Set by the injected presenter through setPresenter; it must be in place before
    * onActivityCreated, which calls it at once.
    */
   private FirmListPresenter presenter;

   /**
    * Created along with the fragment and added as a touch listener on the list, so tapping a row's
    * child view opens the join screen.
    */
   private OnItemClickListener itemClickListener = new FirmListItemClickListener(this);

   public static FirmListFragment newInstance(String entertype, String userName, String userPhone) {
      Bundle args = new Bundle();
      args.putString("entertype", entertype);
      args.putString("userName", userName);
      args.putString("userPhone", userPhone);
      FirmListFragment fragment = new FirmListFragment();
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void setPresenter(FirmListPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_firmlist;
   }

   private String token = null;
   /**
    * Null means no keyword filter. A search sets it, and emptying the box resets it to null.
    */
   private String keyWord = null;

   /**
    * Page of the latest request, starting at 1; totalPage stays 0 until a response carries page
    * info.
    */
   private int currentPage = 1;
   /**
    * Also serves as the threshold for detecting a short last page in showFirms.
    */
   private int pageSize = 20;
   private int totalPage = 0;

   private String enterType = null;

   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);

      if (getArguments() != null) {
         enterType = getArguments().getString("entertype");
      }

      //token
      token = UserInfoHolder.getToken();

      //初始化
      firms = new ArrayList<>();

      //rv
      layoutManager = new LinearLayoutManager(getActivity());
      adapter = new FirmListAdapter(mRecyclerView);
      adapter.setNewData(firms);
      adapter.setOnLoadMoreListener(this);
      mRecyclerView.setLayoutManager(layoutManager);
      mRecyclerView.setAdapter(adapter);
      mRecyclerView.addOnItemTouchListener(itemClickListener);

      //swipe
      mSwipeRefreshLayout.setOnRefreshListener(this);

      //data error
      mDataErrorView.setErrorListener(this);

      // The first load runs with keyWord still null, so it lists all firms.
      presenter.queryFirms(token, keyWord, currentPage, pageSize, this);
   }

   @OnClick(R.id.search_btn)
   public void clickSearch() {
      // A blank search only shows a prompt and leaves the list, keyword and page unchanged.
      if (mSearch_View != null && !StringUtils2.isEmpty(mSearch_View.getText())) {
         if (!ListUtils.isEmpty(firms)) {
            firms.clear();
            layoutManager.removeAllViews();
         }
         keyWord = mSearch_View.getText().toString();
         // A search starts from the first page.
         currentPage = 1;
         presenter.queryFirms(token, keyWord, currentPage, pageSize, this);
      } else {
         ToastUtils.showToast(getActivity(), getString(R.string.search_input_prompt));
      }
   }

   /**
    * The text watcher calls this on every change, but only an emptied box has any effect; typing
    * alone never sends a query.
    */
   @OnTextChanged(R.id.search_view)
   public void onEventSearch() {
      // Clearing the box reloads all firms from the first page, in place of the rows shown.
      if (StringUtils2.isEmpty(mSearch_View.getText().toString())) {
         //置空keyword
         firms.clear();
         // Notifying right away blanks the list while the unfiltered first page loads.
         adapter.notifyDataSetChanged();
         keyWord = null;
         currentPage = 1;
         presenter.queryFirms(token, null, currentPage, pageSize, this);
      }
   }

   @OnEditorAction(R.id.search_view)
   public boolean clickEditorSearch(int actionId, KeyEvent event) {
      boolean result = false;
      // Accepts the IME send action, or an Enter key-down from a hardware keyboard; e.g.
      // IME_ACTION_SEND with a null event is accepted, but an Enter key-up is not.
      if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
         if (!StringUtils2.isEmpty(mSearch_View.getText())) {
            keyWord = mSearch_View.getText().toString();
            if (!ListUtils.isEmpty(firms)) {
               firms.clear();
               layoutManager.removeAllViews();
            }
            currentPage = 1;
            presenter.queryFirms(token, keyWord, currentPage, pageSize, this);
         } else {
            ToastUtils.showToast(getActivity(), getString(R.string.search_input_prompt));
         }
         // Returns true for send or Enter even when the box is empty, so the prompt replaces the
         // default editor action; other actions return false.
         result = true;
      }
      return result;
   }

   @Override
   public void onRefresh() {
      if (!ListUtils.isEmpty(adapter.getData())) {
         adapter.getData().clear();
         adapter.notifyDataSetChanged();
      }
      // Load-more stays off until showFirms turns it back on, so scrolling during the reload
      // cannot request page 2.
      adapter.setEnableLoadMore(false);
      currentPage = 1;
      // The spinner is hidden at once; during the reload the presenter's showLoading brings up the
      // loading dialog instead.
      mSwipeRefreshLayout.setRefreshing(false);

      presenter.queryFirms(token, keyWord, currentPage, pageSize, this);
   }

   @Override
   public void onLoadMoreRequested() {
      try {
         // The page is advanced before the check. E.g. with totalPage 3, currentPage goes from 3
         // to 4, no request is sent and the end marker shows.
         currentPage++;
         // Refresh is disabled while a page loads, so a pull cannot reset currentPage in the
         // middle of a request. The end branch, showError and a non-empty showFirms turn it back
         // on.
         mSwipeRefreshLayout.setEnabled(false);
         if (currentPage > totalPage) {
            adapter.loadMoreEnd();
            mSwipeRefreshLayout.setEnabled(true);
         } else {
            presenter.queryFirms(token, keyWord, currentPage, pageSize, this);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void showLoading() {
      // loadingDialog comes from the base fragment and may be null; the isShowing checks make
      // repeated show or hide calls do nothing.
      if (loadingDialog != null && !loadingDialog.isShowing()) {
         loadingDialog.show();
      }
   }

   @Override
   public void hideLoading() {
      if (loadingDialog != null && loadingDialog.isShowing()) {
         loadingDialog.dismiss();
      }
   }

   @Override
   public void showFirms(FirmEntity firmEntity) {
      hideLoading();
      // A null entity and an empty hotel list both show the empty-data status; only the empty-list
      // case also hides the swipe layout.
      if (ObjectUtils.isNull(firmEntity)) {
         mDataErrorView.setVisibility(View.VISIBLE);
         mDataErrorView.showStatus("dataisnull", R.string.hotel_info_data_is_null_txt, R.drawable.img_data_isnull_circle);
      } else {
         if (ListUtils.isEmpty(firmEntity.getHotelList())) {
            mDataErrorView.setVisibility(View.VISIBLE);
            mDataErrorView.showStatus("dataisnull", R.string.hotel_info_data_is_null_txt, R.drawable.img_data_isnull_circle);
            mSwipeRefreshLayout.setVisibility(View.GONE);
         } else {
            mDataErrorView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);

            // Server page info replaces the local counters. Without it, currentPage keeps the
            // requested value and totalPage keeps its previous value.
            if (!ObjectUtils.isNull(firmEntity.getPage())) {
               currentPage = firmEntity.getPage().getCurrentPage();
               totalPage = firmEntity.getPage().getTotalPage();
            }

            // Rows are appended, so any path that starts over must clear firms first, as search,
            // refresh and emptying the box do.
            firms.addAll(firmEntity.getHotelList());
            adapter.notifyDataSetChanged();
            mSwipeRefreshLayout.setEnabled(true);
            adapter.setEnableLoadMore(true);
            adapter.loadMoreComplete();
            // Counts all rows shown, not just this page: 12 rows after the first page end
            // load-more, while 40 rows after page two leave it on.
            if (adapter.getData().size() < pageSize) {
               adapter.loadMoreEnd();
            }
         }
      }
   }

   @Override
   public void showError(final int code) {
      hideLoading();
      mSwipeRefreshLayout.setEnabled(true);
      // A failed load-more steps currentPage back so the next attempt asks for the same page, e.g.
      // a failing page 3 sets the counter back to 2. Page 1 is never decremented.
      if (currentPage > 1) {
         currentPage--;
         adapter.loadMoreFail();
      }

      switch (code) {
         // Code 1 sends the user to login, the listed codes appear in the error view with that
         // code, and any other code goes to ErrorHandler.
         case 1:
            toLogin();
            break;
         case 5050:
         case 6:
         case 1001:
         case 1004:
         case -1:
            mDataErrorView.setVisibility(View.VISIBLE);
            mDataErrorView.showErrorCode(code);
            break;
         default:
            ErrorHandler.handle(code);
            break;
      }
   }

   @Override
   public void onRetry(String viewTag, int errorCode) {
      // Retry from the error view works like pull-to-refresh: it reloads page 1 with the current
      // keyword.
      onRefresh();
   }
}
