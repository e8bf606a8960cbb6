// Stand-in for the drama SDK (com.bytedance.sdk.djx): start settings (accepted, not used). Not the vendor's code.
package com.bytedance.sdk.djx;

public final class DJXSdkConfig {
    private DJXSdkConfig() {
    }

    public enum ArticleDetailListTextStyle {
        FONT_NORMAL, FONT_XL
    }

    public static final class Builder {
        /**
         * Setters drop their arguments here; the SDK's builder keeps them in its config.
         */
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder disableABTest(boolean disable) {
            return this;
        }

        public Builder newUser(boolean newUser) {
            return this;
        }

        public Builder aliveSeconds(int seconds) {
            return this;
        }

        public Builder fontStyle(ArticleDetailListTextStyle style) {
            return this;
        }

        public DJXSdkConfig build() {
            return new DJXSdkConfig();
        }
    }
}
