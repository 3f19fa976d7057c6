/*
 * Android activity that hosts the libGDX game below a banner ad in a relative layout and passes
 * game requests to the UI. The game calls Naptien callbacks, which post message codes to mHandler.
 * The handler shows or hides the banner, opens the exit dialog, shows an interstitial or opens the
 * store page. The static LoadingLevel.onPause flag is set while the exit dialog is open and
 * cleared when it closes. The banner follows the activity's resume, pause and destroy.
 */
package com.me.babybus;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.dorrotec.OurBodies.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.me.module.Naptien;
import com.me.screen.LoadingLevel;

public class MainActivity extends AndroidApplication {
	
	 /**
	  * Codes read from msg.what in handleMessage; ADVIEW_HIDE_LARGE, SHARE_FACE and SHARE_SCORE
	  * lead to no action there.
	  */
	 public static final int EXIT_DIALOG = 0x00000001, ADVIEW_SHOW_SMALL = 2,
			 					ADVIEW_HIDE_SMALL = 3,ADVIEW_SHOW_LARGE = 4,
			 						ADVIEW_HIDE_LARGE = 5,SHARE_FACE = 6,
			 							SHARE_SCORE = 7,MORE_GAME = 8;

	 private InterstitialAd interstitialAd;
	 private Dialog dialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useAccelerometer = false;
		cfg.useCompass = false;
		// Window features must be requested before setContentView below, or the title-less
		// full-screen window does not take effect.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        layout = new RelativeLayout(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		layout.setLayoutParams(params);
		// The banner must exist first, because createGameView places the game view below adView
		// using its id.
		admobView = createAdView();
		layout.addView(admobView);
		View gameView = createGameView(cfg);
		layout.addView(gameView);
		setContentView(layout);
		startAdvertising(admobView);
		// A newly created interstitial is not loaded yet, so the runnable below normally only
		// starts a load, which openQuangCao can show later.
		interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);
	    interstitialAd.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	        }

	        @Override
	        public void onAdClosed() {
	        }

	    });
	    try {
	    	runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(interstitialAd.isLoaded()){
			    		interstitialAd.show();
			    	}
			    	else{
			    		AdRequest interstitialRequest = new AdRequest.Builder().build();
						interstitialAd.loadAd(interstitialRequest);
			    	}
				}
			});
		} catch (Exception e) {
		}
	    // A single dialog is reused by openCloseDialog and by resumeIfDialogClosed's visibility
	    // check.
	    dialog = new Dialog(this, R.style.dialog_light);
	}
	/**
	 * adView and admobView end up as the same banner: createAdView stores it in adView, and
	 * onCreate stores the returned view in admobView.
	 */
	protected AdView adView;
	protected View gameView;
	RelativeLayout layout;
	AdView admobView;
	/**
	 * The Naptien passed to the game posts message codes to mHandler, so view changes happen in
	 * handleMessage. openLink starts a browser intent directly.
	 */
	private View createGameView(AndroidApplicationConfiguration cfg) {
		gameView = initializeForView(new BabyBus(
				new Naptien() {
					@Override
					public void showad_small() {
						mHandler.sendEmptyMessage(ADVIEW_SHOW_SMALL);
					}
					
					@Override
					public void openLink(String url) {
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(browserIntent);
					}
					
					@Override
					public void more_game() {
						mHandler.sendEmptyMessage(MORE_GAME);
					}
					
					@Override
					public void hidead_small() {
						mHandler.sendEmptyMessage(ADVIEW_HIDE_SMALL);
					}
					
					@Override
					public void exit() {
						mHandler.sendEmptyMessage(EXIT_DIALOG);
					}
					
					@Override
					public void showad_large() {
						mHandler.sendEmptyMessage(ADVIEW_SHOW_LARGE);
					}
					
					@Override
					public void hidead_large() {
					}
					
					// Clears the game's pause flag only when the exit dialog is not showing. The
					// check runs on the UI thread, where the dialog is used.
					@Override
					public void resumeIfDialogClosed() {
						try {
					    	runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if(!dialog.isShowing()){
										LoadingLevel.onPause = false;
									}
												
								}
							});
					    
						} catch (Exception e) {
						}
					}
					
					@Override
					public void sharescore(int point) {
					}

					@Override
					public void onToast(int s) {

					}
				}
				), cfg);
		// MATCH_PARENT is -1, the value RelativeLayout reads as TRUE, so these rules pin the game
		// view to the bottom, centre it and place it below the banner.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
    	    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
    	    params.addRule(RelativeLayout.CENTER_HORIZONTAL,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
    	    params.addRule(RelativeLayout.BELOW, adView.getId());
	    	gameView.setLayoutParams(params);
	    return gameView;
	}
	/**
	 * Anchors a full-width smart banner to the top of the layout on a black background. Loading
	 * starts separately, in startAdvertising.
	 */
	private AdView createAdView() {
			adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);
	        adView.setAdUnitId(AD_UNIT_ID_BANNER);
	        adView.setId(12345); // this is an arbitrary id, allows for relative positioning in createGameView()
	        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
	                RelativeLayout.LayoutParams.MATCH_PARENT,
	                RelativeLayout.LayoutParams.WRAP_CONTENT);
	        params.addRule(RelativeLayout.ALIGN_PARENT_TOP,
	                RelativeLayout.LayoutParams.MATCH_PARENT);
	        params.addRule(RelativeLayout.CENTER_HORIZONTAL,
	                RelativeLayout.LayoutParams.MATCH_PARENT);
	        adView.setLayoutParams(params);
	        adView.setBackgroundColor(Color.BLACK);
	        return adView;
	}
    /**
     * Each call builds a new default request and reloads the banner.
     */
    private void startAdvertising(AdView adView) {
    	AdRequest adRequest = new AdRequest.Builder().build();
    	adView.loadAd(adRequest);

    }
    /**
     * Built while the activity is being constructed, so handleMessage runs on the main thread's
     * looper.
     */
    public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case EXIT_DIALOG:
				openCloseDialog();
				break;
			// Showing resumes the banner, requests a fresh ad and makes the view visible again.
			case ADVIEW_SHOW_SMALL:
				adView.resume();
				startAdvertising(adView);
				admobView.setVisibility(View.VISIBLE);
				break;
			// GONE removes the banner from the layout, so it no longer takes up space.
			case ADVIEW_HIDE_SMALL:
				if(adView!=null)
					adView.pause();
				admobView.setVisibility(View.GONE);
				break;
			case ADVIEW_SHOW_LARGE:
				openQuangCao();
				break;
			case ADVIEW_HIDE_LARGE:
				break;
			case MORE_GAME:
				openMoreGame();
				break;
			default:
				break;
			}
			
		}
	};
	/**
	 * Banner refreshing resumes with the activity, and it is paused before the activity pauses.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if(adView!=null)
			adView.resume();
	}
	@Override
	public void onPause() {
		if(adView!=null)
			adView.pause();
		super.onPause();
	}
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	/**
	 * Pauses the game, then resets the shared dialog's layout and listeners and shows it. Yes
	 * exits the libGDX app; no dismisses the dialog and unpauses. Each call inflates the layout
	 * again into the same dialog.
	 */
	public void openCloseDialog()
	{
		LoadingLevel.onPause = true;
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	    dialog.setContentView(R.layout.exit_dialog);
	    ImageView im_yes = dialog.findViewById(R.id.im_yes);
	    ImageView im_no = dialog
	            .findViewById(R.id.im_no);
	    im_yes.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            Gdx.app.exit();
	        }
	    });
	    im_no.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            dialog.dismiss();
	            LoadingLevel.onPause = false;
	        }
	    });
	    dialog.show();
	}
	private static final String AD_UNIT_ID_BANNER = "ca-app-pub-0000000000000000/0000000000";
	private static final String AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/1111111111";
	/**
	 * Opens the developer listing in whichever app handles the view intent.
	 */
	public void openMoreGame()
	{
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Games"));
		startActivity(browserIntent);
	}
	/**
	 * Shows the interstitial if a load has finished; otherwise it only starts a load, so the ad
	 * appears on a later call.
	 */
	public void openQuangCao()
	{
		try {
	    	runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(interstitialAd.isLoaded()){
			    		interstitialAd.show();
			    	}
			    	else{
			    		AdRequest interstitialRequest = new AdRequest.Builder().build();
						interstitialAd.loadAd(interstitialRequest);
			    	}
				}
			});
		} catch (Exception e) {
		}

	}
}
