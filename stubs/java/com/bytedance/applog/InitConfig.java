// Stand-in for AppLog (com.bytedance.applog): the init settings, accepted and ignored. Not the vendor's code.
package com.bytedance.applog;

public class InitConfig {
    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setImeiEnable(boolean enable) {
    }

    public void setOaidEnabled(boolean enable) {
    }

    public void setAndroidIdEnabled(boolean enable) {
    }

    public void setAutoTrackEnabled(boolean enable) {
    }

    public void setEnablePlay(boolean enable) {
    }

    public void setLogEnable(boolean enable) {
    }

    public void setLogger(ILogger logger) {
    }

    public interface ILogger {
        void log(String msg, Throwable t);
    }
}
