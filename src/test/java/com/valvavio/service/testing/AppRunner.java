package com.valvavio.service.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app in Robolectric as a person meets it: opens the activities it starts, lets the main
 * looper and the background threads work, and finds, taps and types into the views on screen. Used by
 * the start command (AppDriver) and the tests.
 */
public class AppRunner {

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final java.util.Set<Class<?>> created = new java.util.HashSet<>();

    /**
     * Builds (without creating) each service the manifest declares and offers its binder, so that the
     * app's bindService connects; runServices creates a service once the app starts it.
     */
    public AppRunner() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            android.content.pm.PackageInfo info = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_SERVICES);
            for (android.content.pm.ServiceInfo serviceInfo : info.services) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(serviceInfo.name);
                Intent intent = new Intent(app, type);
                ServiceController<? extends Service> controller = Robolectric.buildService(type, intent);
                android.os.IBinder binder = controller.get().onBind(intent);
                if (binder != null) {
                    services.put(type, controller);
                    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type), binder);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("the manifest's services could not be prepared", e);
        }
    }

    /** Opens the launcher activity, as tapping the app's icon does. */
    public AppRunner launchApp() {
        Application app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the activity the intent names. */
    @SuppressWarnings("unchecked")
    public AppRunner launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            controllers.removeIf(c -> c.get().isFinishing() || c.get().isDestroyed());
            controllers.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** Runs the main looper for the given time, opening each activity the app starts. */
    public AppRunner settle(double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            step();
        }
        return this;
    }

    /** Runs the app until the condition holds; fails after the given time. */
    public AppRunner waitFor(String what, double seconds, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; screen: "
                        + (controllers.isEmpty() ? "(none)" : texts()));
            }
            step();
        }
        return this;
    }

    /** Runs the app until the screen shows the text. */
    public AppRunner waitForText(String text, double seconds) {
        return waitFor("\"" + text + "\"", seconds, () -> findText(screenRoot(), text) != null);
    }

    /**
     * Runs the main looper's due tasks one at a time, creating each service the app starts before the
     * next task runs (so that a bindService that follows a startService connects to it).
     */
    private void step() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        runServices();
        while (!looper.isIdle()) {
            looper.runOneTask();
            runServices();
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null && !controllers.isEmpty()) {
            next = shadowOf(top()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null && !reorderToFront(next)) {
            launch(next);
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * With FLAG_ACTIVITY_REORDER_TO_FRONT an open activity of the intent's class comes to the top
     * instead of a new one opening; false when there is none (or no such flag).
     */
    private boolean reorderToFront(Intent intent) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) == 0) {
            return false;
        }
        for (ActivityController<? extends Activity> controller : controllers) {
            Activity activity = controller.get();
            if (activity.getClass().getName().equals(intent.getComponent().getClassName())
                    && !activity.isFinishing() && !activity.isDestroyed()) {
                controllers.remove(controller);
                controllers.add(controller);
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void runServices() {
        ShadowApplication shadow = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = shadow.getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                ServiceController<? extends Service> controller = services.get(type);
                if (controller == null) {
                    controller = Robolectric.buildService(type, intent);
                    services.put(type, controller);
                }
                if (!created.contains(type)) {
                    controller.create();
                    created.add(type);
                }
                controller.withIntent(intent).startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
        }
        while ((intent = shadow.getNextStoppedService()) != null) {
            Class<?> type = forName(intent);
            if (created.remove(type)) {
                services.get(type).destroy();
            }
        }
    }

    private static Class<?> forName(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The running service of the given class, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> type) {
        return created.contains(type) ? (T) services.get(type).get() : null;
    }

    /** Ends what the app runs here: its services, then its activities. */
    public void finish() {
        for (Class<?> type : created) {
            services.get(type).destroy();
        }
        created.clear();
        for (ActivityController<? extends Activity> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        controllers.clear();
    }

    /** The activity on top, the one a person sees. */
    public Activity top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return controllers.get(controllers.size() - 1).get();
    }

    /** The window a person sees: a showing dialog, else the top activity. */
    public View screenRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    /** Presses back on the showing dialog, else on the top activity. */
    public AppRunner back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        return this;
    }

    /** Types into the text field with the given id name. */
    public AppRunner type(String idName, String text) {
        View view = byId(screenRoot(), idName);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no text field with id " + idName + "; screen: " + texts());
        }
        ((EditText) view).setText(text);
        return this;
    }

    /** Taps the view with the given id name, else the one showing the text. */
    public AppRunner tap(String idOrText) {
        View root = screenRoot();
        View view = byId(root, idOrText);
        if (view == null) {
            view = findText(root, idOrText);
        }
        if (view == null) {
            throw new AssertionError("nothing to tap: " + idOrText + "; screen: " + texts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof android.widget.AdapterView) {
                // An item of a list or grid: the list hears the tap.
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return this;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        return this;
    }

    /** The visible texts on screen, text fields as "[id] text" or "[id] (hint)". */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collectTexts(screenRoot(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            CharSequence text = ((EditText) view).getText();
            CharSequence hint = ((EditText) view).getHint();
            texts.add("[" + idName(view) + "] " + (text.length() > 0 ? text : "(" + (hint == null ? "" : hint) + ")"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static View byId(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** The visible view showing exactly the text, or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
