/*
 * Holds a Context plus a type tag and offers several unrelated services: a root check, a custom
 * alert dialog built from a bound layout, package-manager lookups, a connectivity-manager getter
 * and an instant-app test on the binder caller. The constructors set type to 10, 8 or a value the
 * caller chooses, and none of the class's methods read it. isDeviceRooted chains its checks and
 * stops at the first positive one, using hasManagementApp for package lookups and
 * executeShellCommand for file lookups. showErrorDialog hands off to showErrorDialog$default,
 * which resolves masked defaults, looks up every view of the layout and throws if any is absent.
 */
package app.di;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;
import com.scottyab.rootbeer.RootBeerNative;
import com.scottyab.rootbeer.util.QLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;

import app.actions.SwitchAction;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.text.StringConcatHelper;
import app.ui.ClickDispatcher;
import app.ui.text.TextFormatKt;
import app.util.CommonUtils;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

/**
 * The type field picks which role an instance plays; only some methods read it. The roles R8
 * merged in from Glide, EmojiCompat and a provider keep their methods; the build builds none of them.
 */
public final class RootDetector {

    public final int type;
    public final Context context;

    /**
     * Three of the four arguments are unused; this form tags the instance with type 10 and keeps
     * the given context as it is.
     */
    public RootDetector(Intent intent, Context context, Context otherContext, Object source) {
        this.type = 10;
        this.context = context;
    }

    /**
     * Stores the application context rather than the one given, so the instance does not hold on
     * to a shorter-lived context such as an activity; type becomes 8.
     */
    public RootDetector(Context context) {
        this.type = 8;
        this.context = context.getApplicationContext();
    }

    /**
     * Tests each directory returned by gn.a_2.a() for a file named str and logs every hit.
     * Scanning continues after a hit, so all matches are logged, and the result is true if any
     * exist; no process is started.
     */
    public static boolean executeShellCommand(String str) {
        String[] paths = gn.a_2.a();
        boolean found = false;
        for (String path : paths) {
            // fullPath only feeds the log line; the existence test itself uses File(path, str).
            String fullPath = StringConcatHelper.concat(path, str);
            if (new File(path, str).exists()) {
                StringBuilder sb = new StringBuilder();
                sb.append(fullPath);
                sb.append(" binary detected!");
                QLog.v(sb);
                found = true;
            }
        }
        return found;
    }

    /** The dialog below, under the name the screens' Java calls it by. */
    public static void showErrorDialog(RootDetector rootDetector, String title, String message, String disableLabel, String activeLabel, boolean cancelable, kotlin.jvm.functions.Function0 onDisable, Integer disableAppearance, boolean keepOpen, kotlin.jvm.functions.Function0 onActive, int mask) {
        showErrorDialog$default(rootDetector, title, message, disableLabel, activeLabel, cancelable, onDisable, disableAppearance, keepOpen, onActive, mask);
    }

    /**
     * Each set bit of mask swaps one argument for its default: 1 null title, 4 null disable label,
     * 8 null active label, 16 not cancelable, 32 SwitchAction(27) as the disable action, 64 no
     * text appearance, 128 dismiss on an active click, 256 hide the tick, 512 no active action.
     * For example, mask 0x300 hides the tick and drops onActive; message has no bit.
     */
    public static void showErrorDialog$default(RootDetector rootDetector, String title, String message, String disableLabel, String activeLabel, boolean cancelable, kotlin.jvm.functions.Function0 onDisable, Integer disableAppearance, boolean keepOpen, kotlin.jvm.functions.Function0 onActive, int mask) {
        // Bits of mask select default values for omitted arguments.
        if ((mask & 1) != 0) {
            title = null;
        }
        String dialogTitle = title;
        if ((mask & 4) != 0) {
            disableLabel = null;
        }
        String disableButtonLabel = disableLabel;
        if ((mask & 8) != 0) {
            activeLabel = null;
        }
        String activeButtonLabel = activeLabel;
        boolean isCancelable = (mask & 16) != 0 ? false : cancelable;
        kotlin.jvm.functions.Function0 disableAction = (mask & 32) != 0 ? new SwitchAction(27) : onDisable;
        Integer disableTextAppearance = (mask & 64) != 0 ? null : disableAppearance;
        boolean stayOpen = (mask & 128) != 0 ? false : keepOpen;
        boolean showTick = (mask & 256) == 0;
        kotlin.jvm.functions.Function0 activeAction = (mask & 512) != 0 ? null : onActive;
        AlertDialog.Builder builder = new AlertDialog.Builder(rootDetector.context);
        View dialogView = LayoutInflater.from(rootDetector.context).inflate(LayoutIds.dialog_alert, (ViewGroup) null, false);
        // missingId is set before each lookup, so when a lookup returns null it still names the
        // view that was not found, and the exception at the end reports that view.
        int missingId = ResourceIds.dialogErrorSeparator;
        View separator = ViewBindings.findChildViewById(dialogView, missingId);
        if (separator != null) {
            missingId = ResourceIds.imgPopupTick;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(dialogView, missingId);
            if (relativeLayout != null) {
                missingId = ResourceIds.ll_active_btn;
                LinearLayout activeButton = (LinearLayout) ViewBindings.findChildViewById(dialogView, missingId);
                if (activeButton != null) {
                    missingId = ResourceIds.ll_disable_btn;
                    LinearLayout disableButton = (LinearLayout) ViewBindings.findChildViewById(dialogView, missingId);
                    if (disableButton != null) {
                        missingId = ResourceIds.llTitle;
                        LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(dialogView, missingId);
                        if (titleLayout != null) {
                            missingId = ResourceIds.textError;
                            TextView errorText = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, missingId);
                            if (errorText != null) {
                                missingId = ResourceIds.titleText;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(dialogView, missingId);
                                if (titleView != null) {
                                    missingId = ResourceIds.tvActive;
                                    TextView activeText = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, missingId);
                                    if (activeText != null) {
                                        missingId = ResourceIds.tvDisable;
                                        TextView disableText = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, missingId);
                                        if (disableText != null) {
                                            // All nine views exist at this point; the root is cast
                                            // to LinearLayout, so the layout's root must be one.
                                            builder.setView((LinearLayout) dialogView);
                                            // A title that fails TextFormatKt.isNotNullOrEmpty
                                            // hides the whole title row; a null message hides the
                                            // error text.
                                            if (TextFormatKt.isNotNullOrEmpty(dialogTitle)) {
                                                ViewExtensionsKt.show(titleLayout);
                                                titleView.setText(dialogTitle);
                                            } else {
                                                ViewExtensionsKt.hide(titleLayout);
                                            }
                                            if (message != null) {
                                                errorText.setText(message);
                                            } else {
                                                ViewExtensionsKt.hide(errorText);
                                            }
                                            // With no active label the layout's own text for that
                                            // button stays.
                                            if (activeButtonLabel != null) {
                                                activeText.setText(activeButtonLabel);
                                            }
                                            // The dialog is created before the listeners are
                                            // attached so they can hold it and dismiss it.
                                            AlertDialog dialog = builder.create();
                                            dialog.setCancelable(isCancelable);
                                            activeButton.setOnClickListener(new DismissClickListener(stayOpen, dialog, activeAction));
                                            // The disable button and its separator are made
                                            // visible and get a listener only when a label is
                                            // given; otherwise they keep the visibility set in the
                                            // layout.
                                            if (disableButtonLabel != null) {
                                                disableText.setText(disableButtonLabel);
                                                ViewExtensionsKt.show(disableButton);
                                                ViewExtensionsKt.show(separator);
                                                if (disableTextAppearance != null) {
                                                    disableText.setTextAppearance(disableTextAppearance.intValue());
                                                }
                                                disableButton.setOnClickListener(new ClickDispatcher(3, dialog, disableAction));
                                            }
                                            if (showTick) {
                                                ViewExtensionsKt.show(relativeLayout);
                                            }
                                            dialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        String resourceName = dialogView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ModelLoader O(MultiModelLoaderFactory factory) {
        // Glide's direct resource loaders came after the build's Glide 4.12, which has neither
        // loader these types wrap: nothing builds this role.
        return null;
    }

    public final Class a() {
        return Drawable.class;
    }

    public final void b(Object callback) {
        // EmojiCompat's background font loader (emoji2 is not served): nothing builds this role.
    }

    /**
     * Loads a drawable resource with the stored context and the given theme; the resources
     * argument is not used.
     */
    public final Object c(int resId, Resources.Theme theme, Resources resources) {
        return DrawableDecoderCompat.getDrawable(this.context, resId, theme);
    }

    public final void d(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    /**
     * Takes flags before the package name, the reverse of PackageManager's order; an unknown
     * package throws NameNotFoundException to the caller.
     */
    public final ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Same argument order as getApplicationInfo2, and the same NameNotFoundException for an
     * unknown package.
     */
    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Looks up the platform connectivity service by its name "connectivity" and returns it as a
     * ConnectivityManager.
     */
    public final Object get() {
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }

    /**
     * Calls getPackageInfo for each name: a name that resolves counts as installed and is logged,
     * and NameNotFoundException means not installed. All names are tried even after a hit, and an
     * empty list gives false.
     */
    public final boolean hasManagementApp(ArrayList arrayList) {
        PackageManager packageManager = this.context.getPackageManager();
        boolean found = false;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            try {
                String str = (String) it.next();
                packageManager.getPackageInfo(str, 0);
                QLog.e(str + " ROOT management app detected!");
                found = true;
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        return found;
    }

    /**
     * Binder.getCallingUid gives the uid of the process making the current binder call, or this
     * process's own uid when no call is in progress.
     */
    public final boolean isCallerTrusted() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        // A call from this app's own uid is decided by InstantApps.isInstantApp. Otherwise, on
        // Android O and later, it returns whether the calling package is an instant app. An
        // unknown package gives false.
        if (callingUid == myUid) {
            return InstantApps.isInstantApp(context);
        }
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
            return false;
        }
        return false;
    }

    /**
     * Returns true at the first positive check, in this order: packages in gn.a_2.a, packages in
     * gn.a_2.b, an su file, getprop values, rw mounts, test-keys build tags, "which su", the
     * native check, and a magisk file. It returns false only when every check is negative.
     */
    public final boolean isDeviceRooted() {
        List managementApps = Arrays.asList(gn.a_2.a);
        if (!hasManagementApp(new ArrayList(managementApps))) {
            ArrayList otherApps = new ArrayList();
            String[] strArr = gn.a_2.b;
            otherApps.addAll(Arrays.asList(strArr));
            if (!hasManagementApp(otherApps) && !executeShellCommand("su")) {
                // Maps each property name to the value taken as a sign of root. getprop prints
                // lines such as "[ro.secure]: [0]", so a line counts when it contains the key and
                // the value wrapped in brackets.
                HashMap map = new HashMap();
                map.put("ro.debuggable", "1");
                map.put("ro.secure", "0");
                String[] propLines = null;
                Process propProcess = null;
                try {
                    propProcess = Runtime.getRuntime().exec("getprop");
                    InputStream inputStream = propProcess.getInputStream();
                    if (inputStream != null) {
                        try (Scanner scanner = new Scanner(inputStream)) {
                            // The \A delimiter makes next() return the whole stream as one token,
                            // which is then split into lines. Empty output throws
                            // NoSuchElementException, which is caught below and leaves propLines
                            // null.
                            propLines = scanner.useDelimiter("\\A").next().split("\n");
                        }
                    }
                } catch (IOException | NoSuchElementException e) {
                    e.printStackTrace();
                } finally {
                    // The process is destroyed in every case, including after a failure.
                    if (propProcess != null) {
                        propProcess.destroy();
                    }
                }
                boolean detected = false;
                if (propLines != null) {
                    int length = propLines.length;
                    // Every line is checked against every key, and every match is logged; the loop
                    // does not stop at the first one.
                    boolean propFound = false;
                    for (int lineIndex = 0; lineIndex < length; lineIndex++) {
                        String str = propLines[lineIndex];
                        for (String key : (Set<String>) map.keySet()) {
                            if (str.contains(key)) {
                                String expected = StringConcatHelper.concat3("[", (String) map.get(key), "]");
                                if (str.contains(expected)) {
                                    QLog.v(new StringBuilder().append(key).append(" = ").append(expected).append(" detected!"));
                                    propFound = true;
                                }
                            }
                        }
                    }
                    detected = propFound;
                }
                if (!detected) {
                    String[] mountLines = null;
                    Process mountProcess = null;
                    try {
                        mountProcess = Runtime.getRuntime().exec("mount");
                        InputStream inputStream2 = mountProcess.getInputStream();
                        if (inputStream2 != null) {
                            try (Scanner scanner2 = new Scanner(inputStream2)) {
                                mountLines = scanner2.useDelimiter("\\A").next().split("\n");
                            }
                        }
                    } catch (IOException | NoSuchElementException e2) {
                        e2.printStackTrace();
                    } finally {
                        if (mountProcess != null) {
                            mountProcess.destroy();
                        }
                    }
                    // Starts from detected, which is false here. A mount line such as "dev on
                    // /system type ext4 (rw,seclabel)" splits on spaces into the mount point at
                    // field 2 and the options at field 5; lines with fewer than six fields are
                    // logged and skipped.
                    boolean mountFound = detected;
                    if (mountLines != null) {
                        int length2 = mountLines.length;
                        for (int lineIndex = 0; lineIndex < length2; lineIndex++) {
                            String line = mountLines[lineIndex];
                            String[] parts = line.split(" ");
                            if (parts.length < 6) {
                                QLog.e("Error formatting mount line: ".concat(line));
                            } else {
                                String mountPoint = parts[2];
                                String options = parts[5];
                                // Compares the mount point with the first seven entries of
                                // gn.a_2.d. On a match the parentheses are stripped and an "rw"
                                // option marks root; the break leaves only the option loop.
                                for (int pathIndex = 0; pathIndex < 7; pathIndex++) {
                                    String path = gn.a_2.d[pathIndex];
                                    if (mountPoint.equalsIgnoreCase(path)) {
                                        options = options.replace("(", "").replace(")", "");
                                        for (String option : options.split(",")) {
                                            if (option.equalsIgnoreCase("rw")) {
                                                QLog.v(new StringBuilder().append(path).append(" path is mounted with rw permissions! ").append(line));
                                                mountFound = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    detected = mountFound;
                }
                if (!detected) {
                    String tags = Build.TAGS;
                    // A build whose tags contain test-keys counts as rooted, and the remaining
                    // checks are skipped.
                    boolean testKeys = tags != null && tags.contains("test-keys");
                    if (!testKeys) {
                        boolean suFound;
                        Process process = null;
                        try {
                            // Runs "which su": any first line of output means su is on the path.
                            // Any failure, such as a missing which, counts as not found, and the
                            // process is destroyed on both paths.
                            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                            suFound = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
                            process.destroy();
                        } catch (Throwable th) {
                            if (process != null) {
                                process.destroy();
                            }
                            suFound = false;
                        }
                        if (!suFound) {
                            boolean nativeRooted;
                            // If the native library did not load, the native check counts as
                            // negative and only the magisk file check remains.
                            if (!new RootBeerNative().wasNativeLibraryLoaded()) {
                                QLog.e("We could not load the native library to test for root");
                                nativeRooted = false;
                            } else {
                                String[] binaryPaths = gn.a_2.a();
                                String[] suPaths = new String[binaryPaths.length];
                                int length3 = binaryPaths.length;
                                // Builds an su path for each search directory and passes them to
                                // the native checkForRoot; a count above zero means root.
                                for (int pathIndex = 0; pathIndex < length3; pathIndex++) {
                                    suPaths[pathIndex] = CommonUtils.appendTwoStrings(new StringBuilder(), binaryPaths[pathIndex], "su");
                                }
                                RootBeerNative rootBeerNative = new RootBeerNative();
                                try {
                                    rootBeerNative.setLogDebugMessages(true);
                                    nativeRooted = rootBeerNative.checkForRoot(suPaths) > 0;
                                } catch (UnsatisfiedLinkError unused2) {
                                    nativeRooted = false;
                                }
                            }
                            // The last check is a file named magisk in the search directories, and
                            // false is returned only when it also fails.
                            if (!nativeRooted && !executeShellCommand("magisk")) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Lets the caller choose the type tag; unlike the Context-only constructor, this one keeps the
     * context as given.
     */
    public RootDetector(Context context, int type) {
        this.type = type;
        this.context = context;
    }
}
