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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import java.util.function.Predicate;

/**
 * Runs the app in Robolectric as a person meets it: opens the activities it starts, lets the main
 * looper and the background threads work, and finds, taps and types into the views on screen. Used by
 * the start command (AppDriver) and the tests.
 */
public class AppRunner {

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final java.util.Set<Class<?>> created = new java.util.HashSet<>();
    /** The services that offer a binder, the only ones a connection can bind. */
    private final java.util.Set<Class<?>> bindable = new java.util.HashSet<>();
    /** Services stopped while a connection still binds them: as on a device, they run on until unbound. */
    private final java.util.Set<Class<?>> stopping = new java.util.HashSet<>();
    private long lastStep;
    /** The activity that started each one the app started, and the activities stopped under another. */
    private final Map<Activity, Activity> starters = new java.util.HashMap<>();
    private final java.util.Set<Activity> stopped = new java.util.HashSet<>();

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
                    bindable.add(type);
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
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
                // An activity of that class already running comes to the front, with the new intent.
                for (ActivityController<? extends Activity> running : controllers) {
                    if (running.get().getClass() == type) {
                        controllers.remove(running);
                        controllers.add(running.newIntent(intent));
                        return this;
                    }
                }
            }
            // The screen under the new one is paused and stopped, as on a device.
            ActivityController<? extends Activity> under = controllers.isEmpty() ? null : controllers.get(controllers.size() - 1);
            if (under != null && !stopped.contains(under.get())) {
                under.pause().stop();
                stopped.add(under.get());
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            if (under != null) {
                starters.put(controller.get(), under.get());
            }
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
        // The looper's clock is Robolectric's: move it on by the real time that passed, so that
        // delayed posts (animations, timeouts) come due as they would on a device.
        long now = System.currentTimeMillis();
        if (lastStep > 0 && now > lastStep) {
            looper.idleFor(java.time.Duration.ofMillis(now - lastStep));
            runServices();
        }
        lastStep = now;
        endFinished();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null && !controllers.isEmpty()) {
            next = shadowOf(top()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null) {
            launch(next);
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Ends each activity that finished: hands its result to the activity that started it for one,
     * destroys it, and resumes the screen under it, as on a device.
     */
    private void endFinished() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
            Activity activity = controller.get();
            if (!activity.isFinishing() || activity.isDestroyed()) {
                continue;
            }
            Activity starter = starters.remove(activity);
            if (starter != null && !starter.isDestroyed()) {
                try {
                    shadowOf(starter).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(),
                            shadowOf(activity).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started with startActivity: there is no result to hand back
                }
            }
            if (stopped.remove(activity)) {
                controller.destroy();
            } else {
                controller.pause().stop().destroy();
            }
            controllers.remove(controller);
            if (!controllers.isEmpty()) {
                ActivityController<? extends Activity> under = controllers.get(controllers.size() - 1);
                if (stopped.remove(under.get()) && !under.get().isFinishing()) {
                    under.restart().resume();
                }
            }
        }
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
                stopping.remove(type);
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
            stopping.add(forName(intent));
        }
        boolean bound = !shadow.getBoundServiceConnections().isEmpty();
        stopping.removeIf(type -> {
            if (bound && bindable.contains(type)) {
                return false;
            }
            if (created.remove(type)) {
                services.get(type).destroy();
            }
            return true;
        });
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
            if (controller.get().isDestroyed()) {
                continue;
            }
            if (stopped.contains(controller.get())) {
                controller.destroy();
            } else {
                controller.pause().stop().destroy();
            }
        }
        controllers.clear();
        stopped.clear();
        starters.clear();
    }

    /** Sends the app to the background, as the home button does: its open activities are stopped. */
    public AppRunner toBackground() {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop();
            }
        }
        return this;
    }

    /** Brings the app back from the background: its top activity is started and resumed again. */
    public AppRunner toForeground() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = controllers.get(i);
            if (!controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.restart().resume();
                break;
            }
        }
        return this;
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

    /** The first fragment of the type, at any depth under the activity on top. */
    public <T extends Fragment> T fragment(Class<T> type) {
        return fragment(type, f -> true);
    }

    /** The first fragment of the type that matches, at any depth under the activity on top. */
    public <T extends Fragment> T fragment(Class<T> type, Predicate<? super T> which) {
        T found = find(((FragmentActivity) top()).getSupportFragmentManager().getFragments(), type, which);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + "; screen: " + texts());
        }
        return found;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type, Predicate<? super T> which) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && which.test(type.cast(fragment))) {
                return type.cast(fragment);
            }
            T found = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type, which) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The window a person sees: the last shown dialog still showing, a popup over the top activity, else that activity. */
    public View screenRoot() {
        Dialog dialog = showingDialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        // A popup menu counts while it shows over the activity on top (one still closing over a
        // screen that has since been covered does not).
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && activityOf(popup.getContentView()) == top()) {
            return popup.getContentView();
        }
        return top().getWindow().getDecorView();
    }

    private static Activity activityOf(View view) {
        android.content.Context context = view.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The last shown dialog that still shows over the activity on top (a loading dialog shown over it
     * may be gone; one of a screen since covered or closed does not count), or null.
     */
    private Dialog showingDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && activityOf(shown.get(i).getWindow().getDecorView()) == top()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Presses back on the showing dialog, else on the top activity. */
    public AppRunner back() {
        Dialog dialog = showingDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        return this;
    }

    /**
     * Types into the text field with the given id name (or the first one inside it, e.g. a code input),
     * else the one with that hint (a bound field without an id).
     */
    public AppRunner type(String idName, String text) {
        View view = byId(screenRoot(), idName);
        if (view == null) {
            view = byHint(screenRoot(), idName);
        }
        while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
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
        // A row of a list or grid (a dialog's items, the input panel's actions) is tapped through it.
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return this;
            }
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return this;
    }

    /**
     * Drags the slider of the showing captcha page (the stand-in's sliderVerification.html) to the end: its
     * script then hands the ticket to the app's "Android" bridge, which this does in its place.
     */
    public AppRunner slideCaptcha() {
        View view = screenRoot().findViewById(screenRoot().getResources().getIdentifier("webview", "id",
                screenRoot().getContext().getPackageName()));
        if (!(view instanceof android.webkit.WebView)) {
            throw new AssertionError("no captcha page on screen: " + texts());
        }
        Object bridge = shadowOf((android.webkit.WebView) view).getJavascriptInterface("Android");
        String random = Long.toString(System.nanoTime(), 36);
        try {
            bridge.getClass().getMethod("jsToNative", String.class).invoke(bridge,
                    "{\"ret\":0,\"data\":{\"ticket\":\"t-" + random + "\",\"random\":\"" + random + "\"}}");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** The text of the last toast shown, or null. */
    public String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            List<String> texts = new ArrayList<>();
            collectTexts(toast.getView(), texts);
            text = String.join("", texts);
        }
        return text;
    }

    /** Runs the app until a toast shows the text. */
    public AppRunner waitForToast(String text) {
        return waitFor("the toast \"" + text + "\"", 10, () -> text.equals(lastToast()));
    }

    /** The visible texts on screen, text fields as "[id] text" or "[id] (hint)". */
    public List<String> texts() {
        return texts(screenRoot());
    }

    /** The visible texts under the given view (for example one page of a pager), as texts() gives them. */
    public List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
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

    private static View byHint(View view, String hint) {
        if (view instanceof EditText && hint.contentEquals(String.valueOf(((EditText) view).getHint()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
