// Stand-in for the ads SDK: there is no ad network here, every request is filled at once with a blank ad.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    /** What the loader takes; the request itself. */
    public final AdRequest a() {
        return this;
    }

    public static final class Builder {

        /** Every ad is blank here, so the id changes nothing. */
        public final Builder addTestDevice(String deviceId) {
            return this;
        }

        public final AdRequest build() {
            return new AdRequest();
        }
    }
}
