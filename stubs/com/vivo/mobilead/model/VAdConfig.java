// Stand-in for vivo's ad SDK (not its code): called type.
package com.vivo.mobilead.model;

public class VAdConfig {
    public String mediaId;
    public boolean debug;
    public VCustomController customController;

    public static class Builder {
        private final VAdConfig mConfig = new VAdConfig();

        public Builder setMediaId(String mediaId) {
            mConfig.mediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            mConfig.debug = debug;
            return this;
        }

        public Builder setCustomController(VCustomController customController) {
            mConfig.customController = customController;
            return this;
        }

        public VAdConfig build() {
            return mConfig;
        }
    }
}
