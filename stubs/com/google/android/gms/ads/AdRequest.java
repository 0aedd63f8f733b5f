// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad ever loads;
// every load reports failure, posted to the main looper.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
