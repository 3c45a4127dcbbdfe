/*
 * Shows a pushed web page or video full screen. The choice comes from the "mediaType" and "url"
 * extras of the launching intent. For "html", a WebView loads the URL under a centred spinner that
 * its WebViewClient shows when a page starts and hides when it finishes. For "video", a VideoView
 * plays the URI, and its prepared and error listeners hide the spinner. An "image" type only logs
 * a message, and a missing or unrecognised type leaves the activity with no content view set.
 */
package com.garvaren.push.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

public class RichPushActivity extends Activity {

	/**
	 * The constants are lowercase because toString() yields the exact strings compared against the
	 * "mediaType" extra, e.g. MediaType.video.toString() is "video".
	 */
	public enum MediaType {
		html, image, video
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();

		// mediaType selects one of the branches below, and url is handed unchanged to either the
		// WebView or the VideoView.
		final String mediaType = bundle.getString("mediaType");
		final String url = bundle.getString("url");

		// The comparison is case-sensitive, so a value such as "HTML" or "Video" matches no branch
		// and nothing is shown.
		if (mediaType != null && mediaType.equals(MediaType.html.toString())) {
			final RelativeLayout rl1 = new RelativeLayout(this);
			rl1.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			final ProgressBar bar = new ProgressBar(this);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			rl1.addView(bar, lp);

			WebView webView = new WebView(this);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setAllowFileAccess(false);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			// With a WebViewClient set, links followed inside the page load in this same WebView,
			// and each new load shows the spinner again until that page finishes.
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageStarted(WebView view, String url,
						Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
					bar.setVisibility(View.VISIBLE);
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					bar.setVisibility(View.GONE); /* The spinner is removed */
				}
			});
			webView.loadUrl(url);
			rl1.addView(webView);
			setContentView(rl1);
		} else if (mediaType != null
				&& mediaType.equals(MediaType.image.toString())) {
			Log.i("RichPushActivity", "mediaType \"image\" is not implemented.");
		} else if (mediaType != null
				&& mediaType.equals(MediaType.video.toString())) {

			final RelativeLayout rl2 = new RelativeLayout(this);
			rl2.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			final VideoView videoView = new VideoView(this);
			// Uri.parse does not validate the string, so a bad or unreachable URL only shows up
			// later through the error listener.
			videoView.setVideoURI(Uri.parse(url));
			// Full width, wrapped height and centred, so the VideoView sizes itself to the video
			// and sits in the middle of the screen.
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp1.addRule(RelativeLayout.CENTER_IN_PARENT);
			rl2.addView(videoView, lp1);

			final ProgressBar bar2 = new ProgressBar(this);
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
			// Added after the VideoView, so the spinner is drawn over the video area while the
			// media is being prepared.
			rl2.addView(bar2, lp2);

			videoView
					.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						@Override
						public void onPrepared(MediaPlayer mp) {
							bar2.setVisibility(View.GONE); /* The spinner is removed */
						}
					});

			videoView
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {

						}
					});

			/* Errors are passed on to the default handler */
			videoView
					.setOnErrorListener(new MediaPlayer.OnErrorListener() {
						// Hiding the spinner here as well keeps it from spinning forever when
						// preparation fails, because onPrepared is then never called.
						@Override
						public boolean onError(MediaPlayer mp, int what,
								int extra) {
							bar2.setVisibility(View.GONE); /* The spinner is removed */
							return false;
						}
					});

			// start() runs before the view is attached; VideoView holds the request until its
			// surface exists and the media is prepared.
			videoView.start();
			setContentView(rl2);
		}
	}
}
