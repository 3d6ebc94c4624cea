package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the short-drama SDK (a content service): the dramas of dramas.json beside this file,
 * search over their titles, the user's favourites and the episode reached, a home list and a
 * player. The player plays the free episodes, asks the app to unlock the others through its own
 * ad, and ends each unlock half a second after the ad, as the ad screen closes. Callbacks come on
 * the main thread.
 */
public class DJXSdk {

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static List<DJXDrama> dramas;
    private static final Set<Long> favourites = new LinkedHashSet<>();
    private static final Map<Long, Integer> reached = new HashMap<>();
    private static final Map<Long, Set<Integer>> unlocked = new HashMap<>();

    /**
     * Unlike the SDK's service, which answers from its servers and reports failures through
     * onError, this one reads only the bundled list and never calls onError.
     */
    private static final IDJXService service = new IDJXService() {
        @Override
        public void searchDrama(String query, boolean isFuzzy, int page, int count, IDJXCallback<List<? extends DJXDrama>> callback) {
            List<DJXDrama> found = new ArrayList<>();
            for (DJXDrama drama : dramas()) {
                // Fuzzy search is a plain substring match on the title and exact search a
                // whole-title match, not the SDK's server-side search.
                if (isFuzzy ? drama.title.contains(query) : drama.title.equals(query)) {
                    found.add(withReached(drama));
                }
            }
            answer(found, page, count, callback);
        }

        @Override
        public void getFavorList(int page, int count, IDJXCallback<List<? extends DJXDrama>> callback) {
            List<DJXDrama> found = new ArrayList<>();
            for (long id : favourites) {
                found.add(withReached(find(id)));
            }
            answer(found, page, count, callback);
        }
    };

    public static IDJXService service() {
        return service;
    }

    public static Factory factory() {
        return new Factory();
    }

    public static class Factory {
        public IDJXWidget createDramaHome(DJXWidgetDramaHomeParams params) {
            HomeFragment fragment = new HomeFragment();
            fragment.params = params;
            return () -> fragment;
        }

        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            PlayerFragment fragment = new PlayerFragment();
            fragment.drama = find(params.id);
            fragment.start = params.index;
            fragment.config = params.config;
            return () -> fragment;
        }
    }

    private static synchronized List<DJXDrama> dramas() {
        if (dramas == null) {
            dramas = Arrays.asList(new Gson().fromJson(new InputStreamReader(
                    DJXSdk.class.getResourceAsStream("dramas.json"), StandardCharsets.UTF_8), DJXDrama[].class));
        }
        return dramas;
    }

    /**
     * An unknown id throws here, so createDramaDetail fails at once for a drama missing from
     * dramas.json, where the SDK looks the id up on its servers instead.
     */
    private static DJXDrama find(long id) {
        for (DJXDrama drama : dramas()) {
            if (drama.id == id) {
                return drama;
            }
        }
        throw new IllegalArgumentException("no drama " + id);
    }

    private static DJXDrama withReached(DJXDrama drama) {
        DJXDrama copy = drama.copy();
        copy.index = reached.getOrDefault(drama.id, 1);
        return copy;
    }

    private static void answer(List<DJXDrama> all, int page, int count, IDJXService.IDJXCallback<List<? extends DJXDrama>> callback) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * count));
        int to = Math.min(all.size(), from + count);
        List<DJXDrama> part = new ArrayList<>(all.subList(from, to));
        main.post(() -> callback.onSuccess(part, new DJXOthers(to < all.size())));
    }

    /** The home list: one row a drama; a tap tells the app and opens the player over the list. */
    public static class HomeFragment extends Fragment {
        DJXWidgetDramaHomeParams params;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(requireContext());
            root.setId(View.generateViewId());
            LinearLayout list = new LinearLayout(requireContext());
            list.setOrientation(LinearLayout.VERTICAL);
            if (params.showPageTitle) {
                list.addView(row("短剧"));
            }
            for (DJXDrama drama : dramas()) {
                TextView row = row(drama.title + "  共" + drama.total + "集");
                row.setOnClickListener(v -> {
                    if (params.listener != null) {
                        params.listener.onItemClick(withReached(drama), null);
                    }
                    PlayerFragment player = new PlayerFragment();
                    player.drama = drama;
                    player.start = reached.getOrDefault(drama.id, 1);
                    player.config = params.detailConfig;
                    getChildFragmentManager().beginTransaction().add(root.getId(), player).addToBackStack(null).commit();
                });
                list.addView(row);
            }
            ScrollView scroll = new ScrollView(requireContext());
            scroll.addView(list);
            root.addView(scroll);
            return root;
        }

        private TextView row(String text) {
            TextView row = new TextView(requireContext());
            row.setText(text);
            row.setTextSize(16);
            row.setPadding(32, 32, 32, 32);
            return row;
        }
    }

    /**
     * The player: the title, the episode and its state, the next episode and the favourite
     * button. Episodes past the config's free ones play once unlocked.
     */
    public static class PlayerFragment extends Fragment {
        DJXDrama drama;
        int start;
        DJXDramaDetailConfig config;
        int episode;
        TextView title;
        TextView state;
        Button favourite;

        /**
         * Text and buttons stand in for video, so dramaListener hears onDJXVideoPlay as each
         * playable episode starts but never onDJXVideoPause, which the SDK's player sends when
         * playback pauses.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.BLACK);
            root.setClickable(true);
            title = new TextView(requireContext());
            state = new TextView(requireContext());
            title.setTextColor(Color.WHITE);
            state.setTextColor(Color.LTGRAY);
            Button next = new Button(requireContext());
            next.setText("下一集");
            next.setOnClickListener(v -> play(episode + 1));
            favourite = new Button(requireContext());
            favourite.setOnClickListener(v -> {
                if (!favourites.remove(drama.id)) {
                    favourites.add(drama.id);
                }
                showFavourite();
            });
            root.addView(title);
            root.addView(state);
            root.addView(next);
            root.addView(favourite);
            showFavourite();
            play(Math.max(1, start));
            return root;
        }

        private void showFavourite() {
            favourite.setText(favourites.contains(drama.id) ? "已收藏" : "收藏");
        }

        private boolean locked(int index) {
            Set<Integer> open = unlocked.get(drama.id);
            return index > config.freeSet && (open == null || !open.contains(index));
        }

        void play(int index) {
            if (index > drama.total) {
                return;
            }
            episode = index;
            title.setText(drama.title + " 第" + index + "集");
            DJXDrama current = drama.copy();
            current.index = index;
            if (locked(index)) {
                state.setText("未解锁");
                unlock(current);
                return;
            }
            state.setText("播放中");
            reached.put(drama.id, index);
            if (config.dramaListener != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("drama_id", drama.id);
                map.put("index", index);
                config.dramaListener.onDJXVideoPlay(map);
            }
        }

        private void unlock(DJXDrama current) {
            IDJXDramaUnlockListener listener = config.unlockListener;
            listener.unlockFlowStart(current, info -> listener.showCustomAd(current, new IDJXDramaUnlockListener.CustomAdCallback() {
                @Override
                public void onShow(String data) {
                }

                @Override
                public void onRewardVerify(DJXRewardAdResult result) {
                    if (!result.verified) {
                        onError();
                        return;
                    }
                    Set<Integer> open = unlocked.computeIfAbsent(drama.id, id -> new HashSet<>());
                    for (int i = 0; i < info.lockSet; i++) {
                        open.add(current.index + i);
                    }
                    end(current, null);
                    play(current.index);
                }

                @Override
                public void onError() {
                    end(current, IDJXDramaUnlockListener.UnlockErrorStatus.AD_ERROR);
                }
            }), null);
        }

        private void end(DJXDrama current, IDJXDramaUnlockListener.UnlockErrorStatus status) {
            main.postDelayed(() -> config.unlockListener.unlockFlowEnd(current, status, null), 500);
        }
    }
}
