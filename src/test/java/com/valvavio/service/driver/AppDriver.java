package com.valvavio.service.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: boots the Application from the manifest in Robolectric with the stand-in servers
 * running, opens the launcher activity and lets it settle, then takes the steps a person would take,
 * printing the texts on screen and writing a PNG after each.
 *
 * <pre>mvn -B test -Dtest=AppDriver -Dsteps="tap:同意;type:et_phone=agent1;back"</pre>
 *
 * Steps, separated by ';': {@code type:<view id>=<text>}, {@code tap:<view id or text>}, {@code back},
 * {@code wait:<seconds>}. Screenshots go to {@code target/screens/NN.png}.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private int shot;

    @Test
    public void run() throws Exception {
        StandInServers.startAll();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        settle(4);
        show("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            perform(step);
            settle(3);
            show(step);
        }
    }

    private void perform(String step) throws Exception {
        View root = screenRoot();
        if (step.equals("back")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.onBackPressed();
            } else {
                top().onBackPressed();
            }
        } else if (step.startsWith("wait:")) {
            settle(Double.parseDouble(step.substring(5)));
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            View view = byId(root, parts[0]);
            if (!(view instanceof EditText)) {
                throw new IllegalArgumentException("no text field with id " + parts[0]);
            }
            ((EditText) view).setText(parts.length > 1 ? parts[1] : "");
        } else if (step.startsWith("tap:")) {
            String target = step.substring(4);
            View view = byId(root, target);
            if (view == null) {
                view = byText(root, target);
            }
            if (view == null) {
                throw new IllegalArgumentException("nothing to tap: " + target);
            }
            if (!view.performClick()) {
                clickableParent(view).performClick();
            }
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** Runs the main looper for the given time, opening each activity the app starts. */
    private void settle(double seconds) throws Exception {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && !controllers.isEmpty()) {
                next = shadowOf(top()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                launch(next);
            }
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        controllers.removeIf(c -> c.get().isFinishing() || c.get().isDestroyed());
        controllers.add(Robolectric.buildActivity(type, intent).setup());
    }

    private Activity top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return controllers.get(controllers.size() - 1).get();
    }

    /** The window a person sees: a showing dialog, else the top activity. */
    private View screenRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    private void show(String label) throws Exception {
        View root = screenRoot();
        System.out.println("==== screen after: " + label + " (" + top().getClass().getSimpleName() + ")");
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d.png", shot++));
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  [screenshot " + file.getPath() + "]");
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            String id = idName(view);
            if (text != null && text.length() > 0) {
                texts.add((view instanceof EditText ? "[" + id + "] " : "") + text);
            } else if (view instanceof EditText) {
                CharSequence hint = ((EditText) view).getHint();
                texts.add("[" + id + "] (" + (hint == null ? "" : hint) + ")");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static View byId(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private static View byText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickableParent(View view) {
        View current = view;
        while (current != null && !current.isClickable() && current.getParent() instanceof View) {
            current = (View) current.getParent();
        }
        return current == null ? view : current;
    }
}
