// Stand-in for the ads library's full-screen ad (no ads service, no network here): a load
// completes at once, and show() shows nothing and closes, so the next show needs a new load.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	private AdListener adListener = new AdListener() {
	};
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** No ad is fetched, so the unit changes nothing. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		adListener.onAdLoaded();
	}

	public void show() {
		loaded = false;
		adListener.onAdClosed();
	}
}
