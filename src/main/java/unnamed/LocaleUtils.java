package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LocaleUtils {
    /**
     * Used only by formatToday, which gives year-month-day with zero-padded month and day. The
     * locale is fixed when the class loads, so a later change to the default locale does not reach
     * this formatter.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    // Black text for light colors, white text for dark ones
    public static int contrastingColor(int color) {
        // The channel weights add up to 1000, so the sum divided by 1000 is a weighted brightness
        // from 0 to 255. Pure red gives 255*299 = 76245, or 76.2, which is below 128 and so
        // returns WHITE. Yellow (255,255,0) gives 225.9 and returns BLACK. Mid grey at 128 lands
        // exactly on the threshold and returns BLACK.
        double darkness = Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114;
        return darkness / 1000.0d >= 128.0d ? Color.BLACK : Color.WHITE;
    }

    public static int daysBetween(Date a, Date b) {
        // The result is b minus a, so it is negative when b is earlier. Long division truncates
        // toward zero, so 36 hours gives 1 and minus 36 hours gives -1.
        return (int) ((b.getTime() - a.getTime()) / DateUtils.DAY_IN_MILLIS);
    }

    public static int hoursBetween(Date a, Date b) {
        // Truncates the same way: 90 minutes gives 1 hour.
        return (int) ((b.getTime() - a.getTime()) / DateUtils.HOUR_IN_MILLIS);
    }

    public static int minutesBetween(Date a, Date b) {
        // Truncates the same way: 119 seconds give 1 minute.
        return (int) ((b.getTime() - a.getTime()) / DateUtils.MINUTE_IN_MILLIS);
    }

    public static Locale findLocale(String tag) {
        // Compares the locale's toString form, which uses underscores, ignoring case, and the
        // first match wins. "EN_us" matches but "en-US" does not. A null or unmatched tag returns
        // the default locale.
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.toString().equalsIgnoreCase(tag)) {
                return locale;
            }
        }
        return Locale.getDefault();
    }

    public static String stripAccents(String input, String locale) {
        // The locale argument is only a switch: null, "system" in any case, or a blank value
        // return the input unchanged. Any other value strips accents regardless of what it names.
        if (locale == null || locale.equalsIgnoreCase("system") || locale.trim().equalsIgnoreCase("")) {
            return input;
        }
        // NFD splits a letter like é into e plus a combining accent, and the regex then drops
        // every combining mark, so "café" becomes "cafe". Letters with no decomposition, such as
        // ø, are kept.
        return Normalizer.normalize(input, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    public static String getLocaleTag() {
        // Returns the same underscore form that findLocale compares against, so a tag saved from
        // here is found again there.
        return Locale.getDefault().toString();
    }

    public static String getLanguageName() {
        // The language name comes from Locale.getDisplayLanguage() with no argument, so it is
        // rendered for the default display locale.
        return Locale.getDefault().getDisplayLanguage();
    }

    public static String createWallpaperFileName(String uri) {
        // The extension is the text after the last dot of the final path segment, or "jpg" if
        // there is none. So ".../photo.png" keeps png, and ".../photo" and ".../photo." both get
        // jpg, because split drops trailing empty pieces. The millisecond timestamp keeps names
        // apart between calls. A null uri makes lastPathSegment return null, and the split then
        // throws.
        String[] split = lastPathSegment(uri).split("\\.");
        String extension = split.length > 1 ? split[split.length - 1] : "jpg";
        return "Wallpaper " + new Date().getTime() + "." + extension;
    }

    public static String nameOrDefault(String name) {
        // Because this goes through isBlank, empty text, whitespace-only text and the text "null"
        // in any case all fall back to the default name.
        return isBlank(name) ? "MyClockWidget" : name;
    }

    /**
     * The screen's size class, refined by its density within each class.
     */
    public static ScreenBucket getScreenBucket(Context ctx) {
        // These starting values are what the default branch returns when the size class is
        // undefined or unlisted: an empty name with 20.
        String name = "";
        int minScrollMo = 20;
        // The mask keeps only the size-class bits of screenLayout. Each size class then sets its
        // base value, which some densities override.
        switch (ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                // Small screens use 20 at every density; only the name differs.
                minScrollMo = 20;
                switch (ctx.getResources().getDisplayMetrics().densityDpi) {
                    case DisplayMetrics.DENSITY_LOW:
                        name = "small-ldpi";
                        break;
                    case DisplayMetrics.DENSITY_MEDIUM:
                        name = "small-mdpi";
                        break;
                    case DisplayMetrics.DENSITY_TV:
                        name = "small-tvdpi";
                        break;
                    case DisplayMetrics.DENSITY_HIGH:
                        name = "small-hdpi";
                        break;
                    case DisplayMetrics.DENSITY_XHIGH:
                        name = "small-xhdpi";
                        break;
                    case DisplayMetrics.DENSITY_XXHIGH:
                        name = "small-xxhdpi";
                        break;
                    case DisplayMetrics.DENSITY_XXXHIGH:
                        name = "small-xxxhdpi";
                        break;
                    default:
                        name = "small-unknown";
                        break;
                }
                return new ScreenBucket(minScrollMo, name);
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                // Normal starts at 82. tvdpi, xxhdpi and xxxhdpi raise it to 96 and xhdpi raises
                // it to 90. So normal-hdpi returns 82 and normal-xhdpi returns 90.
                minScrollMo = 82;
                switch (ctx.getResources().getDisplayMetrics().densityDpi) {
                    case DisplayMetrics.DENSITY_LOW:
                        name = "normal-ldpi";
                        break;
                    case DisplayMetrics.DENSITY_MEDIUM:
                        name = "normal-mdpi";
                        break;
                    case DisplayMetrics.DENSITY_TV:
                        name = "normal-tvdpi";
                        minScrollMo = 96;
                        break;
                    case DisplayMetrics.DENSITY_HIGH:
                        name = "normal-hdpi";
                        break;
                    case DisplayMetrics.DENSITY_XHIGH:
                        name = "normal-xhdpi";
                        minScrollMo = 90;
                        break;
                    case DisplayMetrics.DENSITY_XXHIGH:
                        name = "normal-xxhdpi";
                        minScrollMo = 96;
                        break;
                    case DisplayMetrics.DENSITY_XXXHIGH:
                        name = "normal-xxxhdpi";
                        minScrollMo = 96;
                        break;
                    // Densities other than the seven listed, such as 420 dpi, get the "-unknown"
                    // name with the size class's base value.
                    default:
                        name = "normal-unknown";
                        break;
                }
                return new ScreenBucket(minScrollMo, name);
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                // Large starts at 78. tvdpi and each density from xhdpi up raise it to 125, while
                // ldpi, mdpi, hdpi and unknown keep 78.
                minScrollMo = 78;
                switch (ctx.getResources().getDisplayMetrics().densityDpi) {
                    case DisplayMetrics.DENSITY_LOW:
                        name = "large-ldpi";
                        break;
                    case DisplayMetrics.DENSITY_MEDIUM:
                        name = "large-mdpi";
                        break;
                    case DisplayMetrics.DENSITY_TV:
                        name = "large-tvdpi";
                        minScrollMo = 125;
                        break;
                    case DisplayMetrics.DENSITY_HIGH:
                        name = "large-hdpi";
                        break;
                    case DisplayMetrics.DENSITY_XHIGH:
                        name = "large-xhdpi";
                        minScrollMo = 125;
                        break;
                    case DisplayMetrics.DENSITY_XXHIGH:
                        name = "large-xxhdpi";
                        minScrollMo = 125;
                        break;
                    case DisplayMetrics.DENSITY_XXXHIGH:
                        name = "large-xxxhdpi";
                        minScrollMo = 125;
                        break;
                    default:
                        name = "large-unknown";
                        break;
                }
                return new ScreenBucket(minScrollMo, name);
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                // Xlarge uses 125 at every density; only the name varies.
                minScrollMo = 125;
                switch (ctx.getResources().getDisplayMetrics().densityDpi) {
                    case DisplayMetrics.DENSITY_LOW:
                        name = "xlarge-ldpi";
                        break;
                    case DisplayMetrics.DENSITY_MEDIUM:
                        name = "xlarge-mdpi";
                        break;
                    case DisplayMetrics.DENSITY_TV:
                        name = "xlarge-tvdpi";
                        break;
                    case DisplayMetrics.DENSITY_HIGH:
                        name = "xlarge-hdpi";
                        break;
                    case DisplayMetrics.DENSITY_XHIGH:
                        name = "xlarge-xhdpi";
                        break;
                    case DisplayMetrics.DENSITY_XXHIGH:
                        name = "xlarge-xxhdpi";
                        break;
                    case DisplayMetrics.DENSITY_XXXHIGH:
                        name = "xlarge-xxxhdpi";
                        break;
                    default:
                        name = "xlarge-unknown";
                        break;
                }
                return new ScreenBucket(minScrollMo, name);
            default:
                return new ScreenBucket(minScrollMo, name);
        }
    }

    public static String formatToday() {
        // Formats the current time with the shared formatter.
        return dateFormat.format(new Date());
    }

    public static ScreenSize getScreenSize() {
        // Reads the system resources, so no Context is needed.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return new ScreenSize(dm.widthPixels, dm.heightPixels);
    }

    public static int getScreenWidth(Context context) {
        // Both this and the height method go through the WindowManager system service of the given
        // Context and read its default display.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        return display.getWidth();
    }

    public static int getScreenHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        return display.getHeight();
    }

    // Falls back to the web store page when no market app is installed
    public static void openInMarket(Context ctx, String packageName, String referrer) {
        try {
            ctx.startActivity(buildMarketIntent(ctx, packageName, referrer));
        } catch (ActivityNotFoundException e) {
            // If no activity handles the https link either, this second ActivityNotFoundException
            // is not caught and reaches the caller.
            ctx.startActivity(buildWebIntent(ctx, packageName, referrer));
        }
    }

    public static String getMarketUri(String packageName) {
        return buildMarketUri(packageName, null);
    }

    public static String buildMarketUri(String packageName, String referrer) {
        // The referrer is appended as is, with no separator added, so callers pass their own, such
        // as "&referrer=x". A null package name turns into the text "null" in the URI.
        return "market://details?id=" + packageName + (referrer == null ? "" : referrer);
    }

    public static Intent buildMarketIntent(Context ctx, String packageName, String referrer) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(buildMarketUri(packageName, referrer)));
        // NEW_TASK lets this start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // These two extra flags are set only on the market launch; the web intent below adds
        // NEW_TASK alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static void openMarket(Context ctx, String packageName) {
        // Same as openInMarket with no referrer.
        openInMarket(ctx, packageName, null);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags of 0 request no extra package data; the call only serves to test whether the
            // package can be found, and NameNotFoundException is read as false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Takes whole dp only. renderTextBitmap casts its float size down before calling, so 12.7dp is
     * converted as 12dp.
     */
    public static int dpToPx(Context context, int dp) {
        // The result is truncated, so 10dp at a density of 1.5 gives 15px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Truncates like dpToPx: 14sp with a scaled density of 2.625 is 36.75 and is returned as 36.
     */
    public static int spToPx(Context context, float sp) {
        // SP follows the user's font scale.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static Bitmap createSolidBitmap(Context ctx, int color, int width, int height) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        dpToPx(ctx, 10);
        // ARGB_8888 keeps the colour's alpha, so a translucent colour gives a translucent bitmap.
        // Width and height must be positive for createBitmap to succeed.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        paint.setStyle(Paint.Style.FILL);
        // The rectangle covers the whole bitmap, so every pixel gets the colour.
        canvas.drawRect(new RectF(0.0f, 0.0f, width, height), paint);
        return bitmap;
    }

    public static Bitmap renderTextBitmap(Context context, String text, float txtSizeDp, int txtColor, String font, int opacity) {
        // Same as the full version with the shadow turned on.
        return renderTextBitmap(context, text, txtSizeDp, txtColor, font, opacity, true);
    }


    public static Bitmap renderTextBitmap(Context context, String text, float txtSizeDp, int txtColor, String font, int opacity, boolean isShadowEnabled) {
        float txtSpaceWidthRatio;
        float txtSpaceHeightRatio;
        float txtTopOffsetRatio;
        float txtLeftOffsetRatio;
        // The fractional dp is dropped before conversion: 14.5dp at density 2 becomes 28px, not
        // 29.
        int txtSize = dpToPx(context, (int) txtSizeDp);
        // Per-font spacing and offsets, as fractions of the text size
        if ("still time.ttf".equals(font)) {
            txtLeftOffsetRatio = 0.02f;
            txtTopOffsetRatio = 0.1f;
            txtSpaceWidthRatio = 0.2f;
            txtSpaceHeightRatio = 0.2f;
        } else if ("clementine sketch.ttf".equals(font)) {
            txtLeftOffsetRatio = 0.05f;
            txtTopOffsetRatio = 0.65f;
            txtSpaceWidthRatio = 0.1f;
            txtSpaceHeightRatio = 1.3f;
        } else if ("KaushanScript-Regular.otf".equals(font)) {
            txtLeftOffsetRatio = -0.05f;
            txtTopOffsetRatio = -0.1f;
            txtSpaceWidthRatio = 0.1f;
            txtSpaceHeightRatio = 0.0f;
        } else if ("GrandHotel-Regular.otf".equals(font)) {
            txtLeftOffsetRatio = 0.0f;
            txtTopOffsetRatio = -0.1f;
            txtSpaceWidthRatio = 0.1f;
            txtSpaceHeightRatio = 0.0f;
        } else if ("GreatVibes-Regular.otf".equals(font)) {
            txtLeftOffsetRatio = 0.0f;
            txtTopOffsetRatio = 0.1f;
            txtSpaceWidthRatio = 0.1f;
            txtSpaceHeightRatio = 0.1f;
        } else if ("Pacifico.ttf".equals(font)) {
            txtLeftOffsetRatio = 0.0f;
            txtTopOffsetRatio = 0.0f;
            txtSpaceWidthRatio = 0.1f;
            txtSpaceHeightRatio = 0.0f;
        } else {
            txtLeftOffsetRatio = 0.0f;
            txtTopOffsetRatio = 0.0f;
            txtSpaceWidthRatio = 0.0f;
            txtSpaceHeightRatio = 0.0f;
        }
        // Each ratio is multiplied by the pixel size and truncated. "still time.ttf" at 40px gives
        // 8px of extra width and height and a top offset of 4; its left offset is 0 because 0.8
        // truncates.
        int txtExtraSpaceWidth = (int) (txtSize * txtSpaceWidthRatio);
        int txtExtraSpaceHeight = (int) (txtSize * txtSpaceHeightRatio);
        int txtLeftOffset = (int) (txtSize * txtLeftOffsetRatio);
        int txtTopOffset = (int) (txtSize * txtTopOffsetRatio);

        Paint textPaint = new Paint();
        textPaint.setTextSize(txtSize);

        if (isShadowEnabled) {
            // A black shadow with a radius of 1px, offset 1px right and 1px down.
            textPaint.setShadowLayer(1, 1, 1, Color.parseColor("#000000"));
        }
        textPaint.setColor(txtColor);
        textPaint.setAntiAlias(true);
        try {
            // The font is loaded from assets under "fonts/". If the asset is missing, the
            // RuntimeException is swallowed: the default typeface is used, but the chosen font's
            // ratios still apply.
            textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + font));
        } catch (RuntimeException ignore) {
        }
        textPaint.setAlpha((opacity * 255) / 100);
        // A total of 6dp of horizontal padding; half of it goes on the left when drawing.
        float leftRightTxtPadding = dpToPx(context, 6);
        // Adding 0.5 before the int cast rounds the measured width to the nearest pixel. Empty
        // text still gives a bitmap as wide as the padding plus the extra width.
        int txtWidth = (int) ((textPaint.measureText(text) + 0.5f) + leftRightTxtPadding);
        // ascent() is negative, so negating it gives the distance from the top to the baseline,
        // rounded to a whole pixel.
        float txtBaseline = (int) (-textPaint.ascent() + 0.5f);
        // The height is the baseline plus the descent, rounded.
        int txtHeight = (int) (textPaint.descent() + txtBaseline + 0.5f);
        // The font-specific extra space enlarges the bitmap, while the offsets only shift the text
        // inside it. Glyphs moved past an edge, including by a negative offset, are cut off.
        Bitmap textBitmap = Bitmap.createBitmap(txtWidth + txtExtraSpaceWidth, txtHeight + txtExtraSpaceHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textBitmap);
        textPaint.setColor(txtColor);
        // x is half the padding plus the left offset, and y is the baseline plus the top offset.
        canvas.drawText(text, ((int) leftRightTxtPadding) / 2 + txtLeftOffset, txtBaseline + txtTopOffset, textPaint);
        return textBitmap;
    }

    public static String buildWebStoreUrl(String packageName, String referrer) {
        // The referrer is appended raw, as in buildMarketUri.
        return "https://play.google.com/store/apps/details?id=" + packageName + (referrer == null ? "" : referrer);
    }

    public static String getWebStoreUrl(String packageName) {
        // With no referrer this is just the details URL for the package.
        return buildWebStoreUrl(packageName, null);
    }

    public static Intent buildWebIntent(Context ctx, String packageName, String referrer) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(buildWebStoreUrl(packageName, referrer)));
        // NEW_TASK, as on the market intent, so this too can start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Resolves the home intent with MATCH_DEFAULT_ONLY and returns the package of the activity it
     * matched.
     */
    public static String getHomePackageName(Context context) {
        // When no home activity resolves, this throws a NullPointerException.
        return context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY).activityInfo.packageName;
    }

    public static boolean isBlank(String str) {
        // True for null, for whitespace-only text and for "null" in any case, such as "NULL". "
        // null " is false, because the "null" test uses the untrimmed text.
        return str == null || str.trim().equalsIgnoreCase("") || str.equalsIgnoreCase("null");
    }

    public static String toTitleCase(String str) {
        // Splits on single spaces. Each word longer than one character is capitalised, lowercased
        // after its first letter and followed by a space. Single-character words are uppercased
        // with no space added. So "hello world" becomes "Hello World " with a trailing space. A
        // null str throws.
        String[] words = str.split(" ");
        StringBuilder result = new StringBuilder();
        for (String word : words) {
            if (word.length() > 1) {
                result.append((word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase()) + " ");
            } else {
                result.append(word.toUpperCase());
            }
        }
        return result.toString();
    }

    public static String lastPathSegment(String src) {
        if (src == null) {
            // A null path gives null rather than an exception.
            return null;
        }
        // Text with no slash is returned whole. A trailing slash is ignored because split drops
        // trailing empty pieces, so "a/b/" gives "b".
        String[] parts = src.split("/");
        return parts[parts.length - 1];
    }

    public static int[] getWidgetMinSize(Context context, int widgetId) {
        AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(context).getAppWidgetInfo(widgetId);
        // Null when the id has no provider info.
        if (appWidgetInfo == null)
            return null;
        // A two-element array with the width first.
        return new int[]{appWidgetInfo.minWidth, appWidgetInfo.minHeight};
    }

    public static String emptyIfNull(String str) {
        // Uses isBlank, so whitespace-only text and the text "null" also become "", not only null.
        return isBlank(str) ? "" : str;
    }

    public static String getClassSuffix(Class clazz) {
        // getCanonicalName returns null for anonymous and local classes, so those throw here.
        // "java.lang.String" gives "ing".
        String className = clazz.getCanonicalName();
        return className.substring(className.length() - 3);
    }
}
