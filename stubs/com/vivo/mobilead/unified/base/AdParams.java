// Stand-in for vivo's ad SDK (not its code): called type.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public String posId;
    public String wxAppid;

    public static class Builder {
        private final AdParams mParams = new AdParams();

        public Builder(String posId) {
            mParams.posId = posId;
        }

        public Builder setWxAppid(String wxAppid) {
            mParams.wxAppid = wxAppid;
            return this;
        }

        public AdParams build() {
            return mParams;
        }
    }
}
