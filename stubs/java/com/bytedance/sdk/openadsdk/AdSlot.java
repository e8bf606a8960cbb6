// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): an ad request (code id and express view size). Not the vendor's code.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    final String codeId;
    final float expressWidth;
    final float expressHeight;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        expressWidth = builder.expressWidth;
        expressHeight = builder.expressHeight;
    }

    public static final class Builder {
        private String codeId = "";
        private float expressWidth;
        private float expressHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * setSupportDeepLink, setAdLoadType, setImageAcceptedSize, setOrientation and setAdCount
         * ignore their arguments here, while the SDK's builder carries them into the request.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            expressWidth = widthDp;
            expressHeight = heightDp;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
