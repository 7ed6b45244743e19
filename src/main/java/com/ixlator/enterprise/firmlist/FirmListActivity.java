/*
 * Hosts the firm list screen. It reads the entry type, user details and joined state from the
 * launch intent and attaches the list fragment once. It then injects the list presenter through
 * Dagger, with that fragment as the presenter's view. The fragment must exist before the component
 * is built, because the module takes it as the view.
 */
package com.ixlator.enterprise.firmlist;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class FirmListActivity extends BaseActivity {

   @Inject
   FirmListPresenterImpl presenter;

   private String enterType = null;
   private String userName = null;
   private String userPhone = null;
   private int isJoin;

   @Override
   protected void initMenu(ActionBarMenu actionBarMenu) {
      super.initMenu(actionBarMenu);
      // isJoin stays 0 when the ISJOIN extra is absent, so the create-firm item shows unless the
      // caller passed 1.
      if (1 != isJoin) {
         String userName = this.getString(R.string.user_join_new_firm);
         actionBarMenu.addItem(userName, new FirmListCreateClickListener(this));
      }
   }

   @Override
   protected void handleIntent(Intent intent) {
      super.handleIntent(intent);

      if (intent != null && intent.getExtras() != null) {
         enterType = intent.getExtras().getString("entertype");
         userName = intent.getExtras().getString("userName");
         userPhone = intent.getExtras().getString("userPhone");
         isJoin = intent.getIntExtra("ISJOIN", 0);
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      FirmListFragment fragment = (FirmListFragment) getSupportFragmentManager().findFragmentById(R.id.content);
      // After recreation the fragment manager already holds the restored fragment, so a new one is
      // added only on first creation. In either case that instance becomes the presenter's view.
      if (fragment == null) {
         fragment = FirmListFragment.newInstance(enterType, userName, userPhone);
         FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.content);
      }
      FirmListComponentImpl.builder()
            .setAppComponent(((JXMApplication) getApplication()).getAppComponent())
            .setModule(new FirmListModule(fragment))
            .build()
            .inject(this);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
   }

   @Override
   protected String getTitleText() {
      return getString(R.string.enterprise_info);
   }

   @Override
   public Integer getLayoutId() {
      return R.layout.activity_firmlist;
   }
}
