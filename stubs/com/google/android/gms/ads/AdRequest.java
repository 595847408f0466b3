// Stand-in for Google's Mobile Ads SDK, which the reachable registries do not serve.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
