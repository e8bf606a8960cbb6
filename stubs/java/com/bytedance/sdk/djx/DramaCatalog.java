// Stand-in for the drama SDK (com.bytedance.sdk.djx): the drama catalogue file (/stubs/dramas.json), the watch history
// and the unlocked episodes (kept on the device, so a new process keeps them). Not the vendor's code.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.content.SharedPreferences;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DramaCatalog {
    private static List<DJXDrama> dramas;

    private DramaCatalog() {
    }

    static synchronized List<DJXDrama> all() {
        if (dramas == null) {
            // The catalogue is a bundled JSON resource read once and then cached, unlike the SDK,
            // which fetches its dramas over the network.
            try (Reader reader = new InputStreamReader(
                    DramaCatalog.class.getResourceAsStream("/stubs/dramas.json"), StandardCharsets.UTF_8)) {
                dramas = Collections.unmodifiableList(Arrays.asList(new Gson().fromJson(reader, DJXDrama[].class)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return dramas;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("djx_stand_in", Context.MODE_PRIVATE);
    }

    /** drama id -> last watched episode, least recent first, stored as "id:index,id:index". */
    private static LinkedHashMap<Long, Integer> history(Context context) {
        LinkedHashMap<Long, Integer> history = new LinkedHashMap<>();
        for (String entry : prefs(context).getString("history", "").split(",")) {
            if (!entry.isEmpty()) {
                String[] parts = entry.split(":");
                history.put(Long.parseLong(parts[0]), Integer.parseInt(parts[1]));
            }
        }
        return history;
    }

    static DJXDrama find(long id) {
        for (DJXDrama drama : all()) {
            if (drama.id == id) {
                return drama;
            }
        }
        return null;
    }

    /** The drama after the given one in catalogue order, wrapping round; null when there is no other. */
    static DJXDrama after(long id) {
        List<DJXDrama> list = all();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == id) {
                DJXDrama next = list.get((i + 1) % list.size());
                return next.id == id ? null : next;
            }
        }
        return null;
    }

    static List<String> categories() {
        List<String> names = new ArrayList<>();
        for (DJXDrama drama : all()) {
            if (!names.contains(drama.type)) {
                names.add(drama.type);
            }
        }
        return names;
    }

    static DJXDrama copy(DJXDrama drama, int index) {
        DJXDrama copy = new DJXDrama();
        copy.id = drama.id;
        copy.title = drama.title;
        copy.coverImage = drama.coverImage;
        copy.status = drama.status;
        copy.total = drama.total;
        copy.index = index;
        copy.type = drama.type;
        copy.desc = drama.desc;
        copy.createTime = drama.createTime;
        return copy;
    }

    static synchronized void recordWatch(Context context, long id, int index) {
        LinkedHashMap<Long, Integer> history = history(context);
        history.remove(id);
        history.put(id, index);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<Long, Integer> entry : history.entrySet()) {
            text.append(text.length() == 0 ? "" : ",").append(entry.getKey()).append(':').append(entry.getValue());
        }
        prefs(context).edit().putString("history", text.toString()).apply();
    }

    /** Most recent first; index = the last watched episode. */
    static synchronized List<DJXDrama> watched(Context context) {
        List<DJXDrama> list = new ArrayList<>();
        for (Map.Entry<Long, Integer> entry : history(context).entrySet()) {
            DJXDrama drama = find(entry.getKey());
            if (drama != null) {
                list.add(0, copy(drama, entry.getValue()));
            }
        }
        return list;
    }

    static synchronized boolean isUnlocked(Context context, long id, int episode, int freeSet) {
        return episode <= freeSet || prefs(context).getStringSet("unlocked-" + id, Collections.emptySet()).contains(String.valueOf(episode));
    }

    static synchronized void unlock(Context context, long id, int from, int count) {
        Set<String> set = new HashSet<>(prefs(context).getStringSet("unlocked-" + id, Collections.emptySet()));
        for (int i = from; i < from + count; i++) {
            set.add(String.valueOf(i));
        }
        prefs(context).edit().putStringSet("unlocked-" + id, set).apply();
    }

    /** The extras map the listeners receive for the drama at its current episode. */
    static Map<String, Object> extras(DJXDrama drama) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("index", drama.index);
        map.put("title", drama.title);
        map.put("cover_image", drama.coverImage);
        map.put("type", drama.type);
        map.put("desc", drama.desc);
        map.put("total", drama.total);
        return map;
    }
}
