// Stand-in for vivo's ad SDK (not its code): called type; orientation 1 portrait, 2 landscape.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    String posId;
    int fetchTimeout; // the local ad answers at once
    String appTitle;
    String appDesc;
    int orientation = 1;

    public static class Builder {
        private final SplashAdParams mParams = new SplashAdParams();

        public Builder(String posId) {
            mParams.posId = posId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            mParams.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            mParams.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            mParams.appDesc = appDesc;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            mParams.orientation = orientation;
            return this;
        }

        public SplashAdParams build() {
            return mParams;
        }
    }
}
