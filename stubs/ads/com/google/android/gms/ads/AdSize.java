// Stand-in for the ads library's AdSize (no ads service here): only the size MainActivity uses.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
