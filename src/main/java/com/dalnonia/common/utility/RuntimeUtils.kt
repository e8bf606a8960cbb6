/*
 * Answers whether certain classes can be loaded at runtime. Each check keeps its own three-state
 * Status field, which starts UNKNOWN. The first call tries Class.forName on a fixed class name and
 * records CONTAINS or NOT_CONTAINS, and later calls only compare the field.
 */
package com.dalnonia.common.utility

import com.dalnonia.common.utility.Status.CONTAINS
import com.dalnonia.common.utility.Status.NOT_CONTAINS
import com.dalnonia.common.utility.Status.UNKNOWN

/*
 * Detects optional SDKs on the classpath; each result is cached after the first lookup.
 */
object RuntimeUtils {
    /**
     * UNKNOWN means not yet checked; once set, a field never returns to UNKNOWN.
     */
    private var liveStatus = UNKNOWN
    private var luckycatStatus = UNKNOWN
    private var dpStatus = UNKNOWN
    private var gameStatus = UNKNOWN

    fun containsLiveSdk(): Boolean {
        if (liveStatus == UNKNOWN) {
            // Only Exception subclasses such as ClassNotFoundException are caught; Errors such as
            // NoClassDefFoundError pass through uncaught.
            try {
                Class.forName("com.bytedance.android.livesdkapi.TTLiveService")
                liveStatus = CONTAINS
            } catch (e: Exception) {
                // Any caught exception counts as absent, and this negative result is cached too,
                // so it is never retried.
                liveStatus = NOT_CONTAINS
            }
        }
        return liveStatus == CONTAINS
    }

    fun containsLuckyCat(): Boolean {
        if (luckycatStatus == UNKNOWN) {
            try {
                Class.forName("com.flashkrypton_luckycat.LuckyCatServiceImpl")
                luckycatStatus = CONTAINS
            } catch (e: Exception) {
                luckycatStatus = NOT_CONTAINS
            }
        }
        return luckycatStatus == CONTAINS
    }


    fun containsDP(): Boolean {
        if (dpStatus == UNKNOWN) {
            try {
                Class.forName("com.bytedance.sdk.dp.DPSdk")
                dpStatus = CONTAINS
            } catch (e: Exception) {
                dpStatus = NOT_CONTAINS
            }
        }
        return dpStatus == CONTAINS
    }

    fun containsGame(): Boolean {
        if (gameStatus == UNKNOWN) {
            try {
                Class.forName("com.bytedance.pangolin.game.PangrowthGameSDK")
                gameStatus = CONTAINS
            } catch (e: Exception) {
                gameStatus = NOT_CONTAINS
            }
        }
        return gameStatus == CONTAINS
    }

}
