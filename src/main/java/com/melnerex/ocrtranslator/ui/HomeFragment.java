package com.melnerex.ocrtranslator.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.melnerex.ocrtranslator.OCRTranslator;
import com.melnerex.ocrtranslator.R;
import com.melnerex.ocrtranslator.activity.CameraActivity;
import com.melnerex.ocrtranslator.activity.GalleryActivity;
import com.melnerex.ocrtranslator.activity.IAPActivity;
import com.melnerex.ocrtranslator.activity.LiveOcrActivity;
import com.melnerex.ocrtranslator.activity.MainActivity;
import com.melnerex.ocrtranslator.activity.PolicyActivity;

import talrivo.TextToSpeechHelper;
import talrivo.ThemeManager;

import state.AppState;

import java.util.ArrayList;
import java.util.List;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

public class HomeFragment extends Fragment {

	/**
	 * Replaced in every onCreateView and shut down in onDestroy.
	 */
	private TextToSpeechHelper textToSpeech;

  /**
   * The three article loaders are static and take the WebView captured in onCreateView, so each
   * page opens inside the home layout and not in a separate browser.
   */
  private static void openNeuralTtsPage(WebView wikipedia, View v) {wikipedia.loadUrl("https://www.readspeaker.ai/blog/neural-tts");}

  private static void openMachineTranslationPage(WebView wikipedia, View v) {wikipedia.loadUrl("https://en.wikipedia.org/wiki/Machine_translation");}

  /**
   * The MIME type "message/rfc822" narrows the chooser to apps that handle email. createChooser
   * shows the picker on every tap.
   */
  private void sendEmail(final View view) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("message/rfc822");
    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@apps.example"});
    intent.putExtra(Intent.EXTRA_SUBJECT, "Info");
    try {
      startActivity(Intent.createChooser(intent, "Email"));
    } catch (ActivityNotFoundException ex) {
      // Catching ActivityNotFoundException turns a device with no matching app into a short toast
      // rather than a crash.
      Toast.makeText(this.getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
    }
  }
  private void openPeakFinderArListing(final View view) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.peakfinderar"));
    try {startActivity(intent); }catch (android.content.ActivityNotFoundException e) {}
  }
  private void openDriverAssistanceListing(final View view){
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.driverassistancesystem"));
    try {startActivity(intent); }catch (android.content.ActivityNotFoundException e) {}
  }
  private void openBirdIdentListing(final View view) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.birdident"));
    try {startActivity(intent); }catch (android.content.ActivityNotFoundException e) {}
  }
	/**
	 * The return inside the catch only ends the method, so this handler behaves like the listing
	 * handlers with empty catch blocks.
	 */
	private void openMushroomIdentListing(final View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.mushroomident"));
		try {
			startActivity(intent);
		} catch (android.content.ActivityNotFoundException e) {
      return;
		}
	}
	private void openInsectIdentListing(final View view ) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.insectident"));
		try {
			startActivity(intent);
		} catch (android.content.ActivityNotFoundException e) {
      return;
		}
	}
	private void openCityWalkHelperListing(final View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.citywalkhelper"));
		try {
			startActivity(intent);
		} catch (android.content.ActivityNotFoundException e) {
      return;
		}
	}
	private void openGolfCourseBuilderListing(final View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.golfcoursebuilder"));
		try {
			startActivity(intent);
		} catch (android.content.ActivityNotFoundException e) {
      return;
		}
	}
	private void openMobileDataControllerListing(final View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.mobiledatacontroller"));
		try {
			startActivity(intent);
		} catch (android.content.ActivityNotFoundException e) {
      return;
		}
	}
	private void openWifiSeekerListing(final View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.openwifiseeker"));
		try {
			startActivity(intent);
		} catch (android.content.ActivityNotFoundException e) {
      return;
		}
	}
	/**
	 * Loads the optical character recognition article into the same embedded WebView as the other
	 * two article links.
	 */
	private static void openOpticalRecognitionPage(WebView wikipedia, View v) {
    wikipedia.loadUrl("https://en.wikipedia.org/wiki/Optical_character_recognition");
  }
	private void openIslandSarListing(final View view){
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.islandsar"));
    try {startActivity(intent); }catch (android.content.ActivityNotFoundException e) {}
  }
  private void openEverlastingMemoryListing(final View view){
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.everlastingmemory"));
    try {startActivity(intent); }catch (android.content.ActivityNotFoundException e) {}
  }
  private void openFlowerIdentListing(final View view) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.flowerident"));
    try {startActivity(intent); }catch (android.content.ActivityNotFoundException e) {}
  }
	private void openHoroscopeListing(final View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.horoscope"));
		try {
			startActivity(intent);
		} catch (android.content.ActivityNotFoundException e) {
      return;
		}
	}
  private void openReshapeMeListing(final View view) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.reshapeme"));
    try {startActivity(intent); }catch (android.content.ActivityNotFoundException e) {}

  }
  private void openHeartArListing(final View view) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.heartar"));
    try {startActivity(intent); }catch (android.content.ActivityNotFoundException e) {}
  }
  private void openHairColorListing(final View view) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.haircolor"));
    try {startActivity(intent); }catch (android.content.ActivityNotFoundException e) {}
  }
	private void openMountainPeakArListing(final View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.mountainpeakar"));
		try {
			startActivity(intent);
		} catch (android.content.ActivityNotFoundException e) {
      return;
		}
	}
  private void openPhoto2SketchListing(final View view) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.photo2sketch"));
    try {startActivity(intent); }catch (android.content.ActivityNotFoundException e) {}
  }
	private void openLiveFootStreamListing(final View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.livefootstream"));
		try {
			startActivity(intent);
		} catch (android.content.ActivityNotFoundException e) {
      return;
		}
	}
	private void startLiveOcr(final View view) {
		// The cast of the application context requires the app's Application object to be an
		// OCRTranslator, or a ClassCastException is thrown.
		Intent intent;
		// Live OCR is only opened when unlocked; otherwise the purchase screen is shown
		if(((OCRTranslator)requireActivity()
			.getApplicationContext())
			.isPremium())
		{
			// The "path" extra is set to "camera" for the live OCR screen. This branch, unlike the
			// camera and gallery handlers, does not touch AppState.mode.
			intent = new Intent(this.getContext(), LiveOcrActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("path", "camera");
		} else {
			intent = new Intent(this.getContext(), IAPActivity.class);
			// FLAG_ACTIVITY_NO_HISTORY keeps the purchase screen off the back stack, so pressing
			// back after leaving it does not return to it.
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
		startActivity(intent);
	}
  private void openRadionlineListing(final View view) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.radionline"));
    try {startActivity(intent); }catch (android.content.ActivityNotFoundException e) {}
  }
	/**
	 * showInterstitialAd runs before the camera activity is launched. The cast assumes this
	 * fragment is hosted by MainActivity and throws ClassCastException under any other activity.
	 */
	private void openCameraTranslator(final View view) {
		((MainActivity) requireActivity()).showInterstitialAd();
		Intent intent = new Intent(getContext(), CameraActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The mode is set before startActivity so the value is in place when CameraActivity
		// starts. Being static, it stays as set until another handler assigns it.
		AppState.mode = "photo_translator";
		startActivity(intent);
	}
	private void openGalleryTranslator(final View view) {
		((MainActivity) requireActivity()).showInterstitialAd();
		Intent intent = new Intent(getContext(), GalleryActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// This handler and openGalleryFileManager both target GalleryActivity, so the mode string
		// set here is what differs in what the two gallery paths hand over.
		AppState.mode = "photo_translator";
		startActivity(intent);
	}
	/**
	 * Opens the same GalleryActivity as the gallery translator, but in "file_manager" mode and
	 * without calling showInterstitialAd.
	 */
	private void openGalleryFileManager(final View view) {
		Intent intent = new Intent(getContext(), GalleryActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppState.mode = "file_manager";
		startActivity(intent);
	}
	private void openPrivacyPolicy(final View view) {
		Intent intent = new Intent(getContext(), PolicyActivity.class);
		// "true" matches PolicyActivity's exact string check and selects privacy-policy.html.
		intent.putExtra("privacy-policy", "true");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
	private void openGooglePolicy(final View view) {
		Intent intent = new Intent(getContext(), PolicyActivity.class);
		// "false" fails that check, so PolicyActivity keeps its default google-policy.html.
		// Passing no extra at all would have the same result.
		intent.putExtra("privacy-policy", "false");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
	/**
	 * Opens this app's own store listing. Unlike the other listing handlers, a failure shows the
	 * exception's localized message in a long toast.
	 */
	private void openAppListing(final View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnerex.ocrtranslator"));
		try {
			startActivity(intent);
		} catch (android.content.ActivityNotFoundException e) {
      Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
		}
	}
  /**
   * Package name and version text are string literals. The Android line is built from Build at
   * runtime, for example "Android version 13 - API 33" on a device reporting release 13 and SDK
   * level 33.
   */
  private void showAboutInfo(final View view) {
    final String android = "Android version " + Build.VERSION.RELEASE + " - API " + Build.VERSION.SDK_INT;
    setInfoText(view, R.id.about_package_name, "com.melnerex.ocrtranslator");
    setInfoText(view, R.id.about_version_info,"App version 1.1.0 - Release 4");
    setInfoText(view, R.id.about_android_info, android);
  }

  /**
   * Looks the id up under the given root and skips silently when the layout lacks that view, so a
   * missing about field leaves the others filled and causes no crash.
   */
  private void setInfoText(View view, int viewIdToFind, String data) {
    TextView info_tv = view.findViewById(viewIdToFind);
    if (info_tv != null)
      info_tv.setText(data);
  }
  @SuppressLint("ClickableViewAccessibility")
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view itself; the
    // container only supplies layout parameters.
    View view = inflater.inflate(R.layout.home, container, false);
    ThemeManager.applyViewBackground(view);
		setHasOptionsMenu(true);
		// A view made again for the same fragment releases the engine of the view before.
		if (textToSpeech != null) textToSpeech.shutdown();
		// getContext() is available here because onCreateView runs only while the fragment is
		// attached.
		textToSpeech = new TextToSpeechHelper(getContext());
		textToSpeech.setEnabled(true);
		ImageCarousel imageCarousel = view.findViewById(R.id.carousel);
		// Items appear in list order (photo04, photo02, photo03, photo01), each with an empty
		// caption.
		List<CarouselItem> carouselItems = new ArrayList<>();
		carouselItems.add(new CarouselItem(R.drawable.photo04, ""));
		carouselItems.add(new CarouselItem(R.drawable.photo02, ""));
		carouselItems.add(new CarouselItem(R.drawable.photo03, ""));
		carouselItems.add(new CarouselItem(R.drawable.photo01, ""));
		imageCarousel.setData(carouselItems);
		// Captured as final by the three article lambdas below, so all of them load into this one
		// WebView.
		final WebView wikipedia = view.findViewById(R.id.wikipedia);
		view.findViewById(R.id.wiki1).setOnClickListener((v) -> openNeuralTtsPage(wikipedia, v));
		view.findViewById(R.id.wiki2).setOnClickListener((v) -> openMachineTranslationPage(wikipedia, v));
		view.findViewById(R.id.wiki3).setOnClickListener((v) -> openOpticalRecognitionPage(wikipedia, v));
		// The shortcut ids do not follow handler order: shortcut3 opens the file manager and
		// shortcut4 opens the gallery translator.
		view.findViewById(R.id.shortcut1).setOnClickListener((v) -> startLiveOcr(v));
		view.findViewById(R.id.shortcut2).setOnClickListener((v) -> openCameraTranslator(v));
		view.findViewById(R.id.shortcut4).setOnClickListener((v) -> openGalleryTranslator(v));
		view.findViewById(R.id.shortcut3).setOnClickListener((v) -> openGalleryFileManager(v));
		view.findViewById(R.id.conditions).setOnClickListener((v) -> openPrivacyPolicy(v));
		view.findViewById(R.id.googlead).setOnClickListener((v) -> openGooglePolicy(v));
		// Runs against the freshly inflated root, so the about fields are filled again each time
		// the view is recreated.
		showAboutInfo(view);
		view.findViewById(R.id.give_a_note).setOnClickListener((v) -> openAppListing(v));
		view.findViewById(R.id.email).setOnClickListener((v) -> sendEmail(v));
    // Each store id is bound to its own listing handler. findViewById returns null for an id
    // absent from the home layout, and the chained setOnClickListener would then throw
    // NullPointerException.
    view.findViewById(R.id.peakfinderar).setOnClickListener((v) -> openPeakFinderArListing(v));
    view.findViewById(R.id.driverassistancesystem).setOnClickListener((v) -> openDriverAssistanceListing(v));
    view.findViewById(R.id.birdident).setOnClickListener((v) -> openBirdIdentListing(v));
		view.findViewById(R.id.mushroomident).setOnClickListener((v) -> openMushroomIdentListing(v));
		view.findViewById(R.id.insectident).setOnClickListener((v) -> openInsectIdentListing(v));
		view.findViewById(R.id.citywalkhelper).setOnClickListener((v) -> openCityWalkHelperListing(v));
		view.findViewById(R.id.golfcoursebuilder).setOnClickListener((v) -> openGolfCourseBuilderListing(v));
		view.findViewById(R.id.mobiledatacontroller).setOnClickListener((v) -> openMobileDataControllerListing(v));
		view.findViewById(R.id.openwifiseeker).setOnClickListener((v) -> openWifiSeekerListing(v));
    view.findViewById(R.id.islandsar).setOnClickListener((v) -> openIslandSarListing(v));
    view.findViewById(R.id.everlastingmemory).setOnClickListener((v) -> openEverlastingMemoryListing(v));
    view.findViewById(R.id.flowerident).setOnClickListener((v) -> openFlowerIdentListing(v));
		view.findViewById(R.id.horoscopes).setOnClickListener((v) -> openHoroscopeListing(v));
    view.findViewById(R.id.reshapeme).setOnClickListener((v) -> openReshapeMeListing(v));
    view.findViewById(R.id.heartar).setOnClickListener((v) -> openHeartArListing(v));
    view.findViewById(R.id.haircolor).setOnClickListener((v) -> openHairColorListing(v));
		view.findViewById(R.id.moutainpeakar).setOnClickListener((v) -> openMountainPeakArListing(v));
    view.findViewById(R.id.photo2sketch).setOnClickListener((v) -> openPhoto2SketchListing(v));
    view.findViewById(R.id.livefootstream).setOnClickListener((v) -> openLiveFootStreamListing(v));
    view.findViewById(R.id.radionline).setOnClickListener((v) -> openRadionlineListing(v));
		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	/**
	 * Shuts down the helper from the latest onCreateView. Helpers from views built earlier were
	 * already shut down at the start of onCreateView.
	 */
	@Override
	public void onDestroy() {
		textToSpeech.shutdown();
		super.onDestroy();
	}
}
