package com.valvavio.service.driver;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.valvavio.service.testing.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: boots the Application from the manifest in Robolectric with the stand-in servers
 * running, opens the launcher activity and lets it settle, then takes the steps a person would take,
 * printing the texts on screen and writing a PNG after each.
 *
 * <pre>mvn -B test -Dtest=AppDriver -Dsteps="tap:同意;type:account_et=agent1;tap:登录"</pre>
 *
 * Steps, separated by ';': {@code type:<view id or hint>=<text>}, {@code tap:<view id or text>}, {@code back},
 * {@code wait:<seconds>}, {@code slide} (drags the captcha page's slider to the end); a typed text
 * {@code sms:<phone>} is the last SMS code sent to that phone. Screenshots go to {@code target/screens/NN.png}.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppDriver {

    private final AppRunner app = new AppRunner();
    private int shot;

    @Test
    public void run() throws Exception {
        StandInServers.startAll();
        app.launchApp().settle(4);
        show("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            if (step.equals("back")) {
                app.back();
            } else if (step.equals("slide")) {
                app.slideCaptcha();
            } else if (step.startsWith("wait:")) {
                app.settle(Double.parseDouble(step.substring(5)));
            } else if (step.startsWith("type:")) {
                String[] parts = step.substring(5).split("=", 2);
                String text = parts.length > 1 ? parts[1] : "";
                // "sms:<phone>" types the last SMS code the backend sent to that phone, as read off it.
                app.type(parts[0], text.startsWith("sms:") ? com.valvavio.standin.BackendStore.lastSmsCode(text.substring(4)) : text);
            } else if (step.startsWith("tap:")) {
                app.tap(step.substring(4));
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            app.settle(3);
            show(step);
        }
    }

    private void show(String label) throws Exception {
        System.out.println("==== screen after: " + label + " (" + app.top().getClass().getSimpleName() + ")");
        for (String text : app.texts()) {
            System.out.println("  " + text);
        }
        View root = app.screenRoot();
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d.png", shot++));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  [screenshot " + file.getPath() + "]");
    }
}
