package com.qq.e.ads.cfg;

/**
 * Stand-in for the GDT (Tencent) ad SDK's video playback option. The placeholder ads play no video,
 * so the builder only keeps the call chain.
 */
public class VideoOption {

    public static class Builder {

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
