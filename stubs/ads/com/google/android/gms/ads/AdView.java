// Stand-in for the ads library's banner view (no ads service, no network here): a plain view that
// takes a banner's height and only keeps whether an ad is loaded, whether it is paused and whether
// it is destroyed; it shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private boolean loaded;
	private boolean paused;
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
	}

	/** Measures as a smart banner: the given width, 50 dp high. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				Math.round(50 * getResources().getDisplayMetrics().density));
	}

	/** No ad is fetched, so size and unit change nothing. */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** A load completes at once, unless the view is destroyed. */
	public void loadAd(AdRequest request) {
		loaded = !destroyed;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public boolean isPaused() {
		return paused;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	/** The ad is dropped and the view loads no more. */
	public void destroy() {
		loaded = false;
		destroyed = true;
	}
}
