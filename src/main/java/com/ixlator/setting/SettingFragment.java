/*
 * Backs the settings screen. On activity creation it sets the switch icon from the saved network
 * flag, shows the installed version name and has CacheSizeAction work out the cache size. The
 * switch and cache rows open confirm dialogs whose listeners, built around this fragment, carry
 * out the change. Update and exit show the loading dialog and call the presenter with the user's
 * token. The presenter answers through showUpdate, onSuccess or onError, and each hides the
 * loading dialog first. setPresenter has to be called before update or exit is clicked.
 */
package com.ixlator.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.dialog.MessageDialogFragment;
import com.ixlator.cusview.dialog.UpdateDialogFragment;
import com.ixlator.entity.SettingEntity;
import com.ixlator.entity.UpdateEntity;
import com.ixlator.setting.aboutus.AboutusActivity;
import com.ixlator.utils.DeviceUtils;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.utils.VersionUtils;

import butterknife.Bind;
import butterknife.OnClick;
import rx.Observable;

/**
 * Settings: the network flag ("Y"/"N"), cache size and clearing, app update, about, logout.
 */
public class SettingFragment extends BaseFragment implements SettingPresenter {

    @Bind(R.id.setting_wifi_icon)
    ImageView mWifiIcon;
    @Bind(R.id.setting_cacheview)
    TextView mCahecText;
    @Bind(R.id.setting_updateview)
    TextView mVersionText;

    /**
     * Current network flag, package-visible for the listeners in this package that are given this
     * fragment.
     */
    String switchFlag;
    /**
     * Set through setPresenter; both the update check and logout go through it.
     */
    private LogoutView presenter;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        switchFlag = DeviceUtils.getOpenNetwork();
        showSwitchFlag(switchFlag);
        mVersionText.setText(VersionUtils.getVersionName(getContext()));
        // With no scheduler, Observable.just runs CacheSizeAction at once on the calling thread;
        // the 0 is only a trigger.
        Observable.just(0).subscribe(new CacheSizeAction(this));
    }

    void showSwitchFlag(String flag) {
        // Any flag other than "N", null included, shows the on icon.
        mWifiIcon.setImageResource("N".equals(flag) ? R.mipmap.ic_setting_off : R.mipmap.ic_setting_on);
    }

    @OnClick(R.id.setting_wifi_icon)
    void clickSwitch() {
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setText(getString(R.string.setting_switch_confirm));
        // The dialog only asks; ThemeSwitchListener, given this fragment, acts on the answer.
        dialog.setListener(new ThemeSwitchListener(this));
        // The tags "switch" and "cache" tell the two confirm dialogs apart in the fragment
        // manager.
        dialog.show(getFragmentManager(), "switch");
    }

    @OnClick(R.id.setting_cache_layout)
    void clickCache() {
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setText(getString(R.string.setting_cache_confirm));
        dialog.setListener(new CacheClearListener(this));
        dialog.show(getFragmentManager(), "cache");
    }

    @OnClick(R.id.setting_updateapp_layout)
    void clickUpdate() {
        showLoading();
        // The installed version code goes as a string, e.g. code 12 is sent as "12".
        presenter.checkUpdate(UserInfoHolder.getToken(), String.valueOf(JXMApplication.getVersionCode()), this);
    }

    /**
     * Flag 100 offers a newer version: the settings keep it and the update dialog shows it.
     */
    @Override
    public void showUpdate(UpdateEntity entity) {
        hideLoading();
        // A null answer counts as up to date, as does any flag but 100.
        if (entity == null || entity.flag != 100) {
            ToastUtils.show(getContext(), getString(R.string.setting_update_newest));
            return;
        }
        // The offer is written into the saved settings first, so the dialog gets the same version,
        // name, download address and description that were stored.
        SettingEntity setting = DeviceUtils.getSetting();
        setting.setVersion(String.valueOf(entity.appCode));
        setting.setVersionName(entity.appVersion);
        setting.setAppurl(entity.url);
        setting.setDescribe(entity.contents);
        DeviceUtils.saveSetting(setting);
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        dialog.applyEntity(setting);
        dialog.show(getFragmentManager(), "update");
    }

    @OnClick(R.id.setting_about_layout)
    void clickAbout() {
        startActivity(new Intent(getContext(), AboutusActivity.class));
    }

    @OnClick(R.id.setting_exit_text)
    void clickExit() {
        showLoading();
        presenter.logout(UserInfoHolder.getToken(), this);
    }

    @Override
    public void setPresenter(LogoutView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // The isShowing check keeps a repeated call from showing it again; a null dialog is
        // skipped.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only when showing, so the answer callbacks can call this without checking.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onSuccess() {
        hideLoading();
        // User data is cleared only after the server confirmed the logout; then the hosting
        // activity closes.
        UserInfoHolder.clearUserInfo();
        getActivity().finish();
    }

    @Override
    public void onError(int flag) {
        hideLoading();
        // ErrorHandler reports the flag to the user in a toast with its code.
        ErrorHandler.handle(flag);
    }
}
