package com.valvavio.service.ui.min;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.valvavio.init.utils.UserManager;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.standin.OssServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The account screen opened from the Mine tab saves the profile and uploads a new avatar.
 */
public class AccountInfoActivityTest extends MineTestCase {

    @Test
    public void savingTheProfileStoresItAndTheScreenShowsItAgain() {
        openMine();
        openFromMine("rlAccount", AccountInfoActivity.class);
        // Waits for the seeded value 10001 to load into the form before any field is edited.
        app.waitForText("10001", 5);

        // Tapping right_layout saves the form after the name and QQ fields are typed.
        app.type("et_actual_name", "王小敏").type("et_qq", "20002").tap("right_layout");

        app.waitForToast("保存成功");
        assertEquals("王小敏", account(2001).getString("realName"));
        assertEquals("20002", account(2001).getString("qq"));
        assertEquals("王小敏", UserManager.getInstance().getUserInfo().getRealName());
        app.waitFor("the Mine tab", 10, () -> app.top().getClass().getSimpleName().equals("MainActivity"));
        openFromMine("rlAccount", AccountInfoActivity.class);
        // app.texts shows an edit field's content with its id in brackets in front.
        assertTrue(app.texts().contains("[et_actual_name] 王小敏"));
    }

    @Test
    public void aProfileWithoutNicknameIsNotSent() {
        openMine();
        openFromMine("rlAccount", AccountInfoActivity.class);

        app.type("etrl_nick_name", "").type("et_qq", "30003").tap("right_layout");

        // The nickname check stops the save, so the QQ value on the backend stays 10001.
        app.waitForToast("请输入昵称");
        app.settle(1);
        assertTrue(app.top() instanceof AccountInfoActivity);
        assertEquals("10001", account(2001).getString("qq"));
    }

    @Test
    public void aPictureFromTheGalleryIsUploadedAndBecomesTheAvatar() throws Exception {
        // Twelve bytes are written to a temporary .png file; after upload they must come back byte
        // for byte.
        File picture = File.createTempFile("avatar", ".png");
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 0};
        Files.write(picture.toPath(), png);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String before = account(2001).getString("headImg");
        openMine();
        openFromMine("rlAccount", AccountInfoActivity.class);

        app.tap("avator_layout").settle(1).tap("从相册选择").settle(1);
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        // Robolectric delivers RESULT_OK with the file's Uri to the top activity as the answer to
        // a GET_CONTENT image request.
        shadowOf(app.top()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // String.valueOf lets a null headImg compare as "null", so the wait still ends once a URL
        // is stored.
        app.waitFor("the new avatar", 10, () -> !String.valueOf(before).equals(account(2001).getString("headImg")));
        String url = account(2001).getString("headImg");
        OssServer oss = StandInServers.oss();
        // The bucket's URL for an empty key is the prefix; removing it from headImg leaves the
        // object key used to fetch the uploaded bytes.
        String prefix = oss.url(com.valvavio.init.oss.OssConfig.BUCKET_NAME, "");
        assertTrue(url, url.startsWith(prefix));
        assertArrayEquals(png, oss.get(com.valvavio.init.oss.OssConfig.BUCKET_NAME, url.substring(prefix.length())).bytes);
        assertNotEquals(before, url);
    }
}
