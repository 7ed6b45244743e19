/*
 * Hosts the member icon picking flow. It first makes sure storage read permission is granted, then
 * puts PhotoGridFragment in the fl_mid_root container. A photo picked from the grid or taken with
 * the camera opens ImageCropFragment over the grid in the same container. A confirmed crop is
 * uploaded as a multipart form together with the user token. IconUploadSubscriber then closes the
 * progress dialog and, on success, finishes with RESULT_OK.
 */
package com.ixlator.photo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.widget.Button;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.base.view.RequestCallback;
import com.ixlator.cusview.svnprogress.LoadingDialog;
import com.ixlator.photo.crop.ImageCropCallback;
import com.ixlator.photo.crop.ImageCropFragment;
import com.ixlator.utils.ChannelUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;

import java.io.File;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

public class PhotoSelectorActivity extends BaseActivity implements ImageCropCallback, ImageSelectionListener {

    /**
     * Request codes that come back through onRequestPermissionsResult; only the storage code is
     * acted on in this class.
     */
    protected static final int REQUEST_CODE_STORAGE_PERMISSION = 101;
    protected static final int REQUEST_CODE_CAMERA_PERMISSION = 102;
    /**
     * Passed to the grid as its preselected paths. Nothing in this class adds to the list, so the
     * grid starts with none selected.
     */
    private ArrayList<String> defaultList = new ArrayList<>();
    private Button confirmButton;
    /**
     * Sent as EXTRA_MAX_SELECT_COUNT. Nothing here changes it, so the grid always receives 9, even
     * though single mode is requested.
     */
    private int maxSelectCount = DEFAULT_MAX_SELECT_COUNT;
    private static final int DEFAULT_MAX_SELECT_COUNT = 9;
    public static final int SELECT_MODE_SINGLE = 0;
    public static final int SELECT_MODE_MULTI = 1;
    public static final String EXTRA_MAX_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_COUNT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_RESULT = "select_result";
    public static final String EXTRA_DEFAULT_LIST = "default_list";
    /**
     * Shared with IconUploadSubscriber, which dismisses it on both upload outcomes. It is
     * protected so that class in the same package can reach it.
     */
    protected LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_Wgxt_NoActionBar);
        // Created before the picker appears, so uploadIcon and the subscriber always find a dialog
        // to show or dismiss.
        progressDialog = new LoadingDialog(getContext());
        checkPermissionAndShowPicker();

    }

    @Override
    public Integer getLayoutId() {
        return R.layout.fragment_picture_chooser;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_information);
    }

    private void checkPermissionAndShowPicker() {
        // On API 16 and above, READ_EXTERNAL_STORAGE is checked. Below that, the grid is shown
        // without asking for anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionWithRationale(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.permission_rationale_write_storage),
                    REQUEST_CODE_STORAGE_PERMISSION);
        } else {
            //选择
            Bundle bundle = new Bundle();
            bundle.putInt(EXTRA_MAX_SELECT_COUNT, maxSelectCount);
            // The grid is configured for single selection with the camera tile enabled.
            bundle.putInt(EXTRA_SELECT_COUNT_MODE, SELECT_MODE_SINGLE);
            bundle.putBoolean(EXTRA_SHOW_CAMERA, true);
            bundle.putStringArrayList(EXTRA_DEFAULT_LIST, defaultList);
            // A grid fragment is added only when the container holds none yet, so a restored
            // fragment is kept rather than stacked under a new one.
            if (getSupportFragmentManager().findFragmentById(R.id.fl_mid_root) == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_mid_root, Fragment.instantiate(this, PhotoGridFragment.class.getName(), bundle))
                        .commit();
            }
        }
    }

    private void requestPermissionWithRationale(final String permission,
                                                final String rationale,
                                                final int requestCode) {
        // If the user declined before, a rationale dialog comes first. Its confirm button
        // re-requests through PermissionRationaleListener; cancel just closes it and sends no
        // request.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.permission_rationale_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.user_notice_confirm,
                            new PermissionRationaleListener(this, permission, requestCode))
                    .setNegativeButton(R.string.user_notice_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(PhotoSelectorActivity.this, new String[]{permission},
                    requestCode);
        }
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        // A storage grant reruns checkPermissionAndShowPicker, which now passes the check and adds
        // the grid. A denial, or an empty result from a cancelled request, leaves the container
        // empty. Every other code, including REQUEST_CODE_CAMERA_PERMISSION, goes to the
        // superclass.
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissionAndShowPicker();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            // The home button cancels the whole picker with RESULT_CANCELED.
            case android.R.id.home:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    public void onPhotoSelected(String path) {
        Bundle bundle = new Bundle();
        // Both photo paths pass the image path under this same key string, so renaming it means
        // changing both puts.
        bundle.putString("iamge", path);
        ImageCropFragment mImageCrop = new ImageCropFragment();
        mImageCrop.setArguments(bundle);
        // The crop fragment is added on top of the grid, not in place of it, so the grid stays
        // underneath in the container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_mid_root, mImageCrop)
                .commit();
    }

    @Override
    public void onPhotoTaken(File imageFile) {
        // A null file means no capture was made, and nothing happens.
        if (imageFile != null) {
            // Notify system gallery
            MediaScannerConnection.scanFile(this, new String[]{imageFile.getAbsolutePath()}, null, null);
            Bundle bundle = new Bundle();
            bundle.putString("iamge", imageFile.getAbsolutePath());
            // Same crop step as onPhotoSelected, but the fragment is built through
            // Fragment.instantiate with the absolute path of the captured file.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_mid_root, Fragment.instantiate(this, ImageCropFragment.class.getName(), bundle))
                    .commit();
        }
    }

    /**
     * 图片裁剪成功
     */
    @Override
    public void onCropConfirmed(String iconPath) {
        // An empty crop path skips the upload, so the dialog never shows and the activity stays
        // open.
        if (!StringUtils2.isEmpty((CharSequence) iconPath)) {
            uploadIcon(UserInfoHolder.getToken(), iconPath, this);
        }
    }

    private void uploadIcon(String token, String iconPath, RequestCallback callback) {
        // Shows the dialog only when it is not already visible, so a repeated upload does not show
        // it twice; IconUploadSubscriber dismisses it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        File tempFile = null;
        // tempFile stays null for an empty path, but onCropConfirmed only calls this with a
        // non-empty one.
        if (!StringUtils2.isEmpty((CharSequence) iconPath)) {
            tempFile = ChannelUtils.getFile(iconPath);
        }
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("image", tempFile);
        // Results are observed on the main thread, so IconUploadSubscriber can dismiss the dialog,
        // set the result and finish the activity. The body is parsed into an UploadResponse, whose
        // data the subscriber casts to PhotoEntity.
        HttpRequest.post("https://app.example/app/member/replaceIcon.go", params, new UploadResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IconUploadSubscriber(this, iconPath));
    }


}
