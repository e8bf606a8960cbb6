// Stand-in for the drama SDK (com.bytedance.sdk.djx): catalogue, paging, search and history queries. Not the vendor's code.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import java.util.List;
import java.util.Map;

public interface IDJXService {
    void requestDramaCategoryList(IDJXDramaCategoryCallback callback);

    void getDramaHistory(int page, int count, IDJXDramaCallback callback);

    void requestAllDramaByRecommend(int page, int count, IDJXDramaCallback callback);

    void searchDrama(String query, boolean fuzzy, int page, int count, IDJXDramaCallback callback);

    void requestDramaByCategory(String category, int page, int count, IDJXDramaCallback callback);

    void requestDrama(List<Long> ids, IDJXDramaCallback callback);

    void uploadDramaHomeLog(DJXDramaLog log);

    interface IDJXDramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<? extends DJXDrama> dramas, Map<String, Object> info);
    }

    interface IDJXDramaCategoryCallback {
        void onError(int code, String msg);

        void onSuccess(List<String> categories);
    }
}
