/*
 * Robolectric tests check the app's sharing and its avatar picker by reading the Intents each
 * screen starts. Share checks go through `sent`, which pops the next started Intent, drops the
 * query from its data Uri and appends the values of chosen query keys joined by "|", so one string
 * covers both the target and the title, text and link handed over. The avatar tests load two PNGs
 * into a media store provider with `putImages`, reach the picker through `account` and `grid`, and
 * inspect the cropped file in ChannelUtils' temp directory, the uploaded icon URL, and what Glide
 * was asked to load. Native graphics mode gives Bitmaps real pixels, so compression, decoding and
 * crop sizes behave as on a device.
 */
package com.ixlator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlator.photo.model.ImageItem;
import com.ixlator.share.ShareActivity;
import com.ixlator.share.other.WBShareActivity;
import com.ixlator.utils.ChannelUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.videocourse.playcourse.PlayCourseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** Sharing and the avatar: recommending the app, the share sheet, picking, cropping and uploading an avatar. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest extends AppRunner {
    /**
     * These are the title, text and link every recommendation from the share screen must carry.
     */
    static final String TITLE = "企业培训", TEXT = "企业培训，随时随地学习。", LINK = "http://a.app.qq.com/o/simple.jsp?pkgname=com.ixlator";
    /**
     * These are the query keys read for the weixin links (WX) and for the mqqapi links (QQ).
     */
    static final String[] WX = {"title", "description", "webpageUrl", "scene"}, QQ = {"title", "summary", "targetUrl", "appName"};

    @Test
    public void recommendingTheAppHandsEachChannelItsTitleTextAndLink() throws Exception {
        Activity share = shareScreen();
        String app = TITLE + "|" + TEXT + "|" + LINK;
        // The last value is the scene parameter: 0 for the weixin item and 1 for the friends item.
        assertEquals("weixin://sendreq/|" + app + "|0", handed(share, R.id.recomment_weixin_layout, WX));
        assertEquals("weixin://sendreq/|" + app + "|1", handed(share, R.id.recomment_friends_layout, WX));
        // appName must equal the app's channel, or null when the channel cannot be read.
        assertEquals("mqqapi://share/to_fri|" + app + "|" + channel(share), handed(share, R.id.recomment_qq_layout, QQ));
        // A second share to Qzone hands the icon once again, not twice.
        for (int i = 0; i < 2; i++) {
            assertEquals("mqqapi://share/to_qzone|" + app + "|[http://firicon.fir.im/86f503626a5fd415768e29788940d31f8e36dea6]",
                    handed(share, R.id.recomment_qzone_layout, "title", "summary", "targetUrl", "imageUrl"));
        }

        // The weibo item opens the app's own WBShareActivity, which hands the share on and
        // finishes.
        share.findViewById(R.id.recomment_weibo_layout).performClick();
        Intent toWeibo = shadowOf(share).getNextStartedActivity();
        assertEquals(WBShareActivity.class.getName(), toWeibo.getComponent().getClassName());
        Activity weibo = start(toWeibo);
        assertEquals("分享到微博", weibo.getTitle());
        // Here the text is the title, a space and the link, and the link is passed again in url.
        assertEquals("sinaweibo://share|" + TITLE + "|" + TITLE + " " + LINK + "|" + LINK, sent(weibo, "title", "text", "url"));
        assertTrue(weibo.isFinishing());
    }

    @Test
    public void shareScreenTellsQQsAnswerAlsoAfterItIsRecreated() throws Exception {
        Intent intent = shareScreen().getIntent();
        // The share screen is rebuilt from its own Intent through a controller so it can be
        // recreated.
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, intent).setup();
        Activity share = controller.recreate().get();
        share.findViewById(R.id.recomment_qq_layout).performClick();
        Intent toQQ = shadowOf(share).getNextStartedActivity();
        // Both answers go to the recreated instance, so its result handling must work after
        // recreation.
        shadowOf(share).receiveResult(toQQ, Activity.RESULT_CANCELED, null);
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
        shadowOf(share).receiveResult(toQQ, Activity.RESULT_OK, null);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coursePlayersShareSheetHandsTheCourseToEachChannel() throws Exception {
        server.state.setPaid("M2", true);
        Activity main = TaskTest.signedInApp(TaskTest.MEMBER);
        assertTrue(waitFor(() -> texts(main).contains("酒店服务基础")));
        MainJobsTest.tap(MainScreenTest.find(main, "酒店服务基础"));
        Intent toPlay = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayCourseActivity.class.getName(), toPlay.getComponent().getClassName());
        Activity play = start(toPlay);
        // These are the course's title, description and link, in the form `sent` joins them.
        String course = "酒店服务基础|新员工入职必修的服务基础课。|http://share.example/app/";
        // The qzone link has no appName parameter, so getQueryParameter returns null and the
        // expected string ends in "null".
        String[] expected = {"mqqapi://share/to_fri|" + course + "|" + channel(play), "mqqapi://share/to_qzone|" + course + "|null",
                "weixin://sendreq/|" + course + "|0", "weixin://sendreq/|" + course + "|1"};
        int[] items = {R.id.share_link_layout, R.id.share_image_layout, R.id.share_wechat_layout, R.id.share_moments_layout};
        for (int i = 0; i < 4; i++) {
            play.findViewById(R.id.toolbar_menu_title).performClick();
            TaskTest.dialog(play, "share").findViewById(items[i]).performClick();
            // The first two items are read with the QQ keys and the last two with the WX keys.
            assertEquals(expected[i], sent(play, i < 2 ? QQ : WX));
            settle(50);
            // After each channel the sheet tagged "share" must be gone, so the next loop pass
            // opens it anew.
            assertNull(((FragmentActivity) play).getSupportFragmentManager().findFragmentByTag("share"));
        }
        // The close button only closes the sheet.
        play.findViewById(R.id.toolbar_menu_title).performClick();
        TaskTest.dialog(play, "share").findViewById(R.id.close_share_btn).performClick();
        settle(50);
        // Nothing is started, which proves the close button hands nothing to any channel.
        assertNull(shadowOf(play).getNextStartedActivity());
        assertNull(((FragmentActivity) play).getSupportFragmentManager().findFragmentByTag("share"));
    }

    @Test
    public void testScoresShareSheetChallengesWithTheMembersScore() throws Exception {
        server.state.setPaid("M2", true);
        Activity tests = TaskTest.myTests(server);
        assertTrue(waitFor(() -> texts(tests).contains("服务礼仪考试")));
        tapInList(TaskTest.row(tests, "服务礼仪考试").findViewById(R.id.btn_go_to_test));
        Activity exam = start(shadowOf(tests).getNextStartedActivity());
        RecyclerView pages = (RecyclerView) exam.findViewById(R.id.recyclerviewpager);
        assertTrue(waitFor(() -> pages.findViewHolderForAdapterPosition(0) != null));
        // Answers A on the first question page; settle lets the choice register before the exam is
        // submitted.
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ans_A_layout).performClick();
        settle(100);
        exam.findViewById(R.id.toolbar_menu_title).performClick();
        TaskTest.dialog(exam, "anstest");
        ((DialogFragment) ((FragmentActivity) exam).getSupportFragmentManager().findFragmentByTag("anstest")).getDialog()
                .findViewById(R.id.btnConfirm).performClick();
        Activity score = start(shadowOf(exam).getNextStartedActivity());
        // The score screen loads asynchronously, so the test waits until it shows one right
        // answer.
        assertTrue(waitFor(() -> "1".equals(((TextView) score.findViewById(R.id.testscore_ansright_num)).getText().toString())));
        MainJobsTest.click(score, R.id.toolbar_menu_title);
        TaskTest.dialog(score, "share").findViewById(R.id.share_wechat_layout).performClick();
        // Only title and description are compared; they carry the member's name and score.
        assertEquals("weixin://sendreq/|李小红向你发挑战 - 知识擂台|我在知识擂台得了33分，获得1积分，快来挑战吧！", sent(score, "title", "description"));
    }

    @Test
    public void avatarPickedFromTheMediaStoreIsCroppedUploadedAndShownOnTheAccount() throws Exception {
        // Seeds the two pictures before the picker loads, so its grid has content.
        putImages();
        Activity account = account();
        account.findViewById(R.id.account_manager_icon).performClick();
        Intent toPhoto = shadowOf(account).getNextStartedActivity();
        Activity photo = start(toPhoto);
        GridView grid = grid(photo);
        // The folder list: all pictures, then the one folder both are in; picking it shows its two pictures.
        photo.findViewById(R.id.category_btn).performClick();
        // The folder list is shown in a popup window, whose content view is the ListView.
        ListView folders = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 0 is all pictures; position 1 is the folder holding both pictures.
        folders.performItemClick(null, 1, 1);
        settle(200);
        // The folder label and the grid count are joined so a single assertion checks both.
        assertEquals("Pictures/2", ((TextView) photo.findViewById(R.id.category_btn)).getText() + "/" + grid.getAdapter().getCount());
        // The order of the two pictures is not fixed, so the wide picture's index is found by its
        // path.
        int wide = ((ImageItem) grid.getAdapter().getItem(0)).path.contains("wide") ? 0 : 1;
        grid.performItemClick(null, wide, wide);
        // Idling the main looper lets the crop screen that the pick starts appear before bt_ok is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        photo.findViewById(R.id.bt_ok).performClick();
        File[] cropped = ChannelUtils.getTempDir().listFiles();
        assertEquals(1, cropped.length);
        java.awt.image.BufferedImage upload = javax.imageio.ImageIO.read(cropped[0]);
        // The 600x400 picture is uploaded as a 400x400 image.
        assertEquals("400x400", upload.getWidth() + "x" + upload.getHeight());

        assertTrue(waitFor(photo::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(photo).getResultCode());
        // The cropped file is deleted once the upload succeeds, while the file object still holds
        // its name for the URL below.
        assertFalse(cropped[0].exists());
        // The expected icon URL is built from member id M2 and the cropped file's name.
        String icon = "http://img.example/icon/M2/" + cropped[0].getName();
        assertEquals(icon, UserInfoHolder.getMember().getFilePath());
        // The account screen reloads the icon only after it receives the picker's result.
        shadowOf(account).receiveResult(toPhoto, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> icon.equals(glideModel(account.findViewById(R.id.account_manager_icon)))));
    }

    @Test
    public void avatarCropCancelsToTheGridAndAFailedUploadKeepsThePickerOpen() throws Exception {
        putImages();
        Activity account = account();
        account.findViewById(R.id.account_manager_icon).performClick();
        Activity photo = start(shadowOf(account).getNextStartedActivity());
        GridView grid = grid(photo);
        // Position 0 is the camera cell, so positions 1 and 2 are the two pictures.
        grid.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        photo.findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After cancel the crop controls are gone, so bt_ok is no longer found.
        assertNull(photo.findViewById(R.id.bt_ok));

        grid.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // With the server stopped the upload fails, the picker stays open and the cropped file is
        // kept in the temp directory.
        server.stop();
        photo.findViewById(R.id.bt_ok).performClick();
        assertTrue(waitFor(() -> "图片上传异常".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(photo.isFinishing());
        assertEquals(1, ChannelUtils.getTempDir().listFiles().length);
        // The home item closes the picker with RESULT_CANCELED.
        shadowOf(photo).clickMenuItem(android.R.id.home);
        assertTrue(photo.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(photo).getResultCode());
    }

    @Test
    public void photoFromTheCameraIsHandedToTheMediaScannerByPathAndCropped() throws Exception {
        putImages();
        Activity account = account();
        account.findViewById(R.id.account_manager_icon).performClick();
        Activity photo = start(shadowOf(account).getNextStartedActivity());
        GridView grid = grid(photo);
        // The camera permission is granted and a camera activity is registered, so the capture
        // Intent resolves.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        grid.performItemClick(null, 0, 0);
        Intent toCamera = shadowOf(photo).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, toCamera.getAction());
        // The camera answers with a 64x48 bitmap in the "data" extra.
        shadowOf(photo).receiveResult(toCamera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        File[] taken = ChannelUtils.getTempDir().listFiles();
        assertEquals(1, taken.length);
        // The saved photo's absolute path must be among the paths handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(taken[0].getAbsolutePath()));
        assertTrue(photo.findViewById(R.id.bt_ok) != null);
    }

    static Activity account() throws Exception {
        // Signs in as the member, opens the tab behind rl_tab_notify and then the account screen,
        // waiting until it shows the member's name.
        Activity main = TaskTest.signedInApp(TaskTest.MEMBER);
        main.findViewById(R.id.rl_tab_notify).performClick();
        main.findViewById(R.id.fm_myinfo_usericon).performClick();
        Activity account = start(shadowOf(main).getNextStartedActivity());
        assertTrue(waitFor(() -> texts(account).contains("李小红")));
        return account;
    }

    /** The picker's grid, once it shows the camera cell and the two pictures. */
    static GridView grid(Activity photo) throws Exception {
        GridView grid = (GridView) photo.findViewById(R.id.grid);
        // A count of three means the camera cell plus both pictures have loaded.
        assertTrue(waitFor(() -> grid.getAdapter().getCount() == 3));
        return grid;
    }

    /** Two pictures in the device's media store, 600x400 and 300x200; the app may read them. */
    static void putImages() throws Exception {
        // FakeMediaProvider is registered under the MediaStore authority, so the app's inserts and
        // queries reach it.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        for (String name : new String[]{"wide", "small"}) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(name.equals("wide") ? 600 : 300, name.equals("wide") ? 400 : 200, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, png);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.SIZE, png.size());
            Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The DATA column gives the path of each row's file, and the PNG bytes are written
            // there so the app decodes a real image.
            try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                row.moveToFirst();
                File file = new File(row.getString(0));
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), png.toByteArray());
            }
        }
        // The read permission is granted last, once both files exist.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** What Glide was asked to load into the view. */
    static Object glideModel(android.view.View view) throws Exception {
        // The view's tag holds the request that was set on it; the request's private field model,
        // read by reflection, is what was asked to load. A null tag gives null.
        Object request = view.getTag();
        if (request == null) return null;
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    static Activity shareScreen() throws Exception {
        Activity main = MainJobsTest.home();
        main.findViewById(R.id.rl_tab_notify).performClick();
        // The Me tab's myinfo_friendly_layout must open ShareActivity.
        Intent toShare = MainJobsTest.opens(main, R.id.myinfo_friendly_layout);
        assertEquals(ShareActivity.class.getName(), toShare.getComponent().getClassName());
        return start(toShare);
    }

    /** Taps the channel and gives what the SDK stand-in was handed. */
    static String handed(Activity activity, int id, String... keys) {
        MainJobsTest.click(activity, id);
        return sent(activity, keys);
    }

    /** The link the SDK stand-in last opened, without its query, and the values of these keys. */
    static String sent(Activity activity, String... keys) {
        // getNextStartedActivity consumes the Intent, so each call reads the next started activity
        // once; if nothing was started this throws.
        Uri uri = shadowOf(activity).getNextStartedActivity().getData();
        StringBuilder out = new StringBuilder(uri.buildUpon().clearQuery().build().toString());
        for (String key : keys) out.append('|').append(uri.getQueryParameter(key));
        return out.toString();
    }

    static String channel(Activity activity) {
        try {
            // Any exception gives null, which then appears as "null" in the expected strings.
            return ChannelUtils.getChannel(activity);
        } catch (Exception e) {
            return null;
        }
    }
}
