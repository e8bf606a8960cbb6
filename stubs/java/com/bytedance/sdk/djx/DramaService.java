// Stand-in for the drama SDK (com.bytedance.sdk.djx): the service's queries on the catalogue, answered on the main thread.
// Not the vendor's code.
package com.bytedance.sdk.djx;

import android.util.Log;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.utils.DJXThread;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class DramaService implements IDJXService {
    @Override
    public void requestDramaCategoryList(IDJXDramaCategoryCallback callback) {
        if (!DJXSdk.isStartSuccess()) {
            DJXThread.runOnUiThread(() -> callback.onError(-1, "the SDK has not started"));
            return;
        }
        List<String> categories = DramaCatalog.categories();
        DJXThread.runOnUiThread(() -> callback.onSuccess(categories));
    }

    @Override
    public void getDramaHistory(int page, int count, IDJXDramaCallback callback) {
        answer(DramaCatalog.watched(DJXSdk.context()), page, count, callback);
    }

    @Override
    public void requestAllDramaByRecommend(int page, int count, IDJXDramaCallback callback) {
        answer(DramaCatalog.all(), page, count, callback);
    }

    @Override
    public void searchDrama(String query, boolean fuzzy, int page, int count, IDJXDramaCallback callback) {
        List<DJXDrama> found = new ArrayList<>();
        for (DJXDrama drama : DramaCatalog.all()) {
            if (fuzzy ? drama.title.contains(query) : drama.title.equals(query)) {
                found.add(drama);
            }
        }
        answer(found, page, count, callback);
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, IDJXDramaCallback callback) {
        List<DJXDrama> found = new ArrayList<>();
        for (DJXDrama drama : DramaCatalog.all()) {
            if (drama.type.equals(category)) {
                found.add(drama);
            }
        }
        answer(found, page, count, callback);
    }

    @Override
    public void requestDrama(List<Long> ids, IDJXDramaCallback callback) {
        List<DJXDrama> found = new ArrayList<>();
        for (long id : ids) {
            DJXDrama drama = DramaCatalog.find(id);
            if (drama != null) {
                found.add(DramaCatalog.copy(drama, 1));
            }
        }
        DJXThread.runOnUiThread(() -> callback.onSuccess(found, new HashMap<>()));
    }

    /**
     * This stub only writes the event to the device log, while the SDK sends it to its own
     * service.
     */
    @Override
    public void uploadDramaHomeLog(DJXDramaLog log) {
        Log.d("DJXSdk", "home log " + log.event);
    }

    /** Page `page` (from 1) of `count` dramas; a page past the end is empty. History entries keep their index, others get 1. */
    private static void answer(List<DJXDrama> list, int page, int count, IDJXDramaCallback callback) {
        if (page < 1 || count < 1) {
            DJXThread.runOnUiThread(() -> callback.onError(-1, "page starts at 1 and count must be positive"));
            return;
        }
        List<DJXDrama> result = new ArrayList<>();
        for (int i = (page - 1) * count; i < Math.min(list.size(), page * count); i++) {
            DJXDrama drama = list.get(i);
            result.add(DramaCatalog.copy(drama, Math.max(drama.index, 1)));
        }
        DJXThread.runOnUiThread(() -> callback.onSuccess(result, new HashMap<>()));
    }
}
