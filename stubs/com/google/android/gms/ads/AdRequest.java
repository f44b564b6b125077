package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdRequest: a request carries nothing here. */
public class AdRequest {

    public static class Builder {

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
