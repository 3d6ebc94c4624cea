package com.evsaro.night.reader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import server.StandInServer;

/**
 * The host's part under Robolectric: starts activities as Android would (the launcher's first, then
 * each one the app asks for), runs the main looper, ends finished activities, and reads what shows.
 */
public final class Host {

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** Activities the app asked other apps (WeChat, the system...) to start, in order. */
    public final List<Intent> external = new ArrayList<>();

    public Host() {
        // Timers the app runs on RxJava's computation threads follow Robolectric's clock instead.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new ClockScheduler());
    }

    /** Runs RxJava's timers on the main looper and tells its time by the looper's clock. */
    private static final class ClockScheduler extends Scheduler {
        private final Scheduler main = AndroidSchedulers.from(Looper.getMainLooper());

        @Override
        public long now(TimeUnit unit) {
            return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public Worker createWorker() {
            Worker worker = main.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return worker.schedule(run, delay, unit);
                }

                @Override
                public long now(TimeUnit unit) {
                    return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app from its launcher entry and runs it for ms. */
    public Activity launch(long ms) {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        start(intent);
        return run(ms);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            controllers.add(controller);
            controller.setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper for ms in steps of 100 ms, starting each activity the app asks for and
     * ending each that finished; returns the activity in front. Each step also waits 20 ms of real
     * time for the app's background threads (router interceptors, network).
     */
    public Activity run(long ms) {
        for (long done = 0; done <= ms; done += 100) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(done == 0 ? 0 : 100));
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                    start(next);
                } else {
                    external.add(next);
                }
            }
            for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
                if (controller.get().isFinishing()) {
                    controllers.remove(controller);
                    controller.pause().stop().destroy();
                }
            }
        }
        return front();
    }

    /**
     * Runs the app until the condition holds, for at most ms of the app's time; returns the
     * activity in front.
     */
    public Activity until(BooleanSupplier condition, long ms) {
        for (long done = 0; done < ms && !condition.getAsBoolean(); done += 100) {
            run(100);
        }
        return front();
    }

    /** Starts the stand-in server on a free port with this seed and points the app at it. */
    public static StandInServer serve(JsonObject seed) {
        StandInServer server = StandInServer.start(0, seed);
        System.setProperty("reader.server", server.url());
        return server;
    }

    /** The user leaves the app from the activity in front (home key). */
    public void toBackground() {
        controllers.get(controllers.size() - 1).pause().stop();
    }

    /** The user comes back to the activity that was in front. */
    public void toForeground() {
        controllers.get(controllers.size() - 1).restart().resume();
    }

    /** Logs user 1 in (privacy agreed), starts the app and opens the 我的 tab; returns the tab. */
    public com.evsaro.night.reader.module.home.mine.MineFragment mine(StandInServer server) throws Exception {
        return tab(server, 4, com.evsaro.night.reader.module.home.mine.MineFragment.class);
    }

    /** Logs user 1 in (privacy agreed), starts the app and opens the 动态 tab; returns the tab. */
    public com.evsaro.night.reader.module.home.trends.TrendsFragment trends(StandInServer server) throws Exception {
        return tab(server, 3, com.evsaro.night.reader.module.home.trends.TrendsFragment.class);
    }

    /**
     * Starts the app (privacy agreed) and opens the play page on book 1 as a route does; returns it
     * once its chapter plays. Answers take a moment, as over a phone's network, so the page's views
     * are laid out before the chapter starts.
     */
    public com.evsaro.night.reader.module.detail.PlayDetailActivity play(StandInServer server) {
        app.util.AppPrefs.getInstance().put("user_agree_privacy", true);
        server.latencyMs = 150;
        launch(3500);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/play/detail").withString("bookId", "1").navigation();
        com.evsaro.night.reader.module.detail.PlayDetailActivity play = (com.evsaro.night.reader.module.detail.PlayDetailActivity)
                until(() -> front() instanceof com.evsaro.night.reader.module.detail.PlayDetailActivity, 2000);
        until(com.evsaro.night.reader.player.core.AudioController.SingletonHolder.instance::isStarted, 3000);
        return play;
    }

    /** Logs user 1 in (privacy agreed) and starts the app; returns the main screen. */
    public com.evsaro.night.reader.module.home.MainActivity loggedIn(StandInServer server) throws Exception {
        user.UserManager.getInstance().saveToken(login(server, "13800000001"));
        app.util.AppPrefs.getInstance().put("user_agree_privacy", true);
        com.evsaro.night.reader.module.home.MainActivity main = (com.evsaro.night.reader.module.home.MainActivity) launch(3500);
        run(500);
        return main;
    }

    private <F> F tab(StandInServer server, int index, Class<F> type) throws Exception {
        com.evsaro.night.reader.module.home.MainActivity main = loggedIn(server);
        main.binding.bottomTabContainer.tabLayout.getChildAt(index).performClick();
        run(1000);
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * Logs a phone in at the server by SMS code, as the login screen does, and returns the token.
     */
    public static String login(StandInServer server, String phone) throws Exception {
        OkHttpClient client = new OkHttpClient();
        FormBody send = new FormBody.Builder().add("phone", phone).build();
        client.newCall(new Request.Builder().url(server.url() + "/api/sendSmsCode").post(send).build()).execute().close();
        FormBody login = new FormBody.Builder().add("phone", phone)
                .add("code", smsCode(server, phone)).add("invite_code", "").build();
        try (Response response = client.newCall(new Request.Builder().url(server.url() + "/api/smsLogin").post(login).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
        }
    }

    /**
     * The device has WeChat, and the app, started with consent already given, has started the SDKs,
     * WeChat's among them.
     */
    public static void installWeChat() {
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        com.evsaro.night.reader.app.BaseApplication.instance2.initSdks();
    }

    /** The host's part of playback: Robolectric's media player learns how long each chapter's audio lasts. */
    public static void audio(StandInServer server, int ms, String... chapterIds) {
        for (String chapter : chapterIds) {
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                    org.robolectric.shadows.util.DataSource.toDataSource(server.url() + "/files/audio/" + chapter + ".wav"),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(ms, 0));
        }
    }

    /** The text of the last toast shown. */
    public static String toast() {
        return ((TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** The last code the server sent to the phone, as its log shows it. */
    public static String smsCode(StandInServer server, String phone) {
        String sent = server.log().stream().filter(line -> line.startsWith("SMS code for " + phone + ": "))
                .reduce((first, last) -> last).orElseThrow(IllegalStateException::new);
        return sent.substring(sent.lastIndexOf(' ') + 1);
    }

    /**
     * Ends the front activity as the back key does; the one below, covered until now, is stopped
     * and comes back (restart, start, resume). Returns it.
     */
    public Activity back() {
        ActivityController<? extends Activity> front = controllers.remove(controllers.size() - 1);
        ActivityController<? extends Activity> below = controllers.get(controllers.size() - 1);
        below.pause().stop();
        front.get().finish();
        front.pause().stop().destroy();
        below.restart().resume();
        return run(0);
    }

    public Activity front() {
        return controllers.isEmpty() ? null : controllers.get(controllers.size() - 1).get();
    }

    /** Every window's root view, the activity's first, popups and dialogs above it. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view with this id in the topmost window that has one. */
    public static View find(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view with exactly this text in the topmost window that has one. */
    public static TextView withText(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = withText(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        TextView found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && found == null; i++) {
                found = withText(((ViewGroup) view).getChildAt(i), text);
            }
        }
        if (found == null && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            found = (TextView) view;
        }
        return found;
    }

    /** The texts that show in every window, in view order. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws every window where it stands into one PNG. */
    public static void screenshot(String path) throws Exception {
        List<View> roots = windows();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
