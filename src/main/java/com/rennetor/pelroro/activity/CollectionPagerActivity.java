/*
 * Shows one collection group as swipeable pages and offers actions on the current page. The group
 * type and start page come from intent extras, and the list is fetched from the shared
 * CollectionRepository; the activity finishes at once if that gives no list. A page change updates
 * the title and description views. Tapping the image slides the toolbar and info layer out or back
 * in. The options popup offers three actions. The first blurs the current image on a worker thread
 * and stores it with ImageStorage, setting result 9 on success. The other two copy the cached
 * image to external storage, then share it or confirm the save. Both first check the storage
 * permission, and selectedAction carries the chosen action through the permission callbacks.
 */
package com.rennetor.pelroro.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.core.util.AnalyticsHelper;
import com.core.util.BitmapUtils;
import com.core.util.DialogHelper;
import com.rennetor.permission.PermissionHelper;
import com.rennetor.pelroro.PelroroApp;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.adapter.CollectionPagerAdapter;
import com.rennetor.pelroro.interfaces.ActionItem;
import com.rennetor.pelroro.base.BaseActivity;
import com.rennetor.pelroro.listener.OnOptionSelectedListener;
import com.rennetor.pelroro.manager.CollectionRepository;
import com.rennetor.pelroro.manager.OptionsPopupMenu;
import com.rennetor.pelroro.util.ImageStorage;
import com.rennetor.pelroro.model.Collection;
import com.rennetor.pelroro.model.Option;
import com.rennetor.pelroro.core.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class CollectionPagerActivity extends BaseActivity implements PermissionHelper.PermissionCallback {

    ViewPager pager;
    private TextView titleView;
    private TextView descriptionView;
    ArrayList<Collection> collections;

    private OptionsPopupMenu optionsPopup;
    LoadingDialog loadingDialog;

    private View toolbarHolder;
    private View infoLayer;

    /**
     * Page index from the "position" extra, defaulting to 0.
     */
    private int startPosition = 0;

    /**
     * infoHidden flips only when an animation ends. animating blocks a new toggle while one is
     * running, so the two values never disagree mid-animation.
     */
    private boolean infoHidden = false;
    private boolean animating = false;

    private final int typeFirst = 1;
    /**
     * Popup positions handled in optionListener; they follow the option list order: 0 is
     * background, 1 is share, 2 is save.
     */
    private final int typeDefault = 0;
    private final int typeSecond = 1;
    private final int typeThird = 2;

    /**
     * The last share or save choice, read again by shareOrSaveImage after a permission grant; -1
     * until one is chosen.
     */
    private int selectedAction = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_pager);
        setHomeAsUpEnabled(true);

        // GET PARAMETERS
        Bundle params = getIntent().getExtras();
        if (params != null) {
            // A missing "type" extra passes -1 to the repository; the null check below ends the
            // activity if no list comes back.
            collections = CollectionRepository.getInstance().getCollections(params.getInt("type", -1));
            startPosition = params.getInt("position", 0);
        }

        // IF NO DATA FINISH ACTIVITY
        if (collections == null) {
            // This also covers a launch with no extras at all, since collections is then still
            // null.
            DialogHelper.showToast(this, R.string.toast_global_error);
            finish();
            return;
        }

        // GET DESCRIPTION VIEWS
        toolbarHolder = findViewById(R.id.toolbarHolder);
        infoLayer = findViewById(R.id.collectionInfoLayer);

        // INITIALIZE VIEW PAGER
        pager = (ViewPager) findViewById(R.id.collectionPager);
        titleView = (TextView) findViewById(R.id.collectionTitle);
        descriptionView = (TextView) findViewById(R.id.collectionDescription);

        // SET PAGE CHANGE LISTENER
        pager.addOnPageChangeListener(pageChangeListener);

        // SET ADAPTER
        pager.setAdapter(new CollectionPagerAdapter(getSupportFragmentManager(), collections));
        pager.setCurrentItem(startPosition);
        // Selecting the page the pager already shows reports no selection, so for page 0 the
        // listener is called by hand to fill the title and description.
        if (startPosition == 0) {
            pageChangeListener.onPageSelected(0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_collection_pager, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {
            case R.id.action_options:
                // The popup is built once and reused. Its option order sets the positions that
                // optionListener switches on.
                if (optionsPopup == null) {
                    optionsPopup = new OptionsPopupMenu(this, optionListener);
                    ArrayList<Option> options = new ArrayList<>(Arrays.asList(
                            new Option(getString(R.string.option_make_background)),
                            new Option(getString(R.string.option_share)),
                            new Option(getString(R.string.option_save))
                    ));
                    optionsPopup.showIcons = true;
                    optionsPopup.setOptions(1, options);
                }
                optionsPopup.show();
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    public void pagerItemClick(View pagerImage) {
        if (!animating) {
            animating = true;
            // The toolbar's top margin moves between 0 and minus its height. With a 56 px toolbar
            // that is visible, it runs from 0 to -56; when hidden, from -56 back to 0.
            int from = infoHidden ? -toolbarHolder.getMeasuredHeight() : 0;
            int to = infoHidden ? 0 : -toolbarHolder.getMeasuredHeight();
            ValueAnimator toolbarHide = ValueAnimator.ofInt(from, to);
            toolbarHide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolbarHolder.getLayoutParams();
                    // The margin is rewritten on every frame, so the toolbar is laid out again at
                    // each step rather than only translated.
                    params.topMargin = (Integer) animation.getAnimatedValue();
                    toolbarHolder.setLayoutParams(params);
                }
            });

            AnimatorSet hideAnimation = new AnimatorSet();
            hideAnimation.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
            hideAnimation.setDuration(200);
            hideAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    animating = false;
                    // The flip happens at the end, so the next tap computes its from and to values
                    // from the state actually reached.
                    infoHidden = !infoHidden;
                }
            });
            // The info layer moves down by its own height while the toolbar moves up, and both
            // return to 0 when shown again.
            hideAnimation.playTogether(toolbarHide, ObjectAnimator.ofFloat(infoLayer, View.TRANSLATION_Y, infoHidden ? 0 : infoLayer.getMeasuredHeight()));
            hideAnimation.start();
        }
    }

    public void goToPageClick(View view) {
        trackCategoryAction(R.string.action_web);
        // Uses the page on screen at tap time, not startPosition.
        openLink(collections.get(pager.getCurrentItem()).getLink());
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // NOT USED
        }

        @Override
        public void onPageSelected(int position) {
            // Reads title and description from the same list the adapter was built with, so the
            // positions match.
            titleView.setText(collections.get(position).getTitle());
            descriptionView.setText(collections.get(position).getDescription());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // NOT USED
        }
    };

    private OnOptionSelectedListener optionListener = new OnOptionSelectedListener() {
        @Override
        public void onOptionSelected(int menuType, int position, ActionItem item) {
            switch (position) {
                case typeDefault:
                    trackCategoryAction(R.string.action_background);
                    // The dialog is created once and shown only if not already visible, so
                    // repeated taps don't stack dialogs.
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(CollectionPagerActivity.this);
                    }
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Collection collection = collections.get(pager.getCurrentItem());
                            final CollectionPagerActivity activity = CollectionPagerActivity.this;

                            // LOAD IMAGE SYNCHRONOUSLY WITH THE DEFAULT OPTIONS
                            ImageLoader loader = ImageLoader.getInstance();
                            String imageUrl = collection.getImage();
                            // Blocks this worker thread until the image is loaded or fails; a null
                            // result is passed on as is to saveBitmap.
                            Bitmap loadedBitmap = loader.loadImageSync(imageUrl);

                            // BLUR IMAGE
                            Bitmap bitmap;
                            if (loadedBitmap == null) {
                                bitmap = null;
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                AnalyticsHelper.log();
                                int width = loadedBitmap.getWidth();
                                Bitmap source;
                                // crop the width to a multiple of 4, keeping the image centered
                                if (width % 4 != 0) {
                                    // Drops width % 4 columns, split around the centre: a width of
                                    // 1083 loses 3, keeping 1080 columns from x = 1 (the odd
                                    // column goes to the right side).
                                    int requiredWidth = width - width % 4;
                                    int height = loadedBitmap.getHeight();
                                    int originalWidth = loadedBitmap.getWidth();
                                    AnalyticsHelper.log();
                                    new StringBuilder("OriginalWidth: ").append(originalWidth).append(" - RequiredWidth: ").append(requiredWidth)
                                            .append(" - Overages: ").append(originalWidth - requiredWidth);
                                    AnalyticsHelper.log();
                                    source = Bitmap.createBitmap(loadedBitmap, (originalWidth - requiredWidth) / 2, 0, requiredWidth, height);
                                    // The crop is a new bitmap of a different width, so the
                                    // original is freed here; in the other branch the original
                                    // becomes the source itself.
                                    loadedBitmap.recycle();
                                } else {
                                    source = loadedBitmap;
                                }
                                // The output bitmap has the source's size in ARGB_8888, matching
                                // the U8_4 element used for the blur.
                                bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                                RenderScript script = RenderScript.create(activity);
                                ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
                                Allocation input = Allocation.createFromBitmap(script, source);
                                Allocation output = Allocation.createFromBitmap(script, bitmap);
                                // 25 is the largest radius ScriptIntrinsicBlur accepts.
                                blur.setRadius(25.0F);
                                blur.setInput(input);
                                blur.forEach(output);
                                output.copyTo(bitmap);
                                // The blurred pixels are already copied into bitmap, so the
                                // RenderScript objects can be freed right away.
                                input.destroy();
                                output.destroy();
                                blur.destroy();
                                script.destroy();
                            } else {
                                AnalyticsHelper.log();
                                bitmap = BitmapUtils.blur(loadedBitmap);
                            }
                            // The save result is captured as a final boolean so the UI-thread
                            // block below can read it.
                            final boolean backgroundOperation = ImageStorage.saveBitmap(activity, bitmap, "background.jpg");
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }

                                    if (backgroundOperation) {
                                        DialogHelper.showToast(activity, R.string.toast_background_set);
                                        // Result 9 tells CollectionActivity, which forwards it,
                                        // that a new background was stored; a failed save sets no
                                        // result.
                                        setResult(9);
                                    } else {
                                        DialogHelper.showToast(activity, R.string.toast_background_set_failed);
                                    }
                                }
                            });
                        }
                    }).start();
                    break;
                case typeSecond:
                    trackCategoryAction(R.string.action_share);
                    // Stored before the permission check, so onPermissionGranted can finish the
                    // same action later.
                    selectedAction = typeSecond;
                    if (PermissionHelper.hasPermissions(CollectionPagerActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                        shareOrSaveImage();
                    } else {
                        // The rationale text follows selectedAction, which was just set to share,
                        // so the share rationale is used here and the save rationale in the next
                        // case.
                        PermissionHelper.requestPermission(
                                CollectionPagerActivity.this,
                                selectedAction == typeThird ?
                                        getString(R.string.rational_request_storage_save) :
                                        selectedAction == typeSecond ?
                                                getString(R.string.rational_request_storage_share) :
                                                getString(R.string.rational_request_storage),
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                    }
                    break;
                case typeThird:
                    trackCategoryAction(R.string.action_image_save);
                    selectedAction = typeThird;
                    if (PermissionHelper.hasPermissions(CollectionPagerActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                        shareOrSaveImage();
                    } else {
                        PermissionHelper.requestPermission(
                                CollectionPagerActivity.this,
                                selectedAction == typeThird ?
                                        getString(R.string.rational_request_storage_save) :
                                        selectedAction == typeSecond ?
                                                getString(R.string.rational_request_storage_share) :
                                                getString(R.string.rational_request_storage),
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                    }
                    break;
            }
        }
    };

    private void shareOrSaveImage() {
        // Works on the page visible now, whether this runs straight from the option or later from
        // a permission grant.
        Collection collection = collections.get(pager.getCurrentItem());
        String appName = getString(R.string.app_name);
        // The target is a fixed subfolder, then the app name, under the external storage root, and
        // the file name is the collection title plus .jpg.
        String localFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Mavi" + File.separator + appName;
        String localFilename = collection.getTitle() + ".jpg";
        File localImage = new File(localFolder, localFilename);

        // GET IMAGE IF EXISTS IN CACHE AND COPY IT TO SDCARD
        String imageUrl = collection.getImage();
        ImageLoader loader = ImageLoader.getInstance();
        File file = loader.getDiskCache().get(imageUrl);
        // The copy runs only if the resolved path stays inside the target folder. A title such as
        // "../x" resolves outside it, so the copy is skipped and the not-saved path follows. When
        // the image loader's disk cache holds no file for the URL, null is passed to copyFile.
        boolean copied = isInsideFolder(new File(localFolder), localImage)
                && DialogHelper.copyFile(file != null && file.exists() ? file : null, localImage);

        // IF IMAGE IS COPIED UPDATE MEDIA ACCORDING TO OS VERSION
        if (copied) {
            // From KitKat on, only the new file is sent to the media scanner; older versions
            // broadcast a mount of the whole storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Intent media = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                Uri uri = Uri.fromFile(localImage);
                media.setData(uri);
                this.sendBroadcast(media);
            } else {
                Uri uri = Uri.parse("file://" + Environment.getExternalStorageDirectory());
                this.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", uri));
            }
        } else {
            // A null file is the single failure signal that the branch below tests.
            localImage = null;
        }

        if (localImage != null) {
            // IF IMAGE IS SAVED DISPLAY TOAST
            if (selectedAction == typeThird) {
                DialogHelper.showToast(this, R.string.toast_image_saved);
            } else {
                // SHARE IMAGE
                String message = String.format(getString(R.string.share_collection_message), collection.getLink());
                String imageUri = localImage.getAbsolutePath();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                String title = "";
                if (!TextUtils.isEmpty(title)) {
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                }
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + imageUri));

                // IF THERE IS AN APPLICATION TO SHARE
                Intent chooser = null;
                // A chooser opens only if some app can handle the send intent; otherwise a toast
                // says none is available.
                if (shareIntent.resolveActivity(getPackageManager()) != null) {
                    chooser = shareIntent;
                }
                if (chooser != null) {
                    startActivity(Intent.createChooser(chooser, getString(R.string.dialog_title_app_share)));
                } else {
                    DialogHelper.showToast(this, R.string.toast_no_app_to_start);
                }
            }
        } else {
            // IF IMAGE NOT SAVED DISPLAY TOAST
            if (selectedAction == typeThird) {
                // With selectedAction still -1, a failure shows no toast.
                DialogHelper.showToast(this, R.string.toast_image_not_saved);
            } else if (selectedAction == typeSecond) {
                DialogHelper.showToast(this, R.string.toast_image_not_saved_share);
            }
        }
    }

    private static boolean isInsideFolder(File folder, File file) {
        try {
            // The trailing separator stops a sibling such as "/a/bc" from matching the folder
            // "/a/b". If resolving either path fails, the answer is false.
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The event label is the title of the page on screen.
     */
    private void trackCategoryAction(int resAction) {
        PelroroApp app = (PelroroApp) getApplication();
        app.trackEventWithLabel(R.string.category_collection, resAction, collections.get(pager.getCurrentItem()).getTitle());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper turns the raw result into one of the three callbacks below.
        PermissionHelper.handleResult(permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted() {
        // Finishes whichever action selectedAction holds.
        shareOrSaveImage();
    }

    @Override
    public void onPermissionDenied() {
        // Denial only logs; nothing is shared or saved until the user picks the option again.
        AnalyticsHelper.log();
    }

    @Override
    public void onPermissionRejected() {
        AnalyticsHelper.log();
    }
}
